/*
 * Carries one record of fifteen string values for a move: a date, a source group of fdivCd, fwhCd
 * and flcCd, and a matching target group of tdivCd, twhCd and tlcCd. It also holds the item,
 * quantity, serial, lot, remark, pjtCd, mgmtCd and newNumberFG. Every value is set at once by the
 * constructor and then read or replaced through matching getters and setters, with no validation
 * or conversion.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

public class C_BAR062DT {

	private String moveDt;
	private String fdivCd;
	private String fwhCd;
	private String flcCd;
	private String tdivCd;
	private String twhCd;
	private String tlcCd;
	private String itemCd;
	/**
	 * Quantity is kept as a String and nothing here parses it or checks that it is numeric, so a
	 * value such as "1,000" or "" is stored exactly as given.
	 */
	private String moveQt;
	private String serialCd;
	private String lotNb;
	private String remarkDc;
	private String pjtCd;
	private String mgmtCd;
	/**
	 * Stored as a plain String like every other field, and this class attaches no behaviour to it.
	 */
	private String newNumberFG;
	
	
        
    /**
     * The parameter order follows the field order, and all fifteen are Strings, so the compiler
     * cannot catch swapped arguments. For example, a target warehouse passed in the fwhCd slot is
     * silently accepted, so callers must follow this order exactly.
     */
    public C_BAR062DT(String moveDt, String fdivCd, String fwhCd, String flcCd, 
    		String tdivCd, String twhCd, String tlcCd, String itemCd,
    		String moveQt, String serialCd, String lotNb, String remarkDc,
    		String pjtCd, String mgmtCd, String newNumberFG
    		) {
		this.moveDt = moveDt;
		this.fdivCd = fdivCd;
		this.fwhCd = fwhCd;
		this.flcCd = flcCd;
		this.tdivCd = tdivCd;
		this.twhCd = twhCd;
		this.tlcCd = tlcCd;
		this.itemCd = itemCd;
		this.moveQt = moveQt;
		this.serialCd = serialCd;
		this.lotNb = lotNb;
		this.remarkDc = remarkDc;
		this.pjtCd = pjtCd;
		this.mgmtCd = mgmtCd;
		this.newNumberFG = newNumberFG;
	}


	public String getMoveDt() {
		return moveDt;
	}


	public void setMoveDt(String moveDt) {
		this.moveDt = moveDt;
	}


	public String getFdivCd() {
		return fdivCd;
	}


	public void setFdivCd(String fdivCd) {
		this.fdivCd = fdivCd;
	}


	public String getFwhCd() {
		return fwhCd;
	}


	public void setFwhCd(String fwhCd) {
		this.fwhCd = fwhCd;
	}


	public String getFlcCd() {
		return flcCd;
	}


	public void setFlcCd(String flcCd) {
		this.flcCd = flcCd;
	}


	public String getTdivCd() {
		return tdivCd;
	}


	public void setTdivCd(String tdivCd) {
		this.tdivCd = tdivCd;
	}


	public String getTwhCd() {
		return twhCd;
	}


	public void setTwhCd(String twhCd) {
		this.twhCd = twhCd;
	}


	public String getTlcCd() {
		return tlcCd;
	}


	public void setTlcCd(String tlcCd) {
		this.tlcCd = tlcCd;
	}


	public String getItemCd() {
		return itemCd;
	}


	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}


	public String getMoveQt() {
		return moveQt;
	}


	public void setMoveQt(String moveQt) {
		this.moveQt = moveQt;
	}


	public String getSerialCd() {
		return serialCd;
	}


	public void setSerialCd(String serialCd) {
		this.serialCd = serialCd;
	}


	public String getLotNb() {
		return lotNb;
	}


	public void setLotNb(String lotNb) {
		this.lotNb = lotNb;
	}


	public String getRemarkDc() {
		return remarkDc;
	}


	public void setRemarkDc(String remarkDc) {
		this.remarkDc = remarkDc;
	}


	public String getPjtCd() {
		return pjtCd;
	}


	public void setPjtCd(String pjtCd) {
		this.pjtCd = pjtCd;
	}


	public String getMgmtCd() {
		return mgmtCd;
	}


	public void setMgmtCd(String mgmtCd) {
		this.mgmtCd = mgmtCd;
	}


	public String getNewNumberFG() {
		return newNumberFG;
	}


	public void setNewNumberFG(String newNumberFG) {
		this.newNumberFG = newNumberFG;
	}
	

	
	
}
