/*
 * Callback with a success path that carries the scanned barcode string and a failure path that
 * carries nothing.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

public interface OnHybridBarcodeSensingListener {
     void onSuccess(String barcode);
     void onFail();
}
