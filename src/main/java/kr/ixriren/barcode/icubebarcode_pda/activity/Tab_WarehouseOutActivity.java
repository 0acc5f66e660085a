package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.support.v4.app.Fragment;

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

    private static final String[] TAB_TITLES = {"정상출고", "수출출고", "주문출고", "예외시리얼", "출고반품", "수정/삭제"};

    @Override
    protected int getTabbarLayoutId() {
        return R.layout.tabbar_warehouse_out;
    }

    @Override
    protected String[] getTabTitles() {
        return TAB_TITLES;
    }

    @Override
    protected Fragment newTabFragment(int position) {
        switch (position) {
            case 0:
                return new WarehouseOutRegularFragment();
            case 1:
                return new WarehouseOutExportFragment();
            case 2:
                return new WarehouseOutOrderFragment();
            case 3:
                return new WarehouseOutExceptionSerialBarcodeFragment();
            case 4:
                return new WarehouseOutReturnFragment();
            case 5:
                return new WarehouseOutEditDeleteFragment();
            default:
                return null;
        }
    }
}
