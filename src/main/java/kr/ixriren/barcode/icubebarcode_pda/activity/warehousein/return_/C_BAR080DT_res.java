/*
 * Mutable record of eight strings for one row that DataDialog_WarehouseInReturnDetailAdapter shows
 * in eight text views, from rcvSq through poQt in field order. poQtDsp and poQt are kept as text
 * and are only run through Common's helpers at display time, so no numeric parsing happens here.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

public class C_BAR080DT_res {
	private String rcvSq;
	private String itemCd;
	private String itemNm;
	private String itemDc;
	private String lotNb;
	private String unitDc;
	private String poQtDsp;
	private String poQt;
	
	/**
	 * Leaves all eight fields null; a row built this way shows nothing until the setters are
	 * called.
	 */
	public C_BAR080DT_res() {
		
	}
	
	/**
	 * Eight same-typed parameters, so argument order must follow the field order exactly.
	 */
	public C_BAR080DT_res(String _rcvSq, String _itemCd, String _itemNm, String _itemDc, String _lotNb
						, String _unitDc, String _poQtDsp, String _poQt) {
		rcvSq = _rcvSq;
		itemCd = _itemCd;
		itemNm = _itemNm;
		itemDc = _itemDc;
		lotNb = _lotNb;
		unitDc = _unitDc;
		poQtDsp = _poQtDsp;
		poQt = _poQt;
	}

	public String getRcvSq() {
		return rcvSq;
	}

	public void setRcvSq(String _rcvSq) {
		this.rcvSq = _rcvSq;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String _itemCd) {
		this.itemCd = _itemCd;
	}

	public String getItemNm() {
		return itemNm;
	}

	public void setItemNm(String _itemNm) {
		this.itemNm = _itemNm;
	}

	public String getItemDc() {
		return itemDc;
	}

	public void setItemDc(String _itemDc) {
		this.itemDc = _itemDc;
	}

	public String getLotNb() {
		return lotNb;
	}

	public void setLotNb(String _lotNb) {
		this.lotNb = _lotNb;
	}

	public String getUnitDc() {
		return unitDc;
	}

	public void setUnitDc(String _unitDc) {
		this.unitDc = _unitDc;
	}

	public String getPoQtDsp() {
		return poQtDsp;
	}

	public void setPoQtDsp(String _poQtDsp) {
		this.poQtDsp = _poQtDsp;
	}

	public String getPoQt() {
		return poQt;
	}

	public void setPoQt(String _poQt) {
		this.poQt = _poQt;
	}
	
	
}
