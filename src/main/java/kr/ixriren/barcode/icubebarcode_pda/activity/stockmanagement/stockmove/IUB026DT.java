/*
 * Holds ten string values for a single item line: comCd, worknb, itemcd, LOT and qty. The other
 * five are the same fromplantcd, fromSLcd, toplantcd, toSLcd and empcd fields that IUB025DT
 * carries. Unlike IUB025DT, this class is not Serializable and has no empty constructor, so every
 * instance is built with all ten values at once and then adjusted through its setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

public class IUB026DT {
    private String comCd;
    /**
     * Same name and type as the one field of IUB025DT_res.
     */
    private String worknb;
    private String itemcd;
    private String LOT;
    /**
     * Quantity is a String with no parsing or range check here, so zero, negative or non-numeric
     * text is stored as given.
     */
    private String qty;
    private String fromplantcd;
    private String fromSLcd;
    private String toplantcd;
    private String toSLcd;
    private String empcd;

    /**
     * Takes ten String parameters in a row, so the compiler cannot catch swapped positions such as
     * fromSLcd and toSLcd, and callers must follow this order exactly.
     */
    public IUB026DT(String comCd, String worknb, String itemcd, String LOT, String qty, String fromplantcd, String fromSLcd, String toplantcd, String toSLcd, String empcd) {
        this.comCd = comCd;
        this.worknb = worknb;
        this.itemcd = itemcd;
        this.LOT = LOT;
        this.qty = qty;
        this.fromplantcd = fromplantcd;
        this.fromSLcd = fromSLcd;
        this.toplantcd = toplantcd;
        this.toSLcd = toSLcd;
        this.empcd = empcd;
    }

    public String getComCd() {
        return comCd;
    }

    public void setComCd(String comCd) {
        this.comCd = comCd;
    }

    public String getWorknb() {
        return worknb;
    }

    public void setWorknb(String worknb) {
        this.worknb = worknb;
    }

    public String getItemcd() {
        return itemcd;
    }

    public void setItemcd(String itemcd) {
        this.itemcd = itemcd;
    }

    public String getLOT() {
        return LOT;
    }

    public void setLOT(String LOT) {
        this.LOT = LOT;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getFromplantcd() {
        return fromplantcd;
    }

    public void setFromplantcd(String fromplantcd) {
        this.fromplantcd = fromplantcd;
    }

    public String getFromSLcd() {
        return fromSLcd;
    }

    public void setFromSLcd(String fromSLcd) {
        this.fromSLcd = fromSLcd;
    }

    public String getToplantcd() {
        return toplantcd;
    }

    public void setToplantcd(String toplantcd) {
        this.toplantcd = toplantcd;
    }

    public String getToSLcd() {
        return toSLcd;
    }

    public void setToSLcd(String toSLcd) {
        this.toSLcd = toSLcd;
    }

    public String getEmpcd() {
        return empcd;
    }

    public void setEmpcd(String empcd) {
        this.empcd = empcd;
    }
}
