/*
 * Holds baselocFgCd and baselocFgNm with a list of ICM_BASE01_2DT_res_workplace entries. The
 * constructor and setList keep the caller's ArrayList by reference, not a copy, so later changes
 * to it show through getList.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.commoncode;

import java.util.ArrayList;

public class ICM_BASE01_2DT_res {   //응답
    private String baselocFgCd;
    private String baselocFgNm;
    private ArrayList<ICM_BASE01_2DT_res_workplace> List;

    public ICM_BASE01_2DT_res(String baselocFgCd, String baselocFgNm, ArrayList<ICM_BASE01_2DT_res_workplace> list) {
        this.baselocFgCd = baselocFgCd;
        this.baselocFgNm = baselocFgNm;
        // No this. is needed because the field List and the parameter list differ in case.
        List = list;
    }

    public String getBaselocFgCd() {
        return baselocFgCd;
    }

    public void setBaselocFgCd(String baselocFgCd) {
        this.baselocFgCd = baselocFgCd;
    }

    public String getBaselocFgNm() {
        return baselocFgNm;
    }

    public void setBaselocFgNm(String baselocFgNm) {
        this.baselocFgNm = baselocFgNm;
    }

    public ArrayList<ICM_BASE01_2DT_res_workplace> getList() {
        return List;
    }

    public void setList(ArrayList<ICM_BASE01_2DT_res_workplace> list) {
        List = list;
    }
}
