package com.ixriren.android.common.http;

import java.util.ArrayList;

/**
 * HttpConnection.create() 가 넘긴 요청을 작업 스레드에서 실행한다. 동시에 MAX_CONNECTIONS 개까지
 * 실행하고, 나머지는 대기열에 두었다가 didComplete() 로 자리가 나면 순서대로 실행한다.
 */
public class ConnectionManager {

	public static final int MAX_CONNECTIONS = 5;

	private static ConnectionManager instance;

	private final ArrayList<HttpConnection> active = new ArrayList<HttpConnection>();
	private final ArrayList<HttpConnection> queue = new ArrayList<HttpConnection>();

	public static synchronized ConnectionManager getInstance() {
		if (instance == null) {
			instance = new ConnectionManager();
		}
		return instance;
	}

	public synchronized void push(HttpConnection conn) {
		queue.add(conn);
		if (active.size() < MAX_CONNECTIONS) {
			startNext();
		}
	}

	/**
	 * HttpConnection.run() 이 끝날 때마다 한 번 불린다.
	 */
	public synchronized void didComplete(HttpConnection conn) {
		active.remove(conn);
		startNext();
	}

	private void startNext() {
		if (!queue.isEmpty()) {
			HttpConnection next = queue.remove(0);
			active.add(next);
			Thread thread = new Thread(next, "HttpConnection");
			thread.start();
		}
	}
}
