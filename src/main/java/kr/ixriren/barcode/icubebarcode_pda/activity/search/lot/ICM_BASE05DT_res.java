/*
 * Holds one row of the ICM_BASE05 lot query result: item code, lot number and quantity, all kept
 * as strings. SearchLotActivity builds rows from the response and SearchLOTAdapter displays them.
 * The chosen row goes back to the calling screen as a Serializable intent extra.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.lot;

import java.io.Serializable;

public class ICM_BASE05DT_res implements Serializable {


	private static final long serialVersionUID = -202721082117403450L;
    /**
     * 품목코드
     */
	private String itemCd;
	/**
     * LOT번호
     */
	private String lotNb;
	/**
     * 수량
     */
	private String qty;
	
    public ICM_BASE05DT_res() {

    }


    /**
     * SearchLotActivity's parser passes an empty string for any key missing from a response
     * element, so rows built there never hold null.
     */
    public ICM_BASE05DT_res(String itemCd, String lotNb, String qty) {
        this.itemCd = itemCd;
        this.lotNb = lotNb;
        this.qty = qty;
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


	public String getQty() {
		return qty;
	}


	public void setQty(String qty) {
		this.qty = qty;
	}

}
