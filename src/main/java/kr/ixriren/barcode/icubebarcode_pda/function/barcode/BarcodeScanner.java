/*
 * Keeps a per-instance switch for barcode use and a listener shared through a static field.
 * initScan, unInitScan and resetScanner have empty bodies, openScan only logs, and isOpen returns
 * false whatever was called before.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.barcode;

import android.content.Context;
import android.util.Log;

public class BarcodeScanner {

    /**
     * Static, so setting it through any instance replaces the listener for all of them.
     */
    public static OnBarcodeSensingListener onBarcodeSensingListener;

    private String TAG = "scanner";
    public static final char space = 8;

    /**
     * Starts false and changes only through setUseBarcode.
     */
    private boolean useBarcode = false;

    public void setOnBarcodeSensingListener(OnBarcodeSensingListener l){
        onBarcodeSensingListener = l;
    }

    /**
     * 바코드 라이브러리 초기화
     */
    public void initScan(Context context){}
    /**
     * 바코드 라이브러리 실행
     */
    public void openScan(){
        // Nothing runs between the before and after blocks, so both print the same value.
        Log.i(TAG, "------------ open:before -------------");
        Log.i(TAG, "> useBarcode    : " + useBarcode);
        Log.i(TAG, "--------------------------------------");

        Log.i(TAG, "------------- open:after -------------");
        Log.i(TAG, "> useBarcode    : " + useBarcode);
        Log.i(TAG, "--------------------------------------");
    }
    /**
     * 바코드 라이브러리 종료
     */
    public void unInitScan(){}
    /**
     * 바코드 리셋
     */
    public void resetScanner(){}
    /**
     * 바코드 라이브러리 가동 여부
     */
    public boolean isOpen() {
        return false;
    }
    /**
     * 바코드 기능 사용여부 설정
     * @param useYN 사용여부
     */
    public void setUseBarcode(boolean useYN){

        // The logs bracket the assignment so the old and new values both appear.
        Log.i(TAG, "------------- use:before -------------");
        Log.i(TAG, "> useBarcode    : " + useBarcode);
        Log.i(TAG, "--------------------------------------");

        useBarcode = useYN;

        Log.i(TAG, "-------------- use:after -------------");
        Log.i(TAG, "> useBarcode    : " + useBarcode);
        Log.i(TAG, "--------------------------------------");
    }

    public boolean isUseBarcode(){
        return useBarcode;
    }
}
