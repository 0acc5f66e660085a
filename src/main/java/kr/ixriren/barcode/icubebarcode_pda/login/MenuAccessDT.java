/*
 * Wraps one list of MenuListDT objects; the constructor stores the given reference and the getter
 * returns that same list, so changes made through it show up here.
 */
package kr.ixriren.barcode.icubebarcode_pda.login;

import java.util.ArrayList;

public class MenuAccessDT {
	private ArrayList<MenuListDT> menuList;

	public MenuAccessDT(ArrayList<MenuListDT> menuList) {
		this.menuList = menuList;
	}
	public ArrayList<MenuListDT> getMenuList() {
		return menuList;
	}
	public void setMenuList(ArrayList<MenuListDT> menuList) {
		this.menuList = menuList;
	}
}
