package kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode;

/**
 * 기  능  명 : 불량코드 검색 요청 데이터<br/>
 * 프로그램ID : ICM_BASE10DT
 */
public class ICM_BASE10DT {

    /** 불량코드 */
    private String badCd;
    /** 불량명 */
    private String badNm;

    public ICM_BASE10DT(String badCd, String badNm) {
        this.badCd = badCd;
        this.badNm = badNm;
    }

    public String getBadCd() {
        return badCd;
    }

    public String getBadNm() {
        return badNm;
    }
}
