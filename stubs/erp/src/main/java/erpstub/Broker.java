package erpstub;

// Part of the stand-in for the ERP mobile server that the PDA app talks to: its MQTT broker (Moquette), on which
// the server tells the app that the result of a task is ready: {"sperator":"A_M_01","otherInformation":
// {"taskId":...}} on the topic handed out in M007. The broker takes any user name and password.

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.moquette.interception.messages.InterceptUnsubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

final class Broker {

	/** Topic of one app connection: this prefix and the clientId handed out with it in M007. */
	static final String TOPIC_PREFIX = "ICUBE/PDA/";
	/** The QoS handed out in M007 and used for the notices. */
	static final String QOS = "0";

	/** First try after the HTTP answer has gone; then every RETRY_MS while nobody subscribed the topic. */
	private static final long FIRST_DELAY_MS = 200;
	private static final long RETRY_MS = 100;
	private static final long GIVE_UP_MS = 10_000;

	private final Server server = new Server();
	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "a_m_01");
		t.setDaemon(true);
		return t;
	});
	/** Topic filters subscribed, per MQTT client id. */
	private final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();

	Broker(int port, Path dataDir) throws IOException {
		Properties p = new Properties();
		p.setProperty("host", "127.0.0.1");
		p.setProperty("port", Integer.toString(port));
		p.setProperty("websocket_port", "disabled");
		p.setProperty("allow_anonymous", "true");
		p.setProperty("persistence_enabled", "false");
		p.setProperty("data_path", dataDir.toString());
		p.setProperty("telemetry_enabled", "false");
		// one thread: subscribe and disconnect notices are seen in the order they happened
		p.setProperty("intercept.thread_pool.size", "1");
		server.startServer(new MemoryConfig(p), List.of(new Subscriptions()));
	}

	void stop() {
		scheduler.shutdownNow();
		server.stopServer();
	}

	/**
	 * Publishes A_M_01 for the task on the client's topic, a moment after the HTTP answer that started the task
	 * has gone, and only once the client has subscribed the topic (it subscribes after connecting), giving up
	 * after GIVE_UP_MS.
	 */
	void notifyTaskDone(String clientId, String taskId) {
		String topic = TOPIC_PREFIX + clientId;
		String payload = new JSONObject()
				.put("sperator", "A_M_01")
				.put("otherInformation", new JSONObject().put("taskId", taskId))
				.toString();
		long deadline = System.currentTimeMillis() + GIVE_UP_MS;
		scheduler.schedule(() -> publishWhenSubscribed(topic, payload, deadline), FIRST_DELAY_MS, TimeUnit.MILLISECONDS);
	}

	private void publishWhenSubscribed(String topic, String payload, long deadline) {
		if (!subscribed(topic) && System.currentTimeMillis() < deadline) {
			scheduler.schedule(() -> publishWhenSubscribed(topic, payload, deadline), RETRY_MS, TimeUnit.MILLISECONDS);
			return;
		}
		if (!subscribed(topic)) {
			Log.info("MQTT nobody subscribed " + topic + "; publishing anyway");
		}
		server.internalPublish(MqttMessageBuilders.publish()
				.topicName(topic)
				.retained(false)
				.qos(MqttQoS.valueOf(Integer.parseInt(QOS)))
				.payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8))
				.build(), "erp-stand-in");
		Log.info("MQTT " + topic + " " + payload);
	}

	private boolean subscribed(String topic) {
		for (Set<String> filters : subscriptions.values()) {
			for (String f : filters) {
				if (matches(f, topic)) {
					return true;
				}
			}
		}
		return false;
	}

	/** MQTT topic filter match with '+' and '#'. */
	static boolean matches(String filter, String topic) {
		String[] f = filter.split("/", -1);
		String[] t = topic.split("/", -1);
		for (int i = 0; i < f.length; i++) {
			if (f[i].equals("#")) {
				return true;
			}
			if (i >= t.length || !(f[i].equals("+") || f[i].equals(t[i]))) {
				return false;
			}
		}
		return f.length == t.length;
	}

	private final class Subscriptions extends AbstractInterceptHandler {
		@Override
		public String getID() {
			return "erp-subscriptions";
		}

		@Override
		public void onSubscribe(InterceptSubscribeMessage msg) {
			subscriptions.computeIfAbsent(msg.getClientID(), k -> Collections.newSetFromMap(new ConcurrentHashMap<>()))
					.add(msg.getTopicFilter());
			Log.info("MQTT " + msg.getClientID() + " subscribed " + msg.getTopicFilter());
		}

		@Override
		public void onUnsubscribe(InterceptUnsubscribeMessage msg) {
			Set<String> filters = subscriptions.get(msg.getClientID());
			if (filters != null) {
				filters.remove(msg.getTopicFilter());
			}
		}

		@Override
		public void onDisconnect(InterceptDisconnectMessage msg) {
			subscriptions.remove(msg.getClientID());
		}

		@Override
		public void onConnectionLost(InterceptConnectionLostMessage msg) {
			subscriptions.remove(msg.getClientID());
		}

		@Override
		public void onSessionLoopError(Throwable error) {
			Log.error("MQTT session loop error", error);
		}
	}
}
