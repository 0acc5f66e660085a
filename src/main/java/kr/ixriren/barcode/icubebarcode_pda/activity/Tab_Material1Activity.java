package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.support.v4.app.Fragment;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.MaterialManage1_Material_ProductionWarehouseOutFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn.MaterialManage1_Material_ProductionReturnFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.MaterialManage1_Material_ProductionEditDeleteFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.MaterialManage1_Performance_ProductionWarehouseInFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.MaterialManage1_Performance_productionReturnFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.MaterialManage1_Performance_ProductionEditDeleteFragment;

/**
 * 자재관리1 (N_BAR004): material tabs (out, return, edit/delete), then performance tabs (in,
 * return, edit/delete). Production out is page 0: it takes setMenuVisibility(true) before its
 * view exists.
 */
public class Tab_Material1Activity extends TabHostActivity {

    private static final String[] TAB_TITLES = {"생산출고", "생산반납", "출고수정/삭제", "생산입고", "입고반납", "입고수정/삭제"};

    @Override
    protected int getTabbarLayoutId() {
        return R.layout.tabbar_material1;
    }

    @Override
    protected String[] getTabTitles() {
        return TAB_TITLES;
    }

    @Override
    protected Fragment newTabFragment(int position) {
        switch (position) {
            case 0:
                return new MaterialManage1_Material_ProductionWarehouseOutFragment();
            case 1:
                return new MaterialManage1_Material_ProductionReturnFragment();
            case 2:
                return new MaterialManage1_Material_ProductionEditDeleteFragment();
            case 3:
                return new MaterialManage1_Performance_ProductionWarehouseInFragment();
            case 4:
                return new MaterialManage1_Performance_productionReturnFragment();
            case 5:
                return new MaterialManage1_Performance_ProductionEditDeleteFragment();
            default:
                return null;
        }
    }
}
