package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

/**
 * Class : C_BAR030DT
 * Comment : 입고바코드조회(파라미터)
 */
public class C_BAR030DT {

    /**
     * The barcode text to look up, stored as given with no check.
     */
    private String barCd;

    public C_BAR030DT(String barCd) {
        this.barCd = barCd;
    }

    public String getBarCd() {
        return barCd;
    }
}
