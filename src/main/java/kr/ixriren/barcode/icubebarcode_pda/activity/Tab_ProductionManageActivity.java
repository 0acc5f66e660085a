/*
 * Gives TabHostActivity this menu's layout, nine tab titles and nine fragment classes, matched by
 * index. The titles run in groups: three order-based registrations, the same three process-based
 * ones, then material use, edit/delete and performance warehouse-in. TabHostActivity takes the
 * page count from the titles and builds page i from class i, so both lists must stay the same
 * length and in the same order.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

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

    /**
     * The framework creates this activity through its public no-argument constructor, so the tab
     * list is fixed here and the Intent supplies only the action-bar title.
     */
    public Tab_ProductionManageActivity() {
        // Page 0 is the production worktype fragment. It is the only page that can get
        // setMenuVisibility(true) before its view exists, so moving another class into slot 0
        // changes that order for that fragment. With nine titles the offscreen limit is 9, so all
        // nine fragments are built at once. For example, tab 6 ("자재사용") maps to setCurrentItem(6)
        // and getItem(6), which is MaterialUseFragment.
        super(R.layout.tabbar_production_manage,
                new String[]{"생산실적(지시)", "작업실적(지시)", "외주실적(지시)", "생산실적(공정)", "작업실적(공정)", "외주실적(공정)", "자재사용", "수정/삭제", "실적입고"},
                Production_PerformanceRegistration_worktypeFragment.class,
                Work_PerformanceRegistration_worktypeFragment.class,
                Outsourcing_PerformanceRegistration_worktypeFragment.class,
                Production_PerformanceRegistration_processtypeFragment.class,
                Work_PerformanceRegistration_processtypeFragment.class,
                Outsourcing_PerformanceRegistration_processtypeFragment.class,
                MaterialUseFragment.class,
                ProductionManagement_EditDeleteFragment.class,
                WorkPerformanceWarehouseInFragment.class);
    }
}
