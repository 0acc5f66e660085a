package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start;

/**
 * Class : [바코드]외주수정삭제 수정 데이터 클래스
 * 설명 : [바코드]외주수정삭제 수정 데이터 클래스
 */
public class OS_MAT_WORK_UPDATE_D_DT {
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
     * 작업수량
     */
    private String workQt;
    /**
     * lot번호
     */
    private String lotNb;
    /**
     * 프로젝트코드
     */
    private String pjtCd;
    /**
     * 관리항목코드
     */
    private String mgmtCd;

    /**
     * 생성자
     */
    public OS_MAT_WORK_UPDATE_D_DT(String workNb, String workSq, String itemCd, String workQt, String lotNb, String pjtCd, String mgmtCd) {
        // An update is keyed by work number and sequence and carries item code, quantity, lot,
        // project and management item. Unlike the delete request, the quantity is named workQt and
        // there is no barcode. All seven are positional Strings stored without checks, so
        // arguments must follow the declared order.
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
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
     * 작업수량 GETTER
     */
    public String getWorkQt() {
        return workQt;
    }

    /**
     * 작업수량 SETTER
     */
    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    /**
     * lot번호 GETTER
     */
    public String getLotNb() {
        return lotNb;
    }

    /**
     * lot번호 SETTER
     */
    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    /**
     * 프로젝트코드 GETTER
     */
    public String getPjtCd() {
        return pjtCd;
    }

    /**
     * 프로젝트코드 SETTER
     */
    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    /**
     * 관리항목코드 GETTER
     */
    public String getMgmtCd() {
        return mgmtCd;
    }

    /**
     * 관리항목코드 SETTER
     */
    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }
}
