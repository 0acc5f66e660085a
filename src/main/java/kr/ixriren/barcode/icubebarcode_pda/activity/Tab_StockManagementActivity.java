/*
 * Gives TabHostActivity this menu's layout, four tab titles and four fragment classes, paired by
 * index. The page count and the fragment for each page both follow position, so both lists must
 * change together.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.StockManagementMoveFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockstatus.StockManagementStockStatusFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.serialstatus.StockManagementSerialStatusFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.StockManagementEditDeleteFragment;

/**
 * 재고관리 (N_BAR003). Move is page 0: it takes setMenuVisibility(true) before its view exists.
 */
public class Tab_StockManagementActivity extends TabHostActivity {

    public Tab_StockManagementActivity() {
        // Tab 2 ("시리얼현황") calls setCurrentItem(2), and getItem(2) builds the serial status
        // fragment. The offscreen limit of 4 makes every page exist before its first display.
        super(R.layout.tabbar_stock_management,
                new String[]{"재고이동", "재고현황", "시리얼현황", "수정/삭제"},
                StockManagementMoveFragment.class,
                StockManagementStockStatusFragment.class,
                StockManagementSerialStatusFragment.class,
                StockManagementEditDeleteFragment.class);
    }
}
