package kr.ixriren.barcode.icubebarcode_pda.util.popupcommon;

/**
 * 
 * 공통 팝업 창 리스너
 * 
 * 
 */
public interface OnPopUpCommonListener {
    /**
     * 사용자 선택 item data를 처리하는 콜백 메서드. 클래스를 사용하는 활동에서 구현한다.
     * 
     * @param popSelectDT
     */
    void selectData(final PopUpCommonDT popSelectDT);
}
