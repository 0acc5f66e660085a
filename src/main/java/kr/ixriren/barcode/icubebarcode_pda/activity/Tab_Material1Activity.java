/*
 * Gives TabHostActivity the layout, six tab titles and six fragment classes for this menu.
 * TabHostActivity makes one action-bar tab per title and instantiates the class at the same index
 * for that page, so the two lists are matched purely by position.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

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

    /**
     * The framework builds activities through this public no-argument constructor, so all setup is
     * passed up to super here and nothing is read from the Intent.
     */
    public Tab_Material1Activity() {
        // getCount() uses the title array, so a title added without a class makes getItem run past
        // tabFragments, and a class with no title is never shown. With six titles the offscreen
        // limit becomes 6, so all six pages are built up front; selecting tab 3 ("생산입고") calls
        // setCurrentItem(3) and shows the fourth class.
        super(R.layout.tabbar_material1,
                new String[]{"생산출고", "생산반납", "출고수정/삭제", "생산입고", "입고반납", "입고수정/삭제"},
                MaterialManage1_Material_ProductionWarehouseOutFragment.class,
                MaterialManage1_Material_ProductionReturnFragment.class,
                MaterialManage1_Material_ProductionEditDeleteFragment.class,
                MaterialManage1_Performance_ProductionWarehouseInFragment.class,
                MaterialManage1_Performance_productionReturnFragment.class,
                MaterialManage1_Performance_ProductionEditDeleteFragment.class);
    }
}
