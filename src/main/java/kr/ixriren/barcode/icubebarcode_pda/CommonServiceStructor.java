/*
 * Sends HTTP requests from a plain object, outside any Android component, through HttpConnection.
 * Each event goes to overridable hooks and to OnDataResponseListener objects whose class name
 * matches the request, and live connections are tracked in networkPool. requestData looks up the
 * URL, stamps the runtime class name, posts, and pools the connection when it starts; requestStop
 * closes matching pooled connections. When the URL is empty or missing, requestData returns with
 * no callback and leaves the session data untouched. Callbacks arrive on the Looper of the thread
 * that calls requestData.
 */
package kr.ixriren.barcode.icubebarcode_pda;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ixriren.android.common.http.HttpConnection;
import com.ixriren.android.common.http.ProgressInfo;

import java.util.Vector;

import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;

public class CommonServiceStructor {

	private static final String TAG = CommonServiceStructor.class.getSimpleName();

	/**
	 * Vector synchronizes each add and remove call, since those two methods are not synchronized
	 * themselves.
	 */
	private Vector<OnDataResponseListener> listenerPool = new Vector<CommonServiceStructor.OnDataResponseListener>();
	/**
	 * Holds connections from newtorkStart to newtorkFinish; requestStop searches only this set.
	 */
	private Vector<HttpConnection> networkPool = new Vector<HttpConnection>();
	
	
	/**
	 * A null listener is ignored; duplicates are kept, and each stored copy is called for every
	 * matching event.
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
	 * Closes pooled connections matching both the exec class name and the header's type; a null
	 * name is logged and closes nothing.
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
				// The exec class name compared here is the one requestData stamped: the runtime
				// subclass name unless the caller passed false.
				HttpReqMessageHeader httpReqMessageHeader = (HttpReqMessageHeader)httpConnection.getRequestHttpUserMessage();
				if ( httpReqMessageHeader != null 
						&& requestClassName.equals(httpReqMessageHeader.getExecRequestClassName()) 
						&& requedstHttpMessageCode == httpReqMessageHeader.getType() ) {
					// Closed and removed at once instead of waiting for newtorkFinish.
					httpConnection.close();
					
					if(networkPool != null){
						networkPool.remove(httpConnection);
					}
				}
			}
		}
	}
	
	/**
	 * Ignores the message type: every pooled request under this class name is closed.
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
	 * Default form; stamps this object's runtime class name into the request.
	 */
	public synchronized void requestData(HttpReqMessageHeader httpReqMessageHeader, HttpResMessageHeader httpResMessageHeader) {
		requestData(httpReqMessageHeader, httpResMessageHeader , true);
	}
	
	
	/**
	 * Needs a non-null header; the URL comes from NetworkCheck by separator code, and with no URL
	 * nothing is posted and nothing is reported.
	 */
	public final synchronized void requestData(HttpReqMessageHeader httpReqMessageHeader, HttpResMessageHeader httpResMessageHeader , boolean isSuppliedRequestClassName) {
		try {
			String conntectionUrl = NetworkCheck.getConnectUrl(httpReqMessageHeader.getSperatorCode());
			System.out.println("-----------------------------------------------");
			System.out.println("*?\uc0c7\u7570? URL: [ " +httpReqMessageHeader.getSperatorCode()+" ] : " + conntectionUrl);
			System.out.println("-----------------------------------------------");
			if ( conntectionUrl != null && conntectionUrl.length() != 0 ) {
				if(isSuppliedRequestClassName){
					httpReqMessageHeader.setExecRequestClassName(this.getClass().getName());
				}
				
				// Built without a Looper argument, the Handler binds to the calling thread's
				// Looper; on a thread without one its construction throws, and the catch below
				// reports that exception.
				HttpConnection httpConnection = new HttpConnection(new Handler() {
					
					// Taken from the code-0 start message; later codes reuse it to find listeners,
					// and until it is set broadcasting does nothing.
					String execRequestClassName = null;
					
					@Override
					public void handleMessage(Message msg) {
						if ( msg != null ) {
							// Codes: 0 start header, 1 exception, 2 response header, 3 progress;
							// the hook runs first, then the listeners.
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
					
					// Pool membership follows the connection's start and finish callbacks; errors
					// reach only onNewtorkError and leave the pool unchanged.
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

			}
		} catch (Exception e) {
			// Setup failures go out as code 1 to the hook and to matching listeners, the same path
			// a network exception takes.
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
		// Needs the exec class name; when it is null no listener is called.
		if(listenerPool == null || listenerPool.isEmpty() || onDataClasskName == null){
			return;
		}
		
		// Iterates a copy so listeners can unregister during their own callback.
		for (OnDataResponseListener listener : new Vector<OnDataResponseListener>(listenerPool)) {
			if(listener != null && onDataClasskName.equals(listener.getOnDataClassName())){
				switch ( httpConnectionStatus ) {
					case 0 :
						listener.onDataStart(objData == null ? null : (HttpReqMessageHeader)objData);
						break;
					case 1 :
						listener.onDataException(objData == null ? null : (Exception)objData);
						break;
					case 2 :
						// Error code "0" calls onDataResponseSucess and any other value calls
						// onDataResponseError; for example, a code of "1" is reported as a server
						// error.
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
	 * getOnDataClassName must return the exec class name of the requests to receive; with the
	 * default requestData call, that is the requesting object's getClass().getName().
	 */
	public interface OnDataResponseListener{
		public void onDataStart(HttpReqMessageHeader httpReqMessageHeader);
		public void onDataException(Exception e);
		public void onDataResponseSucess(HttpResMessageHeader httpResMessageHeader);
		public void onDataResponseError(HttpResMessageHeader httpResMessageHeader);
		public void onDataResponseProgress(ProgressInfo progressInfo);
		public String getOnDataClassName();
	}
}
