/*
 * Holds one baselocCd and baselocNm pair, matching the first two fields of
 * ICM_BASE01_2DT_res_warehouse. The only constructor needs both values, and setters can replace
 * either later.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.data;

public class ICM_BASE00_res_WarehouseListDT {
    private String baselocCd;
    private String baselocNm;


    public ICM_BASE00_res_WarehouseListDT(String baselocCd, String baselocNm) {
        this.baselocCd = baselocCd;
        this.baselocNm = baselocNm;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getBaselocNm() {
        return baselocNm;
    }

    public void setBaselocNm(String baselocNm) {
        this.baselocNm = baselocNm;
    }
}
