/*
 * Carries one result row of the work-performance warehouse-in search. Every value is a String,
 * including dates and quantities. The data adapter reads nine of the twenty fields to fill its
 * columns: woCd, docCd, docDt, itemCd, itemNm, aleadyWrQt, targetWrQt, wrQt and possibleWrQt. The
 * others are only stored and exposed through getters and setters. No field is checked or
 * converted, so whatever text is set is exactly what the list shows.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein;

public class P_MFB0160_SELECT_H_DT_res {
	
	private String woCd;                 //지시번호
	private String docCd;                //실적번호
	private String docDt;                //실적일자
	private String itemCd;               //품번
	private String itemNm;               //품명
	private String itemDc;               //규격
	private String unitDc;               //단위
	private String wrQt;                 //가입고수량
	private String targetWrQt;           //대상수량
	/**
	 * The name is spelled aleadyWrQt, and its getter and setter use that same spelling.
	 */
	private String aleadyWrQt;           //실적수량
	private String possibleWrQt;         //가능수량
	/**
	 * This code field and movelocCd below share the same Korean label, but they are separate
	 * fields with separate accessors.
	 */
	private String movebaselocCd;        //이동창고코드
	private String movebaselocNm;        //이동창고명
	private String movelocCd;            //이동창고코드
	private String movelocNm;            //이동창고명
	private String pjtCd;                //프로젝트
	private String lotNb;                //실적LOT번호
	private String lotFg;                //LOT여부
	private String memoCd;               //메모
	private String checkPen;             //선택

	/**
	 * The no-argument constructor leaves all twenty fields null, so each value has to be set one
	 * by one through the setters.
	 */
	public P_MFB0160_SELECT_H_DT_res(){}

	/**
	 * All twenty parameters are Strings taken in declaration order, so an argument in the wrong
	 * place compiles and simply lands in the wrong field. Adding a field means updating this
	 * signature and every caller.
	 */
	public P_MFB0160_SELECT_H_DT_res(String woCd, String docCd, String docDt, String itemCd, String itemNm, String itemDc, String unitDc, String wrQt, String targetWrQt, String aleadyWrQt, String possibleWrQt, String movebaselocCd, String movebaselocNm, String movelocCd, String movelocNm, String pjtCd, String lotNb, String lotFg, String memoCd, String checkPen){
		this.woCd            = woCd           ;
		this.docCd           = docCd          ;
		this.docDt           = docDt          ;
		this.itemCd          = itemCd         ;
		this.itemNm          = itemNm         ;
		this.itemDc          = itemDc         ;
		this.unitDc          = unitDc         ;
		this.wrQt            = wrQt           ;
		this.targetWrQt      = targetWrQt     ;
		this.aleadyWrQt      = aleadyWrQt     ;
		this.possibleWrQt    = possibleWrQt   ;
		this.movebaselocCd   = movebaselocCd  ;
		this.movebaselocNm   = movebaselocNm  ;
		this.movelocCd       = movelocCd      ;
		this.movelocNm       = movelocNm      ;
		this.pjtCd           = pjtCd          ;
		this.lotNb           = lotNb          ;
		this.lotFg           = lotFg          ;
		this.memoCd          = memoCd         ;
		this.checkPen        = checkPen       ;
	}

	public String getWoCd() {
		return woCd;
	}

	public void setWoCd(String woCd) {
		this.woCd = woCd;
	}

	public String getDocCd() {
		return docCd;
	}

	public void setDocCd(String docCd) {
		this.docCd = docCd;
	}

	public String getDocDt() {
		return docDt;
	}

	public void setDocDt(String docDt) {
		this.docDt = docDt;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getItemNm() {
		return itemNm;
	}

	public void setItemNm(String itemNm) {
		this.itemNm = itemNm;
	}

	public String getItemDc() {
		return itemDc;
	}

	public void setItemDc(String itemDc) {
		this.itemDc = itemDc;
	}

	public String getUnitDc() {
		return unitDc;
	}

	public void setUnitDc(String unitDc) {
		this.unitDc = unitDc;
	}

	/**
	 * Returned unchanged and shown directly in the eighth data column. Keeping it a String means
	 * setText shows the text rather than treating it as a resource ID.
	 */
	public String getWrQt() {
		return wrQt;
	}

	public void setWrQt(String wrQt) {
		this.wrQt = wrQt;
	}

	public String getTargetWrQt() {
		return targetWrQt;
	}

	public void setTargetWrQt(String targetWrQt) {
		this.targetWrQt = targetWrQt;
	}

	public String getAleadyWrQt() {
		return aleadyWrQt;
	}

	public void setAleadyWrQt(String aleadyWrQt) {
		this.aleadyWrQt = aleadyWrQt;
	}

	public String getPossibleWrQt() {
		return possibleWrQt;
	}

	public void setPossibleWrQt(String possibleWrQt) {
		this.possibleWrQt = possibleWrQt;
	}

	public String getMovebaselocCd() {
		return movebaselocCd;
	}

	public void setMovebaselocCd(String movebaselocCd) {
		this.movebaselocCd = movebaselocCd;
	}

	public String getMovebaselocNm() {
		return movebaselocNm;
	}

	public void setMovebaselocNm(String movebaselocNm) {
		this.movebaselocNm = movebaselocNm;
	}

	public String getMovelocCd() {
		return movelocCd;
	}

	public void setMovelocCd(String movelocCd) {
		this.movelocCd = movelocCd;
	}

	public String getMovelocNm() {
		return movelocNm;
	}

	public void setMovelocNm(String movelocNm) {
		this.movelocNm = movelocNm;
	}

	public String getPjtCd() {
		return pjtCd;
	}

	public void setPjtCd(String pjtCd) {
		this.pjtCd = pjtCd;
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

	public String getMemoCd() {
		return memoCd;
	}

	public void setMemoCd(String memoCd) {
		this.memoCd = memoCd;
	}

	/**
	 * Like every other field, this is held as a String, so any meaning given to its text is
	 * decided by the code that reads it.
	 */
	public String getCheckPen() {
		return checkPen;
	}

	public void setCheckPen(String checkPen) {
		this.checkPen = checkPen;
	}
}
