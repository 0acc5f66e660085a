package kr.ixriren.barcode.icubebarcode_pda.activity.data;

import kr.ixriren.barcode.icubebarcode_pda.view.popup.PopupSearchConditionDT;

/**
 * One combo box entry: a code and the name shown for it. It is the same code/name pair as
 * PopupSearchConditionDT, whose getters it uses.
 */
public class ComboBoxList extends PopupSearchConditionDT {

    public ComboBoxList(String code, String name) {
        super(code, name);
    }
}
