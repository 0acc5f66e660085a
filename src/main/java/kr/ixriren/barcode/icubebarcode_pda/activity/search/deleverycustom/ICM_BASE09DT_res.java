/*
 * Holds one ship code and name pair. getData builds one per entry of the response List, the
 * adapter shows them, and the activity returns the chosen one as a Serializable intent extra.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom;

import java.io.Serializable;

/**
 * 납품처 조회 수신용 DT
 */
public class ICM_BASE09DT_res implements Serializable {
    private static final long serialVersionUID = 7957746888820976354L;
    private String shipCd;
    private String shipNm;

    /**
     * The no-arg form serves as the type marker passed to getData and as an empty holder for a
     * caller's preset.
     */
    public ICM_BASE09DT_res() {
    }

    public ICM_BASE09DT_res(String shipCd, String shipNm) {
        this.shipCd = shipCd;
        this.shipNm = shipNm;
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
