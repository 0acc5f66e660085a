package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start;

/**
 * Class : [바코드]외주수정삭제 삭제 데이터 클래스
 * 설명 : [바코드]외주수정삭제 삭제 데이터 클래스
 */
public class OS_MAT_WORK_DELETE_D_DT {
    /**
     * 작업번호
     */
    private String workNb;
    /**
     * 작업순번
     */
    private String workSq;
    /**
     * 품번
     */
    private String itemCd;
    /**
     * 수량
     */
    private String itemQt;
    /**
     * 바코드
     */
    private String barCd;

    /**
     * 생성자
     */
    public OS_MAT_WORK_DELETE_D_DT(String workNb, String workSq, String itemCd, String itemQt, String barCd) {
        // A delete is described by work number, work sequence, item code, quantity and barcode,
        // with no move number or lot. Values are stored as passed with no checks. The quantity is
        // a string, so its number format is up to whoever builds and reads this object.
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.barCd = barCd;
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

    /**
     * 작업순번 GETTER
     */
    public String getWorkSq() {
        return workSq;
    }

    /**
     * 작업순번 SETTER
     */
    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    /**
     * 품번 GETTER
     */
    public String getItemCd() {
        return itemCd;
    }

    /**
     * 품번 SETTER
     */
    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    /**
     * 수량 GETTER
     */
    public String getItemQt() {
        return itemQt;
    }

    /**
     * 수량 SETTER
     */
    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    /**
     * 바코드 GETTER
     */
    public String getBarCd() {
        return barCd;
    }

    /**
     * 바코드 SETTER
     */
    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }
}
