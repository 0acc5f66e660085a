/*
 * Gives TabHostActivity this menu's layout, four tab titles and four fragment classes.
 * TabHostActivity pairs them by position for both the tab and the page contents, so reordering one
 * list without the other mislabels pages.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.WarehouseInRegularFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import.WarehouseInImportFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.WarehouseInReturnFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.WarehouseInEditDeleteFragment;

/**
 * 입고처리 (N_BAR001). Regular is page 0: it is the one tab that takes setMenuVisibility(true)
 * before its view exists.
 */
public class Tab_WarehouseInActivity extends TabHostActivity {

    public Tab_WarehouseInActivity() {
        // The offscreen limit becomes 4, so the import, return and edit/delete fragments are
        // created before they are first shown. Adding a title without a class makes getItem index
        // past the class array.
        super(R.layout.tabbar_warehouse_in,
                new String[]{"정상입고", "수입입고", "입고반품", "수정/삭제"},
                WarehouseInRegularFragment.class,
                WarehouseInImportFragment.class,
                WarehouseInReturnFragment.class,
                WarehouseInEditDeleteFragment.class);
    }
}
