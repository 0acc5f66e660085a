package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.support.v4.app.Fragment;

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

    private static final String[] TAB_TITLES = {"정상입고", "수입입고", "입고반품", "수정/삭제"};

    @Override
    protected int getTabbarLayoutId() {
        return R.layout.tabbar_warehouse_in;
    }

    @Override
    protected String[] getTabTitles() {
        return TAB_TITLES;
    }

    @Override
    protected Fragment newTabFragment(int position) {
        switch (position) {
            case 0:
                return new WarehouseInRegularFragment();
            case 1:
                return new WarehouseInImportFragment();
            case 2:
                return new WarehouseInReturnFragment();
            case 3:
                return new WarehouseInEditDeleteFragment();
            default:
                return null;
        }
    }
}
