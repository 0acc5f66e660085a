/*
 * Abstract base activity that sends HTTP requests through HttpConnection and reports each event
 * two ways: to overridable hook methods on the subclass and to registered OnDataResponseListener
 * objects whose class name matches the request. requestData looks up the server URL from the
 * request's separator code, stamps the caller's class name into the request, and posts it. While
 * the connection is live, it sits in networkPool, from its start callback to its finish callback.
 * requestStop closes and drops pooled connections whose request matches a class name, and
 * optionally a message type. The requestData and requestStop methods synchronize on the activity
 * instance, and callbacks arrive through a Handler on the thread that called requestData.
 */
package kr.ixriren.barcode.icubebarcode_pda;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.ixriren.android.common.http.HttpConnection;
import com.ixriren.android.common.http.ProgressInfo;

import java.io.File;
import java.util.Vector;

import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.flag.ResultCodeProcess;

public abstract class CommonFrameActivityStructor extends FragmentActivity {
	
	public static final String DIALOG_KEY_KIND = "dialog_kind";
	public static final String DIALOG_KEY_MESSAGE = "dialog_message";
	/**
	 * Listeners reached by dataBroadcastingListener; Vector makes each add and remove synchronized
	 * on its own, since the add and remove methods are not synchronized.
	 */
	private Vector<OnDataResponseListener> listenerPool = new Vector<OnDataResponseListener>();
	/**
	 * Connections currently in flight: added when HttpConnection reports newtorkStart, removed on
	 * newtorkFinish or when requestStop closes them.
	 */
	private Vector<HttpConnection> networkPool = new Vector<HttpConnection>();
	private RequestAsynchronismTask requestAsynchronismTask;
	private String TAG = "BUTTON1";
	
	
	/**
	 * A null listener is ignored; a listener added twice is stored twice and called twice per
	 * event, and one remove drops only one copy.
	 */
	public void addOnDataResponseListener(OnDataResponseListener onDataResponseListener) {
		if(onDataResponseListener != null && listenerPool != null){
			listenerPool.add(onDataResponseListener);
		}
	}
	
	public void removeOnDataResponseListener(OnDataResponseListener onDataResponseListener) {
		if(onDataResponseListener != null && listenerPool != null){
			listenerPool.remove(onDataResponseListener);
		}
	}
	/**
	 * Passes the context to the shared session object in NetworkCheck; does nothing once
	 * sessionData has been cleared, which requestData does when no URL is found.
	 */
	protected void setCurrentContext(Context context){
		if(context != null && NetworkCheck.sessionData != null){
			NetworkCheck.sessionData.setCurrentContext(context);
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Below API 21 the framework action bar, when present, is told not to show the home icon.
		if(Build.VERSION.SDK_INT < 21) {
			if (getActionBar() != null) {
				getActionBar().setDisplayShowHomeEnabled(false);
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onStop(){
		super.onStop();
	}
	/**
	 * Closes each pooled connection whose request header has the given exec class name and whose
	 * type equals the given code; a null name is logged and closes nothing.
	 */
	public synchronized void requestStop(String requestClassName, int requedstHttpMessageCode) {
		if(requestClassName == null){
			Log.e(TAG, "requestClassName is null~!!");
			return;
		}
		if(requedstHttpMessageCode > 0){
			Log.e(TAG, "requedstHttpMessageCode is wrong~!! (requedstHttpMessageCode : " + requedstHttpMessageCode + ")");
			return;
		}
		
		if(networkPool == null || networkPool.isEmpty()){
			return;
		}
		
		// 반복 중 networkPool에서 제거하므로 복사본을 순회
		for ( HttpConnection httpConnection : new Vector<HttpConnection>(networkPool)) {
			if ( httpConnection != null ) {
				// Matching relies on the exec class name that requestData stamped into the header
				// when isSuppliedRequestClassName was true.
				HttpReqMessageHeader httpReqMessageHeader = (HttpReqMessageHeader)httpConnection.getRequestHttpUserMessage();
				if ( httpReqMessageHeader != null 
						&& requestClassName.equals(httpReqMessageHeader.getExecRequestClassName()) 
						&& requedstHttpMessageCode == httpReqMessageHeader.getType() ) {
					// The connection is closed and dropped at once rather than waiting for its
					// newtorkFinish callback to remove it.
					httpConnection.close();
					
					if(networkPool != null){
						networkPool.remove(httpConnection);
					}
				}
			}
		}
	}
	
	/**
	 * Same as the two-argument form but ignores the message type, so every pooled request made
	 * under this class name is closed; for example, requestStop(getClass().getName()) from a
	 * subclass cancels all requests it started through the default overloads.
	 */
	public synchronized void requestStop(String requestClassName) {
   		if(requestClassName == null){
			Log.e(TAG, "requestClassName is null~!!");
			return;
		}
		
		if(networkPool == null || networkPool.isEmpty()){
			return;
		}
		
		// 반복 중 networkPool에서 제거하므로 복사본을 순회
		for ( HttpConnection httpConnection : new Vector<HttpConnection>(networkPool)) {
			if ( httpConnection != null ) {
				HttpReqMessageHeader httpReqMessageHeader = (HttpReqMessageHeader)httpConnection.getRequestHttpUserMessage();
				if ( httpReqMessageHeader != null 
						&& requestClassName.equals(httpReqMessageHeader.getExecRequestClassName()) ) {
					httpConnection.close();
					
					if(networkPool != null){
						networkPool.remove(httpConnection);
					}
				}
			}
		}
	}
	
	/**
	 * Default entry point: stamps the subclass's class name into the request so listeners and
	 * requestStop can match it.
	 */
	public synchronized void requestData(HttpReqMessageHeader httpReqMessageHeader, HttpResMessageHeader httpResMessageHeader) {
		requestData(httpReqMessageHeader, httpResMessageHeader , true);
	}
	
	/**
	 * File variant; always stamps the class name and forwards the file to the five-argument form.
	 */
	public synchronized void requestData(boolean needsServiceKeyHeader, File file, HttpReqMessageHeader httpReqMessageHeader, HttpResMessageHeader httpResMessageHeader) {
		requestData(httpReqMessageHeader, httpResMessageHeader , true , needsServiceKeyHeader , file);
	}
	
	/**
	 * Looks up the URL, posts the request with the file through HttpConnection and wires up the
	 * callbacks; any exception thrown during setup is reported as code 1 to the hook and to
	 * matching listeners.
	 */
	public final synchronized void requestData(HttpReqMessageHeader httpReqMessageHeader, HttpResMessageHeader httpResMessageHeader , boolean isSuppliedRequestClassName, boolean needsServiceKeyHeader, File file) {
		try {
			// The separator code in the request selects the target URL; a null or empty result
			// takes the else branch below.
			String conntectionUrl = NetworkCheck.getConnectUrl(httpReqMessageHeader.getSperatorCode());
			System.out.println("-----------------------------------------------");
			System.out.println("\ufffd\uc0c7\u7570\ufffd URL: [ " +httpReqMessageHeader.getSperatorCode()+" ] : " + conntectionUrl);
			System.out.println("-----------------------------------------------");
			if ( conntectionUrl != null && conntectionUrl.length() != 0 ) {
				if(isSuppliedRequestClassName){
					// getClass() returns the runtime subclass, so the stamped name is that of the
					// concrete activity, not this base class.
					httpReqMessageHeader.setExecRequestClassName(this.getClass().getName());
				}
				
				// HttpConnection reports through this Handler; built with no Looper argument, it
				// binds to the calling thread's Looper, so callbacks run on that thread and
				// requestData must be called from a thread that has one, such as the main thread.
				HttpConnection httpConnection = new HttpConnection(new Handler() {
					
					// Taken from the start message (code 0) and reused for later messages of the
					// same request; until that message arrives it is null and broadcasting is
					// skipped.
					String execRequestClassName = null;
					
					@Override
					public void handleMessage(Message msg) {
						if ( msg != null ) {
							// Message codes as handled here: 0 start with the request header, 1
							// exception, 2 response header, 3 progress info; the subclass hook
							// runs first, then matching listeners.
							switch ( msg.what ) {
								case 0 :
									HttpReqMessageHeader httpReqMessageHeader = msg.obj == null ? null : (HttpReqMessageHeader)msg.obj;
									if(httpReqMessageHeader != null){
										execRequestClassName = httpReqMessageHeader.getExecRequestClassName();
									}
									onDataStart(httpReqMessageHeader);
									break;
								case 1 :
									Exception e = (Exception)msg.obj;
									e.printStackTrace();	
									onDataException(e);
									break;
								case 2 :
									HttpResMessageHeader httpResMessageHeader = (HttpResMessageHeader)msg.obj;
									onDataResponseSuccess(httpResMessageHeader);
									break;
								case 3 :
									ProgressInfo progressInfo = msg.obj == null ? null : (ProgressInfo)msg.obj;
									onDataResponseProgress(progressInfo);
									break;
							}	
							// Runs for every code, including codes not in the switch;
							// dataBroadcastingListener ignores codes it does not know.
							dataBroadcastingListener(execRequestClassName, msg.what, msg.obj);
							super.handleMessage(msg);
						}
					};
				});

				httpConnection.post(true, file, conntectionUrl, httpReqMessageHeader, httpResMessageHeader);
				
				// Network 통신 관련 클래스 등록
				httpConnection.setHttpConnectionListener(new HttpConnection.HttpConnectionListener() {
					
					// Adding on start and removing on finish limits networkPool to the connections
					// still running, which is the set requestStop searches.
					@Override
					public void newtorkStart(HttpConnection httpConnection) {
						if(networkPool != null){
							networkPool.add(httpConnection);
						}
						onNetworkStart(httpConnection);
					}
					
					@Override
					public void newtorkFinish(HttpConnection httpConnection) {
						if(networkPool != null){
							networkPool.remove(httpConnection);
						}
						onNewtorkFinish(httpConnection);
					}
					
					@Override
					public void newtorkError(Exception e) {
						onNewtorkError(e);
					}
				});

			} else {

                // Clearing the shared session data turns later setCurrentContext calls into
                // no-ops, before ResultCodeProcess.END_PROCESS_MSG is called with this activity.
                NetworkCheck.sessionData = null;

				Log.i("test", "URL IS NULL(200-1)");
				ResultCodeProcess.END_PROCESS_MSG("L1003", CommonFrameActivityStructor.this);
			}
		} catch (Exception e) {
			// A setup failure is reported like a code-1 message: to onDataException and to
			// listeners registered under the request's exec class name.
			e.printStackTrace();
			onDataException(e);
			dataBroadcastingListener(httpReqMessageHeader.getExecRequestClassName(), 1, e);
		}
	}
	
	
	/**
	 * Same flow as the file variant but posts without a file; passing false for the flag keeps
	 * whatever exec class name the caller already set, and listener routing and requestStop
	 * matching then use that name.
	 */
	public final synchronized void requestData(HttpReqMessageHeader httpReqMessageHeader, HttpResMessageHeader httpResMessageHeader , boolean isSuppliedRequestClassName) {
		try {
			String conntectionUrl = NetworkCheck.getConnectUrl(httpReqMessageHeader.getSperatorCode());

			System.out.println("-----------------------------------------------");
			System.out.println("\ufffd\uc0c7\u7570\ufffd URL: [ " +httpReqMessageHeader.getSperatorCode()+" ] : " + conntectionUrl);
			System.out.println("-----------------------------------------------");
			if ( conntectionUrl != null && conntectionUrl.length() != 0 ) {
				if(isSuppliedRequestClassName){
					httpReqMessageHeader.setExecRequestClassName(this.getClass().getName());
				}
				
				// Same handler logic as above: caches the exec class name on code 0 and passes
				// each message to the hook and to the listeners.
				HttpConnection httpConnection = new HttpConnection(new Handler() {
					
					String execRequestClassName = null;
					
					@Override
					public void handleMessage(Message msg) {
						if ( msg != null ) {
							switch ( msg.what ) {
								case 0 :
									HttpReqMessageHeader httpReqMessageHeader = msg.obj == null ? null : (HttpReqMessageHeader)msg.obj;
									if(httpReqMessageHeader != null){
										execRequestClassName = httpReqMessageHeader.getExecRequestClassName();
									}
									onDataStart(httpReqMessageHeader);
									break;
								case 1 :
									Exception e = (Exception)msg.obj;
									e.printStackTrace();	
									onDataException(e);
									break;
								case 2 :
									HttpResMessageHeader httpResMessageHeader = (HttpResMessageHeader)msg.obj;
									onDataResponseSuccess(httpResMessageHeader);
									break;
								case 3 :
									ProgressInfo progressInfo = msg.obj == null ? null : (ProgressInfo)msg.obj;
									onDataResponseProgress(progressInfo);
									break;
							}	
							dataBroadcastingListener(execRequestClassName, msg.what, msg.obj);
							super.handleMessage(msg);
						}
					};
				});

				httpConnection.post(conntectionUrl, httpReqMessageHeader, httpResMessageHeader);
				
				// Network 통신 관련 클래스 등록
				httpConnection.setHttpConnectionListener(new HttpConnection.HttpConnectionListener() {
					
					@Override
					public void newtorkStart(HttpConnection httpConnection) {
						if(networkPool != null){
							networkPool.add(httpConnection);
						}
						onNetworkStart(httpConnection);
					}
					
					@Override
					public void newtorkFinish(HttpConnection httpConnection) {
						if(networkPool != null){
							networkPool.remove(httpConnection);
						}
						onNewtorkFinish(httpConnection);
					}
					
					@Override
					public void newtorkError(Exception e) {
						onNewtorkError(e);
					}
				});

			} else {

                // As in the file variant, a missing URL clears the shared session data and ends
                // with the L1003 result message.
                NetworkCheck.sessionData = null;

				Log.i("test", "URL IS NULL(200-2)");
				ResultCodeProcess.END_PROCESS_MSG("L1003", CommonFrameActivityStructor.this);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onDataException(e);
			dataBroadcastingListener(httpReqMessageHeader.getExecRequestClassName(), 1, e);
		}
	}
	
	
	
	/**
	 * 네트워크가 시작되었을때
	 * @param httpConnection
	 */
	protected void onNetworkStart(HttpConnection httpConnection){
		
	}
	
	/**
	 * 네트워크 종료되었을때
	 * @param httpConnection
	 */
	protected void onNewtorkFinish(HttpConnection httpConnection){
		
	}
	
	/**
	 * 네트워크 에러발생시
	 * @param e
	 */
	protected void onNewtorkError(Exception e){
		
	}
	
	/**
	 * 서비스 시작 시,
	 * @param httpReqMessageHeader
	 */
	protected void onDataStart(HttpReqMessageHeader httpReqMessageHeader){
		
	}
	
	/**
	 * 데이터 수신중일때
	 * @param progressInfo
	 */
	protected void onDataResponseProgress(ProgressInfo progressInfo){
		
	}
	
	/**
	 * 정상적으로 데이터가 반환되었을때,
	 * @param httpResMessageHeader
	 */
	protected void onDataResponseSuccess(HttpResMessageHeader httpResMessageHeader ){

	}
	
	/**
	 * 서버에러일때
	 * @param httpResMessageHeader
	 */
	protected void onDataResponseError(HttpResMessageHeader httpResMessageHeader){
		
	}
	
	/**
	 * 데이터 반환때 예외발생
	 * @param e
	 */
	protected void onDataException(Exception e){
		
	}
	
	/**
	 * 요청 클래스명이 일치하는 등록된 Listener에게 통신 상태를 전달한다
	 */
	private void dataBroadcastingListener(String onDataClasskName, int httpConnectionStatus, Object objData){
		// Events without an exec class name, such as any message before the start message, reach
		// no listener.
		if(listenerPool == null || listenerPool.isEmpty() || onDataClasskName == null){
			return;
		}
		
		// Iterates a copy so a listener may add or remove listeners from inside its callback
		// without disturbing this loop.
		for (OnDataResponseListener listener : new Vector<OnDataResponseListener>(listenerPool)) {
			// Only listeners whose getOnDataClassName equals the request's exec class name are
			// called; a listener returning a subclass's fully qualified name receives that
			// subclass's requests.
			if(listener != null && onDataClasskName.equals(listener.getOnDataClassName())){
				switch ( httpConnectionStatus ) {
					case 0 :
						listener.onDataStart(objData == null ? null : (HttpReqMessageHeader)objData);
						break;
					case 1 :
						listener.onDataException(objData == null ? null : (Exception)objData);
						break;
					case 2 :
						// Code 2 splits on the response error code: the string "0" goes to
						// onDataResponseSucess, any other value to onDataResponseError.
						HttpResMessageHeader httpResMessageHeader = objData == null ? null : (HttpResMessageHeader)objData;
						
						// 정상적으로 데이터가 반환되었을때
						if(httpResMessageHeader.getErrorCode().equals("0")){
							listener.onDataResponseSucess(httpResMessageHeader);
						}
						// 서버에러
						else{
							listener.onDataResponseError(httpResMessageHeader);
						}
						break;
					case 3 :
						listener.onDataResponseProgress(objData == null ? null : (ProgressInfo)objData);
						break;
				}	
			}	
		}
	}

	/**
	 * Lets objects outside the activity hierarchy receive request events; getOnDataClassName picks
	 * the requests to receive by exec class name.
	 */
	public interface OnDataResponseListener{
		public void onDataStart(HttpReqMessageHeader httpReqMessageHeader);
		public void onDataException(Exception e);
		public void onDataResponseSucess(HttpResMessageHeader httpResMessageHeader );
		public void onDataResponseError(HttpResMessageHeader httpResMessageHeader);
		public void onDataResponseProgress(ProgressInfo progressInfo);
		public String getOnDataClassName();
	}

}
