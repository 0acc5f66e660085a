/*
 * Callback fired when a download finishes, giving its zip location.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol;

public interface OnIConDownloadListener {
    void onFinishDownload(String funCd, String folderName, String tempZipPath, String zipFileName);
}
