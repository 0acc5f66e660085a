/*
 * Carries five string values for one outsourcing delete: work number and sequence, item code,
 * quantity and barcode. It stores and returns them through a full constructor and accessor pairs,
 * and does no checking or conversion of its own.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start;

/**
 * 외주정정 삭제
 */

public class OS_STOCK_WORK_DELETE_D_DT {

    // 생산입고번호
    private String workNb;

    // 생산입고순번
    private String workSq;

    // 품번
    private String itemCd;

    // 수량
    private String itemQt;

    // 바코드
    private String barCd;

    /**
     * Arguments are positional and all Strings, so the order workNb, workSq, itemCd, itemQt, barCd
     * must be kept. The quantity is passed as text, not as a number.
     */
    public OS_STOCK_WORK_DELETE_D_DT(String workNb, String workSq, String itemCd, String itemQt, String barCd) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.barCd = barCd;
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

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }
}
