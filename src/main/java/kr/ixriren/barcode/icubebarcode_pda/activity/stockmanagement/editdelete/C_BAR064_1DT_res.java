/*
 * Carries one result row of five String fields: moveFg, moveFgTxt, workNb, workDt and moveNb.
 * DataStockManagementEditDeleteAdapter binds moveFgTxt, workNb, workDt and moveNb to its four text
 * views and does not display moveFg.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete;

public class C_BAR064_1DT_res {
    private String moveFg;
    private String moveFgTxt;
    private String workNb;
    private String workDt;
    private String moveNb;

    public String getMoveFg() {
        return moveFg;
    }

    public void setMoveFg(String moveFg) {
        this.moveFg = moveFg;
    }

    public String getMoveFgTxt() {
        return moveFgTxt;
    }

    public void setMoveFgTxt(String moveFgTxt) {
        this.moveFgTxt = moveFgTxt;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getMoveNb() {
        return moveNb;
    }

    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    /**
     * Leaves every field null so a row can be created first and filled through the setters later.
     */
    public C_BAR064_1DT_res(){
    }

    /**
     * Sets all five fields in declaration order.
     */
    public C_BAR064_1DT_res(String moveFg, String moveFgTxt, String workNb, String workDt, String moveNb) {
        this.moveFg = moveFg;
        this.moveFgTxt = moveFgTxt;
        this.workNb = workNb;
        this.workDt = workDt;
        this.moveNb = moveNb;
    }
}
