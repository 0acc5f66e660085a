/*
 * Shows a bottom-anchored list dialog for picking one code/name row and reports the pick through
 * OnPopUpCommonListener. The caller builds it with an Activity, registers a listener with
 * setOnPopUpCommonListener, then calls showDialog with a popup code and an ArrayList of rows.
 * showDialog picks a list adapter from the type of the list's first row, while the click handler
 * uses the popup code to decide how to read the clicked row. Each handled click dismisses the
 * dialog and hands a PopUpCommonDT of the row's code and name to the listener; the cancel button
 * only dismisses.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.popupcommon;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_workplace;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WorkplaceAdapter;

/**
 * 
 * 공통 팝업 창 class
 * 
 * 
 */
@SuppressWarnings("unchecked")
public class PopUpCommonManager {

	/**
	 * 이클래스를 사용하는 activity
	 */
	private Activity activity;

	/**
	 * Must be set before the user taps a row under a handled code, since every handled branch
	 * calls it without a null check.
	 */
	private OnPopUpCommonListener onPopUpCommonListener;

	/**
	 * 생성자
	 * 
	 * @param activity
	 */
	public PopUpCommonManager(final Activity activity) {
		super();
		// Used for the layout inflater, the Dialog and each adapter, so it must be an Activity
		// that is still showing when showDialog runs.
		this.activity = activity;
	}

	/**
	 * 콜백자 등록 메서드
	 * 
	 * @param popUpCommonListener
	 */
	public void setOnPopUpCommonListener(final OnPopUpCommonListener popUpCommonListener) {
		this.onPopUpCommonListener = popUpCommonListener;
	}

	/**
	 * 공통 팝업 창 표시. 선택된 자료는 콜백자로 사용자 구현 처리 후 종료
	 * 
	 * @param code
	 *            - 팝업 구분 코드
	 * @param _dataList
	 */
	@SuppressWarnings("rawtypes")
	public void showDialog(final int code, final Object _dataList, final boolean totalYN) {
		// _dataList must be an ArrayList whose element type matches code: ComboBoxList for 1 and
		// 4–11, warehouse or workplace rows for 2, and plant rows for 3, or the cast on click throws. For any
		// other code a click does nothing and the dialog stays open.
		final View innerView = activity.getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(activity);
		// The title is removed and the window background made fully transparent (color 0) so only
		// the inflated layout is visible.
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mDialog.setContentView(innerView);

		final ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				// position indexes the same list object given to the adapter, so it lines up with
				// the row shown even after a blank row was removed below.
				switch (code) {
				case 1: {
					final ComboBoxList exchData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(exchData.getCode(), exchData.getName()));

					break;
				}
				case 2: {
					// 사업장 목록도 코드 2 로 표시된다 (SI_Hybrid_Flag.VIEW_RESULT_WORKPLACE_CODE).
					if (((ArrayList<?>) _dataList).get(position) instanceof ICM_BASE01_2DT_res_workplace) {
						final ICM_BASE01_2DT_res_workplace workplaceData = ((ArrayList<ICM_BASE01_2DT_res_workplace>) _dataList).get(position);
						mDialog.dismiss();
						onPopUpCommonListener.selectData(new PopUpCommonDT(workplaceData.getDivCd(), workplaceData.getDivNm()));
						break;
					}
					final ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(warehouseData.getBaselocCd(), warehouseData.getBaselocNm()));

					break;
				}
				case 3: {
					// Plant rows are reported with their locCd and locNm.
					final ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(locationData.getLocCd(), locationData.getLocNm()));
					break;
				}

				// Codes 4 to 11 behave exactly like code 1, reading a ComboBoxList's code and
				// name; they differ only in the local variable name.
				case 4: {
					final ComboBoxList baseLocFgData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(baseLocFgData.getCode(), baseLocFgData.getName()));
					break;
				}

				case 5: {
					final ComboBoxList dealDivisionData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(dealDivisionData.getCode(), dealDivisionData.getName()));
					break;
				}
				case 6: {
					final ComboBoxList acctData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(acctData.getCode(), acctData.getName()));
					break;
				}
				case 7: {
					final ComboBoxList workFgData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(workFgData.getCode(), workFgData.getName()));

					break;
				}
				case 8: {
					final ComboBoxList wfFgData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(wfFgData.getCode(), wfFgData.getName()));

					break;
				}
				case 9: {
					final ComboBoxList qcFgData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(qcFgData.getCode(), qcFgData.getName()));
					break;
				}
				case 10: {
					final ComboBoxList badYnData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(badYnData.getCode(), badYnData.getName()));

					break;
				}
				case 11: {
					final ComboBoxList reworkYnData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					mDialog.dismiss();
					onPopUpCommonListener.selectData(new PopUpCommonDT(reworkYnData.getCode(), reworkYnData.getName()));
					break;
				}
				default:
					break;
				}
			}
		});

		// If _dataList is not an ArrayList, or is empty, no adapter is set and the dialog opens
		// with an empty list.
		if (_dataList instanceof ArrayList) {
			// The loop stops at the first row of a known type: that row alone picks the adapter,
			// and only that row is checked for an empty code; rows of other types before it are
			// skipped.
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
				if (((ArrayList<?>) _dataList).get(i) instanceof ComboBoxList) {
					// With totalYN false, a row with code "" is taken out of the caller's own list
					// before display. For [("", X), ("A1", Y)] the list becomes [("A1", Y)], and
					// tapping position 0 reports A1; with totalYN true both rows stay.
					if (!totalYN && ((ComboBoxList) ((ArrayList<?>) _dataList).get(i)).getCode().equals("")) {
						((ArrayList<ComboBoxList>) _dataList).remove(i);
					}
					final Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(activity, R.layout.view_dropdown_row, ((ArrayList<ComboBoxList>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;

				} else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					// Same removal rule, keyed on the warehouse row's baselocCd; the plant and
					// workplace branches below use locCd and divCd.
					if (!totalYN && ((ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList).get(i)).getBaselocCd().equals("")) {
						((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).remove(i);
					}
					final Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(activity, R.layout.view_dropdown_row, ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;

				} else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					if (!totalYN && ((ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList).get(i)).getLocCd().equals("")) {
						((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).remove(i);
					}
					final Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(activity, R.layout.view_dropdown_row, ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;

				} else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_workplace) {
					if (!totalYN && ((ICM_BASE01_2DT_res_workplace) ((ArrayList<?>) _dataList).get(i)).getDivCd().equals("")) {
						((ArrayList<ICM_BASE01_2DT_res_workplace>) _dataList).remove(i);
					}
					final Popup_ICM_BASE01_2_WorkplaceAdapter adapter = new Popup_ICM_BASE01_2_WorkplaceAdapter(activity, R.layout.view_dropdown_row, ((ArrayList<ICM_BASE01_2DT_res_workplace>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;

				}
			}
		}

		final Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		// Cancel dismisses without calling the listener, so the caller gets no callback when the
		// user leaves this way.
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});

		// Gravity.BOTTOM anchors the dialog to the bottom of the screen; show comes after the
		// adapter and both listeners are attached.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

}
