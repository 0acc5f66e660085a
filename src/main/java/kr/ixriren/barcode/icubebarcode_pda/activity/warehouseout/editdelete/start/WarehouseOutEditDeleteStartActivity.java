/*
 * Shows the warehouse-out rows of one work number and lets the user change the quantity of one row
 * or delete it. divCd, workNb and whCd come from the intent, and a C_BAR046_1 query fills the row
 * list. All three server calls go through one RequestAsynchronismTask, whose listener picks a
 * branch from the id of its display view: the list view, the edit button or the delete button.
 * Tapping a row selects it, marks it in a static checked map and copies its values into the bottom
 * fields. Edit (C_BAR025) and delete (C_BAR024_1) each need a confirmation dialog, and each
 * success clears the fields and queries the list again.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 자재출고 수정/취소
 */
public class WarehouseOutEditDeleteStartActivity extends CommonFrameActivityStructor implements
        View.OnClickListener, AdapterView.OnItemClickListener{

    /**
     * Query keys read once from the intent; each is "" when its extra is missing, and they are
     * sent unchanged in every request.
     */
    private String divCd;
    private String workNb;
    private String whCd;

    /**
     * Session data taken from NetworkCheck; used only to reach the shared barcode scanner.
     */
    private SessionData sessionData = null;

    /**
     * One task object serves the list query, the edit call and the delete call, so its request and
     * receive task IDs and its display view decide how each response is handled.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    /**
     * Set to the edit or delete button id after that call succeeds; the list branch reads it to
     * decide whether to keep the selected row. It stays 0 until the first edit or delete, so the
     * first load takes the default branch.
     */
    private int clickViewId;

    private TextView warehouseout_editdelete_start_location_textview;
    private TextView warehouseout_editdelete_start_barcode_textview;
    private TextView warehouseout_editdelete_start_itemnum_textview;
    private TextView warehouseout_editdelete_start_itemname_textview;
    private EditText warehouseout_editdelete_start_rcvQt_eText;

    /**
     * Backing list shared with the data adapter; it is cleared and refilled in place, so the
     * adapter only needs notifyDataSetChanged.
     */
    private ArrayList<C_BAR046_1DT_res> C_BAR046_1DT_resList;
    private ListView warehouseout_editdelete_start_tableData_listview;
    private DataWarehouseOutEditDeleteStartAdapter dataWarehouseOutEditDeleteStartAdapter;

    /**
     * Row the edit and delete requests read their keys from; null means nothing is selected, and
     * both buttons check for that before sending.
     */
    private C_BAR046_1DT_res C_BAR046_1DT_res_selectItem;

    /**
     * Position-to-checked map, rebuilt by initSetCheckBox; it is public and static, so it can be
     * read without a reference to this activity.
     */
    public static HashMap<Integer, Boolean> warehouseOutEditDeleteStart_checkedItem;

    private Button warehouseout_editdelete_start_edit_btn;
    private Button warehouseout_editdelete_start_del_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouseout_editdelete_start);

        // initSetting must run first: initUI ends with a list request, and that request needs
        // requestAsynchronismTask and its listener in place.
        initSetting();
        initUI();
    }

    /**
     * 초기설정을 한다.
     */
    private void initSetting(){
        Intent getIntent = getIntent();

        divCd = getIntent.hasExtra("divCd") ? getIntent.getStringExtra("divCd") : "";
        workNb = getIntent.hasExtra("workNb") ? getIntent.getStringExtra("workNb") : "";
        whCd = getIntent.hasExtra("whCd") ? getIntent.getStringExtra("whCd") : "";

        sessionData = NetworkCheck.sessionData;

        // The listener is attached once here and handles every response for the life of this
        // screen.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onProcessing(boolean isBool) {
                // The progress text depends on which view the current request is tied to: editing,
                // deleting, or searching for the list.
                switch (requestAsynchronismTask.getDisplayView().getId()){
                    case R.id.warehouseout_editdelete_start_edit_btn:
                        CommonDialog.showProgressBar(WarehouseOutEditDeleteStartActivity.this, getString(R.string.alert_editing));
                        break;
                    case R.id.warehouseout_editdelete_start_del_btn:
                        CommonDialog.showProgressBar(WarehouseOutEditDeleteStartActivity.this, getString(R.string.alert_deleting));
                        break;
                    default:
                        CommonDialog.showProgressBar(WarehouseOutEditDeleteStartActivity.this, getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onSuccessProcess(String resultCode, JSONObject resultJSONObject) {
                // The progress bar is removed before the task-ID check, so it goes away even when
                // the response is dropped.
                CommonDialog.removeProgressBar();

                // A response is handled only when the receive task ID matches the request task ID;
                // otherwise the IDs are reset and the response is dropped.
                if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                    if(resultJSONObject != null){
                        // Branch on the view the current request was tied to: the list view for
                        // C_BAR046_1, or the edit or delete button for C_BAR025 and C_BAR024_1.
                        switch (requestAsynchronismTask.getDisplayView().getId()){
                            case R.id.table_listview :
                                if(resultJSONObject != null){
                                    ArrayList<Object> resData = getData(resultJSONObject, new C_BAR046_1DT_res());
                                    // A missing or null "List" makes getData return null; that is
                                    // treated as an empty result, so the list is still cleared
                                    // below.
                                    if(resData == null) resData = new ArrayList<Object>();

                                    // An empty result shows the "no items" alert but still goes on
                                    // to clear the table.
                                    if(resData.size() == 0){
                                        CommonDialog.showSimpleAlertDialog(WarehouseOutEditDeleteStartActivity.this, getString(R.string.alert_nothing_item));
                                    }

                                    // The shared list is refilled in place so the adapter keeps
                                    // the same list reference.
                                    C_BAR046_1DT_resList.clear();
                                    for(int cursor = 0, total = resData.size(); cursor < total; cursor++){
                                        C_BAR046_1DT_resList.add((C_BAR046_1DT_res)resData.get(cursor));
                                    }

                                    switch (clickViewId){
                                        case R.id.warehouseout_editdelete_start_edit_btn: {
                                            // The selection is pointed at the reloaded row with
                                            // the same workSq.
                                            C_BAR046_1DT_res reloadedItem = null;
                                            for(C_BAR046_1DT_res item : C_BAR046_1DT_resList){
                                                // The loop does not break, so if several reloaded
                                                // rows share a workSq the last one wins. Example:
                                                // selected workSq 5, reloaded workSq 3, 5, 7 gives
                                                // the middle row; with no match the selection
                                                // becomes null.
                                                if(C_BAR046_1DT_res_selectItem != null && item.getWorkSq() == C_BAR046_1DT_res_selectItem.getWorkSq()) reloadedItem = item;
                                            }
                                            C_BAR046_1DT_res_selectItem = reloadedItem;
                                            break;
                                        }
                                        // Any other case, such as the first load or a reload after
                                        // a delete, drops the selection and rebuilds the checked
                                        // map with every row unchecked.
                                        default:
                                            C_BAR046_1DT_res_selectItem = null;
                                            initSetCheckBox(C_BAR046_1DT_resList.size());
                                            break;
                                    }
                                    dataWarehouseOutEditDeleteStartAdapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.warehouseout_editdelete_start_del_btn:
                                // After an edit or delete, the bottom fields are emptied,
                                // clickViewId records which action finished, and the list is
                                // queried again. The completion alert is shown right after the new
                                // request is sent.
                                setBottomData("", "", "", "", "");
                                clickViewId = requestAsynchronismTask.getDisplayView().getId();
                                requestTask_C_BAR046_1();
                                CommonDialog.showSimpleAlertDialog(WarehouseOutEditDeleteStartActivity.this, "삭제 완료되었습니다.");
                                break;
                            case R.id.warehouseout_editdelete_start_edit_btn:
                                setBottomData("", "", "", "", "");
                                clickViewId = requestAsynchronismTask.getDisplayView().getId();
                                requestTask_C_BAR046_1();
                                CommonDialog.showSimpleAlertDialog(WarehouseOutEditDeleteStartActivity.this, "수정 완료되었습니다.");
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // A response that belongs to an older request only resets the task IDs.
                    requestAsynchronismTask.initTaskId();
                }

            }

            @Override
            public void onSuccessProcess(String resultCode, ArrayList<MobileTaskCallDT> mobileTaskCallDT) {

            }

            @Override
            public void onFailProcess(String message) {
                CommonDialog.removeProgressBar();
                // Nothing is shown if the task or its display view is already gone.
                if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) return;

                // As on success, the error message is shown only for the current request; a stale
                // failure just resets the IDs.
                if(requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
                    CommonDialog.showSimpleAlertDialog(WarehouseOutEditDeleteStartActivity.this, message);
                else
                    requestAsynchronismTask.initTaskId();
            }

            @Override
            public void onFailProcess(String code, String message) {

            }

            // Turns the "List" array of a response into C_BAR046_1DT_res rows; only that type is
            // handled, and any other type gives an empty list.
            private ArrayList<Object> getData(JSONObject resultJSONObject, Object type) {
                ArrayList<Object> result = null;

                // isNull is true both for a missing key and for JSON null, so either case returns
                // null rather than an empty list.
                if(resultJSONObject.isNull("List")) return null;

                result = new ArrayList<Object>();
                JSONArray listArray = null;

                try {
                    listArray = resultJSONObject.getJSONArray("List");

                    if(type instanceof C_BAR046_1DT_res){
                        JSONObject listObject = null;

                        String workNb = "";
                        int workSq = 0;
                        String itemCd = "";
                        String itemNm = "";
                        String itemDc = "";
                        String barCd = "";
                        String lotNb = "";
                        int poQt = 0;
                        int rcvQt = 0;
                        String serialChk = "";
                        String locCd = "";
                        String locNm = "";
                        String unitDC = "";
                        String unitMangDC = "";
                        int unitChngNB = 0;
                        String mgmtNm = "";
                        String pjtNm = "";

                        for(int cursor = 0, total = listArray.length(); cursor < total; cursor++){
                            listObject = listArray.getJSONObject(cursor);

                            // Each field falls back to "" or 0 when JsonUtils.isJsonValue rejects
                            // it. Example: {"workSq":2,"itemCd":"A"} gives workSq 2, itemCd "A",
                            // every other text field "" and every other number 0.
                            workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
                            workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getInt("workSq") : 0;
                            itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
                            itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
                            itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
                            barCd = JsonUtils.isJsonValue(listObject, "barCd") ? listObject.getString("barCd") : "";
                            lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
                            poQt = JsonUtils.isJsonValue(listObject, "poQt") ? listObject.getInt("poQt") : 0;
                            rcvQt = JsonUtils.isJsonValue(listObject, "rcvQt") ? listObject.getInt("rcvQt") : 0;
                            serialChk = JsonUtils.isJsonValue(listObject, "serialChk") ? listObject.getString("serialChk") : "";
                            locCd = JsonUtils.isJsonValue(listObject, "locCd") ? listObject.getString("locCd") : "";
                            locNm = JsonUtils.isJsonValue(listObject, "locNm") ? listObject.getString("locNm") : "";
                            unitDC = JsonUtils.isJsonValue(listObject, "unitDC") ? listObject.getString("unitDC") : "";
                            unitMangDC = JsonUtils.isJsonValue(listObject, "unitMangDC") ? listObject.getString("unitMangDC") : "";
                            unitChngNB = JsonUtils.isJsonValue(listObject, "unitChngNB") ? listObject.getInt("unitChngNB") : 0;
                            mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";
                            pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";

                            result.add(new C_BAR046_1DT_res(workNb, workSq, itemCd, itemNm, itemDc, barCd, lotNb, poQt, rcvQt,
                                    serialChk, locCd, locNm, unitDC, unitMangDC, unitChngNB, mgmtNm, pjtNm));
                        }
                    }

                } catch (JSONException e) {
                    // A JSONException stops the loop; the rows parsed before it are still
                    // returned.
                    e.printStackTrace();
                }

                return result;
            }


        });
    }

    /**
     * layout 구성요소를 초기 설정한다.
     */
    private void initUI(){

        warehouseout_editdelete_start_location_textview = (TextView) findViewById(R.id.warehouseout_editdelete_start_location_textview);
        warehouseout_editdelete_start_barcode_textview = (TextView) findViewById(R.id.warehouseout_editdelete_start_barcode_textview);
        warehouseout_editdelete_start_itemnum_textview = (TextView) findViewById(R.id.warehouseout_editdelete_start_itemnum_textview);
        warehouseout_editdelete_start_itemname_textview = (TextView) findViewById(R.id.warehouseout_editdelete_start_itemname_textview);
        // The quantity field is inside an included layout, so it is found through that include
        // view.
        View warehouseout_editdelete_start_amount_include = (View)findViewById(R.id.warehouseout_editdelete_start_amount_include);

        warehouseout_editdelete_start_rcvQt_eText = (EditText)warehouseout_editdelete_start_amount_include.findViewById(R.id.amount_editText);
        // The shared text watcher from CommonDialog is attached to the quantity field.
        warehouseout_editdelete_start_rcvQt_eText.addTextChangedListener(CommonDialog.getTextWatcher());

        ListView warehousein_start_tableHeader_listview = (ListView) findViewById(R.id.warehouseout_editdelete_start_tableHeader_listview);
        ArrayList<C_BAR046_1DT_res> titleList = new ArrayList<C_BAR046_1DT_res>();
        // The header list gets one placeholder row with empty text and -1 numbers; its adapter and
        // row layout draw the column titles.
        titleList.add(new C_BAR046_1DT_res("", -1, "", "", "", "", "", -1, -1,
                "", "", "", "", "", -1, "", ""));
        HeaderWarehouseOutEditDeleteStartAdapter headerWarehouseOutEditDeleteStartAdapter =
                new HeaderWarehouseOutEditDeleteStartAdapter(
                        this,
                        R.layout.view_warehouseout_editdelete_start_row_header,
                        titleList
                );
        warehousein_start_tableHeader_listview.setAdapter(headerWarehouseOutEditDeleteStartAdapter);

        // The list must exist before the adapter is built, because the adapter is given this same
        // list instance.
        C_BAR046_1DT_resList = new ArrayList<C_BAR046_1DT_res>();
        warehouseout_editdelete_start_tableData_listview = (ListView) findViewById(R.id.table_listview);
        dataWarehouseOutEditDeleteStartAdapter =
                new DataWarehouseOutEditDeleteStartAdapter(
                        this,
                        R.layout.view_warehouseout_editdelete_start_row_data,
                        C_BAR046_1DT_resList
                );
        warehouseout_editdelete_start_tableData_listview.setAdapter(dataWarehouseOutEditDeleteStartAdapter);
        warehouseout_editdelete_start_tableData_listview.setOnItemClickListener(this);

        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = inflater.inflate(R.layout.list_footer, null);
        // The footer is added and then hidden, so the list has an extra footer item that takes no
        // visible space.
        warehouseout_editdelete_start_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);

        final ScrollView warehouseout_editdelete_start_scrollview = (ScrollView)findViewById(R.id.warehouseout_editdelete_start_scrollview);
        warehouseout_editdelete_start_scrollview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every event except ACTION_UP blocks parents from intercepting touches, and
                // ACTION_UP allows it again. Returning false lets the ScrollView still handle the
                // event itself.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        // Let parent views intercept touch events again.
                        warehouseout_editdelete_start_scrollview.requestDisallowInterceptTouchEvent(
                                false);
                        break;

                    default:
                        // Keep parent views from intercepting touch events.
                        warehouseout_editdelete_start_scrollview.requestDisallowInterceptTouchEvent(true);
                        break;
                }

                return false;
            }
        });

        warehouseout_editdelete_start_edit_btn =(Button)findViewById(R.id.warehouseout_editdelete_start_edit_btn);
        warehouseout_editdelete_start_edit_btn.setOnClickListener(this);
        warehouseout_editdelete_start_del_btn =(Button)findViewById(R.id.warehouseout_editdelete_start_del_btn);
        warehouseout_editdelete_start_del_btn.setOnClickListener(this);

        // The first list load runs last, after the list view that serves as its display view has
        // been assigned.
        requestTask_C_BAR046_1();
    }

    /**
     * Replaces the static map with a new one that has keys 0 to size-1, all false. Example: size 3
     * gives {0:false, 1:false, 2:false}.
     */
    private void initSetCheckBox(int size){
        warehouseOutEditDeleteStart_checkedItem = new HashMap<Integer, Boolean>();

        for(int cursor = 0; cursor < size; cursor++){
            warehouseOutEditDeleteStart_checkedItem.put(cursor, false);
        }
    }

    /**
     * View에 대한 click event가 발생시 eventHandling을 담당하는 메소드
     * View.OnclickListener 인터페이스의 추상메소드 구현
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Both actions check for a selected row first; edit also needs a non-blank quantity. The
        // server call is sent only from the dialog's OK button, and Cancel does nothing.
        switch(v.getId()){
            case R.id.warehouseout_editdelete_start_edit_btn :
                if(C_BAR046_1DT_res_selectItem == null){
                    CommonDialog.showSimpleAlertDialog(WarehouseOutEditDeleteStartActivity.this, getString(R.string.label_ness_select_work));
                    break;
                }

                // Blank or whitespace-only input is refused here; the digits-only value is
                // extracted later in requestTask_C_BAR025.
                if(warehouseout_editdelete_start_rcvQt_eText == null ||
                        warehouseout_editdelete_start_rcvQt_eText.getText().toString().trim().equals("")){
                    CommonDialog.showSimpleAlertDialog(WarehouseOutEditDeleteStartActivity.this, getString(R.string.label_ness_amount));
                    break;
                }

                AlertDialog.Builder builderEdit = new AlertDialog.Builder(this);
                builderEdit.setMessage(R.string.alert_message_edit_confirm).setCancelable(
                        false).setPositiveButton(R.string.alert_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                requestTask_C_BAR025();
                            }
                        }).setNegativeButton(R.string.alert_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alertEdit = builderEdit.create();
                alertEdit.show();
                break;
            case R.id.warehouseout_editdelete_start_del_btn :
                // Delete does not check the quantity, because requestTask_C_BAR024_1 sends the
                // row's stored quantity instead.
                if(C_BAR046_1DT_res_selectItem == null){
                    CommonDialog.showSimpleAlertDialog(WarehouseOutEditDeleteStartActivity.this, getString(R.string.label_ness_select_work));
                    break;
                }

                AlertDialog.Builder builderDel = new AlertDialog.Builder(this);
                builderDel.setMessage(R.string.alert_message_del_confirm).setCancelable(
                        false).setPositiveButton(R.string.alert_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                requestTask_C_BAR024_1();
                            }
                        }).setNegativeButton(R.string.alert_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alertDel = builderDel.create();
                alertDel.show();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped position indexes the backing list directly.
        C_BAR046_1DT_res_selectItem = C_BAR046_1DT_resList.get(position);

        // Only one row is checked at a time. Example: with 3 rows, tapping position 1 gives
        // {0:false, 1:true, 2:false}.
        initSetCheckBox(C_BAR046_1DT_resList.size());
        warehouseOutEditDeleteStart_checkedItem.put(position, true);
        dataWarehouseOutEditDeleteStartAdapter.notifyDataSetChanged();

        // The quantity field is filled from the row's isu quantity, which an edit then sends after
        // the user changes it.
        setBottomData(C_BAR046_1DT_res_selectItem.getLocNm(), C_BAR046_1DT_res_selectItem.getBarCd(), C_BAR046_1DT_res_selectItem.getItemCd(), C_BAR046_1DT_res_selectItem.getItemNm(), String.valueOf(C_BAR046_1DT_res_selectItem.getIsuQt()));
    }


    /**
     * Fills the location, barcode, item code, item name and quantity fields; passing all empty
     * strings clears them after an edit or delete.
     */
    private void setBottomData(String locNm, String barCd, String itemCd, String itemNm, String qt){
        warehouseout_editdelete_start_location_textview.setText(locNm);
        warehouseout_editdelete_start_barcode_textview.setText(barCd);
        warehouseout_editdelete_start_itemnum_textview.setText(itemCd);
        warehouseout_editdelete_start_itemname_textview.setText(itemNm);
        warehouseout_editdelete_start_rcvQt_eText.setText(qt);
    }

    /**
     * If the session has no scanner, nothing is done.
     */
    private void settingBarcode(){
        BarcodeScanner barcode = sessionData.getBarcodeScanner();
        if (barcode != null) {
            // Barcode input is not used on this screen.
            barcode.setUseBarcode(false);
            barcode.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {

                }

                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    @Override
    public void onStart() {
        // The MQTT broadcast receiver is registered in onResume and unregistered in onPause, so
        // responses are received only while the screen is active.
        // The scanner comes from shared session data, so it is reset each time this screen starts;
        // another screen may have enabled it.
        settingBarcode();

        // settingBarcode runs before super.onStart.
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is started after super.onResume, and onPause stops it before calling
        // super.onPause.
        startBroadcastForMQTT();
    }

    @Override
    public void onPause() {
        // Stopping here pairs with the start in onResume.
        stopBroadcastForMQTT();
        super.onPause();
    }

    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }

    // region 서버통신 구성 - VIEW
    /**
     * I/F 규약에 의한 출고 삭제 정보 서버통신 메소드 : C_BAR024_1
     */
    private void requestTask_C_BAR024_1() {

        /**
         * DT 셋팅
         */
        String workNb = this.workNb;
        // The delete request keys come from the workNb field plus the selected row's workSq, item
        // code, isu quantity, barcode and lot. The row must be non-null, which onClick checks
        // before the dialog.
        String workSq = String.valueOf(C_BAR046_1DT_res_selectItem.getWorkSq());
        String itemCd = C_BAR046_1DT_res_selectItem.getItemCd();
        String itemQt = String.valueOf(C_BAR046_1DT_res_selectItem.getIsuQt());
        String barCd = C_BAR046_1DT_res_selectItem.getBarCd();
        String lotNum = C_BAR046_1DT_res_selectItem.getLotNb();

        // Logs the values sent under the "test" tag.
        Log.i("test", "==============================");
        Log.i("test", "*workNb   :"+workNb);
        Log.i("test", "*workSq   :"+workSq);
        Log.i("test", "*itemCd   :"+itemCd);
        Log.i("test", "*itemQt   :"+itemQt);
        Log.i("test", "*barCd    :"+barCd);
        Log.i("test", "*lotNum   :"+lotNum);
        Log.i("test", "==============================");

        /**
         * Class : MODEL DT
         */
        C_BAR024_1DT C_BAR024_1DT = new C_BAR024_1DT(workNb, workSq, itemCd, itemQt, barCd, lotNum);

        /**
         * I/F 규약에 의한 출고 삭제 정보 서버통신 메소드 : C_BAR024_1
         */
        requestAsynchronismTask.requestTask(
                warehouseout_editdelete_start_del_btn,
                "",
                "C_BAR024_1",
                getJSONObject_C_BAR024_1(C_BAR024_1DT)
        );
    }

    /**
     * I/F 규약-  수정 정보 서버통신 메소드 : C_BAR025DT
     */
    private void requestTask_C_BAR025() {

        /**
         * DT 셋팅
         */
        String whCd = this.whCd;
        // The edit request combines the intent's whCd and workNb with the selected row's location,
        // workSq, item and lot. The new quantity is the typed text passed through
        // CommonDialog.getOnlyNumber.
        String locCd = C_BAR046_1DT_res_selectItem.getLocCd();
        String workNb = this.workNb;
        String workSq = String.valueOf(C_BAR046_1DT_res_selectItem.getWorkSq());
        String itemCd = C_BAR046_1DT_res_selectItem.getItemCd();
        String lotNb = C_BAR046_1DT_res_selectItem.getLotNb();
        String workQt = CommonDialog.getOnlyNumber(warehouseout_editdelete_start_rcvQt_eText.getText().toString());

        Log.i("test", "==============================");
        Log.i("test", "*whCd   \t\t:"+whCd);
        Log.i("test", "*locCd   \t:"+locCd);
        Log.i("test", "*workNb   \t:"+workNb);
        Log.i("test", "*workSq   \t:"+workSq);
        Log.i("test", "*itemCd   \t:"+itemCd);
        Log.i("test", "*lotNb   \t:"+lotNb);
        Log.i("test", "*workQt   \t:"+workQt);
        Log.i("test", "==============================");

        /**
         * Class : MODEL DT
         */
        C_BAR025DT C_BAR025DT = new C_BAR025DT(whCd, locCd, workNb, workSq, itemCd, lotNb, workQt);

        /**
         * I/F 규약에 의한 출고 수정 정보 서버통신 메소드 : C_BAR025
         */
        requestAsynchronismTask.requestTask(
                warehouseout_editdelete_start_edit_btn,
                "",
                "C_BAR025",
                getJSONObject_C_BAR025(C_BAR025DT)
        );
    }

    /**
     * I/F 규약-자재기초데이터 조회 : C_BAR046_1
     */
    private void requestTask_C_BAR046_1(){

        /**
         * DT 셋팅
         */
        String divCd = this.divCd;
        // The list query sends only the three intent values, so every reload asks for the same
        // work number and warehouse.
        String workNb = this.workNb;
        String whCd = this.whCd;

        Log.i("test", "==============================");
        Log.i("test", "*divCd   \t:"+divCd);
        Log.i("test", "*workNb   \t:"+workNb);
        Log.i("test", "*whCd   \t\t:"+whCd);
        Log.i("test", "==============================");

        /**
         * Class : MODEL DT
         */
        C_BAR046_1DT C_BAR046_1DT = new C_BAR046_1DT(divCd, workNb, whCd);

        /**
         * I/F 규약-자재기초데이터 조회 : C_BAR046_1
         */
        requestAsynchronismTask.requestTask(
                warehouseout_editdelete_start_tableData_listview,
                "",
                "C_BAR046_1",
                getJSONObject_C_BAR046_1(C_BAR046_1DT)
        );
    }

    //endregion 서버통신 구성

    // region Class to JSONObject
    /**
     * Class to JSONObject
     */
    private JSONObject getJSONObject_C_BAR024_1(C_BAR024_1DT data){
        // The JSON body for each call is built by MakeJSONType.
        return MakeJSONType.getJSONObject_C_BAR024_1(data);
    }

    private JSONObject getJSONObject_C_BAR046_1(C_BAR046_1DT data){
        return MakeJSONType.getJSONObject_C_BAR046_1(data);
    }

    private JSONObject getJSONObject_C_BAR025(C_BAR025DT data){
        return MakeJSONType.getJSONObject_C_BAR025(data);
    }

    //endregion Class to JSONObject
}
