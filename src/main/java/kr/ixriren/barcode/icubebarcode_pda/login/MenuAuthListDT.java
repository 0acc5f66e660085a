/*
 * Mutable record of ten strings for one menu entry: identity, placement and type fields plus the
 * four flags gi, gd, gu and gs, all stored as text with no parsing or checks.
 */
package kr.ixriren.barcode.icubebarcode_pda.login;

public class MenuAuthListDT {
	private String idMenu;      //메뉴Code
	private String nmMenu;      //메뉴명
	private String cdLocation;  //메뉴위치
	/**
	 * Level is a string, so ordering levels with compareTo is textual: "10" sorts before "9".
	 */
	private String menuLevel;   //메뉴Level
	private String fgType;      //메뉴폴더구분
	private String fgGrant;     //메뉴유형
	/**
	 * This class never interprets these four values; what each stored string means is left to the
	 * code that sets and reads them.
	 */
	private String gi; //조회
	private String gd; //출력
	private String gu; //수정
	private String gs; //저장
	

	public MenuAuthListDT(String idMenu, String nmMenu,
			String cdLocation, String menuLevel,
			String fgType, String fgGrant,
			String gi, String gd,
			String gu, String gs) {
		// Fields are assigned through the public setters rather than directly, so a subclass
		// overriding a setter would have its override run during construction.
		this.setIdMenu(idMenu);
		this.setNmMenu(nmMenu);
		this.setCdLocation(cdLocation);
		this.setMenuLevel(menuLevel);
		this.setFgType(fgType);
		this.setFgGrant(fgGrant);
		this.setGi(gi);
		this.setGd(gd);
		this.setGu(gu);
		this.setGs(gs);
	}

	public String getIdMenu() {
		return idMenu;
	}

	public void setIdMenu(String idMenu) {
		this.idMenu = idMenu;
	}

	public String getNmMenu() {
		return nmMenu;
	}

	public void setNmMenu(String nmMenu) {
		this.nmMenu = nmMenu;
	}

	public String getCdLocation() {
		return cdLocation;
	}

	public void setCdLocation(String cdLocation) {
		this.cdLocation = cdLocation;
	}

	public String getMenuLevel() {
		return menuLevel;
	}

	public void setMenuLevel(String menuLevel) {
		this.menuLevel = menuLevel;
	}

	public String getFgType() {
		return fgType;
	}

	public void setFgType(String fgType) {
		this.fgType = fgType;
	}

	public String getFgGrant() {
		return fgGrant;
	}

	public void setFgGrant(String fgGrant) {
		this.fgGrant = fgGrant;
	}

	public String getGi() {
		return gi;
	}

	public void setGi(String gi) {
		this.gi = gi;
	}

	public String getGd() {
		return gd;
	}

	public void setGd(String gd) {
		this.gd = gd;
	}

	public String getGu() {
		return gu;
	}

	public void setGu(String gu) {
		this.gu = gu;
	}

	public String getGs() {
		return gs;
	}

	public void setGs(String gs) {
		this.gs = gs;
	}
}
