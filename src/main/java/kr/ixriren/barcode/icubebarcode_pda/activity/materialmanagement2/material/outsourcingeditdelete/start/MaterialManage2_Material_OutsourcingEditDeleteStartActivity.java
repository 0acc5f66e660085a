/*
 * Shows the rows of one outsourced material work number, taken from the launching intent, in a
 * selectable table, and lets the user change a row's quantity or delete the row on the server.
 * Every server call goes through the single RequestAsynchronismTask built in initSetting. Its
 * listener routes each reply by the view passed with the request: a list-view reply refills the
 * row list, while an edit or delete reply clears the bottom panel and issues a new search. Tapping
 * a row stores it as the selection, marks it in the static checked-item map and copies its fields
 * into the bottom panel, which the edit and delete buttons then read after a confirmation dialog.
 * The startup search needs initSetting to have run first, and the task's broadcast receiver is
 * started on resume and stopped on pause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start;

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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both click listeners itself: onClick serves the edit and delete buttons and
 * onItemClick serves rows of the data list view, and initUI registers both.
 */
public class MaterialManage2_Material_OutsourcingEditDeleteStartActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {
    private SessionData sessionData = null;
    private RequestAsynchronismTask requestAsynchronismTask;
    /**
     * Built in initUI over the same list object as OS_MAT_WORK_SELECT_D_DT_resList, so every
     * change to that list needs notifyDataSetChanged on this adapter before it shows.
     */
    private Data_MaterialManagement2_OutsourcingEditDeleteStartAdapter data_MaterialManagement2_OutsourcingEditDeleteStartAdapter;
    /**
     * Read from the launching intent and left empty when the extra is absent; workNb is sent with
     * every search, update and delete.
     */
    private String workNb, whCd;
    private TextView materialmanage2_material_outsourcingeditdelete_start_location_textview,
            materialmanage2_material_outsourcingeditdelete_start_barcode_textview,
            materialmanage2_material_outsourcingeditdelete_start_itemnum_textview,
            materialmanage2_material_outsourcingeditdelete_start_itemname_textview;
    private EditText materialmanage2_material_outsourcingeditdelete_start_qt_eText;

    private ListView materialmanage2_material_outsourcingeditdelete_start_tableData_listview;                           // 리스트뷰 선언.
    private Button materialmanage2_material_outsourcingeditdelete_start_edit_btn;
    private Button materialmanage2_material_outsourcingeditdelete_start_del_btn;
    /**
     * Row the user last tapped, or null when nothing is selected; both buttons refuse to act while
     * it is null, and search replies after the first load or after a delete reset it to null.
     */
    private OS_MAT_WORK_SELECT_D_DT_res OS_MAT_WORK_SELECT_D_DT_res_selectItem;
    /**
     * Created once in initUI and handed to the data adapter; replies refill it in place with clear
     * and add, so the adapter keeps seeing the same list.
     */
    private ArrayList<OS_MAT_WORK_SELECT_D_DT_res> OS_MAT_WORK_SELECT_D_DT_resList;
    /**
     * Id of the button whose reply triggered the latest reload; it stays 0 until the first edit or
     * delete reply, and nothing resets it afterwards.
     */
    private int clickViewId;

    /**
     * Maps row position to a checked flag and is public and static so code outside this class can
     * read it. It stays null until initSetCheckBox first runs, and each call replaces it with a
     * new map rather than clearing the old one.
     */
    public static HashMap<Integer, Boolean> materialManage2_material_outsourcingEditDeleteStart_checkedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materialmanage2_material_outsourcingeditdelete_start);
        // initSetting must run first: initUI ends with a search that needs requestAsynchronismTask
        // and workNb.
        initSetting();
        initUI();
    }

    /**
     * Reads the intent extras and builds the request task with its reply listener; it issues no
     * request itself.
     */
    private void initSetting() {
        Intent intent = getIntent();
        workNb =  intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
        whCd =  intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
        // Shared session object from NetworkCheck; settingBarcode reads the scanner from it.
        sessionData = NetworkCheck.sessionData;

        // One task object carries all three request kinds; the listener below tells their replies
        // apart by display view id.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {}

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                // A reply whose receive id differs from the latest request id belongs to an older
                // request; it is dropped and the task ids are reset instead of being applied.
                if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                }else{
                    if (_resultJSONObject != null) {
                        // Each request passes the list view, the edit button or the delete button
                        // as its first argument, and the reply is routed by the id of
                        // getDisplayView(): search results refill the table, while edit and delete
                        // results trigger a fresh search.
                        switch(requestAsynchronismTask.getDisplayView().getId()) {
                            case R.id.table_listview:
                                if(_resultJSONObject != null) {
                                    // The empty row object passed here serves only as a type
                                    // marker that selects the row parser inside getData.
                                    ArrayList<Object> resData = getData(_resultJSONObject, new OS_MAT_WORK_SELECT_D_DT_res());
                                    // An empty or missing list only raises an alert; the code
                                    // still goes on to clear the table, so an empty reply leaves
                                    // the table empty.
                                    if (resData == null || resData.size() == 0) {
                                        CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, getString(R.string.alert_nothing_item));
                                    }
                                    // Cleared and refilled in place because the adapter holds this
                                    // exact list instance.
                                    OS_MAT_WORK_SELECT_D_DT_resList.clear();
                                    if (resData != null) {
                                        for (int i = 0, j = resData.size(); i < j; i++) {
                                            OS_MAT_WORK_SELECT_D_DT_resList.add((OS_MAT_WORK_SELECT_D_DT_res) resData.get(i));
                                        }
                                    }
                                    // clickViewId tells a search reply what caused it. After an
                                    // edit, the checked marks are kept and the selection moves to
                                    // the reloaded row at the checked position.
                                    // After a delete or the first load (clickViewId is still 0),
                                    // the selection is dropped and every row is unchecked.
                                    switch (clickViewId) {
                                        case R.id.materialmanage2_material_outsourcingeditdelete_start_edit_btn:
                                            // Example: row 2 was checked and the reload returns
                                            // five rows, so the new object at index 2 becomes the
                                            // selection. Positions with no entry in the map read
                                            // as null, which Boolean.TRUE.equals treats as
                                            // unchecked; if the reload is shorter than the checked
                                            // position, no index matches and the old selection
                                            // object stays.
                                            for (int i = 0, j = OS_MAT_WORK_SELECT_D_DT_resList.size(); i < j; i++) {
                                                if (Boolean.TRUE.equals(materialManage2_material_outsourcingEditDeleteStart_checkedItem.get(i))) {
                                                    OS_MAT_WORK_SELECT_D_DT_res_selectItem = OS_MAT_WORK_SELECT_D_DT_resList.get(i);
                                                }
                                            }
                                            break;
                                        default:
                                            OS_MAT_WORK_SELECT_D_DT_res_selectItem = null;
                                            // Rebuilds the map with one false entry per reloaded
                                            // row, so the checked marks line up with the new list
                                            // size.
                                            initSetCheckBox(OS_MAT_WORK_SELECT_D_DT_resList.size());
                                            break;
                                    }
                                    data_MaterialManagement2_OutsourcingEditDeleteStartAdapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.materialmanage2_material_outsourcingeditdelete_start_edit_btn:
                                // After an edit or delete the bottom panel is blanked, because the
                                // row it showed may have changed or gone.
                                setBottomData("", "", "", "", "");
                                // clickViewId must be set before the search is issued, so that the
                                // search reply, handled in the list-view case above, knows whether
                                // to keep or drop the selection.
                                clickViewId = requestAsynchronismTask.getDisplayView().getId();
                                requestTask_OS_MAT_WORK_SELECT_D();
                                // The completion alert is shown right after the reload request is
                                // sent, not after its reply arrives.
                                CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, "수정 완료되었습니다.");
                                break;
                            case R.id.materialmanage2_material_outsourcingeditdelete_start_del_btn:
                                setBottomData("", "", "", "", "");
                                clickViewId = requestAsynchronismTask.getDisplayView().getId();
                                requestTask_OS_MAT_WORK_SELECT_D();
                                CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, "삭제 완료되었습니다.");
                                break;
                        }
                    }
                }
            }

            // Turns the List array of a reply into row objects. It returns null when List is
            // absent or JSON null, an empty list when _type is not an OS_MAT_WORK_SELECT_D_DT_res,
            // and, if a JSONException occurs partway through the array, only the rows parsed
            // before it.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                if(_resultJSONObject.isNull("List")) {
                    return null;
                }
                ArrayList<Object> list = new ArrayList<>();
                try {
                    JSONArray listArray = _resultJSONObject.getJSONArray("List");
                    if(_type instanceof OS_MAT_WORK_SELECT_D_DT_res) {
                        for(int i = 0, j = listArray.length(); i < j; i++) {
                            JSONObject listObject = listArray.getJSONObject(i);
                            // Each field falls back to an empty string when JsonUtils.isJsonValue
                            // rejects it, so a missing key never stops the row from being built.
                            String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
                            String workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : "";
                            String moveNb = JsonUtils.isJsonValue(listObject, "moveNb") ? listObject.getString("moveNb") : "";
                            String moveSq = JsonUtils.isJsonValue(listObject, "moveSq") ? listObject.getString("moveSq") : "";
                            String moveQt = JsonUtils.isJsonValue(listObject, "moveQt") ? listObject.getString("moveQt") : "";
                            String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
                            String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
                            String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
                            String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
                            String serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "";
                            String serialCd = JsonUtils.isJsonValue(listObject, "serialCd") ? listObject.getString("serialCd") : "";
                            String fWhCd = JsonUtils.isJsonValue(listObject, "fWhCd") ? listObject.getString("fWhCd") : "";
                            String fWhNm = JsonUtils.isJsonValue(listObject, "fWhNm") ? listObject.getString("fWhNm") : "";
                            // The location fields are read from the reply keys fLcCd, fLcNm, tLcCd
                            // and tLcNm, which differ from the local variable names.
                            String fLocCd = JsonUtils.isJsonValue(listObject, "fLcCd") ? listObject.getString("fLcCd") : "";
                            String fLocNm = JsonUtils.isJsonValue(listObject, "fLcNm") ? listObject.getString("fLcNm") : "";
                            String tWhCd = JsonUtils.isJsonValue(listObject, "tWhCd") ? listObject.getString("tWhCd") : "";
                            String tWhNm = JsonUtils.isJsonValue(listObject, "tWhNm") ? listObject.getString("tWhNm") : "";
                            String tLocCd = JsonUtils.isJsonValue(listObject, "tLcCd") ? listObject.getString("tLcCd") : "";
                            String tLocNm = JsonUtils.isJsonValue(listObject, "tLcNm") ? listObject.getString("tLcNm") : "";
                            String mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : "";
                            String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";
                            String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
                            String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";

                            list.add(new OS_MAT_WORK_SELECT_D_DT_res(workNb, workSq, moveNb, moveSq, moveQt, itemCd, itemNm, itemDc, lotNb, serialYn, serialCd, fWhCd,
                                    fWhNm, fLocCd, fLocNm, tWhCd, tWhNm, tLocCd, tLocNm, mgmtCd, mgmtNm, pjtCd, pjtNm));
                        }
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            @Override
            public void onProcessing(boolean status) {
                // The progress text depends on which request is running: editing for the edit
                // button, deleting for the delete button, and searching for anything else, which
                // covers the list-view search.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.materialmanage2_material_outsourcingeditdelete_start_edit_btn:
                        CommonDialog.showProgressBar(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, getString(R.string.alert_editing));
                        break;
                    case R.id.materialmanage2_material_outsourcingeditdelete_start_del_btn:
                        CommonDialog.showProgressBar(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, getString(R.string.alert_deleting));
                        break;
                    default:
                        CommonDialog.showProgressBar(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onFailProcess(String _message) {
                // The progress bar shown by onProcessing is removed before any other step.
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // A failure of a stale request only resets the task ids; only a failure of the
                    // current request shows its message.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, _message);
                    }
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }
        });
    }

    /**
     * Binds the views and adapters, wires up the buttons and the list, then starts the first
     * search.
     */
    private void initUI() {
        materialmanage2_material_outsourcingeditdelete_start_location_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_location_textview);
        materialmanage2_material_outsourcingeditdelete_start_barcode_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_barcode_textview);
        materialmanage2_material_outsourcingeditdelete_start_itemnum_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_itemnum_textview);
        materialmanage2_material_outsourcingeditdelete_start_itemname_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_itemname_textview);
        // The quantity field lives inside an included layout, so it is found through that
        // include's view; the TextWatcher from CommonDialog is attached to it.
        materialmanage2_material_outsourcingeditdelete_start_qt_eText = (EditText) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_itemmAmount_include).findViewById(R.id.amount_editText);
        materialmanage2_material_outsourcingeditdelete_start_qt_eText.addTextChangedListener(CommonDialog.getTextWatcher());

        // 헤더
        ListView warehousein_start_tableHeader_listview = (ListView) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_tableHeader_listview);
        // The header list view is given one empty row object, so its adapter has exactly one row
        // to render above the data list.
        ArrayList<OS_MAT_WORK_SELECT_D_DT_res> titleList = new ArrayList<>();
        titleList.add(new OS_MAT_WORK_SELECT_D_DT_res());
        Header_MaterialManagement2_OutsourcingEditDeleteStartAdapter header_MaterialManagement2_OutsourcingEditDeleteStartAdapter = new Header_MaterialManagement2_OutsourcingEditDeleteStartAdapter(this, R.layout.view_materialmanage2_material_outsourcingeditdelete_start_row_header, titleList);
        warehousein_start_tableHeader_listview.setAdapter(header_MaterialManagement2_OutsourcingEditDeleteStartAdapter);


        // 아이템리스트
        OS_MAT_WORK_SELECT_D_DT_resList = new ArrayList<>();
        materialmanage2_material_outsourcingeditdelete_start_tableData_listview = (ListView) findViewById(R.id.table_listview);
        data_MaterialManagement2_OutsourcingEditDeleteStartAdapter = new Data_MaterialManagement2_OutsourcingEditDeleteStartAdapter(this, R.layout.view_materialmanage2_material_outsourcingeditdelete_start_row_data, OS_MAT_WORK_SELECT_D_DT_resList);
        materialmanage2_material_outsourcingeditdelete_start_tableData_listview.setAdapter(data_MaterialManagement2_OutsourcingEditDeleteStartAdapter);
        materialmanage2_material_outsourcingeditdelete_start_tableData_listview.setOnItemClickListener(this);

        // listview footer
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is inflated with no parent, added to the data list and then hidden with GONE.
        View footer = inflater.inflate(R.layout.list_footer, null);
        materialmanage2_material_outsourcingeditdelete_start_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);

        final ScrollView materialmanage2_material_outsourcingeditdelete_start_scrollview = (ScrollView) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_scrollview);
        materialmanage2_material_outsourcingeditdelete_start_scrollview.setOnTouchListener(new View.OnTouchListener() {
            // While a finger is down or moving, the scroll view asks its ancestors not to
            // intercept touch events, and it lifts that request on ACTION_UP; returning false
            // leaves normal scrolling to the scroll view.
            public boolean onTouch(View v,MotionEvent event) {

                if( event.getAction() == MotionEvent.ACTION_UP ){
                    materialmanage2_material_outsourcingeditdelete_start_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    materialmanage2_material_outsourcingeditdelete_start_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        materialmanage2_material_outsourcingeditdelete_start_edit_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_edit_btn);
        materialmanage2_material_outsourcingeditdelete_start_edit_btn.setOnClickListener(this);
        materialmanage2_material_outsourcingeditdelete_start_del_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingeditdelete_start_del_btn);
        materialmanage2_material_outsourcingeditdelete_start_del_btn.setOnClickListener(this);

        // The first search runs only after the list, adapter and buttons are set up, because its
        // reply writes into the list and the adapter.
        requestTask_OS_MAT_WORK_SELECT_D();
    }

    /**
     * Replaces the checked map with dataSize entries, all set to false; for dataSize 3 the result
     * is {0=false, 1=false, 2=false}, and for 0 it is an empty map.
     */
    private void initSetCheckBox(int dataSize) {
        materialManage2_material_outsourcingEditDeleteStart_checkedItem = new HashMap<>();
        for (int i = 0; i < dataSize; i++) {
            materialManage2_material_outsourcingEditDeleteStart_checkedItem.put(i, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Delete needs only a selected row; it takes its quantity from the row itself, not
            // from the quantity field.
            case R.id.materialmanage2_material_outsourcingeditdelete_start_del_btn:
                if (OS_MAT_WORK_SELECT_D_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, getString(R.string.label_ness_select_work));
                    break;
                }
                AlertDialog.Builder builderDel = new AlertDialog.Builder(this);
                // The non-cancelable dialog sends the delete only on OK; cancel just closes it.
                builderDel.setMessage(R.string.alert_message_del_confirm)
                        .setCancelable(false)
                        .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                requestTask_OS_MAT_WORK_DELETE_D();
                            }
                        })
                        .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog alertDel = builderDel.create();
                alertDel.show();

                break;
            case R.id.materialmanage2_material_outsourcingeditdelete_start_edit_btn:
                // Both actions need a selected row; edit also needs a non-blank quantity.
                if (OS_MAT_WORK_SELECT_D_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, getString(R.string.label_ness_select_work));
                    break;
                } else if (materialmanage2_material_outsourcingeditdelete_start_qt_eText == null || materialmanage2_material_outsourcingeditdelete_start_qt_eText.getText().toString().trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingEditDeleteStartActivity.this, getString(R.string.label_ness_amount));
                    break;
                }
                AlertDialog.Builder builderEdit = new AlertDialog.Builder(this);
                builderEdit.setMessage(R.string.alert_message_edit_confirm)
                        .setCancelable(false)
                        .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                requestTask_OS_MAT_WORK_UPDATE_D();
                            }
                        })
                        .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog alertEdit = builderEdit.create();
                alertEdit.show();

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row at the tapped position becomes the selection. A fresh map is then built with
        // only that position marked true, so a single row is checked at a time; for example,
        // tapping position 3 of 5 rows gives {0=false, 1=false, 2=false, 3=true, 4=false}.
        OS_MAT_WORK_SELECT_D_DT_res_selectItem = OS_MAT_WORK_SELECT_D_DT_resList.get(position);

        initSetCheckBox(OS_MAT_WORK_SELECT_D_DT_resList.size());
        materialManage2_material_outsourcingEditDeleteStart_checkedItem.put(position, true);
        data_MaterialManagement2_OutsourcingEditDeleteStartAdapter.notifyDataSetChanged();

        // The bottom panel shows the row's from-warehouse name as the location, its serial code as
        // the barcode, and its move quantity in the editable quantity field.
        setBottomData(OS_MAT_WORK_SELECT_D_DT_res_selectItem.getfWhNm(),
                OS_MAT_WORK_SELECT_D_DT_res_selectItem.getSerialCd(),
                OS_MAT_WORK_SELECT_D_DT_res_selectItem.getItemCd(),
                OS_MAT_WORK_SELECT_D_DT_res_selectItem.getItemNm(),
                OS_MAT_WORK_SELECT_D_DT_res_selectItem.getMoveQt());
    }

    /**
     * Fills the four text views and the quantity field. A non-blank quantity is passed through
     * Common.setSessionDecimal and then Common.setCostForm with a comma separator before display;
     * a null or blank one is written as is, which is how the all-empty call clears the field.
     */
    private void setBottomData(String locNm, String barCd, String itemCd, String itemNm, String _qt) {
        materialmanage2_material_outsourcingeditdelete_start_location_textview.setText(locNm);
        materialmanage2_material_outsourcingeditdelete_start_barcode_textview.setText(barCd);
        materialmanage2_material_outsourcingeditdelete_start_itemnum_textview.setText(itemCd);
        materialmanage2_material_outsourcingeditdelete_start_itemname_textview.setText(itemNm);
        if (_qt != null && !_qt.trim().equals("")) {
            String qt = Common.setCostForm(Common.setSessionDecimal(_qt), ",");
            materialmanage2_material_outsourcingeditdelete_start_qt_eText.setText(qt);
        } else {
            materialmanage2_material_outsourcingeditdelete_start_qt_eText.setText(_qt);
        }
    }

    private void settingBarcode()
    {
        // The scanner comes from the shared session; when one is present, setUseBarcode(false) is
        // applied and a listener that ignores every callback is installed.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if(barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {

                }

                @Override
                public void onSuccess(String resultData) {
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    private void requestTask_OS_MAT_WORK_SELECT_D() {

        // Only workNb is sent; the reply fills the table through the list-view case of the
        // listener.
        String workNb = this.workNb;

        Log.i("test", "==============================");
        Log.i("test", "*workNb : " + workNb);
        Log.i("test", "==============================");

        OS_MAT_WORK_SELECT_D_DT OS_MAT_WORK_SELECT_D_DT = new OS_MAT_WORK_SELECT_D_DT(workNb);

        // The list view is passed as the display view, so the reply is routed to the table refresh
        // and the searching progress text is shown.
        requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingeditdelete_start_tableData_listview, "", "OS_MAT_WORK_SELECT_D", getJSONObject_OS_MAT_WORK_SELECT_D(OS_MAT_WORK_SELECT_D_DT));
    }

    private void requestTask_OS_MAT_WORK_DELETE_D() {

        String workNb = this.workNb;
        // Every value except workNb comes from the selected row, so this must only run while
        // OS_MAT_WORK_SELECT_D_DT_res_selectItem is non-null, which onClick checks before opening
        // the dialog.
        String workSq = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getWorkSq();
        String itemCd = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getItemCd();
        String itemQt = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getMoveQt();
        String barCd = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getSerialCd();

        Log.i("test", "==============================");
        Log.i("test", "*workNb  : " + workNb);
        Log.i("test", "*workSq  : " + workSq);
        Log.i("test", "*itemCd  : " + itemCd);
        Log.i("test", "*itemQt  : " + itemQt);
        Log.i("test", "*barCd   : " + barCd);
        Log.i("test", "==============================");

        // The row's moveQt and serialCd go out as the item quantity and the barcode of the delete.
        OS_MAT_WORK_DELETE_D_DT OS_MAT_WORK_DELETE_D_DT = new OS_MAT_WORK_DELETE_D_DT(workNb, workSq, itemCd, itemQt, barCd);

        // Passing the delete button as the display view selects the deleting progress text and the
        // delete-completion branch of the listener.
        requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingeditdelete_start_del_btn, "", "OS_MAT_WORK_DELETE_D", getJSONObject_OS_MAT_WORK_DELETE_D(OS_MAT_WORK_DELETE_D_DT));
    }

    private void requestTask_OS_MAT_WORK_UPDATE_D() {

        String workNb = this.workNb;
        String workSq = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getWorkSq();
        String itemCd = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getItemCd();
        // Quantity is the only value taken from user input: the field text, run through
        // CommonDialog.getOnlyNumber. The lot, project and management codes are copied from the
        // selected row.
        String workQt = CommonDialog.getOnlyNumber(materialmanage2_material_outsourcingeditdelete_start_qt_eText.getText().toString());
        String lotNb = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getLotNb();
        String pjtCd = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getPjtCd();
        String mgmtCd = OS_MAT_WORK_SELECT_D_DT_res_selectItem.getMgmtCd();

        Log.i("test", "==============================");
        Log.i("test", "*workNb   : " + workNb);
        Log.i("test", "*workSq   : " + workSq);
        Log.i("test", "*itemCd   : " + itemCd);
        Log.i("test", "*workQt   : " + workQt);
        Log.i("test", "*lotNb    : " + lotNb);
        Log.i("test", "*pjtCd    : " + pjtCd);
        Log.i("test", "*mgmtCd   : " + mgmtCd);
        Log.i("test", "==============================");

        OS_MAT_WORK_UPDATE_D_DT OS_MAT_WORK_UPDATE_D_DT = new OS_MAT_WORK_UPDATE_D_DT(workNb, workSq, itemCd, workQt, lotNb, pjtCd, mgmtCd);

        // The edit button as the display view routes the reply to the edit-completion branch,
        // which reloads the table while keeping the checked row.
        requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingeditdelete_start_edit_btn, "", "OS_MAT_WORK_UPDATE_D", getJSONObject_OS_MAT_WORK_UPDATE_D(OS_MAT_WORK_UPDATE_D_DT));
    }

    /**
     * The three helpers below hand JSON building to MakeJSONType, one helper per request kind.
     */
    private JSONObject getJSONObject_OS_MAT_WORK_SELECT_D(OS_MAT_WORK_SELECT_D_DT OS_MAT_WORK_SELECT_D_DT) {
        return MakeJSONType.getJSONObject_OS_MAT_WORK_SELECT_D(OS_MAT_WORK_SELECT_D_DT);
    }

    private JSONObject getJSONObject_OS_MAT_WORK_DELETE_D(OS_MAT_WORK_DELETE_D_DT OS_MAT_WORK_DELETE_D_DT) {
        return MakeJSONType.getJSONObject_OS_MAT_WORK_DELETE_D(OS_MAT_WORK_DELETE_D_DT);
    }

    private JSONObject getJSONObject_OS_MAT_WORK_UPDATE_D(OS_MAT_WORK_UPDATE_D_DT OS_MAT_WORK_UPDATE_D_DT) {
        return MakeJSONType.getJSONObject_OS_MAT_WORK_UPDATE_D(OS_MAT_WORK_UPDATE_D_DT);
    }

    @Override
    public void onStart() {
        // The broadcast receiver is started on every onResume and stopped in onPause.
        settingBarcode();
        // settingBarcode runs before super.onStart, so the scanner is set up again each time the
        // screen becomes visible.
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBroadcastForMQTT();
    }

    @Override
    public void onPause() {
        // The receiver is stopped before super.onPause, mirroring onResume, where it is started
        // after super.onResume.
        stopBroadcastForMQTT();
        super.onPause();
    }

    /**
     * These two wrappers start and stop the broadcast receiver of the one task object made in
     * initSetting, and onResume and onPause call them as a pair.
     */
    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }
}
