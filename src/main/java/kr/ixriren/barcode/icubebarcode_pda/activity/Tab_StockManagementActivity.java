package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.support.v4.app.Fragment;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.StockManagementMoveFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockstatus.StockManagementStockStatusFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.serialstatus.StockManagementSerialStatusFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.StockManagementEditDeleteFragment;

/**
 * 재고관리 (N_BAR003). Move is page 0: it takes setMenuVisibility(true) before its view exists.
 */
public class Tab_StockManagementActivity extends TabHostActivity {

    private static final String[] TAB_TITLES = {"재고이동", "재고현황", "시리얼현황", "수정/삭제"};

    @Override
    protected int getTabbarLayoutId() {
        return R.layout.tabbar_stock_management;
    }

    @Override
    protected String[] getTabTitles() {
        return TAB_TITLES;
    }

    @Override
    protected Fragment newTabFragment(int position) {
        switch (position) {
            case 0:
                return new StockManagementMoveFragment();
            case 1:
                return new StockManagementStockStatusFragment();
            case 2:
                return new StockManagementSerialStatusFragment();
            case 3:
                return new StockManagementEditDeleteFragment();
            default:
                return null;
        }
    }
}
