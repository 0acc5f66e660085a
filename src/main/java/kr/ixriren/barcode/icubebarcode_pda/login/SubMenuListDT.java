/*
 * Mutable record for one submenu entry. The constructor fills the menu code, name, app type, start
 * URL, web title, download URL and version, while the three icon-related strings stay null until
 * setIcon or their single setters are called. ContentTileDT calls getDefaultPath().equals on this
 * record, so defaultPath must be set before a tile is built from it.
 */
package kr.ixriren.barcode.icubebarcode_pda.login;

public class SubMenuListDT {
	private String defaultPath;
	private String mainIcon;
	private String navigationIcon;
	private String menuCd;
	private String menuNm;
	private String appType;
	private String startUrl;
	private String webTitle;
	private String fileDownUrl;
	private String ver; //버전

	public SubMenuListDT(String menuCd, String menuNm, String appType,
			String startUrl, String webTitle, String fileDownUrl, String ver) {
		super();
		this.menuCd = menuCd;
		this.menuNm = menuNm;
		this.appType = appType;
		this.startUrl = startUrl;
		this.webTitle = webTitle;
		this.fileDownUrl = fileDownUrl;
		this.ver = ver;
	}
	
	/**
	 * Sets all three icon fields together; passing "-1" as defaultPath makes ContentTileDT use its
	 * bundled image instead of reading icon files.
	 */
	public void setIcon(String defaultPath, String mainIcon, String navigationIcon) {
		this.defaultPath = defaultPath;
		this.mainIcon = mainIcon;
		this.navigationIcon = navigationIcon;
	}
	
	public void setDefaultPath(String defaultPath) {
		this.defaultPath = defaultPath;
	}
	
	public void setMainIcon(String mainIcon) {
		this.mainIcon = mainIcon;
	}
	
	public void setNavigationIcon(String navigationIcon) {
		this.navigationIcon = navigationIcon;
	}
	
	public String getDefaultPath() {
		return defaultPath;
	}
	public String getMainIcon() {
		// Unlike the other getters, this returns "" instead of null when no main icon was set, so
		// a file path built from it never contains the text "null".
		String tempMainIcon = ""; //대체이미지
		if(mainIcon != null) {
			tempMainIcon = mainIcon;
		}
		return tempMainIcon;
	}
	public String getNavigationIcon() {
		return navigationIcon;
	}
	public String getMenuCd() {
		return menuCd;
	}
	public void setMenuCd(String menuCd) {
		this.menuCd = menuCd;
	}
	public String getMenuNm() {
		return menuNm;
	}
	public void setMenuNm(String menuNm) {
		this.menuNm = menuNm;
	}
	public String getAppType() {
		return appType;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
	public String getStartUrl() {
		return startUrl;
	}
	public void setStartUrl(String startUrl) {
		this.startUrl = startUrl;
	}
	public String getWebTitle() {
		return webTitle;
	}
	public void setWebTitle(String webTitle) {
		this.webTitle = webTitle;
	}
	public String getFileDownUrl() {
		return fileDownUrl;
	}
	public void setFileDownUrl(String fileDownUrl) {
		this.fileDownUrl = fileDownUrl;
	}
	public String getVer() {
		return ver;
	}
	public void setVer(String ver) {
		this.ver = ver;
	}
}
