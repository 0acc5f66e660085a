/*
 * Gives TabHostActivity this menu's layout, six tab titles and six fragment classes, matched by
 * index. TabHostActivity counts pages from the titles and instantiates class i for page i, so both
 * lists must stay the same length and in the same order.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.WarehouseOutRegularFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export.WarehouseOutExportFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order.WarehouseOutOrderFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.exception_serialbarcode.WarehouseOutExceptionSerialBarcodeFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.WarehouseOutReturnFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.WarehouseOutEditDeleteFragment;

/**
 * 출고처리 (N_BAR002). Regular is page 0: it is the one tab that takes setMenuVisibility(true)
 * before its view exists.
 */
public class Tab_WarehouseOutActivity extends TabHostActivity {

    /**
     * Android instantiates activities through a public no-argument constructor, so the tab set is
     * fixed here instead of coming from the Intent.
     */
    public Tab_WarehouseOutActivity() {
        // Tab 3 ("예외시리얼") selects page 3, and getItem(3) builds the exception serial barcode
        // fragment. With six titles the offscreen limit is 6, so all pages exist before they are
        // shown, which the non-first fragments need because they read their views on their first
        // visible call.
        super(R.layout.tabbar_warehouse_out,
                new String[]{"정상출고", "수출출고", "주문출고", "예외시리얼", "출고반품", "수정/삭제"},
                WarehouseOutRegularFragment.class,
                WarehouseOutExportFragment.class,
                WarehouseOutOrderFragment.class,
                WarehouseOutExceptionSerialBarcodeFragment.class,
                WarehouseOutReturnFragment.class,
                WarehouseOutEditDeleteFragment.class);
    }
}
