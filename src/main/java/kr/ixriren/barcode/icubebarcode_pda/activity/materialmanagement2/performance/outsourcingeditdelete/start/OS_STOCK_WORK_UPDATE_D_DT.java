/*
 * Carries seven string values for one outsourcing update: work number and sequence, item code,
 * work quantity, LOT, project code and management code. Each value, the quantity included, is a
 * String, and the class only stores and returns them.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start;

/**
 * 외주정정 수정
 */

public class OS_STOCK_WORK_UPDATE_D_DT {

    // 양품이동번호
    private String workNb;

    // 양품이동순번
    private String workSq;

    // 품번
    private String itemCd;

    // 작업수량
    private String workQt;

    // LOT
    private String lotNb;

    // 프로젝트
    private String pjtCd;

    // 관리자원
    private String mgmtCd;

    /**
     * All seven parameters are Strings in the order workNb, workSq, itemCd, workQt, lotNb, pjtCd,
     * mgmtCd. Swapping two still compiles and stores the values under the wrong fields.
     */
    public OS_STOCK_WORK_UPDATE_D_DT(String workNb, String workSq, String itemCd, String workQt, String lotNb, String pjtCd, String mgmtCd) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }
}
