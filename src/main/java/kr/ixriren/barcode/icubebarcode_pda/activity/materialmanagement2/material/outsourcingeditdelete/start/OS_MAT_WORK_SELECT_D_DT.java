package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start;

/**
 * Class : [바코드]외주수정삭제 조회 요청 데이터 클래스
 * 설명 : [바코드]외주수정삭제 조회 요청 데이터 클래스
 */
public class OS_MAT_WORK_SELECT_D_DT {
    /**
     * 작업번호
     */
    private String workNb;

    /**
     * 생성자
     */
    public OS_MAT_WORK_SELECT_D_DT(String workNb) {
        // The work number is the only lookup key. It is stored as given, null or empty included.
        this.workNb = workNb;
    }

    /**
     * 작업번호 GETTER
     */
    public String getWorkNb() {
        return workNb;
    }

    /**
     * 작업번호 SETTER
     */
    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
