package kr.ixriren.barcode.icubebarcode_pda.util.detailinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.SerialDialog_StockInspectionSimpleAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.DataDialog_WarehouseInRegularDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.HeaderDialog_WarehouseInRegularDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.C_BAR080DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.DataDialog_WarehouseInReturnDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.HeaderDialog_WarehouseInReturnDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR009DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.DataDialog_WarehouseOutRegularDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.HeaderDialog_WarehouseOutRegularDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.C_BAR082DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.DataDialog_WarehouseOutReturnDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.HeaderDialog_WarehouseOutReturnDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;

//Activty와 Dialog의 다수의 버튼이 존재함. 
//해당하는 단일/다중 필드의 업무별 데이터 목록의 셀 클릭시 상세정보를 보여주는 Dialog
public class DetailInfoManager {
	
	//Dialog를 생성 및 디스플레이 시켜줄 Activity
	private Activity activity;
	
	//[사용자 정의 인터페이스] : 부모화면에 사용자가 정의한 커스텀한 이벤트를 정의 -------------//
	/* 해당 리스너는 selectData 메서드를 포함함. */
	
	private OnDetailInfoListener onDetailInfoListener;
	/**
	 * Set this before any OK button can be pressed. Every OK handler calls onDetailInfoListener
	 * directly, with no null check.
	 */
	public void setOnDetailInfoListener(OnDetailInfoListener onDetailInfoListener) {
		this.onDetailInfoListener = onDetailInfoListener;
	}

	//[시리얼단품조회-입고확정/출고확정/실사확정]
	/*
	 * 재고실사 입력/수정/삭제 화면의 관한 멤버변수
	 */
	private P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res_info;
	/**
	 * Maps row position to a checked flag for the serial dialog. It is null until the first row
	 * click and is rebuilt on every click, so at most one entry is true.
	 */
	private HashMap<Integer, Boolean> stockInspectionEditDeleteSimple_serialInfo_checkedItem;
	
	
	//*----------------------------------------------------------------------------------------------*//
	//* 이하, Dialog를 생성하고, 화면 디스플레이를 담당하는 메소드를 나열
	//*----------------------------------------------------------------------------------------------*//
	
	//생성자------------------------------------------------------------------------------------------//
	public DetailInfoManager(Activity activity) {
		// This activity is the dialog context, the layout inflater and the string source for every
		// dialog this manager opens.
		this.activity = activity;
	}
	
	
	//[입고기본 - 입고확정]
	public void showDetailInfoWarehouseIn(String titleName, String nextProcessName, ArrayList<C_BAR008DT_res> listDetailData) {
		
		// An empty list shows the alert and returns, so the detail dialog below is not opened.
		if(listDetailData.size() == 0) {
			//해당 메세지에 대해 strings.xml에 한줄추가
			CommonDialog.showSimpleAlertDialog(activity, activity.getString(R.string.alert_nothing_data));
			return;
		}
		
		
		
		//액티비티에 다이얼로그 컨텐츠를 구성하고 있는 내부뷰(R.layout.XXX)를 삽입
		View innerView = activity.getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
		/* [해당 다이얼로그의 기본구성] */
		
		//다이얼로그 객체생성
		final Dialog dialog = new Dialog(activity);
		
		//다이얼로그의 타이틀바 삭제
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//다이얼로그 백그라운드 투명처리
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); //투명적용.
		
		//다이얼로그에 내부컨텐츠 삽입!!
		dialog.setContentView(innerView);
		
		
		//다이얼로그 컨텐츠화면 뷰요소 추출------------------------------------------------------------------------------------//
		
		//다이얼로그타이틀 텍스트뷰 추출
		TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
		dialogDetailInfo_title_textView.setText(titleName);
		
		//다이얼로그 헤더 && 리스트뷰 추출-----------------//
		ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
		
		// The header list holds exactly one placeholder record, so the header ListView draws a
		// single row from the header row layout.
		ArrayList<C_BAR008DT_res> titleList = new ArrayList<C_BAR008DT_res>();
		
		// There is one empty string per constructor parameter. The argument count has to follow
		// the C_BAR008DT_res constructor whenever its fields change.
		titleList.add(new C_BAR008DT_res(
				"", "" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" , ""));
		
		
		HeaderDialog_WarehouseInRegularDetailAdapter headerDialog_WarehouseInRegularDetailAdapter = new HeaderDialog_WarehouseInRegularDetailAdapter(
				activity, R.layout.view_dialog_warehousein_regular_detail_row_header, titleList);
		
		// Header and data are separate ListViews in the shared view_dialog_detailinfo layout. Each
		// has its own adapter and its own row layout.
		dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseInRegularDetailAdapter);
		
		
		//다이얼로그 데이터 && 리스트뷰추출-----------------//
		
		ArrayList<C_BAR008DT_res> C_BAR008DT_resList = new ArrayList<C_BAR008DT_res>();
		// The adapter gets a new list rather than the caller's list. Rows are copied into it
		// below, so listDetailData itself is never handed to the adapter.
		final DataDialog_WarehouseInRegularDetailAdapter dataDialog_WarehouseInRegularDetailAdapter = 
				new DataDialog_WarehouseInRegularDetailAdapter(activity, R.layout.view_dialog_warehousein_regular_detail_row_data, C_BAR008DT_resList);
		
		//다이얼로그 리스트뷰 선언
		ListView dialogDetailInfo_tableData_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
		
		//리스트뷰 어댑터 셋팅 && overScroll제거
		dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseInRegularDetailAdapter);
		// Turns off the over-scroll effect at both ends of the list.
		dialogDetailInfo_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
			
		//리스트뷰에 사용자저장 데이터셋팅
		for(int i=0; i<listDetailData.size(); i++) {
			// The copy keeps the caller's order, so table position i is listDetailData index i.
			C_BAR008DT_resList.add(listDetailData.get(i));
		}
		
		//다이얼로그 버튼영역 버튼리스트 추출-----------------//
		Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
		Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
		// The OK label is the caller's next-step name. The cancel label stays as the layout
		// defines it.
		dialogDetailInfo_ok_btn.setText(nextProcessName);
		
		
		//다이얼로그 버튼영역 버튼 클릭리스너 셋팅-----------------//
		dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel only closes the dialog; the listener is not called.
				dialog.dismiss();
			}
		});
		
		dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed first and the listener notified second, so whatever the
				// listener opens or does runs with this dialog already gone. The one-argument
				// selectData is used, so the listener gets the button type but no row.
				dialog.dismiss();
				//DetailInfoDT를 통로서 데이터전달
				onDetailInfoListener.selectData( new DetailInfoDT(DetailInfoDT.BUTTON_TYPE_WAREHOUSE_IN) );
			}
		});
		
		//다이얼로그 디스플레이!!
		dialog.show();
		
	}
	
	//[창고별입고기본 - 출고확정]
	public void showDetailInfoWarehouseOut(String titleName, String nextProcessName, ArrayList<C_BAR009DT_res> listDetailData) {
		
		// Same empty-list handling as above: the alert is shown and the dialog is not opened.
		if(listDetailData.size() == 0) {
			//해당 메세지에 대해 strings.xml에 한줄추가
			CommonDialog.showSimpleAlertDialog(activity, activity.getString(R.string.alert_nothing_data));
			return;
		}
		
		
		
		//액티비티에 다이얼로그 컨텐츠를 구성하고 있는 내부뷰(R.layout.XXX)를 삽입
		View innerView = activity.getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
		/* [해당 다이얼로그의 기본구성] */
		
		//다이얼로그 객체생성
		Dialog dialog = new Dialog(activity);
		
		//다이얼로그의 타이틀바 삭제
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//다이얼로그 백그라운드 투명처리
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); //투명적용.
		
		//다이얼로그에 내부컨텐츠 삽입!!
		dialog.setContentView(innerView);
		
		
		//다이얼로그 컨텐츠화면 뷰요소 추출------------------------------------------------------------------------------------//
		
		//다이얼로그타이틀 텍스트뷰 추출
		TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
		dialogDetailInfo_title_textView.setText(titleName);
		
		//다이얼로그 헤더 && 리스트뷰 추출-----------------//
		ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
		
		ArrayList<C_BAR009DT_res> titleList = new ArrayList<C_BAR009DT_res>();
		
		// One blank record for the header row, with one empty string per C_BAR009DT_res
		// constructor parameter.
		titleList.add(new C_BAR009DT_res(
				"", "" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,"" ,""));
		
		
		HeaderDialog_WarehouseOutRegularDetailAdapter headerDialog_WarehouseOutRegularDetailAdapter = new HeaderDialog_WarehouseOutRegularDetailAdapter(
				activity, R.layout.view_dialog_warehouseout_regular_detail_row_header, titleList);
		
		dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseOutRegularDetailAdapter);
		
		
		//다이얼로그 데이터 && 리스트뷰추출-----------------//
		
		ArrayList<C_BAR009DT_res> C_BAR009DT_resList = new ArrayList<C_BAR009DT_res>();
		// Same pattern as above: the adapter gets a new list, filled from listDetailData below.
		final DataDialog_WarehouseOutRegularDetailAdapter dataDialog_WarehouseOutRegularDetailAdapter = 
				new DataDialog_WarehouseOutRegularDetailAdapter(activity, R.layout.view_dialog_warehouseout_regular_detail_row_data, C_BAR009DT_resList);
		
		//다이얼로그 리스트뷰 선언
		ListView dialogDetailInfo_tableData_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
		
		//리스트뷰 어댑터 셋팅 && overScroll제거
		dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseOutRegularDetailAdapter);
		dialogDetailInfo_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		
		//리스트뷰에 사용자저장 데이터셋팅
		for(int i=0; i<listDetailData.size(); i++) {
			C_BAR009DT_resList.add(listDetailData.get(i));
		}
		
		//다이얼로그 버튼영역 버튼리스트 추출-----------------//
		Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
		Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
		dialogDetailInfo_ok_btn.setText(nextProcessName);
		//다이얼로그 버튼영역 버튼 클릭리스너 셋팅-----------------//
		dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel only closes the dialog.
				dialog.dismiss();
			}
		});
		dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismiss, then notify through the one-argument selectData; no row is passed.
				dialog.dismiss();
				//DetailInfoDT를 통로서 데이터전달
				onDetailInfoListener.selectData( new DetailInfoDT(DetailInfoDT.BUTTON_TYPE_WAREHOUSE_IN) );
			}
		});
		
		//다이얼로그 디스플레이!!
		dialog.show();
		
	}
	
	//[창고별입고반품 - 입고확정]
	public void showDetailInfoWarehouseIn_Return(String titleName, String nextProcessName, ArrayList<C_BAR080DT_res> listDetailData) {
		// Empty list: the alert is shown and the dialog is not opened.
		if(listDetailData.size() == 0) {
			//해당 메세지에 대해 strings.xml에 한줄추가
			CommonDialog.showSimpleAlertDialog(activity, activity.getString(R.string.alert_nothing_data));
			return;
		}
		
		
		
		//액티비티에 다이얼로그 컨텐츠를 구성하고 있는 내부뷰(R.layout.XXX)를 삽입
		View innerView = activity.getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
		/* [해당 다이얼로그의 기본구성] */
		
		//다이얼로그 객체생성
		Dialog dialog = new Dialog(activity);
		
		//다이얼로그의 타이틀바 삭제
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//다이얼로그 백그라운드 투명처리
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); //투명적용.
		
		//다이얼로그에 내부컨텐츠 삽입!!
		dialog.setContentView(innerView);
		
		
		//다이얼로그 컨텐츠화면 뷰요소 추출------------------------------------------------------------------------------------//
		
		//다이얼로그타이틀 텍스트뷰 추출
		TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
		dialogDetailInfo_title_textView.setText(titleName);
		
		//다이얼로그 헤더 && 리스트뷰 추출-----------------//
		ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
		
		ArrayList<C_BAR080DT_res> titleList = new ArrayList<C_BAR080DT_res>();
		
		// Blank header record made of eight empty strings, one per C_BAR080DT_res constructor
		// parameter.
		titleList.add(new C_BAR080DT_res(
				"", "" ,"" ,"" ,"" ,"" ,"" ,""));
		
		
		HeaderDialog_WarehouseInReturnDetailAdapter headerDialog_WarehouseInReturnDetailAdapter = new HeaderDialog_WarehouseInReturnDetailAdapter(
				activity, R.layout.view_dialog_warehousein_return_detail_row_header, titleList);
		
		dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseInReturnDetailAdapter);
		
		
		//다이얼로그 데이터 && 리스트뷰추출-----------------//
		
		ArrayList<C_BAR080DT_res> C_BAR080DT_resList = new ArrayList<C_BAR080DT_res>();
		final DataDialog_WarehouseInReturnDetailAdapter dataDialog_WarehouseInReturnDetailAdapter = 
				new DataDialog_WarehouseInReturnDetailAdapter(activity, R.layout.view_dialog_warehousein_return_detail_row_data, C_BAR080DT_resList);
		
		//다이얼로그 리스트뷰 선언
		ListView dialogDetailInfo_tableData_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
		
		//리스트뷰 어댑터 셋팅 && overScroll제거
		dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseInReturnDetailAdapter);
		dialogDetailInfo_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		
		//리스트뷰에 사용자저장 데이터셋팅
		for(int i=0; i<listDetailData.size(); i++) {
			C_BAR080DT_resList.add(listDetailData.get(i));
		}
		
		//다이얼로그 버튼영역 버튼리스트 추출-----------------//
		Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
		Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
		dialogDetailInfo_ok_btn.setText(nextProcessName);
		//다이얼로그 버튼영역 버튼 클릭리스너 셋팅-----------------//
		dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismiss, then notify with the button type only.
				dialog.dismiss();
				//DetailInfoDT를 통로서 데이터전달
				onDetailInfoListener.selectData( new DetailInfoDT(DetailInfoDT.BUTTON_TYPE_WAREHOUSE_IN) );
			}
		});
		
		//다이얼로그 디스플레이!!
		dialog.show();
		
	}
	
	//[창고별입고반품 - 출고확정]
	public void showDetailInfoWarehouseOut_return(String titleName, String nextProcessName, ArrayList<C_BAR082DT_res> listDetailData) {
		
		// Empty list: the alert is shown and the dialog is not opened.
		if(listDetailData.size() == 0) {
			//해당 메세지에 대해 strings.xml에 한줄추가
			CommonDialog.showSimpleAlertDialog(activity, activity.getString(R.string.alert_nothing_data));
			return;
		}
		
		
		
		//액티비티에 다이얼로그 컨텐츠를 구성하고 있는 내부뷰(R.layout.XXX)를 삽입
		View innerView = activity.getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
		/* [해당 다이얼로그의 기본구성] */
		
		//다이얼로그 객체생성
		Dialog dialog = new Dialog(activity);
		
		//다이얼로그의 타이틀바 삭제
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//다이얼로그 백그라운드 투명처리
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); //투명적용.
		
		//다이얼로그에 내부컨텐츠 삽입!!
		dialog.setContentView(innerView);
		
		
		//다이얼로그 컨텐츠화면 뷰요소 추출------------------------------------------------------------------------------------//
		
		//다이얼로그타이틀 텍스트뷰 추출
		TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
		dialogDetailInfo_title_textView.setText(titleName);
		
		//다이얼로그 헤더 && 리스트뷰 추출-----------------//
		ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
		
		ArrayList<C_BAR082DT_res> titleList = new ArrayList<C_BAR082DT_res>();
		
		// Blank header record made of eight empty strings, one per C_BAR082DT_res constructor
		// parameter.
		titleList.add(new C_BAR082DT_res(
				"", "" ,"" ,"" ,"" ,"" ,"" ,""));
		
		
		HeaderDialog_WarehouseOutReturnDetailAdapter headerDialog_WarehouseOutReturnDetailAdapter = new HeaderDialog_WarehouseOutReturnDetailAdapter(
				activity, R.layout.view_dialog_warehouseout_return_detail_row_header, titleList);
		
		dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseOutReturnDetailAdapter);
		
		
		//다이얼로그 데이터 && 리스트뷰추출-----------------//
		
		ArrayList<C_BAR082DT_res> C_BAR082DT_resList = new ArrayList<C_BAR082DT_res>();
		final DataDialog_WarehouseOutReturnDetailAdapter dataDialog_WarehouseOutReturnDetailAdapter = 
				new DataDialog_WarehouseOutReturnDetailAdapter(activity, R.layout.view_dialog_warehouseout_return_detail_row_data, C_BAR082DT_resList);
		
		//다이얼로그 리스트뷰 선언
		ListView dialogDetailInfo_tableData_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
		
		//리스트뷰 어댑터 셋팅 && overScroll제거
		dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseOutReturnDetailAdapter);
		dialogDetailInfo_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		
		//리스트뷰에 사용자저장 데이터셋팅
		for(int i=0; i<listDetailData.size(); i++) {
			C_BAR082DT_resList.add(listDetailData.get(i));
		}
		
		//다이얼로그 버튼영역 버튼리스트 추출-----------------//
		Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
		Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
		dialogDetailInfo_ok_btn.setText(nextProcessName);
		//다이얼로그 버튼영역 버튼 클릭리스너 셋팅-----------------//
		dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismiss, then notify with the button type only.
				dialog.dismiss();
				//DetailInfoDT를 통로서 데이터전달
				onDetailInfoListener.selectData( new DetailInfoDT(DetailInfoDT.BUTTON_TYPE_WAREHOUSE_IN) );
			}
		});
		
		//다이얼로그 디스플레이!!
		dialog.show();
		
	}
	
	//[시리얼단품조회 - 입고확정/출고확정/실사확정]
	public void showDetailInfoStockInspectionSerial(
			final String titleName, final String nextProcessName, final ArrayList<P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res> P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList) {
		
		// Each dialog starts with no selected row.
		stockInspectionEditDeleteSimple_serialInfo_checkedItem = null;
		P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res_info = null;
		
		// Empty list: the alert is shown and the dialog still opens, with no rows to select.
		if(P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.size() == 0) {
			//해당 메세지에 대해 strings.xml에 한줄추가
			CommonDialog.showSimpleAlertDialog(activity, activity.getString(R.string.alert_nothing_data));
		}
		
		//액티비티에 다이얼로그 컨텐츠를 구성하고 있는 내부뷰(R.layout.XXX)를 삽입
		View innerView = activity.getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
		/* [해당 다이얼로그의 기본구성] */
		
		//다이얼로그 객체생성
		final Dialog dialog = new Dialog(activity);
		
		//다이얼로그의 타이틀바 삭제
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//다이얼로그 백그라운드 투명처리
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); //투명적용.
		
		//다이얼로그에 내부컨텐츠 삽입!!
		dialog.setContentView(innerView);
		
		
		//다이얼로그 컨텐츠화면 뷰요소 추출------------------------------------------------------------------------------------//
		
		//다이얼로그타이틀 텍스트뷰 추출
		TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
		dialogDetailInfo_title_textView.setText(titleName);
		
		//다이얼로그 데이터 && 리스트뷰추출-----------------//
		
		final SerialDialog_StockInspectionSimpleAdapter serialDialog_StockInspectionSimpleAdapter = 
				new SerialDialog_StockInspectionSimpleAdapter(activity, R.layout.view_dialog_stockinspection_editdelete_simple_row_data, P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList);
		
		//다이얼로그 리스트뷰 선언
		ListView dialogDetailInfo_tableData_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
		
		//리스트뷰 어댑터 셋팅 && overScroll제거
		dialogDetailInfo_tableData_listview.setAdapter(serialDialog_StockInspectionSimpleAdapter);
		// Unlike the warehouse dialogs, no header adapter is set here. The data adapter is given
		// the caller's list itself, so a clicked position indexes the same list the rows are drawn
		// from.
		dialogDetailInfo_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		// Single selection: each click records the row, resets every flag to false, then marks
		// only the clicked position.
		dialogDetailInfo_tableData_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				
				//선택된 열의 데이터값 갖고있음. 어레이리스트데이터
				P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res_info = P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.get(position);
				
				//현재 선택된 포지션의 rowcolor변경 - 해당 화면에서는 CheckedItem, 맵구성
				initSetCheckBox_serialInfo(P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.size());
				
				//checkedItem포지션을 1개만 변환.
				stockInspectionEditDeleteSimple_serialInfo_checkedItem.put(position, true);
				// Redraws the rows so the highlight follows the new checked map.
				serialDialog_StockInspectionSimpleAdapter.notifyDataSetChanged();
			}
		});
		
		
		//다이얼로그 버튼영역 버튼리스트 추출-----------------//
		Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
		Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
		dialogDetailInfo_ok_btn.setText(nextProcessName);
		
		
		//다이얼로그 버튼영역 버튼 클릭리스너 셋팅-----------------//
		dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel only closes the dialog; the selection fields keep their values.
				dialog.dismiss();
			}
		});
		
		//[실사-시리얼수정/삭제]시리얼아이템 삭제
		dialogDetailInfo_ok_btn.setText("시리얼 삭제");
		// Pressing OK never closes this dialog. It shows either the select-an-item alert or a
		// confirmation on top.
		dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//시리얼단품조회 삭제메뉴의 특수사항
				if(stockInspectionEditDeleteSimple_serialInfo_checkedItem == null
						|| stockInspectionEditDeleteSimple_serialInfo_checkedItem.containsValue(true) == false) {
					// In this class the map is only built on a row click, and that click always
					// sets one entry true. So in practice this branch runs when no row has been
					// clicked yet.
					CommonDialog.showSimpleAlertDialog(activity, "항목을 선택해주십시오.");
					return;
				} else {
					// The confirmation cannot be cancelled: back and outside touches do nothing,
					// and only its two buttons close it.
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder
							.setMessage(R.string.alert_message_del_confirm)
							.setCancelable(false)
							.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// Passes the last-clicked row as objData. That row is set on
									// the same click that sets a true flag, so it is not null once
									// the check above passes. The detail dialog stays open behind.
									onDetailInfoListener.selectData(new DetailInfoDT(DetailInfoDT.BUTTON_TYPE_STOCK_INSPECTION), P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res_info);
								}
							})
							.setNegativeButton(R.string.alert_close, new DialogInterface.OnClickListener() {
								// Empty body: pressing this button closes the confirmation and
								// does nothing else.
								public void onClick(DialogInterface dialog, int which) {
								}
							});
					AlertDialog alert = builder.create();
					alert.show();
				}
				
			}
		});
		
		//다이얼로그 디스플레이!!
		dialog.show();
		
	}
	
	//시리얼단품조회 시리얼아이템삭제 : 선택체크 초기화
	private void initSetCheckBox_serialInfo(int dataSize) {
		//[실사-시리얼수정/삭제]화면을 위한 선택체크 초기화
		this.stockInspectionEditDeleteSimple_serialInfo_checkedItem = new HashMap<Integer, Boolean>();
		// Keys run from 0 to dataSize-1, all false, and dataSize 0 leaves an empty map. Example:
		// dataSize 3 gives {0:false, 1:false, 2:false}, and a click on row 1 then makes it
		// {0:false, 1:true, 2:false}.
		for(int scanPosition=0; scanPosition<dataSize; scanPosition++) {
			this.stockInspectionEditDeleteSimple_serialInfo_checkedItem.put(scanPosition, /*bool초기화*/false);
		}
	}

	
	
}
