package kr.ixriren.barcode.icubebarcode_pda.activity.commoncode;

import java.io.Serializable;

/**
 * The item picked on a screen (a code and its name). It travels as the "searchWord" extra to the
 * search screens, so it is Serializable. An empty item holds "" in both fields, never null,
 * because callers trim the code without a null check.
 */
public class SelectedItemDT implements Serializable {

    private static final long serialVersionUID = 8518963955211446170L;
    private String itemCd;
    private String itemNm;

    public SelectedItemDT() {
        setInit();
    }

    public SelectedItemDT(String itemCd, String itemNm) {
        this.itemCd = itemCd;
        this.itemNm = itemNm;
    }

    /**
     * Clears the selection back to "" for both fields.
     */
    public void setInit() {
        this.itemCd = "";
        this.itemNm = "";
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
}
