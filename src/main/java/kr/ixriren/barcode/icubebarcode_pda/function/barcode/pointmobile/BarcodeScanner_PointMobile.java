/*
 * Reads scans from a scanner SDK and reports each one through the base class's listener. initScan
 * registers mScanResultReceiver for the scanner's user-message broadcast, then initialises the
 * decoder and configures it. On each broadcast the receiver pulls the latest result into the
 * shared DecodeResult. A boolean extra on that broadcast then decides between onSuccess and
 * onFail. The scanner and result objects are static, so every instance shares them.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.barcode.pointmobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import device.common.DecodeResult;
import device.sdk.ScanManager;

import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;

public class BarcodeScanner_PointMobile extends BarcodeScanner{

	private Context context;
	private String TAG = "barcode";
	
	/**
	 * Static fields live for the whole process and are shared by every instance of this class.
	 */
	private static ScanManager mScanner = new ScanManager();
	private static DecodeResult mDecodeResult = new DecodeResult();

	
    @Override
	public void setOnBarcodeSensingListener(OnBarcodeSensingListener onBarcodeSensingListener) {
		super.setOnBarcodeSensingListener(onBarcodeSensingListener);
	}



	@Override
	public void initScan(Context _context) {

		context = _context;
        
		// The receiver is registered before the decoder is initialised.
		_context.registerReceiver(mScanResultReceiver, new IntentFilter("device.common.USERMSG"));

		if (mScanner != null) {
		   mScanner.aDecodeAPIInit();
		   // 초기화 후 잠시 대기
		   try {
			// Blocks the calling thread for 500 ms between API initialisation and the settings
			// calls below.
			Thread.sleep(500);
		   } catch (InterruptedException e) {
		   }
		   // Enables decoding, then sets result type 0.
		   mScanner.aDecodeSetDecodeEnable(1);
		   mScanner.aDecodeSetResultType(0);
        
		}
		
		
	}
	
	
	@Override
	public void setUseBarcode(boolean useYN) {
		super.setUseBarcode(useYN);
	}



	/**
	 * Only delegates to the base class; no device call is made here.
	 */
	@Override
	public void openScan() {
		super.openScan();
		
	}
	
	
	@Override
	public void unInitScan() {
		try{
			// Only the receiver is unregistered here, and a repeated call is absorbed by the
			// catch.
			context.unregisterReceiver(mScanResultReceiver);	
		}catch(IllegalArgumentException iae){
			// 이미 종료한 경우 아무것도 하지 않는다.
		}
		
	}

	@Override
	public void resetScanner() {
		super.resetScanner();
		setUseBarcode(false);
		setOnBarcodeSensingListener(null);
	}



	BroadcastReceiver mScanResultReceiver = new BroadcastReceiver()
	{

		@Override
		public void onReceive(Context context, Intent intent) {

			if (mScanner != null) {
			  // The shared result object is passed through recycle() and filled with the latest
			  // decode, then read by toString().
			  mScanner.aDecodeGetResult(mDecodeResult.recycle());

			  String barcodeResult = mDecodeResult.toString();
			  
			  // Success is taken from the broadcast extra, which defaults to false if it is
			  // missing.
			  boolean isReadSuccess = intent.getBooleanExtra("EXTRA_USERMSG", false);
			  
			  Log.i(TAG, "**POINT MOBILE SCAN RESULT : " + barcodeResult + "(" + isReadSuccess + ")");
			  
			  // Results are dropped while a progress bar shows or no listener is set. This
			  // receiver does not check for alert dialogs.
			  if (barcodeResult != null && !CommonDialog.isProgressBarShowing()
					  && onBarcodeSensingListener != null)
			  {
				  
				  if(isReadSuccess)
				  {
					  onBarcodeSensingListener.onSuccess(barcodeResult);
				  }
				  else
				  {
					  onBarcodeSensingListener.onFail();
				  }
			  }
			}

		}
	};

	

	
		
}
