/*
 * Sends one HTTP request at a time over HttpURLConnection and reports its stages to an Android
 * Handler as START, PROGERSS, SUCCEED or ERROR messages. The public get, post, file, binary,
 * bitmap and fileUpload methods fill the instance fields (method code, URL, body, save path,
 * header table, request and response messages) and end in create(), which passes the instance to
 * ConnectionManager.push. run() then opens the connection, applies the headers and the shared
 * cookie, writes any body, and hands the response to a processor that yields text, a Bitmap, a
 * saved file path or a byte array. A cookie taken from a Set-Cookie response header lives in
 * static fields shared by every instance and is sent back only to the same host. stopLoading sets
 * a cancel flag that the read loops check, and close also drops the handler, the messages and the
 * download buffer.
 */
package com.ixriren.android.common.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.ixriren.android.common.http.exception.HttipLackFileStorageSpaceException;
import com.ixriren.android.common.http.exception.HttpFileDownloadFileNotExsitException;
import com.ixriren.android.common.util.FileUtils;
import com.ixriren.android.common.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.client.HttpResponseException;
import org.json.JSONObject;

public class HttpConnection implements Runnable {
	private static final String	TAG			= "[HttpConnection]";
	/**
	 * When true, run and the response processors log request fields, request headers, session
	 * values and response details through Log.i.
	 */
	public static boolean	DEBUG	= false;

	// ///////////////////////////////////////////////////////////////////////////////

	static private final int				GET						= 0;
	/**
	 * Request kinds kept in method and chosen by run's switch, with GET above as 0; FILE_UPLOAD
	 * and POST_UPLOAD_FILE share one branch, and any other value makes run return without sending
	 * messages.
	 */
	static private final int				POST					= 1;
	static private final int				BITMAP					= 2;
	static private final int				FILE_DOWNLOAD_GET		= 3;
	static private final int				FILE_DOWNLOAD_POST		= 4;
	static private final int				BINARY_GET				= 5;
	static private final int				BINARY_POST				= 6;
	static private final int				FILE_UPLOAD				= 7;
	static private final int				POST_UPLOAD_FILE		= 8;

	/**
	 * Static, so every instance shares it: the last non-empty Set-Cookie value seen on a response
	 * while isUseSession was true, sent back as the Cookie header only to the matching host.
	 */
	static private String cookieValue = null;
	/**
	 * Full URL of the response that supplied cookieValue; isCookieSyncHost compares only its host.
	 */
	static private String urlWhenCookieSync = null;
	
	/**
	 * Values of Message.what sent to the handler. START carries reqMessage when one is set; ERROR
	 * carries an Exception; PROGERSS carries a ProgressInfo; SUCCEED carries an HttpUserMessage,
	 * String, Bitmap, saved file path or byte array depending on the request kind. HANDLER_REMOVE
	 * is never sent here; run only removes queued messages with that code.
	 */
	static final public int				START					= 0;
	static final public int				ERROR					= 1;
	static final public int				SUCCEED					= 2;
	static final public int				PROGERSS				= 3;
	static final public int				HANDLER_REMOVE			= 4;

	public static final String  HEADER_DEFINE_REQ_COOKIE_KEY_NAME = "Cookie";
	public static final String  HEADER_DEFINE_RES_COOKIE_KEY_NAME = "Set-Cookie";
	public static final String HEADER_DEFINE_CONTENT_TYPE = "Content-Type";
    /**
     * A header name, not a Content-Type value; post with needsServiceKeyHeader set adds a header
     * under this name.
     */
    public static final String HEADER_DEFINE_CONTENT_TYPE_SERVICEKEY = "SERVICEKEY";
    
    /**
     * Milliseconds, used by run for both the connect timeout and the read timeout; 20000 is 20
     * seconds.
     */
    private int iTimeout = 20000;
    
	/**
	 * May be null; every send in this class checks it first, so a request without a handler runs
	 * but reports nothing.
	 */
	private Handler							handler;
	private int								method;
	private String							url;
	private String							data;
	private String							filePath;
	
	private HttpUserMessage					reqMessage;
	private HttpUserMessage					resMessage;
	private HttpConnectionListener			httpConnectionListener;
	/**
	 * Extra request headers applied after the default Content-Type, so a Content-Type entry here
	 * replaces the form-encoded default. The caller's table is stored as is, so later edits to it
	 * affect the next request.
	 */
	private Hashtable<String, String>		defineHttpHeaders			= null;

	/**
	 * Non-null only while run is working on a request; reload treats null as "no request in
	 * progress".
	 */
	private HttpURLConnection				httpURLConnection			= null;
	/**
	 * Reset to false by create and set by stopLoading; the processors check it between reads and
	 * return without a SUCCEED message when it is set.
	 */
	private boolean							cancel;

	/**
	 * Both buffer sizes are 4,096 bytes.
	 */
	private final int						FileDownlaodBufferSize		= 1024 * 4;
	private final int						FileUploadBufferSize		= 1024 * 4;

	/**
	 * Shared by the file and binary download loops; close sets it to null and create allocates it
	 * again.
	 */
	private byte[]							buffer						= new byte[FileDownlaodBufferSize];
	
	/**
	 * Multipart boundary. Each part starts with "--" plus the boundary, and the body ends with
	 * "--" plus the boundary plus "--".
	 */
	public static final String STR_BOUNDARY = "*****";
    
    /**
     * Set only by fileUpload and by post with a File; read only by the upload branch of run.
     */
    private File uploadFile;
	// ///////////////////////////////////////////////////////////////////////////////
	/**
	 * HTTP 서버통신 간 네트워크 에러 처리 인터페이스.
	 */
	public interface HttpConnectionListener {
		/**
		 * 네트워크 에러 수신.
		 * 
		 * @param ex
		 */
		public void newtorkError(Exception ex);

		/**
		 * 네트워크 시작.
		 * 
		 * @param conn
		 */
		public void newtorkStart(HttpConnection conn);

		/**
		 * 네트워크 종료.
		 * 
		 * @param conn
		 */
		public void newtorkFinish(HttpConnection conn);
	}

	/**
	 * @param _handler
	 */
	public HttpConnection(Handler _handler) {
		handler = _handler;
		// Sets a process-wide system property on old platform levels, so it affects every
		// connection in the process, not just this instance.
		disableConnectionReuseIfNecessary();
	}

	/**
	 * 네트워크 에러 리스너 등록 한다.
	 * 
	 * @param httpConnectionListener
	 */
	public void setHttpConnectionListener(HttpConnectionListener httpConnectionListener) {
		this.httpConnectionListener = httpConnectionListener;
	}

	/**
	 * @param _method
	 * @param _url
	 * @param _data
	 */
	public synchronized void create(int _method, String _url, String _data) {
		// A null file path means no save location; only the file download branches read it.
		create(_method, _url, _data, null);
	}
	
	/**
	 * @param _method
	 * @param _url
	 * @param _data
	 * @param _filePath 
	 */
	public synchronized void create(int _method, String _url, String _data, String _filePath) {
		// Each call overwrites the previous request's fields, so one instance describes one
		// request at a time.
		method = _method;
		url = _url;
		data = _data;
		filePath = _filePath;
		// Cleared so an instance stopped earlier can run again.
		cancel = false;
		
		// close() nulls the buffer; it is rebuilt here so a closed instance can still download.
		if(buffer == null) {
			buffer = new byte[FileDownlaodBufferSize];
		}
		// Called last so every field is set before the instance is handed over; run() later calls
		// ConnectionManager.didComplete with the same instance in its finally block.
		ConnectionManager.getInstance().push(this);
	}
	
	

	/**
	 * 정의된 URL로 HTTP Get 요청 한다.
	 * 
	 * @param _url
	 */
	public void get(String _url) {
		// Header table, reqMessage and resMessage from an earlier call on this instance are left
		// in place.
		isUseSession = true;
		create(GET, _url, null);
	}

	/**
	 * 정의된 URL을 HTTP Get으로 HTTP Header 정답흘 포함하여 요청호 하한디.
	 * 
	 * @param _url
	 * @param httpHeaders
	 */
	public void get(String _url, Hashtable<String, String> httpHeaders) {
		isUseSession = true;
		setDefineHttpHeaders(httpHeaders);
		create(GET, _url, null);
	}

	/**
	 * 부가 정보를 정의된 URL에 포함하여 HTTP Get 으로 요청 한다.
	 * 
	 * @param _url
	 * @param httpHeaders
	 * @param resMsg
	 * @throws UnsupportedEncodingException
	 * @throws URISyntaxException
	 */
	public void get(String _url, HttpUserMessage httpHeaders, HttpUserMessage resMsg)
			throws UnsupportedEncodingException, URISyntaxException {
		isUseSession = true;
		reqMessage = httpHeaders;
		resMessage = resMsg;

		// The fields are assigned before this check, so a null message still overwrites the
		// previous reqMessage and resMessage before the exception.
		if (reqMessage == null) {
			throw new NullPointerException("reqMessage is null!");
		}
		setDefineHttpHeaders(reqMessage.getDefineHttpHeader());
		String query = httpHeaders.getRequestUrl();
		if (query == null || query.length() == 0) {
			create(GET, _url, null);
		} else {
			create(GET, _url + "?" + query, null);
		}
	}

	/**
	 * HTTP POST로 HTTP Body에 데이터를 전달 한다.
	 * 
	 * @param _url
	 * @param _data
	 */
	public void post(String _url, String _data) {
		// The data must be non-null, because run's POST branch calls getBytes on it directly.
		isUseSession = true;
		create(POST, _url, _data);
	}

	/**
	 * 정의된 HTTP Header정보를 포함하여 POST로 URL에 데이터를 요청한다.
	 * 
	 * @param _url
	 * @param _data
	 * @param _httpHeaders
	 */
	public void post(String _url, String _data, Hashtable<String, String> _httpHeaders) {
		isUseSession = true;
		setDefineHttpHeaders(_httpHeaders);
		create(POST, _url, _data);
	}

	/**
	 * 전달 할 데이터와 응답 결과를 처리 할 HttpUserMessage를 정의 하여 POST로 URL에 요청한다.
	 * 
	 * @param _url
	 * @param _data
	 * @param resMessage
	 */
	public void post(String _url, String _data, HttpUserMessage resMessage) {
		isUseSession = true;
		// Cleared so the START message carries no object, and so later handling does not see a
		// message from an earlier request.
		reqMessage = null;
		this.resMessage = resMessage;
		create(POST, _url, _data);
	}
	
	/**
	 * 전달 할 데이터와 응답 결과를 처리 할 HttpUserMessage를 정의 하여 POST로 URL에 요청한다.
	 * 
	 * @param _url
	 * @param _data
	 * @param httpHeaders
	 * @param resMessage
	 */
	public void post(String _url, String _data, Hashtable<String, String> httpHeaders, HttpUserMessage resMessage) {
		isUseSession = true;
		reqMessage = null;
		this.resMessage = resMessage;
		setDefineHttpHeaders(httpHeaders);
		create(POST, _url, _data);
	}

	/**
	 * HttpUserMessage를 전달하여 POST로 url에 요청한다.
	 * 
	 * @param _url
	 * @param reqMsg
	 * @throws UnsupportedEncodingException
	 * @throws URISyntaxException
	 */
	public void post(String _url, HttpUserMessage reqMsg) throws UnsupportedEncodingException,
			URISyntaxException {
		isUseSession = true;

		if (reqMsg == null) {
			throw new NullPointerException("reqMessage is null!");
		}
		// The three-argument post below sets the same header table again and passes a null
		// resMessage, so the response arrives as a raw String in the SUCCEED message.
		setDefineHttpHeaders(reqMsg.getDefineHttpHeader());
		post(_url, reqMsg, null);
	}

	/**
	 * HttpUserMessage를 전달하여 POST로 url에 요청한다.
	 * 
	 * @param _url
	 * @param reqMsg
	 * @param resMsg
	 * @throws UnsupportedEncodingException
	 * @throws URISyntaxException
	 */
	public void post(String _url, HttpUserMessage reqMsg, HttpUserMessage resMsg)
			throws UnsupportedEncodingException, URISyntaxException {
		isUseSession = true;
		reqMessage = reqMsg;
		resMessage = resMsg;

		if (reqMessage == null) {
			throw new NullPointerException("reqMessage is null!");
		}
		setDefineHttpHeaders(reqMessage.getDefineHttpHeader());

		// The message's getRequestUrl string becomes the POST body, sent as UTF-8 under the
		// form-encoded Content-Type unless the header table replaces it.
		create(POST, _url, reqMsg.getRequestUrl());
	}

	/**
	 *
	 * @param needsServiceKeyHeader
	 * @param file
	 * @param _url
	 * @param reqMsg
	 * @param resMsg
	 */
	public void post(boolean needsServiceKeyHeader, File file, String _url, HttpUserMessage reqMsg, HttpUserMessage resMsg)
			throws UnsupportedEncodingException, URISyntaxException {
		isUseSession = true;
		uploadFile = file;
		reqMessage = reqMsg;
		resMessage = resMsg;

		if (reqMessage == null) {
			throw new NullPointerException("reqMessage is null!");
		}

		// A new table replaces any headers from reqMsg. Its JSON Content-Type is in turn replaced
		// in run, which sets the multipart Content-Type after the defined headers.
		Hashtable<String, String> headers = new Hashtable<String, String>();
		headers.put(HEADER_DEFINE_CONTENT_TYPE, "application/json; charset=utf-8");
		if(needsServiceKeyHeader) {
			headers.put(HEADER_DEFINE_CONTENT_TYPE_SERVICEKEY, "YOUR_SERVICE_KEY");
		}
		setDefineHttpHeaders(headers);

		// Runs the same multipart branch as FILE_UPLOAD, with the request string as the source of
		// the "json" form part.
		create(POST_UPLOAD_FILE, _url, reqMsg.getRequestUrl());
	}

	public void bitmap(String _url) {
		// Does not touch isUseSession, so the session setting from the previous call on this
		// instance (true at first) applies.
		create(BITMAP, _url, null);
	}

	/**
	 * @param _url
	 * @param _savFilePath
	 */
	public void file(String _url, String _savFilePath) {
		file(_url, _savFilePath, true);
	}

	/**
	 * @param _url
	 * @param _savFilePath
	 * @param isUseSession
	 */
	public void file(String _url, String _savFilePath, boolean isUseSession) {
		// With false, run sends no Cookie header and does not store a Set-Cookie value from the
		// response.
		this.isUseSession = isUseSession;
		create(FILE_DOWNLOAD_GET, _url, null, _savFilePath);
	}
	
	public void filePost(String _url, HttpUserMessage reqMsg, String _savFilePath)
	throws UnsupportedEncodingException, URISyntaxException {
		filePost(_url, reqMsg, _savFilePath, true);
	}

	public void filePost(String _url, HttpUserMessage reqMsg, String _savFilePath, boolean isUseSession)
			throws UnsupportedEncodingException, URISyntaxException {
		// Same as file, but with the query sent as the POST body instead of being appended to the
		// URL.
		file(_url, reqMsg, _savFilePath, isUseSession , true);
	}

	public void file(String _url, HttpUserMessage reqMsg, String _savFilePath) throws UnsupportedEncodingException,
			URISyntaxException {
		file(_url, reqMsg, _savFilePath, true);
	}

	public void file(String _url, HttpUserMessage reqMsg, String _savFilePath, boolean isUseSession)
			throws UnsupportedEncodingException, URISyntaxException {
		file(_url, reqMsg, _savFilePath, isUseSession, false);
	}

	public void file(String _url, HttpUserMessage reqMsg, String _savFilePath, boolean isUseSession, boolean isPostMethod) throws UnsupportedEncodingException,
			URISyntaxException {
		this.isUseSession = isUseSession;
		reqMessage = reqMsg;
		// Cleared because a download returns a file path, not a parsed message.
		resMessage = null;

		if (reqMessage == null) {
			throw new NullPointerException("reqMessage is null!");
		}
		setDefineHttpHeaders(reqMessage.getDefineHttpHeader());

		String url = _url;
		String query = reqMsg.getRequestUrl();

		// POST sends the query as the body, with a null query giving an empty body; GET appends it
		// after "?" only when it is non-empty.
		if(isPostMethod) {
			create(FILE_DOWNLOAD_POST, url, query, _savFilePath);
		} else {
			if (query != null && query.length() > 0) {
				url += "?" + query;
			}
			create(FILE_DOWNLOAD_GET, url, null, _savFilePath);
		}
	}

	/**
	 * @param _url
	 */
	public void binary(String _url) {
		// Sessions are on by default for binary downloads.
		binary(_url, true);
	}

	/**
	 * @param _url
	 * @param isUseSession
	 */
	public void binary(String _url, boolean isUseSession) {
		this.isUseSession = isUseSession;
		create(BINARY_GET, _url, null);
	}

	public void binaryPost(String _url, HttpUserMessage httpHeaders) throws UnsupportedEncodingException,
			URISyntaxException {
		binaryPost(_url, httpHeaders, true);
	}

	public void binaryPost(String _url, HttpUserMessage httpHeaders, boolean isUseSession)
			throws UnsupportedEncodingException, URISyntaxException {
		binary(_url, httpHeaders, isUseSession, true);
	}

	public void binary(String _url, HttpUserMessage httpHeaders) throws UnsupportedEncodingException,
			URISyntaxException {
		binary(_url, httpHeaders, true);
	}

	public void binary(String _url, HttpUserMessage httpHeaders, boolean isUseSession)
			throws UnsupportedEncodingException, URISyntaxException {
		binary(_url, httpHeaders, isUseSession, false);
	}

	public void binary(String _url, HttpUserMessage httpHeaders, boolean isUseSession, boolean isPostMethod)
			throws UnsupportedEncodingException, URISyntaxException {
		// Unlike the file variants, this does not assign reqMessage or resMessage, so both keep
		// their values from earlier calls.
		this.isUseSession = isUseSession;

		if (httpHeaders == null) {
			throw new NullPointerException("reqMessage is null!");
		}
		setDefineHttpHeaders(httpHeaders.getDefineHttpHeader());

		String url = _url;
		String query = httpHeaders.getRequestUrl();

		// For POST the query becomes the body. run writes it without a null check, so a null query
		// here ends in run's catch and an ERROR message.
		if(isPostMethod) {
			create(BINARY_POST, url, query);
		} else {
			if (query != null && query.length() > 0) {
				url += "?" + query;
			}
			create(BINARY_GET, url, null);
		}
	}
	
	/**
	 * Does not set isUseSession, so the previous call's session setting applies to the upload.
	 */
	public void fileUpload(String _url , File file, HttpUserMessage reqMessage, HttpUserMessage resMessage)
			throws UnsupportedEncodingException, URISyntaxException {
		this.uploadFile = file;
		this.reqMessage = reqMessage;
		this.resMessage = resMessage;

		if (this.reqMessage == null) {
			throw new NullPointerException("reqMessage is null!");
		}
		setDefineHttpHeaders(this.reqMessage.getDefineHttpHeader());

		// The request string is later parsed in run as a JSON object, and only its "body" entry is
		// sent, as a form part.
		String query = reqMessage.getRequestUrl();

		create(FILE_UPLOAD, _url, query);
	}

	/**
	 *
	 * @param httpURLConnection
	 */
	public synchronized void setSessionValue(HttpURLConnection httpURLConnection) {

		// Runs only after an HTTP 200 response or after an upload, and only when sessions are on
		// for this request.
		if (httpURLConnection != null && isUseSession) {

			String responseCookieValue = httpURLConnection.getHeaderField(HEADER_DEFINE_RES_COOKIE_KEY_NAME);

			// A missing or empty Set-Cookie header leaves the earlier cookie and URL untouched.
			// Only the single value returned by getHeaderField is kept.
			if(responseCookieValue != null && responseCookieValue.length() > 0) {
				cookieValue = responseCookieValue;
				if(httpURLConnection.getURL()!=null) {
					urlWhenCookieSync = httpURLConnection.getURL().toString();
				}
			}
			
			if(DEBUG) {
				Log.i(TAG, "==================== SET SETTION INFO ====================");
				Log.i(TAG, "responseCookieValue : " + responseCookieValue);
				Log.i(TAG, "cookieValue : " + cookieValue);
				Log.i(TAG, "urlWhenCookieSync : " + urlWhenCookieSync);
				Log.i(TAG, "==========================================================");
			}
		}
	}

	/**
	 * Request Session 관련 Header 설정.
	 *
	 * @param httpURLConnection
	 */
	public synchronized void setHttpRequestHeaderSession(HttpURLConnection httpURLConnection) {
		
		if (httpURLConnection != null) {
			// Set first so a Content-Type entry in defineHttpHeaders, applied next, replaces it.
			httpURLConnection.setRequestProperty(HEADER_DEFINE_CONTENT_TYPE, "application/x-www-form-urlencoded");

			if (defineHttpHeaders != null && !defineHttpHeaders.isEmpty()) {
				Set<String> httpHeaderList = defineHttpHeaders.keySet();
				Iterator<String> iterator = httpHeaderList.iterator();

				String key;
				while (iterator.hasNext()) {
					key = iterator.next();
					// Entries with an empty key are skipped rather than sent as a blank header
					// name.
					if (key == null || key.length() == 0) {
						continue;
					}
					httpURLConnection.setRequestProperty(key, defineHttpHeaders.get(key));
				}
			}

			if (!isUseSession) {
				// With sessions off, the Cookie property is set to null so the stored cookie is
				// not attached.
				httpURLConnection.setRequestProperty(HEADER_DEFINE_REQ_COOKIE_KEY_NAME, null);
			} else {
				if(cookieValue != null && isCookieSyncHost(httpURLConnection.getURL())) {
					httpURLConnection.setRequestProperty(HEADER_DEFINE_REQ_COOKIE_KEY_NAME, cookieValue);
				}
				
				// Logs every request property, with one line per value of each header.
				if(DEBUG) {
					List<String> headerValueList;
					Map<String, List<String>> responseHeaderInfo = httpURLConnection.getRequestProperties();
					Set<String> set = responseHeaderInfo.keySet();
					Iterator<String> headerIterator = set.iterator();
					Iterator<String> headerValueIterator;
					String name, value;

					Log.i(TAG, "==================== HEADER INFO ====================");
					if (headerIterator != null) {
						while (headerIterator.hasNext()) {
							name = headerIterator.next();
							headerValueList = responseHeaderInfo.get(name);

							headerValueIterator = headerValueList.iterator();
							while (headerValueIterator.hasNext()) {
								value = headerValueIterator.next();
								Log.i(TAG, "Name : " + name + ", Value : " + value);
							}
						}
					} else {
						Log.i(TAG, "headerIterator : " + headerIterator);
					}
					Log.i(TAG, "====================================================");
				}
			}
		}
	}

	/**
	 * Returns false when no cookie URL is stored, when the request URL or its host is null, or
	 * when the stored URL cannot be parsed.
	 */
	private static boolean isCookieSyncHost(URL requestUrl) {
		if (urlWhenCookieSync == null || requestUrl == null || requestUrl.getHost() == null) {
			return false;
		}
		try {
			String cookieHost = new URL(urlWhenCookieSync).getHost();
			return cookieHost != null && cookieHost.equalsIgnoreCase(requestUrl.getHost());
		} catch (MalformedURLException e) {
			return false;
		}
	}

	/**
	 * HTTP Connection Timeout 값을 설정 한다.
	 *
	 * @param _timeout
	 */
	public void setTimeout(int _timeout) {
		// Affects only requests whose run starts after this call; the value is applied to both the
		// connect and the read timeout.
		iTimeout = _timeout;
	}

	/**
	 * Build.VERSION.SDK is a string, so it is parsed before comparing with the FROYO level (8).
	 */
	private void disableConnectionReuseIfNecessary() {
		// keep-alive is turned off below API level 8
		if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
			System.setProperty("http.keepAlive", "false");
		}
	}

	@Override
	public void run() {

		// Stays 0 in the upload branch, which never asks for the response code.
		int responseCode = 0;
		DataOutputStream dos = null;

		if(DEBUG) {
			Log.i(TAG, "==================== REQUEST INFO ====================");
			Log.i(TAG, "method : " + method);
			Log.i(TAG, "url : " + url);
			Log.i(TAG, "data : " + data);
			Log.i(TAG, "filePath : " + filePath);
			Log.i(TAG, "Timeout : " + iTimeout);
			Log.i(TAG, "handler : " + handler);
			Log.i(TAG, "====================================================");
		}
		
		try {
			
			if (httpConnectionListener != null) {
				// Called before the URL is parsed. An exception thrown here goes to the catch
				// below like any request failure.
				httpConnectionListener.newtorkStart(this);
			}
			
			// A malformed URL throws here and is reported as an ERROR message.
			URL localURL = new URL(url);
			httpURLConnection = (HttpURLConnection) localURL.openConnection();
			httpURLConnection.setDoInput(true);
			httpURLConnection.setConnectTimeout(iTimeout);
			httpURLConnection.setReadTimeout(iTimeout);
			httpURLConnection.setUseCaches(false);
			httpURLConnection.setAllowUserInteraction(true);
			httpURLConnection.setInstanceFollowRedirects(true);

			// START is sent once the connection object exists but before any bytes are written or
			// read.
			if (handler != null) {
				if (reqMessage == null) {
					handler.sendMessage(Message.obtain(handler, START));
				} else {
					handler.sendMessage(Message.obtain(handler, START, reqMessage));
				}
			}

			switch (method) {

				case GET :
					httpURLConnection.setRequestMethod("GET");
					httpURLConnection.setDoOutput(false);
					setHttpRequestHeaderSession(httpURLConnection);
					// getResponseCode sends the request and waits for the status. Any status other
					// than 200 is reported as ERROR, including other success codes: a 204 gives
					// HttpResponseException with "Http Response Error(204)".
					responseCode = httpURLConnection.getResponseCode();

					if (responseCode == HttpURLConnection.HTTP_OK) {

						setSessionValue(httpURLConnection);
						processMessageEntity(httpURLConnection);

					} else {
						if (handler != null) {
							Log.e(TAG, "url : " + url);
							Log.e(TAG, "data : " + data);
							Log.e(TAG, "filePath : " + filePath);
							handler.sendMessage(Message.obtain(handler, ERROR, new HttpResponseException(
									responseCode, "Http Response Error(" + responseCode + ")")));
						}
					}
					break;

				case POST :
					httpURLConnection.setRequestMethod("POST");
					httpURLConnection.setDoOutput(true);
					setHttpRequestHeaderSession(httpURLConnection);

					try {
						// The body is written before the status is read; a write failure is logged
						// and rethrown to the outer catch.
						dos = new DataOutputStream(httpURLConnection.getOutputStream());
						dos.write(data.getBytes("UTF-8"));
						dos.flush();
						dos.close();
						dos = null;
					} catch (Exception ex) {
						ex.printStackTrace();
						throw ex;
					}

					responseCode = httpURLConnection.getResponseCode();

					if (responseCode == HttpURLConnection.HTTP_OK) {
						setSessionValue(httpURLConnection);
						processMessageEntity(httpURLConnection);
					} else {
						if (handler != null) {
							Log.e(TAG, "url : " + url);
							Log.e(TAG, "data : " + data);
							Log.e(TAG, "filePath : " + filePath);
							handler.sendMessage(Message.obtain(handler, ERROR, new HttpResponseException(
									responseCode, "Http Response Error(" + responseCode + ")")));
						}
					}
					break;

				case FILE_UPLOAD :
				case POST_UPLOAD_FILE :
					httpURLConnection.setRequestMethod("POST");
					httpURLConnection.setDoOutput(true);
					setHttpRequestHeaderSession(httpURLConnection);

					// Set after the defined headers, so this multipart Content-Type replaces both
					// the default and any caller-supplied value.
					httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
					httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + STR_BOUNDARY);
					FileInputStream fis = null;

					try {
						dos = new DataOutputStream(httpURLConnection.getOutputStream());

						fis = new FileInputStream(uploadFile.getPath());

						long fileSize = uploadFile.length();
						long offset = 0;
						// Progress for uploads is keyed by the file's absolute path and measured
						// against File.length().
						ProgressInfo progressInfo = new ProgressInfo(uploadFile.getAbsolutePath(), fileSize);

						final StringBuffer sb = new StringBuffer();

						// Opening boundary line, shared by the optional "json" part and the file
						// part that follows.
						sb.append("--").append(STR_BOUNDARY).append("\r\n");

						// the "body" entry of the JSON data is sent as the "json" form part
						if(data != null && !data.equals("")) {
							// The data must be a JSON object or a JSONException ends the request.
							// Only the "body" entry is sent: data {"body":"abc","id":7} gives one
							// part named "json" with value abc, and "id" is dropped.
							JSONObject jsonObj = new JSONObject(data);
							Iterator<String> iter = jsonObj.keys();

							while(iter.hasNext()) {
								String key = iter.next();
								if(key.equals("body")) {
									sb.append("Content-Disposition: form-data; name=\"");
									sb.append("json");
									sb.append("\"");
									sb.append("\r\n").append("\r\n");
									sb.append(jsonObj.getString(key));
									sb.append("\r\n");
									sb.append("--").append(STR_BOUNDARY).append("\r\n");
								}

							}
						}

						// The file goes under the form field "userfile" with the local file name
						// as its filename.
						sb.append("Content-Disposition: form-data; name=\"userfile\"; filename=\"");
						sb.append(uploadFile.getName());
						sb.append("\"");
						sb.append("\r\n");

						sb.append("Content-Type: Application/octet-stream");
						sb.append("\r\n").append("\r\n");
						dos.write(sb.toString().getBytes("UTF-8"));

						int readBytesCnt;
						byte[] buffer = new byte[FileUploadBufferSize];

						// One PROGERSS message per chunk, all carrying the same ProgressInfo
						// object. A 10,000-byte file read in full buffers gives progress 4,096,
						// 8,192 and 10,000.
						while (true) {
							readBytesCnt = fis.read(buffer);
							if (readBytesCnt == -1) {
								break;
							}
							dos.write(buffer, 0, readBytesCnt);
							offset += readBytesCnt;
							progressInfo.setProgressLength(offset);
							if (handler != null) {
								handler.sendMessage(Message.obtain(handler, PROGERSS, progressInfo));
							}
						}

						// The closing delimiter follows a CRLF that ends the file bytes.
						sb.setLength(0);
						sb.append("\r\n");
						sb.append("--").append(STR_BOUNDARY).append("--").append("\r\n");
						dos.write(sb.toString().getBytes("UTF-8"));


						dos.flush();
						dos.close();
						dos = null;
					} catch (Exception ex) {
						ex.printStackTrace();
						throw ex;
					} finally {
						if (fis != null) {
							fis.close();
						}
						if (dos != null) {
							dos.flush();
							dos.close();
						}
					}
					
					try {
						
						setSessionValue(httpURLConnection);
						// The status code is not checked. An error status makes reading the
						// response fail inside processMessageEntity, and that failure reaches the
						// outer catch.
						processMessageEntity(httpURLConnection);

					} catch (Exception ex) {
						ex.printStackTrace();
						throw ex;
					}
					break;

				case FILE_DOWNLOAD_POST :
					httpURLConnection.setRequestMethod("POST");
					httpURLConnection.setDoOutput(true);
					setHttpRequestHeaderSession(httpURLConnection);

					// No inner try here; a write failure goes straight to the outer catch, whose
					// finally closes dos.
					dos = new DataOutputStream(httpURLConnection.getOutputStream());
					// Unlike the POST and BINARY_POST branches, a null body is allowed and sends
					// an empty POST.
					if (data != null) {
						dos.write(data.getBytes("UTF-8"));
					}
					dos.flush();
					dos.close();
					dos = null;

					responseCode = httpURLConnection.getResponseCode();

					if (responseCode == HttpURLConnection.HTTP_OK) {
						setSessionValue(httpURLConnection);
						processFileDownloadEntity(httpURLConnection, filePath);
					} else {
						if (handler != null) {
							Log.e(TAG, "url : " + url);
							Log.e(TAG, "data : " + data);
							Log.e(TAG, "filePath : " + filePath);
							handler.sendMessage(Message.obtain(handler, ERROR, new HttpResponseException(
									responseCode, "Http Response Error(" + responseCode + ")")));
						}
					}
					break;
					
				case BINARY_GET :
					httpURLConnection.setRequestMethod("GET");
					httpURLConnection.setDoOutput(false);
					setHttpRequestHeaderSession(httpURLConnection);
					responseCode = httpURLConnection.getResponseCode();

					if (responseCode == HttpURLConnection.HTTP_OK) {
						setSessionValue(httpURLConnection);
						processBinaryDownloadEntity(httpURLConnection);
					} else {
						if (handler != null) {
							Log.e(TAG, "url : " + url);
							Log.e(TAG, "data : " + data);
							Log.e(TAG, "filePath : " + filePath);
							handler.sendMessage(Message.obtain(handler, ERROR, new HttpResponseException(
									responseCode, "Http Response Error(" + responseCode + ")")));
						}
					}
					break;

				case BINARY_POST :
					httpURLConnection.setRequestMethod("POST");
					httpURLConnection.setDoOutput(true);
					setHttpRequestHeaderSession(httpURLConnection);

					try {
						dos = new DataOutputStream(httpURLConnection.getOutputStream());
						// The data must be non-null here, unlike FILE_DOWNLOAD_POST.
						dos.write(data.getBytes("UTF-8"));
						dos.flush();
						dos.close();
						dos = null;
					} catch (Exception ex) {
						ex.printStackTrace();
						throw ex;
					}

					responseCode = httpURLConnection.getResponseCode();

					if (responseCode == HttpURLConnection.HTTP_OK) {
						setSessionValue(httpURLConnection);
						processBinaryDownloadEntity(httpURLConnection);
					} else {
						if (handler != null) {
							Log.e(TAG, "url : " + url);
							Log.e(TAG, "data : " + data);
							Log.e(TAG, "filePath : " + filePath);
							handler.sendMessage(Message.obtain(handler, ERROR, new HttpResponseException(
									responseCode, "Http Response Error(" + responseCode + ")")));
						}
					}
					break;
					
				case FILE_DOWNLOAD_GET :
					httpURLConnection.setRequestMethod("GET");
					httpURLConnection.setDoOutput(false);
					setHttpRequestHeaderSession(httpURLConnection);
					responseCode = httpURLConnection.getResponseCode();

					if (responseCode == HttpURLConnection.HTTP_OK) {
						setSessionValue(httpURLConnection);
						processFileDownloadEntity(httpURLConnection, filePath);
					} else {
						if (handler != null) {
							Log.e(TAG, "url : " + url);
							Log.e(TAG, "data : " + data);
							Log.e(TAG, "filePath : " + filePath);
							handler.sendMessage(Message.obtain(handler, ERROR, new HttpResponseException(
									responseCode, "Http Response Error(" + responseCode + ")")));
						}
					}
					break;

				case BITMAP :
					
					httpURLConnection.setRequestMethod("GET");
					httpURLConnection.setDoOutput(false);
					setHttpRequestHeaderSession(httpURLConnection);
					responseCode = httpURLConnection.getResponseCode();
					
					if (responseCode == HttpURLConnection.HTTP_OK) {
						setSessionValue(httpURLConnection);
						processBitmapEntity(httpURLConnection);
					} else {
						if (handler != null) {
							Log.e(TAG, "url : " + url);
							Log.e(TAG, "data : " + data);
							Log.e(TAG, "filePath : " + filePath);
							handler.sendMessage(Message.obtain(handler, ERROR, new HttpResponseException(
									responseCode, "Http Response Error(" + responseCode + ")")));
						}
					}
					break;

				default :
					// An unknown method code sends no message, but the finally block still
					// disconnects and notifies ConnectionManager and the listener.
					return;
			}

		} catch (Exception ex) {
			Log.e(TAG, "url : " + url);
			Log.e(TAG, "data : " + data);

			// After stopLoading the disconnect usually ends the request in an exception; the
			// cancel flag keeps that from being reported to the handler.
			if (!cancel) {
				// A WindowManager.BadTokenException only clears queued HANDLER_REMOVE messages
				// instead of sending ERROR.
				if (ex instanceof WindowManager.BadTokenException) {
					if (handler != null) {
						handler.removeMessages(HANDLER_REMOVE);
					}
				} else {
					if (handler != null) {
						handler.sendMessage(Message.obtain(handler, ERROR, ex));
					}
				}
			}

			if (httpConnectionListener != null) {
				// The listener hears about the error even when the request was cancelled.
				httpConnectionListener.newtorkError(ex);
			}
			// Returns before the end of run, but the finally block below still runs.
			return;
		} finally {
			// Flush and close errors are ignored, because the request has already finished or
			// failed.
			if (dos != null) {
				try {
					dos.flush();
				} catch (IOException e) {
				}
				try {
					dos.close();
				} catch (IOException e) {
				}
			}
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
			// Cleared so reload sees no request in progress.
			httpURLConnection = null;
			// didComplete is called before newtorkFinish, after success, error and cancellation
			// alike.
			ConnectionManager.getInstance().didComplete(this);
			if (httpConnectionListener != null) {
				httpConnectionListener.newtorkFinish(this);
			}
		}
	}

	/**
	 * @param httpURLConnection
	 */
	private void processMessageEntity(HttpURLConnection httpURLConnection) throws Exception {
		// A cancelled request ends with no SUCCEED message.
		if (httpURLConnection == null || this.cancel) {
			return;
		}
		// getContentLength is -1 when the server sends no length, so progress has no total in that
		// case.
		ProgressInfo progressInfo = new ProgressInfo(url, httpURLConnection.getContentLength());

		String line = null;
		// readLine drops line terminators, so the collected text has none: a body of "a\nb"
		// becomes "ab". The reader uses the platform default charset.
		BufferedReader br = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()),
				FileDownlaodBufferSize);

		StringBuffer sb = new StringBuffer();
		long len = 0;

		try {
			for (; (line = br.readLine()) != null;) {
				if (this.cancel) {
					return;
				}
				sb.append(line);
				// Counts the bytes of each line without its terminator, so the final progress can
				// be below Content-Length: "ab\r\ncd" (6 bytes) ends at 4.
				len += (line.getBytes().length);
				progressInfo.setProgressLength(len);
				if (handler != null) {
					handler.sendMessage(Message.obtain(handler, PROGERSS, progressInfo));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A read failure after cancellation is swallowed, and the check below then returns
			// quietly.
			if (!this.cancel) {
				throw e;
			}
		} finally {
			if (br != null) {
				br.close();
			}
		}

		if (this.cancel) {
			return;
		}

		if(DEBUG) {
			Log.i(TAG, "==================== RESPONSE INFO ====================");
			Log.i(TAG, "(processMessageEntity) : " + sb.toString());
			Log.i(TAG, "=======================================================");
		}
		Message msg = null;
		if (resMessage != null) {
			try {
				// Text starting with "{" is parsed as a JSONObject and passed to readToHttp.
				// Anything else, including a JSON array, text with leading whitespace and the
				// empty string, goes to readToHttpString.
				if (!sb.toString().equals("")) {
					if(!sb.toString().substring(0,1).equals("{")) {
						resMessage.readToHttpString(sb.toString()); // not a JSON object
					} else {
						JSONObject jsonObj = new JSONObject(sb.toString());
					    resMessage.readToHttp(jsonObj);
					}
				} else {
					resMessage.readToHttpString(sb.toString());
				}
				if (handler != null) {
					msg = Message.obtain(handler, SUCCEED, resMessage);
				}
			} catch (Exception e) {
				if (handler != null) {
					msg = Message.obtain(handler, ERROR, e);
				}
			} finally {
				if (handler != null) {
					handler.sendMessage(msg);
				}
			}
		} else {
			Log.d(TAG, "resMessage is null");
			if (handler != null) {
				// With no response message set, SUCCEED carries the raw response text as a String.
				msg = Message.obtain(handler, SUCCEED, sb.toString());
			}
			if (handler != null) {
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * @param httpURLConnection
	 * @throws Exception
	 */
	private void processBitmapEntity(HttpURLConnection httpURLConnection) throws Exception {
		if (httpURLConnection == null || this.cancel) {
			return;
		}

		// decodeStream returns null for data it cannot decode, and that null is still sent as the
		// SUCCEED object.
		Bitmap bm = BitmapFactory.decodeStream(httpURLConnection.getInputStream());

		if(DEBUG) {
			Log.i(TAG, "==================== RESPONSE INFO ====================");
			Log.i(TAG, "(processBitmapEntity) : " + bm);
			Log.i(TAG, "=======================================================");
		}

		if (handler != null) {
			handler.sendMessage(Message.obtain(handler, SUCCEED, bm));
		}
	}

	private void processFileDownloadEntity(HttpURLConnection httpURLConnection, String savFilePath) throws Exception {
		if (httpURLConnection == null || this.cancel) {
			return;
		}

		// The int from getContentLength is widened to long; -1 means the length is unknown.
		long totalLength = httpURLConnection.getContentLength();

		if(DEBUG) {
			Log.i(TAG, "==================== RESPONSE INFO ====================");
			Log.i(TAG, "(processFileDownloadEntity) : ");
			Log.i(TAG, "totalLength : " + totalLength);
		}
		// A zero-length body is reported as HttpFileDownloadFileNotExsitException and no file is
		// written.
		if (totalLength == 0) {
			if (handler != null) {
				handler.sendMessage(Message.obtain(handler, ERROR, new HttpFileDownloadFileNotExsitException()));
			}
			return;
		} else {
			
			long freeSpaceInternalMemorySize = SystemUtils.getAvailableInternalMemorySize();
			
			if(DEBUG) {
				Log.i(TAG, "freeSpaceInternalMemorySize : " + freeSpaceInternalMemorySize);
			}
			
			// Compared with the value from SystemUtils.getAvailableInternalMemorySize whatever the
			// save path. An unknown length (-1) always passes; 5,000,000 bytes against 4,000,000
			// free is rejected.
			if(totalLength >= freeSpaceInternalMemorySize) {
				if (handler != null) {
					handler.sendMessage(Message.obtain(handler, ERROR, new HttipLackFileStorageSpaceException("Lack of storage space (" + savFilePath + ")")));
				}
				return;
			} else {

				BufferedInputStream in = new BufferedInputStream(httpURLConnection.getInputStream());
	
				// savFilePath must name a file inside a directory; getParentFile is used without a
				// null check.
				File originalFile = new File(savFilePath);
				String originalFilePath = originalFile.getParentFile().getAbsolutePath();
				String originalFileName = originalFile.getName();
				String FileExt = null;
	
				boolean isOriginalExsitFileExt = true;
	
				// index > 0 skips a leading dot. "report.pdf" keeps ".pdf"; "data" and ".profile"
				// get ".tmp" and are marked as having no extension of their own.
				int index = originalFileName.lastIndexOf(".");
	
				if (index > 0) {
					FileExt = originalFileName.substring(index, originalFileName.length());
				} else {
					FileExt = ".tmp";
					isOriginalExsitFileExt = false;
				}
	
				if (!originalFile.getParentFile().isDirectory()) {
					originalFile.getParentFile().mkdirs();
				}
	
				// The temp file sits beside the target, so the rename below stays in one
				// directory; its name is "temp_" plus the current milliseconds plus the extension.
				File tempFile = new File(originalFilePath + File.separator + "temp_" + System.currentTimeMillis()
						+ FileExt);
	
				FileOutputStream fileOut = new FileOutputStream(tempFile);
	
				int bufReadLen = 0;
				int errCnt = 0;
				long readLen = 0;
				int failed = 0;
	
				Exception exception = null;
				
				if(DEBUG) {
					Log.i(TAG, "savFilePath : " + savFilePath);
					Log.i(TAG, "originalFile : " + originalFile.getAbsolutePath());
					Log.i(TAG, "originalFilePath : " + originalFilePath);
					Log.i(TAG, "originalFileName : " + originalFileName);
					Log.i(TAG, "FileExt : " + FileExt);
					Log.i(TAG, "tempFile : " + tempFile.getAbsolutePath());
				}
	
				try {
					ProgressInfo progressInfo = new ProgressInfo(url, totalLength);
	
					// Reads until Content-Length bytes have arrived, or until end of stream when
					// the length is unknown. For example, 10,000 bytes
					// with the 4,096-byte buffer can take reads of 4,096, 4,096 and 1,808. Each
					// read may return fewer bytes than that, so the total is summed rather than
					// counted in whole buffers.
					for (; (totalLength < 0 || readLen < totalLength) && !this.cancel;) {
	
						bufReadLen = in.read(buffer, 0, buffer.length);
						// With a known length, end of stream is retried; the 11th end-of-stream in
						// a row throws IOException. Any successful read resets the count.
						if (bufReadLen == -1) {
							if (totalLength < 0) {
								break;
							}
							errCnt++;
							if (errCnt > 10) {
								throw new IOException();
							}
							continue;
						}
						readLen += bufReadLen;
						errCnt = 0;
						// Progress is sent before the chunk is written, so it can run ahead of the
						// file by one buffer.
						progressInfo.setProgressLength(readLen);
						if (handler != null) {
							handler.sendMessage(Message.obtain(handler, PROGERSS, progressInfo));
						}
						fileOut.write(buffer, 0, bufReadLen);
					}
	
					// Closed and nulled on success so the finally block does not close them a
					// second time.
					if (in != null) {
						in.close();
						in = null;
					}
	
					if (fileOut != null) {
						fileOut.flush();
						fileOut.close();
						fileOut = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
					failed = 1;
					exception = e;
				} finally {
					if (in != null) {
						in.close();
					}
					if (fileOut != null) {
						fileOut.flush();
						fileOut.close();
					}
					// A failed or cancelled download leaves no temp file behind.
					if (failed == 1 || this.cancel) {
						tempFile.delete();
					}
				}
	
				if (this.cancel) {
					return;
				}
	
				// Without a handler the failure is thrown into run's catch, which passes it to the
				// listener; with a handler it becomes an ERROR message.
				if (failed == 1) {
					if (handler == null) {
						throw exception;
					}
					handler.sendMessage(Message.obtain(handler, ERROR, exception));
				} else {
					{
						
						String filePath = null;
						
						// An existing file at the target path is removed first so the rename can
						// take its place.
						if (originalFile.isFile()) {
							originalFile.delete();
						}
						boolean bRename = tempFile.renameTo(originalFile); // rename(temp -> 원본파일명)
	
						if (bRename) {
							filePath = originalFile.getAbsolutePath();
							tempFile.delete();
						} else {
							// When the rename fails, a directory at the target is removed
							// (File.delete succeeds only on an empty one) and the data is copied.
							// Without an original extension no copy is tried and the temp path is
							// reported, such as temp_<millis>.tmp for "data".
							if (originalFile.isDirectory()) {
								originalFile.delete();
							}
							if (isOriginalExsitFileExt && FileUtils.fileCopy(tempFile, originalFile)) {
								filePath = originalFile.getAbsolutePath();
								tempFile.delete();
							} else {
								filePath = tempFile.getAbsolutePath();
							}
						}
						// Also registered when the temp path itself is the reported result, so
						// that file is removed when the VM exits.
						tempFile.deleteOnExit();
						
						if(DEBUG) {
							Log.i(TAG, "rename : " + bRename);
							Log.i(TAG, "filePath : " + filePath);
						}
						
						if (handler != null) {
							// SUCCEED carries the absolute path of the file that now holds the
							// data.
							handler.sendMessage(Message.obtain(handler, SUCCEED, filePath));
						}
					}
					
					if(DEBUG) {
						Log.i(TAG, "=======================================================");
					}
				}
			}
		}
	}

	/**
	 * @param httpURLConnection
	 * @throws Exception
	 */
	private void processBinaryDownloadEntity(HttpURLConnection httpURLConnection) throws Exception {
		if (httpURLConnection == null || this.cancel) {
			return;
		}

		long totalLength = httpURLConnection.getContentLength();
		
		if(DEBUG) {
			Log.i(TAG, "==================== RESPONSE INFO ====================");
			Log.i(TAG, "(processBinaryDownloadEntity) : ");
			Log.i(TAG, "totalLength : " + totalLength);
			Log.i(TAG, "=======================================================");
		}

		// Zero length is handled as for file downloads. An unknown length (-1) reads until end of
		// stream.
		if (totalLength == 0) {
			if (handler != null) {
				handler.sendMessage(Message.obtain(handler, ERROR, new HttpFileDownloadFileNotExsitException()));
			}
			return;
		} else {
				
			if (!this.cancel) {
				BufferedInputStream in = new BufferedInputStream(httpURLConnection.getInputStream());
	
				// The whole body is held in memory. Unlike the file download, no storage check is
				// made.
				ByteArrayOutputStream byteOut = new ByteArrayOutputStream(1024);
	
				int bufReadLen = 0;
				int errCnt = 0;
				long readLen = 0;
				int failed = 0;
	
				Exception exception = null;
	
				try {
					ProgressInfo progressInfo = new ProgressInfo(url, totalLength);
	
					for (; (totalLength < 0 || readLen < totalLength) && !this.cancel;) {
	
						// Same read rule as the file download: with a known length, more than 10
						// end-of-stream reads in a row end in an IOException.
						bufReadLen = in.read(buffer, 0, buffer.length);
						if (bufReadLen == -1) {
							if (totalLength < 0) {
								break;
							}
							errCnt += 1;
	
							if (errCnt > 10) {
								throw new IOException();
							}
							continue;
						}
						readLen += bufReadLen;
						errCnt = 0;
						progressInfo.setProgressLength(readLen);
						if (handler != null) {
							handler.sendMessage(Message.obtain(handler, PROGERSS, progressInfo));
						}
						byteOut.write(buffer, 0, bufReadLen);
					}
				} catch (Exception e) {
					// Unlike the file download, the failure is not printed; it is only kept for
					// the report below.
					failed = 1;
					exception = e;
				} finally {
					if (in != null) {
						in.close();
					}
					if (byteOut != null) {
						byteOut.flush();
						byteOut.close();
					}
				}
				if (this.cancel) {
					return;
				}
	
				if (failed == 1) {
					if (handler == null) {
						throw exception;
					}
					handler.sendMessage(Message.obtain(handler, ERROR, exception));
				} else {
					if (handler != null) {
						// SUCCEED carries a new byte array holding every byte read.
						handler.sendMessage(Message.obtain(handler, SUCCEED, byteOut.toByteArray()));
					}
				}
	
			} else {
				return;
			}
		}
	}

	/**
	 * 네트워크가 동작 안되는 경우 재 실행 한다.
	 */
	public void reload() {
		// Re-queues only when no request is in progress. A GET URL stored with its query is reused
		// as is, so the query is not appended twice; headers, messages and the session flag stay
		// as they were.
		if (httpURLConnection == null) {
			create(method, url, data, filePath);
		}
	}

	public Handler getHandler() {
		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setUrl(String url) {
		// Changes the URL used by the next run or reload without queuing a request.
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public int getMethod() {
		return method;
	}

	public String getData() {
		return data;
	}

	/**
	 * 네트워크 중지 한다.
	 */
	public void stopLoading() {
		// A read blocked on this connection fails once it is disconnected, and run's catch then
		// sees the flag and sends no ERROR.
		cancel = true;
		
		if (httpURLConnection != null) {
			try {
				httpURLConnection.disconnect();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 네트를 종료 한다.
	 */
	public void close() {
		stopLoading();
		// With the handler gone, any later messages from a still-running request are dropped.
		handler = null;
		httpURLConnection = null;
		reqMessage = null;
		resMessage = null;
		// create() allocates the buffer again, so the instance can be reused after close.
		buffer = null;
	}

	/**
	 * Header에 들어갈 데이터 정보를 설정 한다.
	 *
	 * @param httpHeaders
	 */
	public void setDefineHttpHeaders(Hashtable<String, String> httpHeaders) {
		// Replaces the whole table, including one set by an earlier request on this instance.
		defineHttpHeaders = httpHeaders;
	}

	/**
	 * Header에 들어갈 데이터 정보를 지정 한다.
	 *
	 * @param httpHeaders
	 * @param headerValue
	 */
	public void setPutDefineHttpHeader(String httpHeaders, String headerValue) {
		// A table must already be set, and Hashtable rejects a null key or value.
		defineHttpHeaders.put(httpHeaders, headerValue);
	}

	/**
	 * Header 정보에 지정된 데이터를 삭제 한다.
	 *
	 * @param httpHeaders
	 * @return
	 */
	public boolean getRemoveDefineHttpHeader(String httpHeaders) {
		// Returns true only when the key was present and has been removed.
		boolean bCheck = false;
		if (defineHttpHeaders != null && !defineHttpHeaders.isEmpty() && defineHttpHeaders.containsKey(httpHeaders)) {
			defineHttpHeaders.remove(httpHeaders);
			bCheck = true;
		}
		return bCheck;
	}

	public HttpUserMessage getRequestHttpUserMessage() {
		return reqMessage;
	}

	public HttpUserMessage getResponseHttpUserMessage() {
		return resMessage;
	}
	
	/**
	 * Static, so any instance or caller sees the cookie stored by the most recent session
	 * response.
	 */
	public static String getCookieValue() {
		return cookieValue;
	}
	
	public static String getUrlWhenCookieSync() {
		return urlWhenCookieSync;
	}
	
	/**
	 * True by default; most request methods set it, while bitmap and fileUpload keep the value
	 * from the previous call.
	 */
	private boolean isUseSession = true;
	
}
