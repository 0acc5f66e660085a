package erpstub;

// Stand-in for the ERP mobile server that the PDA app logs in to and sends its tasks to. One process on
// 127.0.0.1 holding:
// - HTTP (port ERP_HTTP_PORT, default 18080): GET /Intro/GetIcubeMobileProtocolCheck (the protocol list) and a
//   POST handler for each protocol in it: M007 (MQTT details), M001 (login), M006 (session, menus, hybrid
//   contents), M002 (run a function code), M003 (fetch its result), M004 (timeout); the downloads under /files/.
// - an MQTT broker (port ERP_MQTT_PORT, default 18830) on which A_M_01 tells the app that a task is done;
// - an in-memory database answering the function codes (see SqlEngine).
// Every protocol answer is HTTP 200 with a JSON body {"resultCode", "resultMessage", "result"}, "0" meaning
// success.
// Usage: java erpstub.ErpServer <stubs/erp folder>  (erp.sh start does this).

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class ErpServer {

	static final String HOST = "127.0.0.1";

	/** protocolId, protocol name (also its path under /Mobile/). */
	private static final String[][] PROTOCOLS = {
			{ "M001", "ICubeMobileLoginCall" },
			{ "M002", "AddMobileInOutCallData" },
			{ "M003", "MobileTaskCallAgentMessage" },
			{ "M004", "MobileTimeOut" },
			{ "M006", "LoginIcubeMobileReturnRes" },
			{ "M007", "MqttDetail" },
	};

	/** Header keys that a function code's SQL may bind by name (besides the M002 parameters and their body). */
	private static final String[] HEADER_KEYS = { "companyId", "coCd", "userId" };

	private final Path home;
	private final int httpPort;
	private final int mqttPort;
	private final String appVer;
	private final String baseUrl;
	private final SqlEngine db;
	private final Broker broker;
	private final Assets assets;
	private final HttpServer http;
	private final SecureRandom random = new SecureRandom();
	/** Results of M002 tasks by taskId, answered by M003. */
	private final Map<String, JSONObject> results = new ConcurrentHashMap<>();

	private ErpServer(Path home) throws Exception {
		this.home = home;
		httpPort = Integer.parseInt(env("ERP_HTTP_PORT", "18080"));
		mqttPort = Integer.parseInt(env("ERP_MQTT_PORT", "18830"));
		appVer = env("ERP_APP_VER", "1");
		baseUrl = "http://" + HOST + ":" + httpPort;
		db = new SqlEngine(home.resolve("sql"));
		assets = new Assets(home.resolve("web"));
		Path data = home.resolve("target").resolve("moquette");
		Files.createDirectories(data);
		broker = new Broker(mqttPort, data);
		http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 50);
		http.setExecutor(Executors.newFixedThreadPool(8));
		http.createContext("/", this::handle);
		http.start();
		Log.info("ERP stand-in: HTTP " + baseUrl + ", MQTT tcp://" + HOST + ":" + mqttPort);
	}

	public static void main(String[] args) throws Exception {
		Path home = Path.of(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
		ErpServer server;
		try {
			server = new ErpServer(home);
		} catch (Exception e) {
			// the broker's threads would keep a half-started process alive
			Log.error("start failed", e);
			System.exit(1);
			return;
		}
		CountDownLatch done = new CountDownLatch(1);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			server.http.stop(0);
			server.broker.stop();
			server.db.close();
			Log.info("stopped");
			done.countDown();
		}));
		done.await();
	}

	private static String env(String key, String dflt) {
		String v = System.getenv(key);
		return v == null || v.isBlank() ? dflt : v.trim();
	}

	// ---------------------------------------------------------------------------------------------------------
	// HTTP

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Runnable after = null;
		try {
			if (path.equals("/Intro/GetIcubeMobileProtocolCheck")) {
				sendJson(ex, protocolList());
			} else if (path.startsWith("/Mobile/") && ex.getRequestMethod().equals("POST")) {
				String name = path.substring("/Mobile/".length());
				String id = null;
				for (String[] p : PROTOCOLS) {
					if (p[1].equals(name)) {
						id = p[0];
					}
				}
				if (id == null) {
					sendStatus(ex, 404, "text/plain", "no such protocol".getBytes(StandardCharsets.UTF_8));
					return;
				}
				String text = readBody(ex);
				JSONObject answer;
				Runnable[] publish = new Runnable[1];
				try {
					JSONObject msg = new JSONObject(text.isBlank() ? "{}" : text);
					JSONObject header = msg.optJSONObject("header", new JSONObject());
					JSONObject body = msg.optJSONObject("body", new JSONObject());
					answer = switch (id) {
						case "M007" -> m007(body);
						case "M001" -> m001(body, publish);
						case "M006" -> m006(body);
						case "M002" -> m002(header, body, publish);
						case "M003" -> m003(body);
						default -> m004(body);
					};
				} catch (Exception e) {
					Log.error(id + " failed", e);
					answer = fail("E9999", id + ": " + e.getMessage());
				}
				Log.info(id + " <- " + text);
				Log.info(id + " -> " + answer);
				sendJson(ex, answer);
				after = publish[0];
			} else if (path.startsWith("/files/")) {
				files(ex, path.substring("/files/".length()));
			} else {
				sendStatus(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			Log.error(path + " failed", e);
			sendJson(ex, fail("E9999", e.toString()));
		} finally {
			ex.close();
		}
		// the A_M_01 notice goes out only after the HTTP answer has been sent
		if (after != null) {
			after.run();
		}
	}

	private static String readBody(HttpExchange ex) throws IOException {
		try (InputStream in = ex.getRequestBody()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static void sendJson(HttpExchange ex, JSONObject o) throws IOException {
		sendStatus(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void sendStatus(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static JSONObject ok(Object result) {
		return new JSONObject().put("resultCode", "0").put("resultMessage", "").put("result", result);
	}

	private static JSONObject fail(String code, String message) {
		return new JSONObject().put("resultCode", code).put("resultMessage", message);
	}

	/** Named parameters for a SQL file: each key of the object, plus :baseUrl. */
	private Map<String, Object> params(JSONObject o) {
		Map<String, Object> p = new HashMap<>();
		for (String k : o.keySet()) {
			p.put(k, o.get(k));
		}
		p.put("baseUrl", baseUrl);
		return p;
	}

	// ---------------------------------------------------------------------------------------------------------
	// Protocols

	private JSONObject protocolList() {
		JSONArray list = new JSONArray();
		for (String[] p : PROTOCOLS) {
			list.put(new JSONObject()
					.put("protocolId", p[0])
					.put("protocolUrl", baseUrl + "/Mobile/" + p[1])
					.put("protocolNm", p[1]));
		}
		return ok(new JSONObject().put("protocolList", list));
	}

	/** M007: where the broker is, and the client id, topic and task id prefix of this app connection. */
	private JSONObject m007(JSONObject body) {
		String clientId = "PDA-" + hex(5);
		return ok(new JSONObject()
				.put("appVer", Integer.parseInt(appVer))
				.put("downUrl", baseUrl + "/files/app")
				.put("mainTaskId", clientId + "_")
				.put("clientId", clientId)
				.put("url", HOST)
				.put("port", Integer.toString(mqttPort))
				.put("qosLevel", Broker.QOS)
				.put("mqttUserId", clientId)
				.put("mqttPassWd", hex(8))
				.put("topicId", new JSONArray().put(Broker.TOPIC_PREFIX + clientId)));
	}

	private String hex(int bytes) {
		byte[] b = new byte[bytes];
		random.nextBytes(b);
		return HexFormat.of().formatHex(b);
	}

	/** M001: checks the company id, company code, user and password; the session follows in M006. */
	private JSONObject m001(JSONObject body, Runnable[] publish) throws Exception {
		JSONObject user = db.run(home.resolve("sql/login/M001.sql"), params(body));
		if (!user.has("userId")) {
			return fail("E1001", "등록되지 않은 사용자입니다.");
		}
		if (!"Y".equals(user.optString("passwordOk"))) {
			return fail("E1002", "비밀번호가 일치하지 않습니다.");
		}
		String clientId = body.optString("clientId");
		String taskId = body.optString("taskId");
		publish[0] = () -> broker.notifyTaskDone(clientId, taskId);
		return ok(null);
	}

	/** M006: the user's session, the menus granted to the user, and the hybrid web contents of those menus. */
	private JSONObject m006(JSONObject body) throws Exception {
		Map<String, Object> p = params(body);
		JSONObject session = db.run(home.resolve("sql/login/M006.sql"), p);
		if (session.isEmpty()) {
			return fail("E1001", "등록되지 않은 사용자입니다.");
		}
		JSONArray menus = db.run(home.resolve("sql/login/M006_menuList.sql"), p).getJSONArray("List");
		JSONArray hybrids = db.run(home.resolve("sql/login/M006_hybridWebContent.sql"), p).getJSONArray("List");
		for (int i = 0; i < hybrids.length(); i++) {
			JSONObject h = hybrids.getJSONObject(i);
			byte[] zip = assets.zip(h.optString("webDir"));
			h.put("fileSize", zip == null ? "0" : Integer.toString(zip.length));
			h.remove("webDir");
		}
		session.put("menuAccess", new JSONObject().put("menuList", menus));
		session.put("hybridWebContent", hybrids);
		return ok(session);
	}

	/** M002: runs the function code's SQL file on the request and keeps the answer for M003. */
	private JSONObject m002(JSONObject header, JSONObject body, Runnable[] publish) throws Exception {
		Object rj = body.opt("requestJson");
		JSONObject request = rj instanceof JSONObject o ? o
				: rj instanceof String s && !s.isBlank() ? new JSONObject(s) : new JSONObject();
		String code = request.optString("funtionCd");
		String taskId = body.optString("taskId", request.optString("taskId"));
		Path file = home.resolve("sql/fn").resolve(code + ".sql");
		if (!code.matches("[A-Za-z0-9_]+") || !Files.isRegularFile(file)) {
			return fail("E2001", "등록되지 않은 기능코드입니다: " + code);
		}

		Map<String, Object> p = new HashMap<>();
		for (String k : HEADER_KEYS) {
			p.put(k, header.optString(k));
		}
		JSONObject parameters = request.optJSONObject("parameters", new JSONObject());
		for (String k : parameters.keySet()) {
			if (!k.equals("body")) {
				p.put(k, parameters.get(k));
			}
		}
		p.put("taskId", taskId);
		p.put("funtionCd", code);
		JSONObject fnBody = parameters.optJSONObject("body");
		if (fnBody != null) {
			for (String k : fnBody.keySet()) {
				p.put(k, fnBody.get(k));
			}
		}

		// The task is accepted; its answer, or its failure, is fetched with M003 after A_M_01.
		JSONObject answer;
		try {
			answer = ok(db.run(file, p));
		} catch (java.sql.SQLException e) {
			Log.error(code + " failed", e);
			// M003's answer must carry "result", even on failure.
			answer = fail("E2002", "ERROR".equals(e.getSQLState()) ? e.getMessage() : code + ": " + e.getMessage())
					.put("result", JSONObject.NULL);
		}
		results.put(taskId, answer);
		String clientId = body.optString("clientId");
		publish[0] = () -> broker.notifyTaskDone(clientId, taskId);
		return ok(null);
	}

	/** M003: the kept answer of a task; a JSON null result when there is none. */
	private JSONObject m003(JSONObject body) {
		JSONObject r = results.get(body.optString("taskId"));
		return r == null ? ok(JSONObject.NULL) : r;
	}

	/** M004: the app waited in vain for A_M_01. */
	private JSONObject m004(JSONObject body) {
		return fail("E4001", "서버 응답 시간이 초과되었습니다.");
	}

	// ---------------------------------------------------------------------------------------------------------
	// Downloads

	private void files(HttpExchange ex, String rest) throws Exception {
		String key = ex.getRequestHeaders().getFirst("SERVICEKEY");
		Map<String, Object> p = new LinkedHashMap<>();
		p.put("serviceKey", key == null ? "" : key);
		if (rest.startsWith("icon/")) {
			if (!"Y".equals(db.run(home.resolve("sql/login/service_key.sql"), p).optString("storageKeyOk"))) {
				sendStatus(ex, 403, "text/plain", "SERVICEKEY".getBytes(StandardCharsets.UTF_8));
				return;
			}
			sendStatus(ex, 200, "image/png", Assets.icon(rest.substring("icon/".length())));
		} else if (rest.startsWith("hybrid/")) {
			if (!"Y".equals(db.run(home.resolve("sql/login/service_key.sql"), p).optString("siStorageKeyOk"))) {
				sendStatus(ex, 403, "text/plain", "SERVICEKEY".getBytes(StandardCharsets.UTF_8));
				return;
			}
			// hybrid/<web folder>/<file name>
			String[] parts = rest.split("/");
			byte[] zip = parts.length == 3 ? assets.zip(parts[1]) : null;
			if (zip == null) {
				sendStatus(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				return;
			}
			sendStatus(ex, 200, "application/zip", zip);
		} else if (rest.equals("app")) {
			sendStatus(ex, 200, "text/html; charset=utf-8",
					"<html><body>앱 버전 ".concat(appVer).concat("</body></html>").getBytes(StandardCharsets.UTF_8));
		} else {
			sendStatus(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
		Log.info("GET /files/" + rest);
	}
}
