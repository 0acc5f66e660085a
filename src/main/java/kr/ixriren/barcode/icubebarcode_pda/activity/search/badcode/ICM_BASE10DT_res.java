package kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode;

import java.io.Serializable;

/**
 * One bad-code row from the search response. It is Serializable so the activity can return it as
 * an Intent extra.
 */
public class ICM_BASE10DT_res implements Serializable {

    private static final long serialVersionUID = 8217738909829160673L;

    //불량코드
    private String badCd;
    //불량명
    private String badNm;

    public ICM_BASE10DT_res() {

    }

    public ICM_BASE10DT_res(String badCd, String badNm) {
        this.badCd = badCd;
        this.badNm = badNm;
    }

    public String getBadCd() {
        return badCd;
    }

    public void setBadCd(String badCd) {
        this.badCd = badCd;
    }

    public String getBadNm() {
        return badNm;
    }

    public void setBadNm(String badNm) {
        this.badNm = badNm;
    }
}
