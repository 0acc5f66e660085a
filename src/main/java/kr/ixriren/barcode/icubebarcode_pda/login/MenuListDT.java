/*
 * Wraps one list of SubMenuListDT entries, storing and returning the same list reference it was
 * given, with no copy.
 */
package kr.ixriren.barcode.icubebarcode_pda.login;

import java.util.ArrayList;

public class MenuListDT {
	private ArrayList<SubMenuListDT> list;

	public MenuListDT(ArrayList<SubMenuListDT> list) {
		this.list = list;
	}
	public ArrayList<SubMenuListDT> getList() {
		return list;
	}
	public void setList(ArrayList<SubMenuListDT> list) {
		this.list = list;
	}
}
