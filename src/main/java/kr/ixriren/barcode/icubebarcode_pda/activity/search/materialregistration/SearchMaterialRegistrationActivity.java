/*
 * Lists the lot rows stored under the serial code passed in the launching intent. The user picks a
 * row, edits its lot and quantity fields or fills the lot field by barcode scan, then sends a save
 * or a delete. The query (P_LOT_SELECT_D), the delete (P_LOT_DELETE_D) and the save
 * (P_LOT_INSERT_D) all go through one RequestAsynchronismTask, and its single listener routes each
 * reply by the id of the view sent with the request: the list view for the query, the delete or
 * save button for the changes. A successful delete or save clears the edit fields and re-runs the
 * query. Each non-null query reply refills the list in place and drops the current selection. The
 * click handlers and the reply listener share the selected row, the adapter's backing list and the
 * check state held in Common.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import java.util.ArrayList;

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

public class SearchMaterialRegistrationActivity extends CommonFrameActivityStructor implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Filled from the tapped row's barCd or from a barcode scan, and read back as lotNb when
     * saving.
     */
    private EditText search_material_registration_lot_eText;
    /**
     * Filled from the tapped row's barQt and read back as barQt when saving.
     */
    private EditText search_material_registration_qt_eText;
    private ListView search_material_registration_listview;
    private Button search_material_registration_delete_btn;
    private Button search_material_registration_save_btn;
    /**
     * Backing list shared with the adapter; it is assigned once in initUI and then cleared and
     * refilled in place, so the adapter keeps pointing at the same object.
     */
    private ArrayList<P_LOT_SELECT_D_DT_res> P_LOT_SELECT_D_DT_resList;
    private SearchMaterialRegistrationAdapter searchMaterialRegistrationAdapter;

    /**
     * Row last tapped. It is null until the first tap and again after every query reply, and both
     * buttons refuse to open their confirm dialog while it is null.
     */
    private P_LOT_SELECT_D_DT_res P_LOT_SELECT_D_DT_res_selectItem;

    // |*|*|*| Common |*|*|*|
    private RequestAsynchronismTask requestAsynchronismTask;
    private SessionData sessionData = null;
    private BarcodeScanner barcodeScanner;
    // |*|*|*| Differ |*|*|*|
    private String workNb, workSq, barCd, serialCd;
    private String lotSq, lotNb, barQt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_material_registration);
        // initSetting must run before initUI, because initUI ends by sending the first query
        // through requestAsynchronismTask, which initSetting creates.
        initSetting();
        initUI();
    }

    /**
     * Reads the intent extras, takes the session from NetworkCheck and builds the request task
     * with the listener that handles every reply, failure and progress notice for this screen.
     */
    private void initSetting() {
        Intent intent = getIntent();
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
        workSq = intent.hasExtra("workSq") ? intent.getStringExtra("workSq") : "";
        barCd = intent.hasExtra("barCd") ? intent.getStringExtra("barCd") : "";
        serialCd = intent.hasExtra("serialCd") ? intent.getStringExtra("serialCd") : "";
        // settingBarcode later reads the barcode scanner from this session object.
        sessionData = NetworkCheck.sessionData;

        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        // Replies to all three requests arrive in this one listener; the list-based success
        // overload and the code-and-message failure overload do nothing here.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar is removed first, so it disappears whether the reply is used or
                // discarded.
                CommonDialog.removeProgressBar();

                // When the receive task id differs from the latest request id, the ids are reset
                // and the reply is not applied, so an older reply does not overwrite the state
                // left by a newer request.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                if (_resultJSONObject != null) {
                    // The view handed to requestTask tells which request this reply answers:
                    // delete button, save button or list view.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.search_material_registration_delete_btn:
                            // Result.
                            setBottomData("", "");
                            requestTask_P_LOT_SELECT_D();
                            CommonDialog.showSimpleAlertDialog(SearchMaterialRegistrationActivity.this, "삭제 완료되었습니다.");
                            break;
                        case R.id.search_material_registration_save_btn:
                            // Result.
                            setBottomData("", "");
                            // Same reload as after a delete, so the saved values appear as they
                            // come back from the query.
                            requestTask_P_LOT_SELECT_D();
                            CommonDialog.showSimpleAlertDialog(SearchMaterialRegistrationActivity.this, "수정/저장 완료되었습니다.");
                            break;

                        case R.id.search_material_registration_listview:
                            if (_resultJSONObject != null) {

                                // getData
                                ArrayList<Object> resData = getData(_resultJSONObject, new P_LOT_SELECT_D_DT_res());
                                if (resData == null) {
                                    resData = new ArrayList<Object>();
                                }

                                // An empty result still falls through to clear the list, so rows
                                // from an earlier query do not stay on screen under the alert.
                                if (resData.size() == 0) {
                                    CommonDialog.showSimpleAlertDialog(SearchMaterialRegistrationActivity.this, getString(R.string.alert_nothing_item));
                                }
                                P_LOT_SELECT_D_DT_resList.clear();
                                for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
                                    // The cast holds because getData, given a
                                    // P_LOT_SELECT_D_DT_res marker, adds only objects of that
                                    // type.
                                    P_LOT_SELECT_D_DT_res res = (P_LOT_SELECT_D_DT_res) resData.get(cursor);
                                    P_LOT_SELECT_D_DT_resList.add(res);
                                }

                                // Check box size.
                                Common.initSetCheckBox(P_LOT_SELECT_D_DT_resList.size());
                                // Notify.
                                searchMaterialRegistrationAdapter.notifyDataSetChanged();
                                P_LOT_SELECT_D_DT_res_selectItem = null;
                            }
                            break;
                    }
                }
            }

            // Converts the reply's List array into P_LOT_SELECT_D_DT_res rows. It returns null
            // when List is absent or JSON null and an empty list for an empty array; any field
            // failing JsonUtils.isJsonValue becomes an empty string. For example, List
            // [{"lotSq":"3","barQt":"10"}] yields one row with lotSq "3", barQt "10" and the other
            // six fields "". A JSONException is printed and the rows parsed before it are kept.
            // Any _type other than the row marker leaves the list empty.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = null;
                JSONArray listArray = null;
                JSONObject listObject = null;

                if (!_resultJSONObject.isNull("List")) {
                    list = new ArrayList<Object>();

                    try {
                        //                        {
                        //                            "List": [
                        //                            {
                        //                                "pdaId": "",
                        //                                    "lotSq": "",
                        //                                    "mainCd": "",
                        //                                    "barCd": "",
                        //                                    "lotNb": "",
                        //                                    "itemCd": "",
                        //                                    "barQt": "",
                        //                                    "boxQt": "",
                        //                            }]
                        //                        }

                        listArray = _resultJSONObject.getJSONArray("List");

                        if (_type instanceof P_LOT_SELECT_D_DT_res) {
                            for (int cursor = 0, total = listArray.length(); cursor < total; cursor++) {
                                listObject = listArray.getJSONObject(cursor);
                                String pdaId = JsonUtils.isJsonValue(listObject, "pdaId") ? listObject.getString("pdaId") : "";
                                String lotSq = JsonUtils.isJsonValue(listObject, "lotSq") ? listObject.getString("lotSq") : "";
                                String mainCd = JsonUtils.isJsonValue(listObject, "mainCd") ? listObject.getString("mainCd") : "";
                                String barCd = JsonUtils.isJsonValue(listObject, "barCd") ? listObject.getString("barCd") : "";
                                String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
                                String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
                                String barQt = JsonUtils.isJsonValue(listObject, "barQt") ? listObject.getString("barQt") : "";
                                String boxQt = JsonUtils.isJsonValue(listObject, "boxQt") ? listObject.getString("boxQt") : "";

                                list.add(new P_LOT_SELECT_D_DT_res(pdaId, lotSq, mainCd, barCd, lotNb, itemCd, barQt, boxQt));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return list;
            }

            @Override
            public void onProcessing(boolean status) {
                // The progress text is chosen by the requesting view; the list-view query falls to
                // the default searching message.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.search_material_registration_delete_btn:
                        CommonDialog.showProgressBar(SearchMaterialRegistrationActivity.this, getString(R.string.alert_deleting));
                        break;
                    case R.id.search_material_registration_save_btn:
                        CommonDialog.showProgressBar(SearchMaterialRegistrationActivity.this, getString(R.string.alert_saving));
                        break;
                    default:
                        CommonDialog.showProgressBar(SearchMaterialRegistrationActivity.this, getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                // With no task or no display view, only the progress bar is removed; otherwise a
                // stale failure is dropped the same way as a stale success, and a current one is
                // shown to the user.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    } else {
                        CommonDialog.showSimpleAlertDialog(SearchMaterialRegistrationActivity.this, _message);
                    }
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }
        });
    }

    /**
     * Binds the edit fields, list and buttons, wires the click listeners, and ends by sending the
     * first query so the list fills on entry.
     */
    private void initUI() {
        search_material_registration_lot_eText = (EditText) findViewById(R.id.search_material_registration_lot_eText);
        search_material_registration_qt_eText = (EditText) findViewById(R.id.search_material_registration_qt_eText);

        // ListView.
        P_LOT_SELECT_D_DT_resList = new ArrayList<P_LOT_SELECT_D_DT_res>();
        searchMaterialRegistrationAdapter = new SearchMaterialRegistrationAdapter(this,
                R.layout.view_materialregistration_row, P_LOT_SELECT_D_DT_resList);
        search_material_registration_listview = (ListView) findViewById(R.id.search_material_registration_listview);
        search_material_registration_listview.setAdapter(searchMaterialRegistrationAdapter);
        search_material_registration_listview.setOnItemClickListener(this);

        final ScrollView search_material_registration_scrollview = (ScrollView) findViewById(R.id.search_material_registration_scrollview);
        // While a touch is in progress, the scroll view asks its ancestors not to intercept the
        // gesture, and it releases that request on ACTION_UP.
        search_material_registration_scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    search_material_registration_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    search_material_registration_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the scroll view still performs
                // its own scrolling.
                return false;
            }
        });

        // Button.
        search_material_registration_delete_btn = (Button) findViewById(R.id.search_material_registration_delete_btn);
        search_material_registration_delete_btn.setOnClickListener(this);
        search_material_registration_save_btn = (Button) findViewById(R.id.search_material_registration_save_btn);
        search_material_registration_save_btn.setOnClickListener(this);

        // Initial query; its reply is routed to the list-view branch of the listener.
        requestTask_P_LOT_SELECT_D();
    }

    /**
     * Both buttons require a selected row. With one, they open a confirm dialog whose OK sends the
     * matching request and whose cancel does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_material_registration_delete_btn:
                if (P_LOT_SELECT_D_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(SearchMaterialRegistrationActivity.this, getString(R.string.label_ness_select_work));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // setCancelable(false) keeps back or an outside tap from dismissing the
                    // dialog, so the user must pick OK or cancel.
                    builder.setMessage(R.string.alert_message_del_confirm).setCancelable(false)
                            .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // ok action.
                                    requestTask_P_LOT_DELETE_D();
                                }
                            })
                            .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    // no action.
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                break;

            case R.id.search_material_registration_save_btn:
                if (P_LOT_SELECT_D_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(SearchMaterialRegistrationActivity.this, getString(R.string.label_ness_select_work));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.alert_message_save_confirm).setCancelable(false)
                            .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // ok action.
                                    requestTask_P_LOT_INSERT_D();
                                }
                            })
                            .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    // no action.
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                break;
        }
    }

    /**
     * Stores the tapped row, resets the shared check state and marks only this row, redraws, and
     * copies the row's barCd and barQt into the edit fields. For example, tapping position 2 of 5
     * rows calls initSetCheckBox(5) and then checkedItem.put(2, true).
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        P_LOT_SELECT_D_DT_res_selectItem = P_LOT_SELECT_D_DT_resList.get(position);

        Common.initSetCheckBox(P_LOT_SELECT_D_DT_resList.size());
        Common.checkedItem.put(position, true);
        searchMaterialRegistrationAdapter.notifyDataSetChanged();

        setBottomData(P_LOT_SELECT_D_DT_res_selectItem.getBarCd(), P_LOT_SELECT_D_DT_res_selectItem.getBarQt());
    }

    /**
     * Writes the lot and quantity edit fields; ("", "") is used to clear them after a delete or
     * save.
     */
    private void setBottomData(String barCd, String qt) {
        search_material_registration_lot_eText.setText(barCd);
        search_material_registration_qt_eText.setText(qt);
    }

    /**
     * Takes the scanner from the session and, when there is one, turns it on and installs this
     * screen's listener; with a null scanner no scan input reaches this screen.
     */
    private void settingBarcode() {
        barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(true);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {
                }

                @Override
                public void onSuccess(String resultData) {
                    // 바코드 데이터.
                    search_material_registration_lot_eText.setText(resultData);
                }

                @Override
                public void onFail() {
                    // A failed read shows an alert asking the user to scan again.
                    CommonDialog.showSimpleAlertDialog(SearchMaterialRegistrationActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }

    /**
     * Queries rows by mainCd, taken from serialCd, and passes the list view so the reply lands in
     * the list branch.
     */
    private void requestTask_P_LOT_SELECT_D() {
        String mainCd = serialCd;
        Log.i("test", "==============================");
        Log.i("test", "*workNb\t: " + workNb);
        Log.i("test", "==============================");

        P_LOT_SELECT_D_DT p_LOT_SELECT_D_DT = new P_LOT_SELECT_D_DT(mainCd);
        requestAsynchronismTask.requestTask(search_material_registration_listview, "",
                "P_LOT_SELECT_D", getJSONObject_P_LOT_SELECT_D(p_LOT_SELECT_D_DT));
    }

    /**
     * Called only from the delete confirm dialog, which onClick opens only while a row is
     * selected; it sends that row's lotSq with serialCd as mainCd.
     */
    private void requestTask_P_LOT_DELETE_D() {
        String mainCd = serialCd;
        // lotSq of the selected list item
        String lotSq = P_LOT_SELECT_D_DT_res_selectItem.getLotSq();

        Log.i("test", "==============================");
        Log.i("test", "*mainCd  : " + mainCd);
        Log.i("test", "*lotSq   : " + lotSq);
        Log.i("test", "==============================");

        P_LOT_DELETE_D_DT p_LOT_DELETE_D_DT = new P_LOT_DELETE_D_DT(mainCd, lotSq);
        requestAsynchronismTask.requestTask(search_material_registration_delete_btn, "",
                "P_LOT_DELETE_D", getJSONObject_P_LOT_DELETE_D(p_LOT_DELETE_D_DT));
    }

    /**
     * Builds the save request from mixed sources: mainCd from serialCd, barCd, workNb and workSq
     * from the intent extras, and lotNb and barQt from the edit fields as they read when OK is
     * pressed.
     */
    private void requestTask_P_LOT_INSERT_D() {
        String mainCd = serialCd;
        String barCd = this.barCd;
        String lotNb, barQt;
        lotNb = search_material_registration_lot_eText.getText().toString();
        barQt = search_material_registration_qt_eText.getText().toString();
        String workNb = this.workNb;
        String workSq = this.workSq;

        Log.i("test", "==============================");
        Log.i("test", "*mainCd : " + mainCd);
        Log.i("test", "*barCd  : " + barCd);
        Log.i("test", "*lotNb  : " + lotNb);
        Log.i("test", "*barQt  : " + barQt);
        Log.i("test", "*workNb : " + workNb);
        Log.i("test", "*workSq : " + workSq);
        Log.i("test", "==============================");

        P_LOT_INSERT_D_DT p_LOT_INSERT_D_DT = new P_LOT_INSERT_D_DT(mainCd, barCd, lotNb, barQt, workNb, workSq);
        requestAsynchronismTask.requestTask(search_material_registration_save_btn, "",
                "P_LOT_INSERT_D", getJSONObject_P_LOT_INSERT_D(p_LOT_INSERT_D_DT));
    }

    /**
     * The three JSON builders delegate directly to MakeJSONType, one per request type.
     */
    private JSONObject getJSONObject_P_LOT_SELECT_D(P_LOT_SELECT_D_DT p_LOT_SELECT_D_DT) {
        return MakeJSONType.getJSONObject_P_LOT_SELECT_D(p_LOT_SELECT_D_DT);
    }

    private JSONObject getJSONObject_P_LOT_DELETE_D(P_LOT_DELETE_D_DT p_LOT_DELETE_D_DT) {
        return MakeJSONType.getJSONObject_P_LOT_DELETE_D(p_LOT_DELETE_D_DT);
    }

    private JSONObject getJSONObject_P_LOT_INSERT_D(P_LOT_INSERT_D_DT p_LOT_INSERT_D_DT) {
        return MakeJSONType.getJSONObject_P_LOT_INSERT_D(p_LOT_INSERT_D_DT);
    }

    @Override
    public void onStart() {
        // The scanner listener is installed on every start, so returning to this screen puts its
        // own listener back on the shared scanner.
        settingBarcode();
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The task's broadcast receiver is started after super.onResume and stopped before
        // super.onPause, so it runs only while the screen is in the foreground.
        startBroadcastForMQTT();
    }

    @Override
    public void onPause() {
        stopBroadcastForMQTT();
        super.onPause();
    }

    // |*|*|*| Common Function |*|*|*|
    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }
}
