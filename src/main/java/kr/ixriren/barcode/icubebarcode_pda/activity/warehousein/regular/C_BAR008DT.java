/*
 * A Serializable bean of three Strings (rcvNb, fg, itemCd), set through the constructor or the
 * setters. Fields not passed in stay null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

import java.io.Serializable;

public class C_BAR008DT implements Serializable {

	private static final long serialVersionUID = 703311429850678502L;
	
	private String rcvNb;
	private String fg;
	private String itemCd;
	
	public C_BAR008DT() {
		super();
	}

	/**
	 * 파라미터가 있는 생성자
	 * @param rcvNb
	 * @param fg
	 * @param itemCd
	 */
	public C_BAR008DT(String rcvNb, String fg, String itemCd) {
		// Arguments are stored in the order rcvNb, fg, itemCd. Because all three are Strings, a
		// wrong order is not caught at compile time.
		this.rcvNb = rcvNb;
		this.fg = fg;
		this.itemCd = itemCd;
	}

	public String getRcvNb() {
		return rcvNb;
	}

	public void setRcvNb(String rcvNb) {
		this.rcvNb = rcvNb;
	}

	public String getFg() {
		return fg;
	}

	public void setFg(String fg) {
		this.fg = fg;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}
}
