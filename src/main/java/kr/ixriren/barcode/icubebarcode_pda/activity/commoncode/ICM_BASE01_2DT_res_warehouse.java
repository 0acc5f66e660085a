/*
 * Holds one baselocCd and baselocNm pair, the same two fields ICM_BASE00_res_WarehouseListDT
 * carries, plus a list of ICM_BASE01_2DT_res_plant entries. The constructor and setLocList keep
 * the given ArrayList by reference rather than copying it, so a caller that mutates it afterwards
 * changes what getLocList returns.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.commoncode;

import java.util.ArrayList;

public class ICM_BASE01_2DT_res_warehouse { //싱글
    private String baselocCd;
    private String baselocNm;
    private ArrayList<ICM_BASE01_2DT_res_plant> locList;

    public ICM_BASE01_2DT_res_warehouse(String baselocCd, String baselocNm, ArrayList<ICM_BASE01_2DT_res_plant> locList) {
        this.baselocCd = baselocCd;
        this.baselocNm = baselocNm;
        this.locList = locList;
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

    public ArrayList<ICM_BASE01_2DT_res_plant> getLocList() {
        return locList;
    }

    public void setLocList(ArrayList<ICM_BASE01_2DT_res_plant> locList) {
        this.locList = locList;
    }
}
