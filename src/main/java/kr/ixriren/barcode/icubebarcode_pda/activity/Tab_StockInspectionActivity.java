/*
 * Gives TabHostActivity this menu's layout and two index-matched tabs: registration on page 0 and
 * edit/delete on page 1.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.StockInspectionRegistFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.StockInspectionEditDeleteFragment;

/**
 * 재고실사 (N_BAR009). Regist is page 0: it takes setMenuVisibility(true) before its view exists.
 */
public class Tab_StockInspectionActivity extends TabHostActivity {

    public Tab_StockInspectionActivity() {
        // The offscreen limit becomes 2, so edit/delete is created before it is first shown. The
        // two arrays must keep the same length, because the count comes from the titles.
        super(R.layout.tabbar_stock_inspection,
                new String[]{"실사등록", "수정/삭제"},
                StockInspectionRegistFragment.class,
                StockInspectionEditDeleteFragment.class);
    }
}
