/*
 * Plain mutable holder of six String values (workNb, itemCd, serialCd, inspQt, lotNb, insertIp).
 * The constructor sets them together, and each has its own getter and setter. inspQt is kept as
 * text, so no numeric check or rounding happens here and the given string is returned as is.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start;

public class P_LINVINSP_POST_INSERT_D_DT {
    private String workNb;
    private String itemCd;
    private String serialCd;
    private String inspQt;
    private String lotNb;
    private String insertIp;

    /**
     * All six parameters are Strings, so a caller that swaps two of them, such as serialCd and
     * lotNb, still compiles and stores each value in the wrong field.
     */
    public P_LINVINSP_POST_INSERT_D_DT(String workNb, String itemCd, String serialCd, String inspQt, String lotNb, String insertIp) {
        this.workNb = workNb;
        this.itemCd = itemCd;
        this.serialCd = serialCd;
        this.inspQt = inspQt;
        this.lotNb = lotNb;
        this.insertIp = insertIp;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getInspQt() {
        return inspQt;
    }

    public void setInspQt(String inspQt) {
        this.inspQt = inspQt;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getInsertIp() {
        return insertIp;
    }

    public void setInsertIp(String insertIp) {
        this.insertIp = insertIp;
    }
}
