/*
 * Mutable holder for six strings that the constructor sets together and that are then read or
 * replaced one at a time through getters and setters. Nothing is validated, so null or empty
 * values pass straight through.
 */
package kr.ixriren.barcode.icubebarcode_pda.login;

public class HybridWebContentsDT {
	private String setPath; //설정파일경로
	private String fileNm; //파일이름
	/**
	 * The size is held as text, so callers must parse it before any numeric use.
	 */
	private String fileSize; //파일사이즈capacity
	private String downUrl; //다운로드 url
	private String funtionCd; //기능코드
	/**
	 * Versions are strings too, so equals compares them as text: "1.0" and "1.00" differ.
	 */
	private String ver; //버전
	
	
	public HybridWebContentsDT(String setPath, 
			String fileNm, String fileSize,
			String downUrl, String funtionCd, String ver) {
		super();
		this.setPath = setPath;
		this.fileNm = fileNm;
		this.fileSize = fileSize;
		this.downUrl = downUrl;
		this.funtionCd = funtionCd;
		this.ver = ver;
	}
	public String getSetPath() {
		return setPath;
	}
	public void setSetPath(String setPath) {
		this.setPath = setPath;
	}
	public String getFileNm() {
		return fileNm;
	}
	public void setFileNm(String fileNm) {
		this.fileNm = fileNm;
	}
	public String getFileSize() {
		return fileSize;
	}
	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}
	public String getDownUrl() {
		return downUrl;
	}
	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}
	public String getFuntionCd() {
		return funtionCd;
	}
	public void setFuntionCd(String funtionCd) {
		this.funtionCd = funtionCd;
	}
	public String getVer() {
		return ver;
	}
	public void setVer(String ver) {
		this.ver = ver;
	}
}
