/*
 * Callback fired when a zip has been extracted to a path.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol;

public interface OnUnZipListener {
    void onFinishUnZip(String zipPath, String destroyPath);
}
