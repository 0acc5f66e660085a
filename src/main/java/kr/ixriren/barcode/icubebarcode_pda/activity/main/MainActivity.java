/*
 * Shows the menu rows read through DBController as a grid of tiles and opens the screen chosen. On
 * a first creation, onCreate takes the session and database handles from static fields, builds one
 * tile per menu row, matches hybrid rows to stored web content paths and fills the grid. A tap
 * starts either a native activity class or HybridActivity with the tile's URL. Saved state in
 * onCreate, a missing session when the menu is built, and a confirmed logout all end the process
 * with code L1003. Each onStart switches the session's barcode scanner off and gives it an idle
 * listener.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.hybrid.HybridActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.login.LoginActivity;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.db.DBController;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.login.HybridWebContentsDT;
import kr.ixriren.barcode.icubebarcode_pda.login.SubMenuListDT;
import kr.ixriren.barcode.icubebarcode_pda.main.ContentTileDT;
import kr.ixriren.barcode.icubebarcode_pda.main.MainMenuGridAdapter;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.flag.ResultCodeProcess;

public class MainActivity extends CommonFrameActivityStructor {

    public static String TAG = "MainActivity";

    private InputMethodManager imm;
    private LayoutInflater scrollInflater;

    private GridView main_gridview;
    private MainMenuGridAdapter mainMenuGridAdapter;

    private int tileWidthSize;

    /**
     * Holds one tile per menu row, in table order, so a grid position, a list index and a
     * stateIconList key all point to the same menu entry.
     */
    private ArrayList<ContentTileDT> menuList;
    /**
     * <Integer, StateListDrawable> -- key = index
     */
    private HashMap<Integer, StateListDrawable> stateIconList;

    /**
     * Both are copied from static fields in initSetting and stay null when onCreate takes the
     * saved-state branch.
     */
    private SessionData sessionData;
    private DBController dbController;

    /**
     * This only defers to super, but the bundle it fills makes onCreate see non-null saved state
     * after the system recreates the activity, which sends it down the L1003 branch.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    int inputContentSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_addstock);

        // Setup runs only on a first creation, and initSetting must come before initUI because
        // building the tiles reads dbController, which initSetting assigns.
        if (savedInstanceState == null) {
            getActionBar().setDisplayShowTitleEnabled(false);
            initSetting();
            initUI();
        } else if (savedInstanceState != null) {
            /**
             * 장시간 어플리케이션 접속 해제상태였을때 호출 되는 부분. savedInstanceState 가
             * is not null 에러로인해 프로세스 처리가 됨.
             */
            ResultCodeProcess.END_PROCESS_MSG("L1003", MainActivity.this);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_actions, menu);

        // This runs after onCreate, so a null session here means initSetting was skipped or the
        // static session was unset; the process is ended with L1003, yet the method still returns
        // true.
        if (sessionData == null) {
            ResultCodeProcess.END_PROCESS_MSG("L1003", MainActivity.this);
        } else if (sessionData != null) {
            MenuItem action_userInfo = menu.findItem(R.id.action_userInfo);
            // The title is the division name, a spaced hyphen, then the employee name, so division
            // A and employee B give "A - B".
            action_userInfo.setTitle(sessionData.getDivNm() + " - " + sessionData.getEmpNm());
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.action_userInfo:
                result = true;
                break;
            case R.id.action_logout:
                moveLogin();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void initSetting() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        sessionData = NetworkCheck.sessionData;
        dbController = SettingSharedPreferences.dbController;
    }

    private void initUI() {
        main_gridview = (GridView) findViewById(R.id.main_gridview);
        main_gridview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // setMenuIcon must run first, because makeTileView passes menuList and stateIconList, both
        // built there, to the adapter.
        setMenuIcon();
        makeTileView();
    }

    private void setMenuIcon() {
        HashMap<String, Class<?>> moveToActivity = MenuList.getMoveActivity();
        menuList = new ArrayList<ContentTileDT>();// 화면에 뿌려줄 contentItemList

        // menuListToDB is used without a null check, while the loop below treats a null hybrid
        // list as empty.
        ArrayList<SubMenuListDT> menuListToDB = dbController.selectDB_MENU();
        ArrayList<HybridWebContentsDT> hybridWebContentsDB = dbController.selectDB_HYBRID();

        int total = menuListToDB.size();
        for (int cusor = 0; cusor < total; cusor++) {

            SubMenuListDT menuListDT = menuListToDB.get(cusor);
            ContentTileDT menu = null;

            if (menuListDT.getAppType().equals(MenuList.MENU_APPTYPE_NATIVE)) {
                Class<?> targetClass = moveToActivity.get(menuListDT.getMenuCd());
                menu = new ContentTileDT(MainActivity.this, menuListDT, null, targetClass);
            } else if (menuListDT.getAppType().equals(MenuList.MENU_APPTYPE_HIBRID)) {
                boolean matching = false;

                // A linear search stops at the first hybrid row whose function code equals the
                // menu code, so later rows with the same code are ignored.
                for (int hCursor = 0, hTotal = hybridWebContentsDB == null ? 0 : hybridWebContentsDB.size(); hCursor < hTotal; hCursor++) {
                    String funtionCd = hybridWebContentsDB.get(hCursor).getFuntionCd();
                    if (funtionCd.equals(menuListDT.getMenuCd())) {

                        // 경로의 마지막 문자를 제거
                        String path = hybridWebContentsDB.get(hCursor).getSetPath();
                        StringBuffer setPath = new StringBuffer(path);
                        // Trimming after the overwrite also drops any leading or trailing
                        // whitespace, so "contents/stock/" becomes "contents/stock". An empty path
                        // makes setCharAt(-1) throw StringIndexOutOfBoundsException.
                        setPath.setCharAt(path.length() - 1, ' ');
                        path = setPath.toString().trim();

                        menu = new ContentTileDT(MainActivity.this, menuListDT, path, null);
                        matching = true;
                        break;
                    }
                }
                // A hybrid menu with no matching content still gets a tile, with an empty path.
                if (!matching) {
                    menu = new ContentTileDT(MainActivity.this, menuListDT, "", null);
                }
            }

            // A row whose app type is neither native nor hybrid leaves menu null, and that null is
            // still added.
            menuList.add(menu);
        }

        // Stored in static fields of SettingSharedPreferences, where any class can read them after
        // this runs.
        SettingSharedPreferences.menuListToDB = menuListToDB;
        SettingSharedPreferences.menuList = menuList;

        int index = 0;
        stateIconList = new HashMap<Integer, StateListDrawable>();
        total = menuList.size();
        for (int cursor = 0; cursor < total; cursor++) {
            StateListDrawable states = new StateListDrawable();
            // An empty state set matches every view state, so each tile shows its main icon
            // whether pressed, focused or idle. Keys equal list indexes, so the third tile's
            // drawable is under key 2.
            states.addState(new int[]{}, menuList.get(cursor).getMainIcon());
            stateIconList.put(index++, states);
        }


    }

    private void makeTileView() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        // The column width is the full display width in pixels, for example 720 on a
        // 720-pixel-wide screen, so at most one column fits across.
        tileWidthSize = (int) screenWidth;

        main_gridview.setColumnWidth(tileWidthSize);

        mainMenuGridAdapter = new MainMenuGridAdapter(this, R.layout.view_main_grid_item, menuList, stateIconList);
        main_gridview.setAdapter(mainMenuGridAdapter);

        main_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ContentTileDT menuInfo = (ContentTileDT) parent.getItemAtPosition(position);

                if (menuInfo.getAppType().equals(MenuList.MENU_APPTYPE_NATIVE)) {
                    Class<?> moveActivity = menuInfo.getMoveActivity();
                    Intent intentToActivity = new Intent(MainActivity.this, moveActivity);
                    // The key is "MenuNm" with a capital M, while the hybrid branch uses "menuNm",
                    // so each receiving activity must read the exact key its branch sets.
                    intentToActivity.putExtra("MenuNm", menuInfo.getMenuNm());
                    startActivity(intentToActivity);
                } else if (menuInfo.getAppType().equals(MenuList.MENU_APPTYPE_HIBRID)) {

                    String url = menuInfo.getMoveToHybridUrl();

                    // When the URL equals ContentTileDT.NON, only an alert is shown and no
                    // activity starts.
                    if (url.equals(ContentTileDT.NON)) {
                        // show alert: contents not found
                        CommonDialog.showSimpleAlertDialog(MainActivity.this, "하이브리드 웹 컨텐츠가 없습니다.");
                    } else {
                        Intent intentToHybrid = new Intent(MainActivity.this, HybridActivity.class);
                        intentToHybrid.putExtra("moveToHybrid", url);
                        intentToHybrid.putExtra("menuNm", menuInfo.getWebTitle());
                        startActivity(intentToHybrid);
                    }


                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called, so the default Activity handling is skipped for every
        // key. Back only opens the quit dialog, and false is returned for all keys.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishApp();
                break;
        }
        return false;
    }

    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because of setCancelable(false), the dialog closes only through its buttons, and "아니오"
        // has a null listener, so it just dismisses.
        builder.setMessage("종료하시겠습니까?").setCancelable(false)
                .setPositiveButton("예", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The login activity is finished through its static reference before the
                        // end-process call with L1002, so it is closed as well.
                        LoginActivity.loginActivity.finish();

                        ResultCodeProcess.END_PROCESS_MSG("L1002", MainActivity.this);
                    }
                })
                .setNegativeButton("아니오", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void moveLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("로그아웃 하시겠습니까?").setCancelable(false)
                .setPositiveButton("예", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ResultCodeProcess.END_PROCESS_MSG("L1003", MainActivity.this);
                    }
                })
                .setNegativeButton("아니오", null);
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * This runs on every onStart, so the scanner's listener is replaced each time this screen
     * starts again.
     */
    private void settingBarcode() {
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner == null) {
            /* 사용 중 단말기 스캐너 불가 */
            CommonDialog.showSimpleAlertDialog(MainActivity.this, "사용 중인 단말기는 스캐너 사용이 불가합니다.");
        } else {
            // Scanning is turned off and every callback of the new listener is empty, so a scan
            // made while this screen is shown does nothing here.
            barcodeScanner.setUseBarcode(false);	/* 스캐너 임시 하드락 */
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {
                }

                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFail() {
                }
            });
        }

    }

    @Override
    public void onStart() {
        // settingBarcode runs before super.onStart and reads sessionData, which only initSetting
        // assigns.
        settingBarcode();
        super.onStart();
    }


}
