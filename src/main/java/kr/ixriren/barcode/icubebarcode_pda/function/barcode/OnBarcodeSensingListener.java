package kr.ixriren.barcode.icubebarcode_pda.function.barcode;

/**
 * BarcodeScanner keeps one static listener, so only the last one set receives calls.
 */
public interface OnBarcodeSensingListener {
    /**
     * 키값에 따라서 바코드 처리
     * @param barcode 키값
     */
    void onSuccess(String barcode);

    /**
     * barcode fail
     */
    void onFail();

    void oninitComponents();
}
