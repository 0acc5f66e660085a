package kr.ixriren.barcode.icubebarcode_pda.activity.commoncode;

/**
 * One location entry of a warehouse: a code and a name.
 */
public class ICM_BASE01_2DT_res_plant { //싱글
    private String locCd;
    private String locNm;

    public ICM_BASE01_2DT_res_plant(String locCd, String locNm) {
        this.locCd = locCd;
        this.locNm = locNm;
    }

    public String getLocCd() {
        return locCd;
    }

    public String getLocNm() {
        return locNm;
    }
}
