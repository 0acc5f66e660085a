package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.support.v4.app.Fragment;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype.Production_PerformanceRegistration_worktypeFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformanceregistration_worktype.Work_PerformanceRegistration_worktypeFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.outsourcingperformanceregistration_worktype.Outsourcing_PerformanceRegistration_worktypeFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype.Production_PerformanceRegistration_processtypeFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformanceregistration_processtype.Work_PerformanceRegistration_processtypeFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.outsourcingperformanceregistration_processtype.Outsourcing_PerformanceRegistration_processtypeFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.materialuse.MaterialUseFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.ProductionManagement_EditDeleteFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.WorkPerformanceWarehouseInFragment;

/**
 * 생산관리 (N_BAR006). A worktype tab is page 0: the worktype fragments take
 * setMenuVisibility(true) before their view exists.
 */
public class Tab_ProductionManageActivity extends TabHostActivity {

    private static final String[] TAB_TITLES = {"생산실적(지시)", "작업실적(지시)", "외주실적(지시)", "생산실적(공정)", "작업실적(공정)", "외주실적(공정)", "자재사용", "수정/삭제", "실적입고"};

    @Override
    protected int getTabbarLayoutId() {
        return R.layout.tabbar_production_manage;
    }

    @Override
    protected String[] getTabTitles() {
        return TAB_TITLES;
    }

    @Override
    protected Fragment newTabFragment(int position) {
        switch (position) {
            case 0:
                return new Production_PerformanceRegistration_worktypeFragment();
            case 1:
                return new Work_PerformanceRegistration_worktypeFragment();
            case 2:
                return new Outsourcing_PerformanceRegistration_worktypeFragment();
            case 3:
                return new Production_PerformanceRegistration_processtypeFragment();
            case 4:
                return new Work_PerformanceRegistration_processtypeFragment();
            case 5:
                return new Outsourcing_PerformanceRegistration_processtypeFragment();
            case 6:
                return new MaterialUseFragment();
            case 7:
                return new ProductionManagement_EditDeleteFragment();
            case 8:
                return new WorkPerformanceWarehouseInFragment();
            default:
                return null;
        }
    }
}
