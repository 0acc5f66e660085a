package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.support.v4.app.Fragment;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.StockInspectionRegistFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.StockInspectionEditDeleteFragment;

/**
 * 재고실사 (N_BAR009). Regist is page 0: it takes setMenuVisibility(true) before its view exists.
 */
public class Tab_StockInspectionActivity extends TabHostActivity {

    private static final String[] TAB_TITLES = {"실사등록", "수정/삭제"};

    @Override
    protected int getTabbarLayoutId() {
        return R.layout.tabbar_stock_inspection;
    }

    @Override
    protected String[] getTabTitles() {
        return TAB_TITLES;
    }

    @Override
    protected Fragment newTabFragment(int position) {
        switch (position) {
            case 0:
                return new StockInspectionRegistFragment();
            case 1:
                return new StockInspectionEditDeleteFragment();
            default:
                return null;
        }
    }
}
