package kr.ixriren.barcode.icubebarcode_pda.activity.commoncode;

import java.util.ArrayList;

/**
 * One workplace (business division) entry: a code, a name and its list of
 * ICM_BASE01_2DT_res_warehouse entries. The list is stored by reference and may be null.
 */
public class ICM_BASE01_2DT_res_workplace { //싱글
    private String divCd;
    private String divNm;
    private ArrayList<ICM_BASE01_2DT_res_warehouse> List;

    public ICM_BASE01_2DT_res_workplace(String divCd, String divNm, ArrayList<ICM_BASE01_2DT_res_warehouse> list) {
        this.divCd = divCd;
        this.divNm = divNm;
        List = list;
    }

    public String getDivCd() {
        return divCd;
    }

    public String getDivNm() {
        return divNm;
    }

    public ArrayList<ICM_BASE01_2DT_res_warehouse> getList() {
        return List;
    }
}
