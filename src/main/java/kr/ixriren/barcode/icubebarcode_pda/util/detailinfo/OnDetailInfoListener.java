package kr.ixriren.barcode.icubebarcode_pda.util.detailinfo;

//외부에서 업무처리에 대한 스테이트 기반의 사용자 정의 리스너 구현.
public interface OnDetailInfoListener {
	
	/**
	 * Used by the warehouse dialogs; it carries the button type only, with no row.
	 */
	public void selectData(DetailInfoDT detailInfoDT);
	
	/**
	 * The serial delete passes its chosen row as objData.
	 */
	public void selectData(DetailInfoDT detailInfoDT, Object objData);

}
