package kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork;

/**
 * 업무번호 사용에 따른 리스너 처리
 *
 */
public interface OnWorkNbListener {
	/**
	 * Called after a dialog button has set the flag, so getFg already returns "1" or "2".
	 */
	public void onStartWorkNb();
}
