/*
 * Holds the six string parameters of the ICM_BASE05 lot query. SearchLotActivity fills one through
 * the six-argument constructor from its intent extras and the preselected item, then hands it to
 * MakeJSONType to build the JSON request body. The getters and setters only read and write the
 * fields, with no validation or defaults.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.lot;

import java.io.Serializable;

public class ICM_BASE05DT implements Serializable {


	private static final long serialVersionUID = -4720944959931234224L;

	
    /**
     * 사업장코드
     */
	private String divCd;
    
    /**
     * 창고코드
     */
    private String whCd;
    
    /**
     * 창고상세코드
     */
    private String lcCd;
    
    /**
     * 품목코드
     */
    private String itemCd;
    
    /**
     * LOT번호
     */
    private String lotNb;
    
    /**
     * LOT 관리여부
     */
    private String lotFg;
    
    
    public ICM_BASE05DT() {

    }


    /**
     * Each argument is stored in the field of the same position. Because all six are strings,
     * swapping two arguments compiles and silently stores them in the wrong fields.
     */
    public ICM_BASE05DT(String divCd, String whCd, String lcCd, String itemCd, String lotNb, String lotFg) {
        this.divCd = divCd;
        this.whCd = whCd;
        this.lcCd = lcCd;
        this.itemCd = itemCd;
        this.lotNb = lotNb;
        this.lotFg = lotFg;
    }

    public String getDivCd() {
        return divCd;
    }

    public void setDivCd(String divCd) {
        this.divCd = divCd;
    }

	public String getWhCd() {
		return whCd;
	}

	public void setWhCd(String whCd) {
		this.whCd = whCd;
	}

	public String getLcCd() {
		return lcCd;
	}

	public void setLcCd(String lcCd) {
		this.lcCd = lcCd;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getLotNb() {
		return lotNb;
	}

	public void setLotNb(String lotNb) {
		this.lotNb = lotNb;
	}

	public String getLotFg() {
		return lotFg;
	}

	public void setLotFg(String lotFg) {
		this.lotFg = lotFg;
	}

}
