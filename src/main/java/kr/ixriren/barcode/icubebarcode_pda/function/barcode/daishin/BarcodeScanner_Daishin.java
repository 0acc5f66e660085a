/*
 * Connects to a barcode service and passes its scans to the shared listener held by the base
 * class. initScan binds to the service and registers mBarcodeReadBroadCast for decoded-data
 * broadcasts. When the bind completes, the connection callback stores the remote interface and
 * posts a message to ServiceConnectionHandler, which switches the service to broadcast delivery.
 * Each broadcast then becomes onSuccess or onFail on the listener. openScan uses mBarcode, which
 * is only set once the service has connected, so it must be called after that. unInitScan undoes
 * both registrations.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.barcode.daishin;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import app.dsic.barcodetray.IBarcodeInterface;

import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;

public class BarcodeScanner_Daishin extends BarcodeScanner{

	private Context 	context;
	/**
	 * Assigned in onServiceConnected and set back to null in onServiceDisconnected, so it is null
	 * between bindService and the first connection.
	 */
	private IBarcodeInterface mBarcode; //바코드 인터페이스
    private final String        TAG = "ScanResult";
    
    /**
     * Message codes that the connection callbacks send to ServiceConnectionHandler and that its
     * switch dispatches on.
     */
    private final int 	    SERVICE_CONNECTED 				= 0;
    private final int 		SERVICE_DISCONNECTED 			= 1;
    
    /**
     * Created with Handler's no-argument constructor, so its messages run on the looper of the
     * thread that builds this scanner.
     */
    private ServiceConnectionHandler mServiceConnectionHandler	= new ServiceConnectionHandler();
    
    
    @Override
	public void setOnBarcodeSensingListener(OnBarcodeSensingListener onBarcodeSensingListener) {
		super.setOnBarcodeSensingListener(onBarcodeSensingListener);
	}



	@Override
	public void initScan(Context _context) {

		// Kept for unInitScan and for the alert that Connect shows.
		context = _context;

        // Binding is asynchronous; the result only arrives later through
        // srvConn.onServiceConnected.
        _context.bindService(new Intent("app.dsic.barcodetray.IBarcodeInterface"), srvConn, Context.BIND_AUTO_CREATE); 
        // This action must match the one onReceive checks, or every broadcast would be ignored.
        _context.registerReceiver(mBarcodeReadBroadCast, new IntentFilter("app.dsic.barcodetray.BARCODE_BR_DECODING_DATA"));
		
	}
	
	
	@Override
	public void setUseBarcode(boolean useYN) {
		super.setUseBarcode(useYN);
	}



	@Override
	public void openScan() {
		super.openScan();
		

			try {

				
				// Scanning is enabled only when the use flag is set.
				if(super.isUseBarcode()){
					mBarcode.SetScanEnable(true);
				}
				
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		
			
			
	}
	
	
	@Override
	public void unInitScan() {
		try{
			// Both calls share one try, so an IllegalArgumentException from unregistering also
			// skips the unbind.
			context.unregisterReceiver(mBarcodeReadBroadCast);
			context.unbindService(srvConn);
            
		}catch(IllegalArgumentException iae){
			// 이미 종료한 경우 아무것도 하지 않는다.
		}
		
	}

	@Override
	public void resetScanner() {
		super.resetScanner();
		// Clearing the listener makes later broadcasts stop at the first check in onReceive.
		setUseBarcode(false);
		setOnBarcodeSensingListener(null);
	}


	/*
	 * 바코드 등록
	 * */
	private ServiceConnection srvConn = new ServiceConnection()
		{
		public void onServiceConnected(ComponentName className, IBinder service)
		{
		// Turns the raw binder into the callable remote interface.
		mBarcode = IBarcodeInterface.Stub.asInterface(service);

        // The receive-type setup is posted rather than run here, so it executes later on the
        // handler's thread.
        mServiceConnectionHandler.sendEmptyMessage(SERVICE_CONNECTED);
		}
		
		public void onServiceDisconnected(ComponentName className)
		{
        // The message is queued before the field is cleared, and the Disconnect handler does
        // nothing.
        mServiceConnectionHandler.sendEmptyMessage(SERVICE_DISCONNECTED);
        mBarcode = null;
		}
		};
		
		
		
		
		/**
		 * 바코드 서비스 연결/해제 메시지를 처리한다.
		 * */
		class ServiceConnectionHandler extends Handler
		{
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				
				// Any other message code is ignored.
				switch(msg.what)
				{
					case SERVICE_CONNECTED: Connect(); break;
					case SERVICE_DISCONNECTED: Disconnect(); break;
				}
			}
			
			private void Connect()
			{
				try
				{					
					// With no interface, the user sees an alert asking them to restart the app
					// once the device setup is done.
					if(mBarcode == null)
					{
						CommonDialog.showSimpleAlertDialog(context, "모바일 세팅이 끝난 후 앱을 재실행 해주세요");
					}
					else
					{
						try
						{
							// Used as a probe: if it throws NullPointerException, Connect returns
							// without setting the receive type.
							mBarcode.GetRecvType();
						}
						catch(java.lang.NullPointerException npe)
						{
							return;
						}
						
						// Passes the ordinal of INTENT_EVENT, so the enum order must match the
						// integers the service expects.
						mBarcode.SetRecvType(BarcodeDeclaration.RECEIVE_TYPE.INTENT_EVENT.ordinal());
					}
				}
				catch(RemoteException re)
				{
					re.printStackTrace();
				}				
			}
			
			private void Disconnect()
			{
			}
			
		}
		
		
		

		
		BroadcastReceiver mBarcodeReadBroadCast = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent) {
				
				// While no listener is set, or while a progress bar or alert is on screen, scans
				// are dropped rather than queued.
				if(onBarcodeSensingListener == null)
				{
					return;
				}
				
				if(CommonDialog.isProgressBarShowing())
				{
					return;
				}
				
				if(CommonDialog.isSimpleAlertDialogShowing())
				{
					return;
				}
				

				if(intent.getAction().equals("app.dsic.barcodetray.BARCODE_BR_DECODING_DATA"))
				{
					// A missing symbology extra defaults to -1 before fromInteger maps it.
					BarcodeDeclaration.SYMBOLOGY_IDENT decodeType = BarcodeDeclaration.SYMBOLOGY_IDENT.fromInteger(intent.getIntExtra("EXTRA_BARCODE_DECODED_SYMBOLE", -1));
					
					// Any symbology other than NOT_READ counts as a success, and a missing data
					// extra gives onSuccess an empty string.
					if(decodeType != BarcodeDeclaration.SYMBOLOGY_IDENT.NOT_READ)
					{
						String data = "";
						
						if(intent.hasExtra("EXTRA_BARCODE_DECODED_DATA"))
						{
							data = intent.getStringExtra("EXTRA_BARCODE_DECODED_DATA");
						}
						else
						{
							data = "";
						}
						
						Log.i(TAG, "Scanner Result : " + data);
						onBarcodeSensingListener.onSuccess(data);
						
					}
					else
					{
						
						// On a failed read, any data that came with it is only logged and is not
						// passed to the listener.
						String resultString = "";
						if(intent.hasExtra("EXTRA_BARCODE_DECODED_DATA"))
						{
							resultString = intent.getStringExtra("EXTRA_BARCODE_DECODED_DATA");
						}
						
						Log.i(TAG, "Scanner Result : " + resultString);
						onBarcodeSensingListener.onFail();
					}
					
				}
				
			}	
			
		};
		
}
