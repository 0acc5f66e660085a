package kr.ixriren.barcode.icubebarcode_pda.db;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.login.HybridWebContentsDT;
import kr.ixriren.barcode.icubebarcode_pda.login.SubMenuListDT;

/**
 * < SmartSFA DB 값 담아서 sqlite 에 넣어는 대리 >
 */
public class DBController {
    public static final String TAG = DBController.class.getSimpleName();

    /**
     * Each method hands its work to DBQuery. This class adds only the clear-then-insert order and
     * the logging.
     */
    private DBQuery dbQuery;

    public DBController(Context _context) {
        this.dbQuery = new DBQuery(_context);
    }

    /**
     * << 서브메뉴 리스트 삽입 >>
     * SUB_MENU 테이블을 비운 뒤 메뉴 리스트를 다시 삽입합니다.
     *
     * @param insertMenu 삽입할 메뉴객체 (SubMenuListDT)
     */
    public void insertDB_MENU(ArrayList<SubMenuListDT> insertMenu) {
        // SUB_MENU is emptied first so the list replaces the stored menus instead of adding to
        // them, and an empty list leaves the table empty. insertMenu must not be null, because
        // size() is only called after the delete has run.
        dbQuery.deleteDB_SUB_MENU();
        Log.i("menu", "=======================================================");
        // This loop only writes to the log. The rows are stored by the single insertDB_SUB_MENU
        // call below.
        for (int insertCursor = 0, insertTotal = insertMenu.size(); insertCursor < insertTotal; ++insertCursor) {

            Log.i("menu", "insertMenuList> " + insertMenu.get(insertCursor).getMenuNm() + "(" + insertMenu.get(insertCursor).getMenuCd() + ")");
        }
        Log.i("menu", "=======================================================");
        Log.i("resourcesDownload", "------------<데이터 입력된거 확인하기>-----------");
        dbQuery.insertDB_SUB_MENU(insertMenu);
    }


    /**
     * 업데이트 할 메뉴 목록을 가져옵니다.
     *
     * @return 업데이트 할 menu list (SubMenuListDT)
     */
    public ArrayList<SubMenuListDT> selectDB_MENU() {
        Log.i("resourcesDownload", "------------<데이터 조회 확인하기>-----------");
        return dbQuery.selectDB_MENU();
    }


    /**
     * << 하이브리드 웹파일 리스트 삽입 >>
     *
     * @param hybridWebContentsDT 파일 업데이트 리스트
     */
    public void insertDB_HYBRID(ArrayList<HybridWebContentsDT> hybridWebContentsDT) {
        // This uses the same replace-all order as insertDB_MENU: the old file rows are removed
        // before the new list is written.
        dbQuery.deleteDB_HYBRID();
        dbQuery.insertDB_HYBRID(hybridWebContentsDT);
    }

    /**
     * 업데이트 할 하이브리드 파일 목록을 가져옵니다.
     *
     * @return hybridWebContentsDT
     */
    public ArrayList<HybridWebContentsDT> selectDB_HYBRID() {
        return dbQuery.selectDB_HYBRID();
    }

    /**
     * 메뉴 이름을 갱신합니다.
     *
     * @param menuList 갱신할 메뉴 리스트
     */
    public void updateMenuNm(ArrayList<SubMenuListDT> menuList) {
        dbQuery.updateMenuNm(menuList);
    }

    /**
     * 지정한 특수 메뉴를 삭제합니다.
     *
     * @param whereArgs 삭제 조건 인자
     */
    public void deleteSpecialMenu(String[] whereArgs) {
        dbQuery.deleteDB_SPECIAL_MENU(whereArgs);
    }
}
