/*
 * Holds one result of five Strings: cdSysdef, nmSysdef and three flags, cdFlag1 to cdFlag3. The
 * constructor takes them in that order, and because all five are Strings, swapped flag arguments
 * compile without error. Unlike P_ITEM_CHECK_DT_res and C_BAR086DT_res, it has no no-argument
 * constructor, so every instance starts with all five values supplied.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.data;

public class ERP001DT_res { //싱글
    private String cdSysdef;
    private String nmSysdef;
    private String cdFlag1;
    private String cdFlag2;
    private String cdFlag3;

    public ERP001DT_res(String cdSysdef, String nmSysdef, String cdFlag1, String cdFlag2, String cdFlag3) {
        this.cdSysdef = cdSysdef;
        this.nmSysdef = nmSysdef;
        this.cdFlag1 = cdFlag1;
        this.cdFlag2 = cdFlag2;
        this.cdFlag3 = cdFlag3;
    }

    public String getCdSysdef() {
        return cdSysdef;
    }

    public void setCdSysdef(String cdSysdef) {
        this.cdSysdef = cdSysdef;
    }

    public String getNmSysdef() {
        return nmSysdef;
    }

    public void setNmSysdef(String nmSysdef) {
        this.nmSysdef = nmSysdef;
    }

    public String getCdFlag1() {
        return cdFlag1;
    }

    public void setCdFlag1(String cdFlag1) {
        this.cdFlag1 = cdFlag1;
    }

    public String getCdFlag2() {
        return cdFlag2;
    }

    public void setCdFlag2(String cdFlag2) {
        this.cdFlag2 = cdFlag2;
    }

    public String getCdFlag3() {
        return cdFlag3;
    }

    public void setCdFlag3(String cdFlag3) {
        this.cdFlag3 = cdFlag3;
    }
}
