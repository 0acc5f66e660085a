/*
 * Stand-in for the Point Mobile scanner SDK class device.sdk.ScanManager (the device maker's SDK,
 * not part of this app). Only the members the app calls, plus the device's trigger simulateScan.
 */
package device.sdk;

import android.content.Context;
import android.content.Intent;

import device.common.DecodeResult;

/**
 * The scanner engine is one per device, so its state is static and shared by every ScanManager.
 * A scan is delivered the way the device delivers it with result type 0 (user message): the
 * decoded text is held by the engine and the broadcast "device.common.USERMSG" tells the app to
 * fetch it with aDecodeGetResult.
 */
public class ScanManager {

	public static final String ACTION_USERMSG = "device.common.USERMSG";
	public static final String EXTRA_USERMSG = "EXTRA_USERMSG";

	private static final int RESULT_TYPE_USERMSG = 0;

	private static boolean apiInit = false;
	private static boolean decodeEnable = false;
	private static int resultType = RESULT_TYPE_USERMSG;
	private static String lastDecodeValue = "";

	public void aDecodeAPIInit() {
		apiInit = true;
	}

	public void aDecodeSetDecodeEnable(int enable) {
		decodeEnable = enable == 1;
	}

	public void aDecodeSetResultType(int type) {
		resultType = type;
	}

	/**
	 * Fills result with the text of the last scan.
	 */
	public void aDecodeGetResult(DecodeResult result) {
		synchronized (ScanManager.class) {
			result.setDecodeValue(lastDecodeValue);
		}
	}

	/**
	 * The device's trigger: reads barcode as the scanner would and, when the engine is
	 * initialised with decoding enabled and result type user message, sends
	 * "device.common.USERMSG" (EXTRA_USERMSG = true, a successful read) to ctx's own package.
	 * Otherwise the scan is not delivered, as on the device.
	 */
	public static void simulateScan(Context ctx, String barcode) {
		synchronized (ScanManager.class) {
			if (!apiInit || !decodeEnable || resultType != RESULT_TYPE_USERMSG) {
				return;
			}
			lastDecodeValue = barcode;
		}
		Intent intent = new Intent(ACTION_USERMSG);
		intent.setPackage(ctx.getPackageName());
		intent.putExtra(EXTRA_USERMSG, true);
		ctx.sendBroadcast(intent);
	}
}
