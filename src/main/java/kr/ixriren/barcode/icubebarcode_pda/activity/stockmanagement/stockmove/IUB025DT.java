/*
 * Holds seven string values: comCd, fromplantcd, fromSLcd, toplantcd, toSLcd, empcd and IOdate.
 * They can be set all at once, or one by one after the empty constructor. The class implements
 * Serializable, so instances can be written to and read from Java object streams, with the fixed
 * serialVersionUID keeping the stored form compatible.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

import java.io.Serializable;

public class IUB025DT implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6576361070507933999L;
    private String comCd;
    private String fromplantcd;
    private String fromSLcd;
    private String toplantcd;
    private String toSLcd;
    private String empcd;
    private String IOdate;

    /**
     * Leaves every field null, so code that builds the object this way must fill it through the
     * setters.
     */
    public IUB025DT() {
    }

    public IUB025DT(String comCd, String fromplantcd, String fromSLcd, String toplantcd, String toSLcd, String empcd, String IOdate) {
        this.comCd = comCd;
        this.fromplantcd = fromplantcd;
        this.fromSLcd = fromSLcd;
        this.toplantcd = toplantcd;
        this.toSLcd = toSLcd;
        this.empcd = empcd;
        this.IOdate = IOdate;
    }

    public String getComCd() {
        return comCd;
    }

    public void setComCd(String comCd) {
        this.comCd = comCd;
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

    public String getIOdate() {
        return IOdate;
    }

    public void setIOdate(String IOdate) {
        this.IOdate = IOdate;
    }
}
