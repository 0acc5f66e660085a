package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.support.v4.app.Fragment;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.MaterialManage2_Material_OutsourcingWarehouseOutFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.MaterialManage2_Material_OutsourcingReturnFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.MaterialManage2_Material_OutsourcingEditDeleteFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.MaterialManage2_Performance_OutsourcingWarehouseInFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.MaterialManage2_Performance_OutsourcingReturnFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.MaterialManage2_Performance_OutsourcingEditDeleteFragment;

/**
 * 자재관리2 (N_BAR005): material tabs (out, return, edit/delete), then performance tabs (in,
 * return, edit/delete). Outsourcing out is page 0: it takes setMenuVisibility(true) before its
 * view exists.
 */
public class Tab_Material2Activity extends TabHostActivity {

    private static final String[] TAB_TITLES = {"외주출고", "외주반납", "출고수정/삭제", "외주입고", "외주반출", "입고수정/삭제"};

    @Override
    protected int getTabbarLayoutId() {
        return R.layout.tabbar_material2;
    }

    @Override
    protected String[] getTabTitles() {
        return TAB_TITLES;
    }

    @Override
    protected Fragment newTabFragment(int position) {
        switch (position) {
            case 0:
                return new MaterialManage2_Material_OutsourcingWarehouseOutFragment();
            case 1:
                return new MaterialManage2_Material_OutsourcingReturnFragment();
            case 2:
                return new MaterialManage2_Material_OutsourcingEditDeleteFragment();
            case 3:
                return new MaterialManage2_Performance_OutsourcingWarehouseInFragment();
            case 4:
                return new MaterialManage2_Performance_OutsourcingReturnFragment();
            case 5:
                return new MaterialManage2_Performance_OutsourcingEditDeleteFragment();
            default:
                return null;
        }
    }
}
