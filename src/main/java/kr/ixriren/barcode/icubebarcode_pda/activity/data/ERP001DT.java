/*
 * Holds two String values, comCd and codeNm, set by the constructor and replaceable through
 * setters; neither is checked for null or blank.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.data;

public class ERP001DT { //매개변수
    private String comCd;
    private String codeNm;

    public ERP001DT(String comCd, String codeNm) {
        this.comCd = comCd;
        this.codeNm = codeNm;
    }

    public String getComCd() {
        return comCd;
    }

    public void setComCd(String comCd) {
        this.comCd = comCd;
    }

    public String getCodeNm() {
        return codeNm;
    }

    public void setCodeNm(String codeNm) {
        this.codeNm = codeNm;
    }
}
