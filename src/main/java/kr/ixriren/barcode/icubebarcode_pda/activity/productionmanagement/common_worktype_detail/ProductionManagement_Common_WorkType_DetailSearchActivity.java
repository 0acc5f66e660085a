/*
 * Lets the user pick a process and a workshop or outsourcer, fetch the matching work-order
 * operation rows from the server, choose one row, and open the registration screen for it.
 * onCreate reads the intent extras and loads the process list from preferences, then wires the
 * async request listener, then binds the views, which also preselects the first process and its
 * first location. The search button sends a request tagged with that button. The listener fills
 * the shared result list only when the received task ID matches the requested one. The broadcast
 * receiver runs between onResume and onPause, and the barcode scanner is switched off on every
 * resume.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own five buttons and as the item-click listener for the
 * result list, so every onClick and onItemClick here has to branch on which view fired.
 */
public class ProductionManagement_Common_WorkType_DetailSearchActivity extends CommonFrameActivityStructor
        implements View.OnClickListener, AdapterView.OnItemClickListener
{
    // View
    private Button productionManagement_Common_workType_detailSearch_process_btn;
    private Button productionManagement_Common_workType_detailSearch_workshop_btn;
    private Button productionManagement_Common_workType_detailSearch_search_btn;
    private ListView productionManagement_Common_workType_detailSearch_itemResult_listView;
    private Button productionManagement_Common_workType_detailSearch_cancel_btn;
    private Button productionManagement_Common_workType_detailSearch_ok_btn;

    // Adapter
    private ProductionManagement_Common_WorkType_DetailSearchAdapter productionManagement_Common_WorkType_DetailSearchAdapter;

    // Data
    private SettingSharedPreferences preferences;
    /**
     * Read from the intent but not used anywhere else in this class.
     */
    private String fromActivity;
    /**
     * Defaults to -1 when the extra is missing. Only 1, 2 and 3 change the title and labels or
     * override the wocFg sent with a search.
     */
    private int processType;
    /**
     * Key passed to both preference lookups, the process list in initSetting and the location
     * lists in setWarehouse and showDialog.
     */
    private String docSt;
    private String woCd;
    private String wocFg;
    private String itemCd;
    private String itemNm;
    /**
     * Code of the currently chosen process. It is the first whList entry after setup, or "" when
     * whList is empty, and the dialog updates it.
     */
    private String baselocCd;
    /**
     * Code of the currently chosen workshop or outsourcer. It is "" when the location list is null
     * or empty.
     */
    private String locCd;
    /**
     * Reloaded whenever the process changes. It may be null, which setLocation handles.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList;
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;

    // 통신
    private SessionData sessionData = null;
    private String divCd;
    private RequestAsynchronismTask requestAsynchronismTask;
    /**
     * The same instance the adapter was built with, so searches clear and refill it rather than
     * replace it.
     */
    private ArrayList<P_LWO_WF_SBASE_D_DT_res> P_LWO_WF_SBASE_D_DT_resList;


    // list_view_item
    private P_LWO_WF_SBASE_D_DT_res P_LWO_WF_SBASE_D_DT_res_selectItem;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // init xml
        setContentView(R.layout.activity_productionmanagement_common_worktype_detailsearch);

        // initSetting has to run first, because initUI ends in setWarehouse, which reads whList
        // and preferences set there.
        initSetting();
        initUI();
    }


    // 기본 세팅
    private void initSetting()
    {
        Intent intent = getIntent();
        // Missing string extras become "" rather than null, so later string use and request
        // building never see null from these fields.
        fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";
        processType = intent.getIntExtra("processType", -1);
        docSt = intent.hasExtra("docSt") ? intent.getStringExtra("docSt") : "";
        woCd = intent.hasExtra("woCd") ? intent.getStringExtra("woCd") : "";
        wocFg = intent.hasExtra("wocFg") ? intent.getStringExtra("wocFg") : "";
        itemCd = intent.hasExtra("itemCd") ? intent.getStringExtra("itemCd") : "";
        itemNm = intent.hasExtra("itemNm") ? intent.getStringExtra("itemNm") : "";

        preferences = SettingSharedPreferences.getInstance(ProductionManagement_Common_WorkType_DetailSearchActivity.this);
        sessionData = NetworkCheck.sessionData;
        // Uses the session held statically by NetworkCheck. The division code comes from it and is
        // shared by every preference lookup below.
        divCd = sessionData.getDivCd();
        // setWarehouse calls size() on this list with no null check, unlike lcList.
        whList = preferences.getWarehouses(docSt,divCd, true);

        // 통신 세팅
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        // All callbacks run against the requestAsynchronismTask field, so they see whichever state
        // that task is in when a response arrives.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener()
        {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject)
            {
                // 프로그레스바 닫기
                CommonDialog.removeProgressBar();

                // 실행이된 해당 View 의 데이터를 받았는지 확인한 후 데이터를 사용한다. 받기전에 이전에
                // Task 를 요청해서 데이터를 받은 경우를 막기위함이다.
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;

                if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
                {
                    switch (requestAsynchronismTask.getDisplayView().getId())
                    {
                        // Only the search button is ever passed as the display view, so this is
                        // the one case handled.
                        case R.id.productionManagement_Common_workType_detailSearch_search_btn:
                            if (_resultJSONObject != null)
                            {
                                // getData returns null when the response has no "List" value; it
                                // is turned into an empty list just below so the clear-and-refill
                                // still runs.
                                ArrayList<Object> resData = getData(_resultJSONObject, new P_LWO_WF_SBASE_D_DT_res());
                                if (resData == null)
                                    resData = new ArrayList<Object>();

                                // The alert does not stop the refill: with zero rows the list is
                                // still cleared, so old results disappear from the screen.
                                if (resData.size() == 0)
                                {
                                    CommonDialog.showSimpleAlertDialog(ProductionManagement_Common_WorkType_DetailSearchActivity.this, getString(R.string.alert_nothing_data));
                                }
                                // Cleared in place because the adapter holds a reference to this
                                // exact list.
                                P_LWO_WF_SBASE_D_DT_resList.clear();
                                for (Object data : resData)
                                {
                                    P_LWO_WF_SBASE_D_DT_resList.add((P_LWO_WF_SBASE_D_DT_res) data);
                                }
                                // Called with the new row count before the redraw. onItemClick
                                // repeats this call before marking one position in
                                // Common.checkedItem.
                                Common.initSetCheckBox(P_LWO_WF_SBASE_D_DT_resList.size());
                                productionManagement_Common_WorkType_DetailSearchAdapter.notifyDataSetChanged();
                                // Sets the item-click listener again after each successful search,
                                // the same listener initUI already set.
                                productionManagement_Common_workType_detailSearch_itemResult_listView
                                        .setOnItemClickListener(ProductionManagement_Common_WorkType_DetailSearchActivity.this);
                                // Forces the user to pick a row from the new results before OK
                                // will open the registration screen.
                                P_LWO_WF_SBASE_D_DT_res_selectItem = null;
                            }
                            break;
                    }
                }
                // 실행이된 해당 View 의 데이터를 받았는지 확인한 후 데이터를 사용한다. 받기전에 이전에
                // Task 를 요청해서 데이터를 받은 경우를 막기위함이다.
                else
                {
                    // On a task ID mismatch the response is dropped and the task IDs are reset.
                    requestAsynchronismTask.initTaskId();
                }
            }

            // Turns the "List" array into result rows. It returns null when "List" is absent or
            // JSON null. It returns an empty list when _type is not a result row. On a
            // JSONException it returns the rows parsed before the failing element.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type)
            {
                ArrayList<Object> list = null;
                if (!_resultJSONObject.isNull("List"))
                {
                    list = new ArrayList<Object>();
                    try
                    {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");

                        int listArrayLength;
                        // Only one row type is handled, so any other _type yields an empty list.
                        if (_type instanceof P_LWO_WF_SBASE_D_DT_res)
                        {
                            listArrayLength = listArray.length();
                            for (int i = 0; i < listArrayLength; i++)
                            {
                                JSONObject listObject = listArray.getJSONObject(i);
                                String woopSq = "";
                                String ordDt = "";
                                String compDt = "";
                                String baselocCd = "";
                                String baselocNm = "";
                                String locCd = "";
                                String locNm = "";
                                String itemQt = "";
                                String workQt = "";
                                String rmQt = "";
                                String pjtCd = "";
                                String pjtNm = "";
                                String lotNb = "";
                                String trCd = "";
                                String trNm = "";

                                // Each field stays "" unless JsonUtils.isJsonValue accepts it.
                                // Quantities such as itemQt and rmQt are kept as strings, not
                                // parsed as numbers.
                                if (JsonUtils.isJsonValue(listObject, "woopSq")) woopSq = listObject.getString("woopSq");
                                if (JsonUtils.isJsonValue(listObject, "ordDt")) ordDt = listObject.getString("ordDt");
                                if (JsonUtils.isJsonValue(listObject, "compDt")) compDt = listObject.getString("compDt");
                                if (JsonUtils.isJsonValue(listObject, "baselocCd")) baselocCd = listObject.getString("baselocCd");
                                if (JsonUtils.isJsonValue(listObject, "baselocNm")) baselocNm = listObject.getString("baselocNm");
                                if (JsonUtils.isJsonValue(listObject, "locCd")) locCd = listObject.getString("locCd");
                                if (JsonUtils.isJsonValue(listObject, "locNm")) locNm = listObject.getString("locNm");
                                if (JsonUtils.isJsonValue(listObject, "itemQt")) itemQt = listObject.getString("itemQt");
                                if (JsonUtils.isJsonValue(listObject, "workQt")) workQt = listObject.getString("workQt");
                                if (JsonUtils.isJsonValue(listObject, "rmQt")) rmQt = listObject.getString("rmQt");
                                if (JsonUtils.isJsonValue(listObject, "pjtCd")) pjtCd = listObject.getString("pjtCd");
                                if (JsonUtils.isJsonValue(listObject, "pjtNm")) pjtNm = listObject.getString("pjtNm");
                                if (JsonUtils.isJsonValue(listObject, "lotNb")) lotNb = listObject.getString("lotNb");
                                if (JsonUtils.isJsonValue(listObject, "trCd")) trCd = listObject.getString("trCd");
                                if (JsonUtils.isJsonValue(listObject, "trNm")) trNm = listObject.getString("trNm");

                                // Argument order must match the row constructor: sequence, the two
                                // dates, process code and name, location code and name, the three
                                // quantities, project, lot, then tr code and name.
                                list.add(new P_LWO_WF_SBASE_D_DT_res(woopSq, ordDt, compDt, baselocCd, baselocNm, locCd, locNm, itemQt, workQt, rmQt, pjtCd, pjtNm, lotNb, trCd, trNm));
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
                return list;
            }

            // The MobileTaskCallDT form of success is left empty; this screen only uses the
            // JSONObject form.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT)
            {
            }

            // Shows the progress bar whatever the status flag is. The two callbacks that remove it
            // are the JSONObject success and the message-only failure.
            @Override
            public void onProcessing(boolean status)
            {
                // 프로그레스바 열기
                CommonDialog.showProgressBar(ProductionManagement_Common_WorkType_DetailSearchActivity.this,
                        getString(R.string.alert_searching));
            }

            // The failure form that carries a result code does nothing here, not even removing the
            // progress bar.
            @Override
            public void onFailProcess(String _resultCode, String _message)
            {
            }

            // Closes the progress bar, then shows the server message only when the failure belongs
            // to the current request.
            @Override
            public void onFailProcess(String _message)
            {
                // 프로그레스바 닫기
                CommonDialog.removeProgressBar();

                // 실행이된 해당 View 의 데이터를 받았는지 확인한 후 데이터를 사용한다. 받기전에 이전에
                // Task 를 요청해서 데이터를 받은 경우를 막기위함이다.
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;

                if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
                {
                    // A failure for the current request leaves the result list and the selection
                    // as they were.
                    CommonDialog.showSimpleAlertDialog(ProductionManagement_Common_WorkType_DetailSearchActivity.this, _message);
                }
                // 실행이된 해당 View 의 데이터를 받았는지 확인한 후 데이터를 사용한다. 받기전에 이전에
                // Task 를 요청해서 데이터를 받은 경우를 막기위함이다.
                else
                {
                    requestAsynchronismTask.initTaskId();
                }
            }
        });
    }

    // UI 초기화 및 세팅
    private void initUI()
    {
        productionManagement_Common_workType_detailSearch_process_btn = (Button) findViewById(
                R.id.productionManagement_Common_workType_detailSearch_process_btn);
        productionManagement_Common_workType_detailSearch_workshop_btn = (Button) findViewById(
                R.id.productionManagement_Common_workType_detailSearch_workshop_btn);
        productionManagement_Common_workType_detailSearch_search_btn = (Button) findViewById(
                R.id.productionManagement_Common_workType_detailSearch_search_btn);
        // All five buttons route to this activity's onClick, which tells them apart by view ID.
        productionManagement_Common_workType_detailSearch_process_btn.setOnClickListener(this);
        productionManagement_Common_workType_detailSearch_workshop_btn.setOnClickListener(this);
        productionManagement_Common_workType_detailSearch_search_btn.setOnClickListener(this);


        // Created before the adapter because the adapter is built around this instance and shows
        // whatever the listener puts into it.
        P_LWO_WF_SBASE_D_DT_resList = new ArrayList<>();
        productionManagement_Common_workType_detailSearch_itemResult_listView = (ListView) findViewById(
                R.id.productionManagement_Common_workType_detailSearch_itemResult_listView);
        productionManagement_Common_WorkType_DetailSearchAdapter = new ProductionManagement_Common_WorkType_DetailSearchAdapter(this, R.layout.view_row_productionmanagement_common_worktype_detailsearch, P_LWO_WF_SBASE_D_DT_resList);
        productionManagement_Common_workType_detailSearch_itemResult_listView.setAdapter(productionManagement_Common_WorkType_DetailSearchAdapter);
        // Row taps set the selected row. They do not start the registration screen; the OK button
        // does that.
        productionManagement_Common_workType_detailSearch_itemResult_listView.setOnItemClickListener(this);

        productionManagement_Common_workType_detailSearch_cancel_btn = (Button) findViewById(
                R.id.productionManagement_Common_workType_detailSearch_cancel_btn);
        productionManagement_Common_workType_detailSearch_cancel_btn.setOnClickListener(this);
        productionManagement_Common_workType_detailSearch_ok_btn = (Button) findViewById(
                R.id.productionManagement_Common_workType_detailSearch_ok_btn);
        productionManagement_Common_workType_detailSearch_ok_btn.setOnClickListener(this);

        // Lets the window draw the system bar backgrounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Only processType 1, 2 and 3 change the title and search label. Any other value,
        // including the -1 default, keeps the layout's own text.
        switch (processType)
        {
            case 1:
                getActionBar().setTitle(
                        getString(R.string.label_productionmanagement_production_performance_registration_worktype_detail));
                productionManagement_Common_workType_detailSearch_search_btn.setText(
                        getString(R.string.label_productionmanagement_production_performance_registration_worktype_detail_searchbtn));

                break;
            case 2:
                getActionBar().setTitle(
                        getString(R.string.label_productionmanagement_work_performance_registration_worktype_detail));
                productionManagement_Common_workType_detailSearch_search_btn.setText(
                        getString(R.string.label_productionmanagement_work_performance_registration_worktype_detail_searchbtn));

                break;
            // Type 3 also relabels both pickers for outsourcing, so the second picker chooses an
            // outsourcer instead of a workshop, though it still fills locCd.
            case 3:
                getActionBar().setTitle(
                        getString(R.string.label_productionmanagement_outsourcing_performance_registration_worktype_detail));

                ((TextView)findViewById(R.id.productionManagement_Common_workType_detailSearch_process_textView)).setText("외주공정");
                productionManagement_Common_workType_detailSearch_process_btn.setText(" 공정  ▼ ");
                ((TextView)findViewById(R.id.productionManagement_Common_workType_detailSearch_workshop_textView)).setText("외주처");
                productionManagement_Common_workType_detailSearch_workshop_btn.setText(" 외주처  ▼ ");

                productionManagement_Common_workType_detailSearch_search_btn.setText(
                        getString(R.string.label_productionmanagement_outsourcing_performance_registration_worktype_detail_searchbtn));
                break;
        }
        // Called last because it writes button text and needs the buttons found above. It also
        // sets the default baselocCd and locCd used by the first search.
        setWarehouse();

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // 공정
            case R.id.productionManagement_Common_workType_detailSearch_process_btn:
                // whList is loaded once in initSetting and is the same list every time this dialog
                // opens.
                showDialog(v, whList);
                break;

            // 작업장 / 외주처
            case R.id.productionManagement_Common_workType_detailSearch_workshop_btn:
                // lcList is the list for the current process. When it is null, showDialog attaches
                // no adapter and the dialog opens with an empty list.
                showDialog(v, lcList);
                break;

            // 조회
            case R.id.productionManagement_Common_workType_detailSearch_search_btn:
                // Sends a request using the current process and location; if none was picked,
                // those codes are "".
                requestTask_P_LWO_WF_SBASE_D();
                break;

            // 취소
            case R.id.productionManagement_Common_workType_detailSearch_cancel_btn:
                // Returns a canceled result to whatever screen started this one.
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;

            // 확인
            case R.id.productionManagement_Common_workType_detailSearch_ok_btn:
                // Blocks OK until a row has been tapped since the last search.
                if (P_LWO_WF_SBASE_D_DT_res_selectItem == null)
                {
                    CommonDialog.showSimpleAlertDialog(this, "항목을 선택해주십시오.");
                } else
                {
                    // Starts the registration screen without finishing this one, so going back
                    // returns here with the results still shown.
                    Intent intentToRegist = new Intent(this, ProductionManagement_Common_WorkType_RegistActivity.class);
                    intentToRegist.putExtra("processType", processType);
                    intentToRegist.putExtra("woCd", woCd);
                    // woopSq and pjtCd come from the selected row; the work order and item values
                    // are passed on unchanged from this screen's own intent.
                    intentToRegist.putExtra("woopSq", P_LWO_WF_SBASE_D_DT_res_selectItem.getWoopSq());
                    intentToRegist.putExtra("itemCd", itemCd);
                    intentToRegist.putExtra("itemNm", itemNm);
                    intentToRegist.putExtra("pjtCd", P_LWO_WF_SBASE_D_DT_res_selectItem.getPjtCd());
                    startActivity(intentToRegist);
                }
                break;
        }
    }

    // 창고 데이터
    private void setWarehouse()
    {
        // With at least one process, the first entry becomes the default process and its locations
        // are loaded.
        if (whList.size() > 0)
        {
            baselocCd = whList.get(0).getBaselocCd();
            productionManagement_Common_workType_detailSearch_process_btn.setText(whList.get(0).getBaselocNm() + " ▼");
            lcList = preferences.getLocation(docSt, divCd, baselocCd, true);
        } else
        {
            // With no processes, the location lookup still runs with an empty process code, and
            // the button shows a placeholder.
            baselocCd = "";
            productionManagement_Common_workType_detailSearch_process_btn.setText("공정 ▼");
            lcList = preferences.getLocation(docSt, divCd, baselocCd, true);
        }
        // Runs after lcList is reloaded so the workshop default always belongs to the chosen
        // process.
        setLocation();
    }

    // 위치 데이터
    private void setLocation()
    {
        // A null list and an empty list are treated the same way: locCd becomes "" and a
        // placeholder label is shown.
        if (lcList == null)
        {
            locCd = "";
            productionManagement_Common_workType_detailSearch_workshop_btn.setText("작업장 ▼");
        } else if (lcList.size() > 0)
        {
            // Example: if lcList holds two locations, the first one's code becomes locCd and its
            // name plus " ▼" becomes the button label.
            locCd = lcList.get(0).getLocCd();
            productionManagement_Common_workType_detailSearch_workshop_btn.setText(lcList.get(0).getLocNm() + " ▼");
        } else
        {
            locCd = "";
            productionManagement_Common_workType_detailSearch_workshop_btn.setText("작업장 ▼");
        }
    }

    // _dataList 별로 뿌린다. arrayList로 받고 해당 어댑터에 따라 나눈다.
    private void showDialog(final View v, final Object _dataList)
    {
        // Each call builds a fresh dialog. The button passed as v decides both which adapter is
        // used and which field a pick updates.
        final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

        final Dialog mDialog = new Dialog(ProductionManagement_Common_WorkType_DetailSearchActivity.this);
        mDialog.requestWindowFeature((int) Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        final ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);

        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Uses the ID of the button that opened the dialog, not the tapped row, to decide
                // whether a process or a location was picked.
                switch (v.getId())
                {
                    case R.id.productionManagement_Common_workType_detailSearch_process_btn:
                        // position indexes _dataList directly, which works because that same list
                        // is handed to the adapter below.
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<Object>)_dataList)
                                .get(position);
                        baselocCd = warehouseData.getBaselocCd();
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");

                        // Changing the process reloads its locations and, through setLocation,
                        // resets the workshop choice to that process's first location.
                        lcList = preferences.getLocation(docSt, divCd, baselocCd, true);

                        setLocation();

                        break;
                    case R.id.productionManagement_Common_workType_detailSearch_workshop_btn:
                        ICM_BASE01_2DT_res_plant currentLocationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<Object>)_dataList).get(position);
                        // A workshop pick changes only locCd and its label; the process stays as
                        // it is.
                        locCd = currentLocationData.getLocCd();
                        ((TextView) v).setText(currentLocationData.getLocNm() + " ▼");
                        break;
                    default:
                        break;
                }
                // Any pick closes the dialog, including a tap in the default branch.
                mDialog.dismiss();
            }
        });

        // The adapter is chosen from the first element that is a process or a location, and the
        // loop stops there. An empty list, or a null one that fails instanceof, gets no adapter.
        if (_dataList instanceof ArrayList<?>)
        {
            for (int i=0; i< ((ArrayList<Object>) _dataList).size(); i++)
            {
                if (((ArrayList<Object>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse)
                {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(
                            ProductionManagement_Common_WorkType_DetailSearchActivity.this, R.layout.view_dropdown_row,
                            (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
                if (((ArrayList<Object>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant)
                {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(
                            ProductionManagement_Common_WorkType_DetailSearchActivity.this, R.layout.view_dropdown_row,
                            (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        // Cancel only closes the dialog, so the previous process and location choices are kept.
        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mDialog.dismiss();
            }
        });

        // Places the dialog at the bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    // listItem 클릭 시
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes the shared result list, which matches the adapter's rows because both
        // use the same list.
        P_LWO_WF_SBASE_D_DT_res_selectItem = P_LWO_WF_SBASE_D_DT_resList.get(position);
        // Resets the shared check state for all rows, then marks only the tapped position, so at
        // most one row is shown as checked.
        Common.initSetCheckBox(P_LWO_WF_SBASE_D_DT_resList.size());
        Common.checkedItem.put(position, true);
        productionManagement_Common_WorkType_DetailSearchAdapter.notifyDataSetChanged();
    }

    // 바코드 세팅
    private void settingBarcode()
    {
        // 바코드
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null)
        {
            // Turns scanning off while this screen is active. The listener set below replaces any
            // earlier one, and all three callbacks do nothing.
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener()
            {
                @Override
                public void oninitComponents()
                {
                    // 해당 액티비티에선 바코드를 사용하지않음.
                }
                @Override
                public void onSuccess(String resultData)
                {
                }
                @Override
                public void onFail()
                {
                }
            });
        }
    }

    // P_LWO_WF_SBASE_D 데이터 전송하는 TASK 생성
    private void requestTask_P_LWO_WF_SBASE_D()
    {
        // Local copies keep the processType override of wocFg from changing the field value
        // received through the intent.
        String baselocCd = this.baselocCd;
        String locCd = this.locCd;
        String wocFg = this.wocFg;
        String woCd = this.woCd;

        // processType 1 sends wocFg "0", 2 sends "5" and 3 sends "4". Any other value sends the
        // wocFg that came in the intent.
        switch (processType)
        {
            case 1:
                wocFg = "0";
                break;
            case 2:
                wocFg = "5";
                break;
            case 3:
                wocFg = "4";
                break;

        }

        // Logs the four request values under the tag "test" before the request is sent.
        Log.i("test", "===================================");
        Log.i("test", "**baselocCd \t \t: " + baselocCd);
        Log.i("test", "**locCd \t \t\t: " + locCd);
        Log.i("test", "**wocFg \t\t \t: " + wocFg);
        Log.i("test", "**woCd \t\t \t: " + woCd);
        Log.i("test", "===================================");

        // Constructor order is process code, location code, wocFg, then work order code.
        P_LWO_WF_SBASE_D_DT P_LWO_WF_SBASE_D_DT = new P_LWO_WF_SBASE_D_DT(baselocCd,locCd,wocFg, woCd);

        // The search button is passed as the display view. The listener switches on that view's ID
        // to find the search handler, and checks task IDs to drop stale replies.
        requestAsynchronismTask.requestTask(productionManagement_Common_workType_detailSearch_search_btn, "", "P_LWO_WF_SBASE_D",
                getJSONObject_P_LWO_WF_SBASE_D(P_LWO_WF_SBASE_D_DT));
    }

    /**
     * Only delegates to MakeJSONType, which builds the request body from the four values.
     */
    private JSONObject getJSONObject_P_LWO_WF_SBASE_D(P_LWO_WF_SBASE_D_DT P_LWO_WF_SBASE_D_DT)
    {
        return MakeJSONType.getJSONObject_P_LWO_WF_SBASE_D(P_LWO_WF_SBASE_D_DT);
    }

    @Override
    protected void onResume()
    {

        // Makes this activity the current context before the receiver starts.
        setCurrentContext(ProductionManagement_Common_WorkType_DetailSearchActivity.this);
        // Paired with stopBroadcastForMQTT in onPause, so the receiver runs only while this screen
        // is in the foreground.
        startBroadcastForMQTT();
        // 바코드 설정
        settingBarcode();
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        // Stops the task's broadcast receiver before the pause completes, undoing the start made
        // in onResume.
        stopBroadcastForMQTT();
        super.onPause();
    }

    // MQTT BroadcastReceiver 시작
    private void startBroadcastForMQTT()
    {
        // Delegates to the shared request task, which owns the receiver.
        requestAsynchronismTask.broadcastReceiverStart();
    }

    // MQTT BroadcastReceiver 종료
    private void stopBroadcastForMQTT()
    {
        // Delegates to the shared request task, undoing broadcastReceiverStart.
        requestAsynchronismTask.broadcastReceiverStop();
    }


}
