/*
 * Shows one stock-inspection detail row passed in by the launching Intent, lets the user change
 * its counted quantity, and sends that change as a P_LINVINSP_POST_UPDATE_D request. initSetting
 * reads the work number, sequence and detail object and wires the result listener on a
 * RequestAsynchronismTask; initUI then fills the labels and prefills the quantity field from the
 * detail object. Pressing save checks the field, wraps the values in a P_LINVINSP_POST_UPDATE_D_DT
 * and sends it with the save button as the display view, and the listener callbacks switch on that
 * view's id. onStart rebinds the shared barcode scanner, and onResume and onPause register and
 * release the task's broadcast receiver.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.start;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.P_LINVINSP_POST_SELECT_D1_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;

import org.json.JSONObject;

/**
 * Description : 실사 입출력오류수정 / 실사 입출력오류 삭제
 */
public class StockInspectionEditDeleteStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {
	private RequestAsynchronismTask requestAsynchronismTask;
	private BarcodeScanner barcodeScanner;
	private Button stockinspection_editdelete_start_save_btn;
	private EditText stockinspection_editdelete_start_inspectionAmount_editText;//실사수량
	private String workNb;
	private String workSq;
	private P_LINVINSP_POST_SELECT_D1_DT_res P_LINVINSP_POST_SELECT_D1_DT_res_info;
	private SessionData sessionData = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stockinspection_editdelete_start);
		initSetting();
		initUI();
	}
	
	private void initSetting(){
		Intent intent = getIntent();
		// A missing extra becomes an empty string, so setText and the request never receive null
		// for these two values.
		workNb = intent.hasExtra("workNb")?intent.getStringExtra("workNb"):"";
		workSq = intent.hasExtra("workSq")?intent.getStringExtra("workSq"):"";
		
		// The launcher must supply detailInfo, because initUI calls getters on this object without
		// a null check.
		P_LINVINSP_POST_SELECT_D1_DT_res_info = (P_LINVINSP_POST_SELECT_D1_DT_res)intent.getSerializableExtra("detailInfo");
		
		// settingBarcode reads the scanner from this session object during onStart, which runs
		// after onCreate has set it.
		sessionData = NetworkCheck.sessionData;
		
		//통신전송관련하여 필요한 구성요소들
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		// One listener serves every request this task sends; each callback uses the task's display
		// view to tell which action it answers.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onSuccessProcess(String _resultCode,JSONObject _resultJSONObject) {
				// The progress bar is removed before the ID check, so it also goes away for
				// results that are then dropped.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					// When the task's request and receive IDs differ, initTaskId resets them and
					// the result is dropped with no toast.
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						requestAsynchronismTask.initTaskId();
						return;
					}
					
					// Only the save button has a case, so a success for any other display view
					// shows nothing.
					switch(requestAsynchronismTask.getDisplayView().getId()){
					case R.id.stockinspection_editdelete_start_save_btn:
						Toast.makeText(StockInspectionEditDeleteStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
						break;
					}
				}
				
			}
			
			// This screen acts only on the JSON success and message-only failure forms; this list
			// overload and the coded failure overload do nothing.
			@Override
			public void onSuccessProcess(String _resultCode,ArrayList<MobileTaskCallDT> _mobileTaskCallDT){
			}
		
			@Override
			public void onProcessing(boolean status) {
				// The status argument is not read; the text depends only on the view: saving for
				// the save button, searching for anything else.
				switch(requestAsynchronismTask.getDisplayView().getId()){
				case R.id.stockinspection_editdelete_start_save_btn://저장
					CommonDialog.showProgressBar(StockInspectionEditDeleteStartActivity.this,getString(R.string.alert_saving));
					break;
				default:
					CommonDialog.showProgressBar(StockInspectionEditDeleteStartActivity.this,getString(R.string.alert_searching));
					break;
				}
			}
			
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						requestAsynchronismTask.initTaskId();
						return;
					}
					
					// The server message appears only when the IDs match, after the same drop rule
					// as the success path.
					CommonDialog.showSimpleAlertDialog(StockInspectionEditDeleteStartActivity.this, _message);//메세지 출력
				}
				
			}
			
			@Override
			public void onFailProcess(String _resultCode,String _message) {
			}
		});
	}
	
	private void initUI(){
		TextView stockinspection_editdelete_start_workNumber_textview = (TextView)findViewById(R.id.stockinspection_editdelete_start_workNumber_textview);
		TextView stockinspection_editdelete_start_itemNum_textview = (TextView)findViewById(R.id.stockinspection_editdelete_start_itemNum_textview);
		TextView stockinspection_editdelete_start_itemName_textview = (TextView)findViewById(R.id.stockinspection_editdelete_start_itemName_textview);
		TextView stockinspection_editdelete_start_comAmount_textview = (TextView)findViewById(R.id.stockinspection_editdelete_start_comAmount_textview);
		
		View stockinspection_editdelete_start_inspectionAmount_include = findViewById(R.id.stockinspection_editdelete_start_inspectionAmount_include);
		// The quantity field sits in an included layout, so it and the unit label are looked up
		// inside that include by their generic ids.
		stockinspection_editdelete_start_inspectionAmount_editText = (EditText)stockinspection_editdelete_start_inspectionAmount_include.findViewById(R.id.amount_editText);
		stockinspection_editdelete_start_inspectionAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		TextView stockinspection_editdelete_start_itemunit_textView = (TextView)stockinspection_editdelete_start_inspectionAmount_include.findViewById(R.id.unit_textView);
		stockinspection_editdelete_start_itemunit_textView.setVisibility(View.VISIBLE);//단위표시때문에 보여줌.
		
		TextView stockinspection_editdelete_start_itemStandard_textView = (TextView)findViewById(R.id.stockinspection_editdelete_start_itemStandard_textView);
		TextView stockinspection_editdelete_start_lot_textView = (TextView)findViewById(R.id.stockinspection_editdelete_start_lot_textView);
		
		stockinspection_editdelete_start_save_btn = (Button)findViewById(R.id.stockinspection_editdelete_start_save_btn);
		stockinspection_editdelete_start_save_btn.setOnClickListener(this);
		
		
		stockinspection_editdelete_start_workNumber_textview.setText(workNb);//작업번호
		stockinspection_editdelete_start_itemNum_textview.setText(P_LINVINSP_POST_SELECT_D1_DT_res_info.getItemCd());//품목코드
		stockinspection_editdelete_start_itemName_textview.setText(P_LINVINSP_POST_SELECT_D1_DT_res_info.getItemNm());//품목명
		
		//입력정보는 해당자리수에 적용을 시킨다.여기(수량.  전표수량)
		stockinspection_editdelete_start_comAmount_textview.setText(Common.setCostForm(Common.setSessionDecimal(P_LINVINSP_POST_SELECT_D1_DT_res_info.getInvQt()), ","));//재고수량
		// The field starts with the current inspection quantity, formatted the same way as the
		// stock quantity, so pressing save without editing sends that value back.
		stockinspection_editdelete_start_inspectionAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(P_LINVINSP_POST_SELECT_D1_DT_res_info.getInspQt()), ","));//실사수량
		
		stockinspection_editdelete_start_itemunit_textView.setText(P_LINVINSP_POST_SELECT_D1_DT_res_info.getUnitDc());//단위
		
		stockinspection_editdelete_start_itemStandard_textView.setText(P_LINVINSP_POST_SELECT_D1_DT_res_info.getItemDc());//규격
		stockinspection_editdelete_start_lot_textView.setText(P_LINVINSP_POST_SELECT_D1_DT_res_info.getLotNb());//LOT번호
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.stockinspection_editdelete_start_save_btn://저장버튼 클릭함.
			// The text is trimmed first, so a field holding only spaces counts as empty and shows
			// the label_ness_amount alert instead of sending.
			if(stockinspection_editdelete_start_inspectionAmount_editText!=null && !stockinspection_editdelete_start_inspectionAmount_editText.getText().toString().trim().equals("")){//저장버튼 클릭하면 실사수량은  필수데이터임.
				requestTask_P_LINVINSP_POST_UPDATE_D();//저장버튼 클릭시에 실행하는 로직
			}else{
				CommonDialog.showSimpleAlertDialog(StockInspectionEditDeleteStartActivity.this, getString(R.string.label_ness_amount));
			}
			break;
		}
	}
	
	/**
	 * Nothing happens when the session has no scanner; otherwise scanning is enabled, scanned data
	 * is ignored and only a failed scan shows a rescan prompt.
	 */
	private void settingBarcode(){
		barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner != null){
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void onSuccess(String resultData) {
				}
				
				@Override
				public void onFail() {
					CommonDialog.showSimpleAlertDialog(StockInspectionEditDeleteStartActivity.this, "재 스캔해주시기 바랍니다.");
				}
				
				@Override
				public void oninitComponents() {
				}
			});
		}
	}
	
	private void requestTask_P_LINVINSP_POST_UPDATE_D(){//저장로직
		// These locals shadow the fields, so the request uses the values read from the intent in
		// initSetting.
		String workNb = this.workNb;
		String workSq = this.workSq;
		// The quantity is read at save time, so any edit made after initUI is included.
		String itemQt = CommonDialog.getOnlyNumber(stockinspection_editdelete_start_inspectionAmount_editText.getText().toString());//실사수량
		
		// These log lines use the tag "test" and print the three values being sent.
		Log.i("test", "===================================");
		Log.i("test", "**workNb : "+workNb);
		Log.i("test", "**workSq : "+workSq);
		Log.i("test", "**itemQt : "+itemQt);
		Log.i("test", "===================================");
		
		P_LINVINSP_POST_UPDATE_D_DT P_LINVINSP_POST_UPDATE_D_DT1 = new P_LINVINSP_POST_UPDATE_D_DT(workNb, workSq, itemQt);
		// The save button goes in as the display view, which is what onProcessing and
		// onSuccessProcess switch on to pick the saving message and the saved toast.
		requestAsynchronismTask.requestTask(stockinspection_editdelete_start_save_btn,"","P_LINVINSP_POST_UPDATE_D",getJSONObject_P_LINVINSP_POST_UPDATE_D(P_LINVINSP_POST_UPDATE_D_DT1));
	}
	
	private JSONObject getJSONObject_P_LINVINSP_POST_UPDATE_D(P_LINVINSP_POST_UPDATE_D_DT dt){
		// The JSON layout is left to MakeJSONType; this method only passes the object through.
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_UPDATE_D(dt);
	}
	
	/**
	 * 바코드를 설정
	 */
	@Override
	public void onStart() {
		// The scanner listener is rebound on every start. The scanner
		// comes from shared session data, and other screens may have set their own listener on it.
		settingBarcode();//바코드 실행
		// The listener is set before super.onStart, so it is already in place when the base class
		// start logic runs.
		super.onStart();
	}

	/**
	 * 전송 중인 데이터를 수신하기 위해 BroadcastReceiver를 실행
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The receiver is registered after super.onResume and released in onPause, so it is active
		// only while this screen is in the foreground.
		startBroadcastForMQTT();//브로드케스트 등록(구독)
	}
	
	/**
	 * Activity가 일시정지될 때 BroadcastReceiver를 중지
	 */
	@Override
	public void onPause() {
		// The receiver registered in onResume is removed here.
		stopBroadcastForMQTT();//브로드케스트 해지
		super.onPause();
	}

	/**
	 * MQTT 기능으로 실행됩니다.<br>
	 * 현재 BroadcastReceiver을 등록합니다.
	 */
	private void startBroadcastForMQTT(){
		// Registration is delegated to the request task, which owns the receiver.
		requestAsynchronismTask.broadcastReceiverStart();
	}
	
	/**
	 * MQTT 기능으로 실행됩니다. 현재 BroadcastReceiver을 해제합니다.
	 */
	private void stopBroadcastForMQTT(){
		// Must pair with startBroadcastForMQTT, since each onResume registers again.
		requestAsynchronismTask.broadcastReceiverStop();
	}

}
