/*
 * Plain mutable holder of six String values (workNb, itemTxt, acctFg, insertId, strSeq, cnt). The
 * constructor sets them together, and each has its own getter and setter. strSeq and cnt are kept
 * as text with no parsing, so a non-numeric or empty value is stored without error.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start;

public class P_LINVINSP_POST_SELECT_D_DT {
    private String workNb;
    private String itemTxt;
    private String acctFg;
    private String insertId;
    private String strSeq;
    private String cnt;

    /**
     * All six parameters are Strings, so swapping two of them, such as strSeq and cnt, compiles
     * and silently stores each value in the other's field.
     */
    public P_LINVINSP_POST_SELECT_D_DT(String workNb, String itemTxt, String acctFg, String insertId, String strSeq, String cnt) {
        this.workNb = workNb;
        this.itemTxt = itemTxt;
        this.acctFg = acctFg;
        this.insertId = insertId;
        this.strSeq = strSeq;
        this.cnt = cnt;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getItemTxt() {
        return itemTxt;
    }

    public void setItemTxt(String itemTxt) {
        this.itemTxt = itemTxt;
    }

    public String getAcctFg() {
        return acctFg;
    }

    public void setAcctFg(String acctFg) {
        this.acctFg = acctFg;
    }

    public String getInsertId() {
        return insertId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public String getStrSeq() {
        return strSeq;
    }

    public void setStrSeq(String strSeq) {
        this.strSeq = strSeq;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }
}
