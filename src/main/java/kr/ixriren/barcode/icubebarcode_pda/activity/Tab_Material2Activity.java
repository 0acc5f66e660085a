/*
 * Gives TabHostActivity this menu's layout, six tab titles and six fragment classes, paired by
 * index. TabHostActivity reads the page count from the titles and picks each page's fragment from
 * the class at the same position, so both lists must grow, shrink and reorder together.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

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

    /**
     * Activities are created by the framework through a public no-argument constructor, so the
     * whole tab setup is fixed here rather than taken from the launching Intent.
     */
    public Tab_Material2Activity() {
        // Position links title and fragment: tab 4 ("외주반출") calls setCurrentItem(4), and
        // getItem(4) instantiates the fifth class, the outsourcing return fragment. With six
        // titles the offscreen limit is 6, so every fragment is created before its first display,
        // which the non-first pages rely on.
        super(R.layout.tabbar_material2,
                new String[]{"외주출고", "외주반납", "출고수정/삭제", "외주입고", "외주반출", "입고수정/삭제"},
                MaterialManage2_Material_OutsourcingWarehouseOutFragment.class,
                MaterialManage2_Material_OutsourcingReturnFragment.class,
                MaterialManage2_Material_OutsourcingEditDeleteFragment.class,
                MaterialManage2_Performance_OutsourcingWarehouseInFragment.class,
                MaterialManage2_Performance_OutsourcingReturnFragment.class,
                MaterialManage2_Performance_OutsourcingEditDeleteFragment.class);
    }
}
