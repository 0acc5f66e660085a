package kr.ixriren.barcode.icubebarcode_pda.activity.data;

/**
 * One business division in a list response, with a code and a name only.
 */
public class ICM_BASE00_res_DivBaseListDT {
    private String divCd;
    private String divNm;


    public ICM_BASE00_res_DivBaseListDT(String divCd, String divNm) {
        this.divCd = divCd;
        this.divNm = divNm;
    }

    public String getDivCd() {
        return divCd;
    }

    public String getDivNm() {
        return divNm;
    }
}
