/*
 * Callback with one no-argument method for implementers to run once an animation finishes.
 */
package kr.ixriren.barcode.icubebarcode_pda.login;

public interface OnAnimatioinFinishListener {
	void onAnimationFinished();
}
