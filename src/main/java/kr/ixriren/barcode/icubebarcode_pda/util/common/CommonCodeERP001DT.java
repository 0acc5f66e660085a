/*
 * Groups five lists of common code entries, kept in the fields ma_B000005, ma_B000040, ma_B000009,
 * ma_B000010 and sa_B000021. A caller either fills them together through ERP001DP, which passes
 * each argument to its setter, or sets them one at a time. Each getter returns the stored list
 * itself, so edits made through it change the held data.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.common;

import java.util.ArrayList;

public class CommonCodeERP001DT {

	private ArrayList<CommonCodeERP001DT_res_itemList> ma_B000005;
	private ArrayList<CommonCodeERP001DT_res_itemList> ma_B000040;
	private ArrayList<CommonCodeERP001DT_res_itemList> ma_B000009;
	private ArrayList<CommonCodeERP001DT_res_itemList> ma_B000010;
	private ArrayList<CommonCodeERP001DT_res_itemList> sa_B000021;

	public CommonCodeERP001DT() {
	}


	/**
	 * The argument order must match the field order above. Any argument may be null and is stored
	 * as given.
	 */
	public void ERP001DP(ArrayList<CommonCodeERP001DT_res_itemList> ma_B000005,ArrayList<CommonCodeERP001DT_res_itemList> ma_B000040
			, ArrayList<CommonCodeERP001DT_res_itemList> ma_B000009, ArrayList<CommonCodeERP001DT_res_itemList> ma_B000010
			, ArrayList<CommonCodeERP001DT_res_itemList> sa_B000021)
	{
		setMa_B000005(ma_B000005);
		setMa_B000040(ma_B000040);
		setMa_B000009(ma_B000009);
		setMa_B000010(ma_B000010);
		setSa_B000021(sa_B000021);
	}
	public ArrayList<CommonCodeERP001DT_res_itemList> getMa_B000005() {
		return ma_B000005;
	}

	public void setMa_B000005(ArrayList<CommonCodeERP001DT_res_itemList> ma_B000005) {
		this.ma_B000005 = ma_B000005;
	}

	public ArrayList<CommonCodeERP001DT_res_itemList> getMa_B000040() {
		return ma_B000040;
	}

	public void setMa_B000040(ArrayList<CommonCodeERP001DT_res_itemList> ma_B000040) {
		this.ma_B000040 = ma_B000040;
	}

	public ArrayList<CommonCodeERP001DT_res_itemList> getMa_B000009() {
		return ma_B000009;
	}

	public void setMa_B000009(ArrayList<CommonCodeERP001DT_res_itemList> ma_B000009) {
		this.ma_B000009 = ma_B000009;
	}

	public ArrayList<CommonCodeERP001DT_res_itemList> getMa_B000010() {
		return ma_B000010;
	}

	public void setMa_B000010(ArrayList<CommonCodeERP001DT_res_itemList> ma_B000010) {
		this.ma_B000010 = ma_B000010;
	}

	public ArrayList<CommonCodeERP001DT_res_itemList> getSa_B000021() {
		return sa_B000021;
	}

	public void setSa_B000021(ArrayList<CommonCodeERP001DT_res_itemList> sa_B000021) {
		this.sa_B000021 = sa_B000021;
	}
}
