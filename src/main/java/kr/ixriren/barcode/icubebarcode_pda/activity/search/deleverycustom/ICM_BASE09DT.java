/*
 * Carries the three inputs of one ship-destination search: customer code, ship code and ship name.
 * The activity builds one per search, fills only the code or only the name depending on the search
 * mode, and hands it to MakeJSONType.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom;

/**
 * 납품처 조회 전송용 DT
 */
public class ICM_BASE09DT {
    private String custCd;
    private String shipCd;
    private String shipNm;

    public ICM_BASE09DT(String custCd, String shipCd, String shipNm) {
        this.custCd = custCd;
        this.shipCd = shipCd;
        this.shipNm = shipNm;
    }

    public String getCustCd() {
        return custCd;
    }

    public void setCustCd(String custCd) {
        this.custCd = custCd;
    }

    public String getShipCd() {
        return shipCd;
    }

    public void setShipCd(String shipCd) {
        this.shipCd = shipCd;
    }

    public String getShipNm() {
        return shipNm;
    }

    public void setShipNm(String shipNm) {
        this.shipNm = shipNm;
    }
}
