/*
 * Builds request payloads as org.json objects, one static builder per data transfer type, for the
 * barcode, warehouse, stock, production and inspection screens. Most builders create a fresh
 * JSONObject, copy a fixed list of getter results under fixed string keys, and hand the object
 * back to the caller, who owns it from then on. The methods share no fields and keep no state, so
 * they can be called in any order and from any thread. A JSONException is caught inside each
 * builder, which still returns the partly filled object. A null argument throws
 * NullPointerException from the first getter, except in the builders that never read their
 * argument.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.json;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.C_BAR001DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.C_BAR002DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.C_BAR003DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.C_BAR029DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.IUB009DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.P_ITEM_CHECK_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.login.ICM_BASE13DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.P_MAT_WORK_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.P_MAT_WORK_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start.P_MAT_WORK_DELETE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start.P_MAT_WORK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start.P_MAT_WORK_UPDATE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn.P_MAT_OUT_BACK_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn.start.P_MAT_OUT_BACK_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn.start.P_MAT_OUT_BACK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.P_MAT_OUT_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start.P_MAT_OUT_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start.P_MAT_OUT_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start.P_MAT_OUT_WO_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.P_STOCK_WORK_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.P_STOCK_WORK_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start.P_STOCK_WORK_DELETE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start.P_STOCK_WORK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start.P_STOCK_WORK_UPDATE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.P_STOCK_IN_BACK_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.start.P_STOCK_IN_BACK_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.start.P_STOCK_IN_BACK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.P_STOCK_IN_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.start.P_STOCK_IN_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.start.P_STOCK_IN_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.OS_MAT_WORK_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.OS_MAT_WORK_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.OS_MAT_WORK_DELETE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.OS_MAT_WORK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.OS_MAT_WORK_UPDATE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.OS_MAT_OUT_BACK_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.start.OS_MAT_OUT_BACK_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.start.OS_MAT_OUT_BACK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.OS_MAT_OUT_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.start.OS_MAT_OUT_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.start.OS_MAT_OUT_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.OS_STOCK_WORK_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.OS_STOCK_WORK_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start.OS_STOCK_WORK_DELETE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start.OS_STOCK_WORK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start.OS_STOCK_WORK_UPDATE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.OS_STOCK_IN_BACK_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.start.OS_STOCK_IN_BACK_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.start.OS_STOCK_IN_BACK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.OS_STOCK_IN_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.start.OS_STOCK_IN_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.start.OS_STOCK_IN_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail.P_LORCV32_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail.P_LWO_WF_SBASE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.P_LORCV32_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_1_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_UPDATE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.materialuse.P_LORCV33_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype.P_LWO_WF_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype.P_LWO_WF_SBASE_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.P_MFB0160_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.detail.P_MFB0160_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.P_MFB0160_DELETE_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.P_MFB0160_SELECT_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.C_BAR053DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.C_BAR055DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.C_BAR059DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail.C_BAR054DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail.C_BAR057DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail.C_BAR058DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail.C_BAR060DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.ICM_BASE10DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.ICM_BASE09DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.ICM_BASE11DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.ICM_BASE12DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.P_LOT_DELETE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.P_LOT_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.P_LOT_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.ICM_BASE08DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.P_MAT_OUT_WO_SELECT_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.C_BAR071DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.P_LINVINSP_POST_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.P_LINVINSP_POST_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.P_LINVINSP_POST_DELETE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.P_LINVINSP_POST_DELETE_SERIAL_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.P_LINVINSP_POST_SELECT_D1_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.P_LINVINSP_POST_SELECT_SERIAL_D1_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.start.P_LINVINSP_POST_UPDATE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.P_LINVINSP_POST_INSERT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start.P_LINVINSP_ITEM_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start.P_LINVINSP_POST_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start.P_LINVINSP_POST_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.C_BAR064_1DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.C_BAR067DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start.C_BAR064_2DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start.C_BAR068DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start.C_BAR069DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.serialstatus.C_BAR072DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.C_BAR026DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.C_BAR062DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.IUB025DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.IUB026DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.workstatus.C_BAR064DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import.C_BAR073DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import.start.C_BAR074DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.C_BAR022DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.C_BAR045DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start.C_BAR022_1DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start.C_BAR045_1DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR010DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR014DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR011DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR015DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR030DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.C_BAR018DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.C_BAR079DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.C_BAR080DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.IUB011DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.serialbarcode.C_BAR070DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR023DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR035DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR036DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR037DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.C_BAR024DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.C_BAR046DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start.C_BAR024_1DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start.C_BAR025DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start.C_BAR046_1DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.exception_serialbarcode.start.C_BAR017_1DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export.C_BAR075DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export.start.C_BAR076DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order.C_BAR083DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order.start.C_BAR084DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR009DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR012DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR016DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start.C_BAR013DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start.C_BAR017DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.C_BAR020DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.C_BAR081DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.C_BAR082DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.serialbarcode.C_BAR070_1DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR038DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR039DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR040DT;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.C_BAR061DT;

import org.json.JSONException;
import org.json.JSONObject;

// Static helpers that turn data transfer objects into JSONObject instances; null fields become "".
public class MakeJSONType {
	/**
	 * Takes no argument and puts nothing, so the result serializes as {}. Each call allocates a
	 * new instance, so a caller that adds its own keys to the result does not affect later calls.
	 */
	static public JSONObject getJSONObject_ICM_BASE00(){
		JSONObject jsonObject = new JSONObject();
		return jsonObject;
	}
	
	/**
	 * The ICM_BASE13DT parameter is never read, so any value, null included, produces the same
	 * empty object. Nothing from the argument reaches the JSON, and no JSONException can arise
	 * because no put is made.
	 */
	static public JSONObject getJSONObject_ICM_BASE13(ICM_BASE13DT _dt){
		JSONObject jsonObject = new JSONObject();
		return jsonObject;
	}	

	static public JSONObject getJSONObject_ICM_BASE05(ICM_BASE05DT _dt){
		JSONObject jsonObject = new JSONObject();
		// Six keys are put in a fixed order inside one try block. If a put throws, the rest of the
		// block is skipped, so the returned object holds only the keys written before the failure.
		// Reordering the puts therefore changes which keys survive an error.
		try {
			// The getter runs twice, once for the null test and once for the stored value. The two
			// calls must agree for the result to be consistent. A null result still produces the
			// key, so the object has all six keys whenever no put fails.
			jsonObject.put("divCd", 	_dt.getDivCd() 		== null ? "" : _dt.getDivCd());// 쿼리 결과값
			jsonObject.put("whCd", 		_dt.getWhCd() 		== null ? "" : _dt.getWhCd());// 쿼리 결과값
			jsonObject.put("lcCd", 		_dt.getLcCd() 		== null ? "" : _dt.getLcCd());// 쿼리 결과값
			jsonObject.put("itemCd", 		_dt.getItemCd() 		== null ? "" : _dt.getItemCd());// 쿼리 결과값
			jsonObject.put("lotNb", 	_dt.getLotNb() 		== null ? "" : _dt.getLotNb());// 쿼리 결과값
			jsonObject.put("lotFg", 		_dt.getLotFg() 		== null ? "" : _dt.getLotFg());// 쿼리 결과값			
		} catch (JSONException e) {
			// Only the stack trace is printed. The exception does not reach the caller, and
			// nothing on the returned object shows that it is incomplete, so a caller cannot tell
			// a partial object from a full one.
			e.printStackTrace();
		}

		// Returned even after a caught exception. Callers therefore never get null from this
		// builder, although they can get an object with fewer keys than listed.
		return jsonObject;
	}   
	

	/**
	 * Sends exactly one key, baselocCd. Any other fields the DT may hold are ignored, so adding a
	 * field to the DT has no effect on this JSON until a matching put is added here.
	 */
	static public JSONObject getJSONObject_ICM_BASE01_2(ICM_BASE01_2DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			// Example: a DT whose getBaselocCd returns "B1" gives {"baselocCd":"B1"}. A DT whose
			// getter returns null gives {"baselocCd":""}, never {}.
			jsonObject.put("baselocCd", 	_dt.getBaselocCd() 		== null ? "" : _dt.getBaselocCd());// 쿼리 결과값	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}	
	
	/**
	 * Writes the keys trNm, regNb and ceoNm in that order. A DT whose three getters all return
	 * null still yields all three keys, each mapped to an empty string, so callers can read any of
	 * them without a presence check.
	 */
	static public JSONObject getJSONObject_ICM_BASE02(ICM_BASE02DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("trNm", 			_dt.getTrNm() 		== null ? "" : _dt.getTrNm());// 쿼리 결과값			
			jsonObject.put("regNb", 		_dt.getRegNb() 		== null ? "" : _dt.getRegNb());// 쿼리 결과값
			jsonObject.put("ceoNm", 		_dt.getCeoNm() 		== null ? "" : _dt.getCeoNm());// 쿼리 결과값
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	/**
	 * Two-key builder. Example: getPjtCd returning "P01" with getPjtNm returning null gives
	 * {"pjtCd":"P01","pjtNm":""}. The code and the name are copied independently, and nothing here
	 * checks that they match.
	 */
	static public JSONObject getJSONObject_ICM_BASE04(ICM_BASE04DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("pjtCd", 		_dt.getPjtCd() 		== null ? "" : _dt.getPjtCd());// 쿼리 결과값
			jsonObject.put("pjtNm", 		_dt.getPjtNm() 		== null ? "" : _dt.getPjtNm());// 쿼리 결과값
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	/**
	 * moduleFg, mgmtCd and mgmtNm are copied as the getters return them. The builder checks
	 * neither that the code and name belong together nor that any of them is non-empty.
	 */
	static public JSONObject getJSONObject_ICM_BASE06(ICM_BASE06DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("moduleFg", 	_dt.getModuleFg() 	== null ? "" : _dt.getModuleFg());// 관리구분
			jsonObject.put("mgmtCd", 		_dt.getMgmtCd() 		== null ? "" : _dt.getMgmtCd());// 관리번호
			jsonObject.put("mgmtNm", 		_dt.getMgmtNm() 		== null ? "" : _dt.getMgmtNm());// 관리명
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	/**
	 * Five keys, with divCd first. mobileFg and baselocFg are copied as given, and no range or
	 * allowed-value check is done here, so an unexpected flag value passes straight through.
	 */
	static public JSONObject getJSONObject_ICM_BASE07(ICM_BASE07DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", 		_dt.getDivCd() 		== null ? "" : _dt.getDivCd());// 쿼리 결과값
			jsonObject.put("baselocCd", 	_dt.getBaselocCd() 		== null ? "" : _dt.getBaselocCd());// 쿼리 결과값
			jsonObject.put("baselocNm", 	_dt.getBaselocNm() 		== null ? "" : _dt.getBaselocNm());// 쿼리 결과값
			jsonObject.put("mobileFg", 		_dt.getMobileFg() 		== null ? "" : _dt.getMobileFg());// 모바일 전산화 구분
			jsonObject.put("baselocFg", 	_dt.getBaselocFg() 		== null ? "" : _dt.getBaselocFg());// 재고  위치 구분
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	} 
	/**
	 * Same two-key shape as the ICM_BASE04 and ICM_BASE10 builders, differing only in key names.
	 * Example: plnCd "E7" with a null name gives {"plnCd":"E7","plnNm":""}.
	 */
	static public JSONObject getJSONObject_ICM_BASE08(ICM_BASE08DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("plnCd", 		_dt.getPlnCd() 		== null ? "" : _dt.getPlnCd());
			jsonObject.put("plnNm", 		_dt.getPlnNm() 		== null ? "" : _dt.getPlnNm());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	} 
	/**
	 * custCd, shipCd and shipNm go out together in one object. Because null becomes an empty
	 * string, a missing custCd cannot be told apart from one that was deliberately set to empty.
	 */
	static public JSONObject getJSONObject_ICM_BASE09(ICM_BASE09DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("custCd", 		_dt.getCustCd() 		== null ? "" : _dt.getCustCd());// 거래처코드
			jsonObject.put("shipCd", 		_dt.getShipCd() 		== null ? "" : _dt.getShipCd());// 납품처코드
			jsonObject.put("shipNm", 		_dt.getShipNm() 		== null ? "" : _dt.getShipNm());// 납품처명
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	/**
	 * Two-key builder for badCd and badNm. Neither value is trimmed or validated, so surrounding
	 * whitespace in a getter result reaches the JSON unchanged.
	 */
	static public JSONObject getJSONObject_ICM_BASE10(ICM_BASE10DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("badCd", 		_dt.getBadCd() 		== null ? "" : _dt.getBadCd());
			jsonObject.put("badNm", 		_dt.getBadNm() 		== null ? "" : _dt.getBadNm());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	} 
	
	/**
	 * Emits deptCd and deptNm. The same key deptCd is also written by getJSONObject_ICM_BASE12, so
	 * code that reads deptCd can handle objects from either builder with the same key.
	 */
	static public JSONObject getJSONObject_ICM_BASE11(ICM_BASE11DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("deptCd", 		_dt.getDeptCd() 		== null ? "" : _dt.getDeptCd());
			jsonObject.put("deptNm", 		_dt.getDeptNm() 		== null ? "" : _dt.getDeptNm());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	} 
	
	/**
	 * Each employee object carries its own deptCd beside empCd and empNm, put in that order. The
	 * three values are read independently, and nothing here checks that the employee belongs to
	 * the department.
	 */
	static public JSONObject getJSONObject_ICM_BASE12(ICM_BASE12DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("deptCd", 		_dt.getDeptCd() 		== null ? "" : _dt.getDeptCd());
			jsonObject.put("empCd", 		_dt.getEmpCd() 		== null ? "" : _dt.getEmpCd());
			jsonObject.put("empNm", 		_dt.getEmpNm() 		== null ? "" : _dt.getEmpNm());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	/**
	 * The seven keys are whCd, date1, date2, trCd, poFg, exchCd and fg. date1 and date2 are sent
	 * as two separate values. The builder neither orders them nor checks their format, so an unset
	 * start date simply arrives as an empty string.
	 */
	static public JSONObject getJSONObject_C_BAR006(C_BAR006DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("date1", _dt.getDate1() == null ? "" : _dt.getDate1());
			jsonObject.put("date2", _dt.getDate2() == null ? "" : _dt.getDate2());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("poFg", _dt.getPoFg() == null ? "" : _dt.getPoFg());
			jsonObject.put("exchCd", _dt.getExchCd() == null ? "" : _dt.getExchCd());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Carries the same seven keys as getJSONObject_C_BAR006, except that soFg takes the place of
	 * poFg. The put order also differs: fg is written before soFg and exchCd.
	 */
	static public JSONObject getJSONObject_C_BAR007(C_BAR007DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("date1", _dt.getDate1() == null ? "" : _dt.getDate1());
			jsonObject.put("date2", _dt.getDate2() == null ? "" : _dt.getDate2());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
			jsonObject.put("soFg", _dt.getSoFg() == null ? "" : _dt.getSoFg());
			jsonObject.put("exchCd", _dt.getExchCd() == null ? "" : _dt.getExchCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Three keys: rcvNb, fg and itemCd. This mirrors getJSONObject_C_BAR009, which sends isuNb in
	 * the first position instead of rcvNb.
	 */
	static public JSONObject getJSONObject_C_BAR008(C_BAR008DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("rcvNb", _dt.getRcvNb() == null ? "" : _dt.getRcvNb());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Example: isuNb "I10", fg null and itemCd "X1" give {"isuNb":"I10","fg":"","itemCd":"X1"}.
	 * The empty fg is still present as a key.
	 */
	static public JSONObject getJSONObject_C_BAR009(C_BAR009DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("isuNb", _dt.getIsuNb() == null ? "" : _dt.getIsuNb());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * The six keys are workNb, trCd, rcvDt, whCd, poNb and fg. getJSONObject_C_BAR014 shares this
	 * layout but puts remarkDc where poNb stands here. getJSONObject_C_BAR012 uses isuDt and soNb
	 * in the matching positions.
	 */
	static public JSONObject getJSONObject_C_BAR010(C_BAR010DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("rcvDt", _dt.getRcvDt() == null ? "" : _dt.getRcvDt());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("poNb", _dt.getPoNb() == null ? "" : _dt.getPoNb());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Writes twenty-three keys in one try block. A JSONException on any put drops every key after
	 * it, so with a failure at qcNb the object would keep only the first fourteen keys.
	 */
	static public JSONObject getJSONObject_C_BAR011(C_BAR011DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("rcvNb", _dt.getRcvNb() == null ? "" : _dt.getRcvNb());
			jsonObject.put("workFg", _dt.getWorkFg() == null ? "" : _dt.getWorkFg());
			jsonObject.put("poNb", _dt.getPoNb() == null ? "" : _dt.getPoNb());
			jsonObject.put("poSq", _dt.getPoSq() == null ? "" : _dt.getPoSq());
			jsonObject.put("reqNb", _dt.getReqNb() == null ? "" : _dt.getReqNb());
			jsonObject.put("reqSq", _dt.getReqSq() == null ? "" : _dt.getReqSq());
			jsonObject.put("qcNb", _dt.getQcNb() == null ? "" : _dt.getQcNb());
			jsonObject.put("qcSq", _dt.getQcSq() == null ? "" : _dt.getQcSq());
			// workDt and valiDt are copied as the getters return them. The builder does no date
			// parsing or comparison, so an expiry before the work date passes through unchanged.
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("valiDt", _dt.getValiDt() == null ? "" : _dt.getValiDt());
			jsonObject.put("blNb", _dt.getBlNb() == null ? "" : _dt.getBlNb());
			jsonObject.put("blSq", _dt.getBlSq() == null ? "" : _dt.getBlSq());
			// dummy1 to dummy3 are sent like any other field. The builder gives them no meaning,
			// and a null dummy still appears as an empty-string key.
			jsonObject.put("dummy1", _dt.getDummy1() == null ? "" : _dt.getDummy1());
			jsonObject.put("dummy2", _dt.getDummy2() == null ? "" : _dt.getDummy2());
			jsonObject.put("dummy3", _dt.getDummy3() == null ? "" : _dt.getDummy3());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Same six-slot layout as getJSONObject_C_BAR010, with isuDt and soNb where that builder uses
	 * rcvDt and poNb. whCd comes after the date in both.
	 */
	static public JSONObject getJSONObject_C_BAR012(C_BAR012DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("isuDt", _dt.getIsuDt() == null ? "" : _dt.getIsuDt());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("soNb", _dt.getSoNb() == null ? "" : _dt.getSoNb());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Twenty-one keys. getJSONObject_C_BAR076 covers the same prefix up to qcSq and workDt, but
	 * replaces itemDt and the three dummy keys with a single umFg.
	 */
	static public JSONObject getJSONObject_C_BAR013(C_BAR013DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("isuNb", _dt.getIsuNb() == null ? "" : _dt.getIsuNb());
			jsonObject.put("workFg", _dt.getWorkFg() == null ? "" : _dt.getWorkFg());
			jsonObject.put("soNb", _dt.getSoNb() == null ? "" : _dt.getSoNb());
			jsonObject.put("soSq", _dt.getSoSq() == null ? "" : _dt.getSoSq());
			jsonObject.put("reqNb", _dt.getReqNb() == null ? "" : _dt.getReqNb());
			jsonObject.put("reqSq", _dt.getReqSq() == null ? "" : _dt.getReqSq());
			jsonObject.put("qcNb", _dt.getQcNb() == null ? "" : _dt.getQcNb());
			jsonObject.put("qcSq", _dt.getQcSq() == null ? "" : _dt.getQcSq());
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			// itemDt sits between workDt and the dummy keys. It is the only date here besides
			// workDt, and it is copied without any format check.
			jsonObject.put("itemDt", _dt.getItemDt() == null ? "" : _dt.getItemDt());
			jsonObject.put("dummy1", _dt.getDummy1() == null ? "" : _dt.getDummy1());
			jsonObject.put("dummy2", _dt.getDummy2() == null ? "" : _dt.getDummy2());
			jsonObject.put("dummy3", _dt.getDummy3() == null ? "" : _dt.getDummy3());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Example: workNb "W1", remarkDc null and fg "1" give an object whose remarkDc is "". The
	 * other four keys carry whatever their getters return.
	 */
	static public JSONObject getJSONObject_C_BAR014(C_BAR014DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("rcvDt", _dt.getRcvDt() == null ? "" : _dt.getRcvDt());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Fourteen keys. getJSONObject_C_BAR017 sends the same set minus valiDt, and in a different
	 * order: locCd comes second there, while here itemCd follows workNb.
	 */
	static public JSONObject getJSONObject_C_BAR015(C_BAR015DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("valiDt", _dt.getValiDt() == null ? "" : _dt.getValiDt());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			// umFg is placed after the location and tracking codes. The builder copies it without
			// checking it against any set of allowed values.
			jsonObject.put("umFg", _dt.getUmFg() == null ? "" : _dt.getUmFg());
			jsonObject.put("dummy1", _dt.getDummy1() == null ? "" : _dt.getDummy1());
			jsonObject.put("dummy2", _dt.getDummy2() == null ? "" : _dt.getDummy2());
			jsonObject.put("dummy3", _dt.getDummy3() == null ? "" : _dt.getDummy3());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Eight keys. This is getJSONObject_C_BAR020's layout with shipCd and plnCd inserted between
	 * remarkDc and fg.
	 */
	static public JSONObject getJSONObject_C_BAR016(C_BAR016DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("isuDt", _dt.getIsuDt() == null ? "" : _dt.getIsuDt());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("shipCd", _dt.getShipCd() == null ? "" : _dt.getShipCd());
			jsonObject.put("plnCd", _dt.getPlnCd() == null ? "" : _dt.getPlnCd());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Thirteen keys, in the order workNb, locCd, itemCd, workQt, workDt, then the serial, lot, pjt
	 * and mgmt codes, umFg and three dummies. Unlike getJSONObject_C_BAR015, no valiDt is sent.
	 */
	public static JSONObject getJSONObject_C_BAR017(C_BAR017DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("umFg", _dt.getUmFg() == null ? "" : _dt.getUmFg());
			jsonObject.put("dummy1", _dt.getDummy1() == null ? "" : _dt.getDummy1());
			jsonObject.put("dummy2", _dt.getDummy2() == null ? "" : _dt.getDummy2());
			jsonObject.put("dummy3", _dt.getDummy3() == null ? "" : _dt.getDummy3());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Six keys, and neither itemCd nor a quantity is among them. Only the work number, date,
	 * serial, location and the pjt and mgmt codes are copied.
	 */
	public static JSONObject getJSONObject_C_BAR017_1(C_BAR017_1DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Eight keys. pjtCd and mgmtCd sit between rcvDt and remarkDc, and fg is last, as in the other
	 * header-style builders.
	 */
	public static JSONObject getJSONObject_C_BAR018(C_BAR018DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("rcvDt", _dt.getRcvDt() == null ? "" : _dt.getRcvDt());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Six keys: workNb, trCd, isuDt, whCd, remarkDc and fg. This is exactly getJSONObject_C_BAR016
	 * without its shipCd and plnCd.
	 */
	public static JSONObject getJSONObject_C_BAR020(C_BAR020DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("isuDt", _dt.getIsuDt() == null ? "" : _dt.getIsuDt());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Sends only workNb. Example: "W001" gives {"workNb":"W001"}, and null gives {"workNb":""}.
	 * Several other builders, such as C_BAR024, C_BAR054 and C_BAR067, produce this same one-key
	 * shape.
	 */
	public static JSONObject getJSONObject_C_BAR022(C_BAR022DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Six keys. The lot value goes out under the key lotNum, while getJSONObject_C_BAR024_1 and
	 * getJSONObject_C_BAR068 send the same slot as lotNb, so the JSON key text differs between
	 * these builders.
	 */
	public static JSONObject getJSONObject_C_BAR022_1(C_BAR022_1DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
			jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
			// The key here is lotNum and the getter is getLotNum. Renaming either one changes the
			// produced JSON, because JSON keys are matched exactly.
			jsonObject.put("lotNum", _dt.getLotNum() == null ? "" : _dt.getLotNum());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Seven keys, and the output is identical to getJSONObject_C_BAR025: same keys in the same
	 * order, only the DT type differs.
	 */
	public static JSONObject getJSONObject_C_BAR023(C_BAR023DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * One key, workNb. The rest of the C_BAR024DT is not read, so the object has exactly one entry
	 * whenever the put succeeds.
	 */
	public static JSONObject getJSONObject_C_BAR024(C_BAR024DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Same six keys in the same order as getJSONObject_C_BAR068, using lotNb for the lot key.
	 */
	public static JSONObject getJSONObject_C_BAR024_1(C_BAR024_1DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
			jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Seven keys: warehouse and location, work number and sequence, item, lot and quantity. With a
	 * null workSq, the key workSq is still present with an empty string.
	 */
	public static JSONObject getJSONObject_C_BAR025(C_BAR025DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Six keys, among them itemgrpCd and barCd. The division, warehouse and lc codes come first,
	 * matching the order in getJSONObject_ICM_BASE05.
	 */
	public static JSONObject getJSONObject_C_BAR026(C_BAR026DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", _dt.getDivCd() == null ? "" : _dt.getDivCd());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("lcCd", _dt.getLcCd() == null ? "" : _dt.getLcCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemgrpCd", _dt.getItemgrpCd() == null ? "" : _dt.getItemgrpCd());
			jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Sends only barCd. getJSONObject_C_BAR072 builds the identical one-key object from its own DT
	 * type.
	 */
	public static JSONObject getJSONObject_C_BAR030(C_BAR030DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * divCd, workNb and whCd are sent, which is the same three-key set and order as
	 * getJSONObject_C_BAR045_1.
	 */
	public static JSONObject getJSONObject_C_BAR046_1(C_BAR046_1DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", _dt.getDivCd() == null ? "" : _dt.getDivCd());
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * strDate and endDate are passed through as given. No check is made that strDate precedes
	 * endDate, and an empty endDate arrives as "".
	 */
	public static JSONObject getJSONObject_C_BAR053(C_BAR053DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("strDate", _dt.getStrDate() == null ? "" : _dt.getStrDate());
			jsonObject.put("endDate", _dt.getEndDate() == null ? "" : _dt.getEndDate());
			jsonObject.put("itemNm", _dt.getItemNm() == null ? "" : _dt.getItemNm());
			jsonObject.put("baselocFg", _dt.getBaselocFg() == null ? "" : _dt.getBaselocFg());
			jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * One key, workNb, copied from C_BAR054DT. The output has the same shape as
	 * getJSONObject_C_BAR059.
	 */
	public static JSONObject getJSONObject_C_BAR054(C_BAR054DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Seventeen keys. It holds two location triples, baselocFg/baselocCd/locCd and
	 * bomBaselocFg/bomBaselocCd/bomLocCd, which are kept apart only by the bom prefix in the key.
	 */
	public static JSONObject getJSONObject_C_BAR055(C_BAR055DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("baselocFg", _dt.getBaselocFg() == null ? "" : _dt.getBaselocFg());
			jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("reworkYn", _dt.getReworkYn() == null ? "" : _dt.getReworkYn());
			jsonObject.put("equipCd", _dt.getEquipCd() == null ? "" : _dt.getEquipCd());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("bomBaselocFg", _dt.getBomBaselocFg() == null ? "" : _dt.getBomBaselocFg());
			jsonObject.put("bomBaselocCd", _dt.getBomBaselocCd() == null ? "" : _dt.getBomBaselocCd());
			jsonObject.put("bomLocCd", _dt.getBomLocCd() == null ? "" : _dt.getBomLocCd());
			// soNb and soSq are the last two keys, so a failure in an earlier put drops them
			// first.
			jsonObject.put("soNb", _dt.getSoNb() == null ? "" : _dt.getSoNb());
			jsonObject.put("soSq", _dt.getSoSq() == null ? "" : _dt.getSoSq());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Seven keys. getJSONObject_C_BAR058 sends the same set with workSq inserted right after
	 * workNb.
	 */
	public static JSONObject getJSONObject_C_BAR057(C_BAR057DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("docCd", _dt.getDocCd() == null ? "" : _dt.getDocCd());
			jsonObject.put("baselocFg", _dt.getBaselocFg() == null ? "" : _dt.getBaselocFg());
			jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Eight keys, the getJSONObject_C_BAR057 layout plus workSq. A null workSq becomes "", so the
	 * key is present whether or not a sequence was set.
	 */
	public static JSONObject getJSONObject_C_BAR058(C_BAR058DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq());
			jsonObject.put("docCd", _dt.getDocCd() == null ? "" : _dt.getDocCd());
			jsonObject.put("baselocFg", _dt.getBaselocFg() == null ? "" : _dt.getBaselocFg());
			jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * One key, workNb. getJSONObject_C_BAR060 sends the same key plus workSq.
	 */
	public static JSONObject getJSONObject_C_BAR059(C_BAR059DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Two keys, workNb then workSq. Example: "W9" with sequence null gives
	 * {"workNb":"W9","workSq":""}.
	 */
	public static JSONObject getJSONObject_C_BAR060(C_BAR060DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Eight keys in the same order as getJSONObject_P_ITEM_CHECK. getJSONObject_C_BAR086 begins
	 * with these same eight and then adds eleven more.
	 */
	public static JSONObject getJSONObject_C_BAR061(C_BAR061DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("moduleNb", _dt.getModuleNb() == null ? "" : _dt.getModuleNb());
			jsonObject.put("moduleCd", _dt.getModuleCd() == null ? "" : _dt.getModuleCd());
			jsonObject.put("reqQcNb", _dt.getReqQcNb() == null ? "" : _dt.getReqQcNb());
			jsonObject.put("reqQcFg", _dt.getReqQcFg() == null ? "" : _dt.getReqQcFg());
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Fifteen keys with a from triple fdivCd/fwhCd/flcCd and a to triple tdivCd/twhCd/tlcCd. These
	 * use lower case after the f and t prefix, while getJSONObject_C_BAR086 writes fDivCd and
	 * tDivCd, which are different JSON keys.
	 */
	public static JSONObject getJSONObject_C_BAR062(C_BAR062DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("moveDt", _dt.getMoveDt() == null ? "" : _dt.getMoveDt());
			jsonObject.put("fdivCd", _dt.getFdivCd() == null ? "" : _dt.getFdivCd());
			jsonObject.put("fwhCd", _dt.getFwhCd() == null ? "" : _dt.getFwhCd());
			jsonObject.put("flcCd", _dt.getFlcCd() == null ? "" : _dt.getFlcCd());
			jsonObject.put("tdivCd", _dt.getTdivCd() == null ? "" : _dt.getTdivCd());
			jsonObject.put("twhCd", _dt.getTwhCd() == null ? "" : _dt.getTwhCd());
			jsonObject.put("tlcCd", _dt.getTlcCd() == null ? "" : _dt.getTlcCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			// moveQt is copied as the getter returns it. Nothing here checks that it is positive
			// or non-zero.
			jsonObject.put("moveQt", _dt.getMoveQt() == null ? "" : _dt.getMoveQt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			// The key newNumberFG ends in upper-case FG, the same spelling getJSONObject_C_BAR086
			// uses.
			jsonObject.put("newNumberFG", _dt.getNewNumberFG() == null ? "" : _dt.getNewNumberFG());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Seven keys: one workDt plus the from and to triples, spelled like those in
	 * getJSONObject_C_BAR062.
	 */
	public static JSONObject getJSONObject_C_BAR064(C_BAR064DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("fdivCd", _dt.getFdivCd() == null ? "" : _dt.getFdivCd());
			jsonObject.put("fwhCd", _dt.getFwhCd() == null ? "" : _dt.getFwhCd());
			jsonObject.put("flcCd", _dt.getFlcCd() == null ? "" : _dt.getFlcCd());
			jsonObject.put("tdivCd", _dt.getTdivCd() == null ? "" : _dt.getTdivCd());
			jsonObject.put("twhCd", _dt.getTwhCd() == null ? "" : _dt.getTwhCd());
			jsonObject.put("tlcCd", _dt.getTlcCd() == null ? "" : _dt.getTlcCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Replaces the single workDt of getJSONObject_C_BAR064 with two keys, workDt1 and workDt2.
	 * Their order is not checked.
	 */
	public static JSONObject getJSONObject_C_BAR064_1(C_BAR064_1DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workDt1", _dt.getWorkDt1() == null ? "" : _dt.getWorkDt1());
			jsonObject.put("workDt2", _dt.getWorkDt2() == null ? "" : _dt.getWorkDt2());
			jsonObject.put("fdivCd", _dt.getFdivCd() == null ? "" : _dt.getFdivCd());
			jsonObject.put("fwhCd", _dt.getFwhCd() == null ? "" : _dt.getFwhCd());
			jsonObject.put("flcCd", _dt.getFlcCd() == null ? "" : _dt.getFlcCd());
			jsonObject.put("tdivCd", _dt.getTdivCd() == null ? "" : _dt.getTdivCd());
			jsonObject.put("twhCd", _dt.getTwhCd() == null ? "" : _dt.getTwhCd());
			jsonObject.put("tlcCd", _dt.getTlcCd() == null ? "" : _dt.getTlcCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Two keys, moveFg first and workNb second. moveFg is copied without checking it against any
	 * set of values.
	 */
	public static JSONObject getJSONObject_C_BAR064_2(C_BAR064_2DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("moveFg", _dt.getMoveFg() == null ? "" : _dt.getMoveFg());
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * One key, workNb. It produces the same output as other one-key builders such as
	 * getJSONObject_C_BAR022.
	 */
	public static JSONObject getJSONObject_C_BAR067(C_BAR067DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Six keys, identical to getJSONObject_C_BAR024_1.
	 */
	public static JSONObject getJSONObject_C_BAR068(C_BAR068DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
			jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Eight keys. Unlike getJSONObject_C_BAR068, it sends workQt instead of itemQt and adds
	 * remarkDc, pjtCd and mgmtCd, but has no barCd.
	 */
	public static JSONObject getJSONObject_C_BAR069(C_BAR069DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Five keys with no workNb. The serial, location and two codes are sent with workDt first.
	 */
	public static JSONObject getJSONObject_C_BAR070(C_BAR070DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Six keys: the getJSONObject_C_BAR070 set with whCd inserted before locCd. The mgmtCd/pjtCd
	 * order matches C_BAR070.
	 */
	public static JSONObject getJSONObject_C_BAR070_1(C_BAR070_1DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Eleven keys, including fbarDt and tbarDt. These two are copied independently, and nothing
	 * here compares them.
	 */
	public static JSONObject getJSONObject_C_BAR071(C_BAR071DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("lcCd", _dt.getLcCd() == null ? "" : _dt.getLcCd());
			jsonObject.put("itemgrpCd", _dt.getItemgrpCd() == null ? "" : _dt.getItemgrpCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemDc", _dt.getItemDc() == null ? "" : _dt.getItemDc());
			jsonObject.put("odrFg", _dt.getOdrFg() == null ? "" : _dt.getOdrFg());
			jsonObject.put("acctFg", _dt.getAcctFg() == null ? "" : _dt.getAcctFg());
			jsonObject.put("fbarDt", _dt.getFbarDt() == null ? "" : _dt.getFbarDt());
			jsonObject.put("tbarDt", _dt.getTbarDt() == null ? "" : _dt.getTbarDt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("barFg", _dt.getBarFg() == null ? "" : _dt.getBarFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * One key, barCd, the same output shape as getJSONObject_C_BAR030.
	 */
	public static JSONObject getJSONObject_C_BAR072(C_BAR072DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Eleven keys: header fields, two document numbers (poNb, blNb), three flags, exchCd and
	 * remarkDc, with fg last.
	 */
	public static JSONObject getJSONObject_C_BAR073(C_BAR073DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("rcvDt", _dt.getRcvDt() == null ? "" : _dt.getRcvDt());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("poNb", _dt.getPoNb() == null ? "" : _dt.getPoNb());
			jsonObject.put("blNb", _dt.getBlNb() == null ? "" : _dt.getBlNb());
			jsonObject.put("workFg", _dt.getWorkFg() == null ? "" : _dt.getWorkFg());
			jsonObject.put("poFg", _dt.getPoFg() == null ? "" : _dt.getPoFg());
			jsonObject.put("exchCd", _dt.getExchCd() == null ? "" : _dt.getExchCd());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Twenty-four keys. The set is getJSONObject_C_BAR011's plus umFg, but blNb and blSq come
	 * before workDt here, and valiDt follows umFg.
	 */
	public static JSONObject getJSONObject_C_BAR074(C_BAR074DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("rcvNb", _dt.getRcvNb() == null ? "" : _dt.getRcvNb());
			jsonObject.put("workFg", _dt.getWorkFg() == null ? "" : _dt.getWorkFg());
			jsonObject.put("poNb", _dt.getPoNb() == null ? "" : _dt.getPoNb());
			jsonObject.put("poSq", _dt.getPoSq() == null ? "" : _dt.getPoSq());
			jsonObject.put("reqNb", _dt.getReqNb() == null ? "" : _dt.getReqNb());
			jsonObject.put("reqSq", _dt.getReqSq() == null ? "" : _dt.getReqSq());
			jsonObject.put("qcNb", _dt.getQcNb() == null ? "" : _dt.getQcNb());
			jsonObject.put("qcSq", _dt.getQcSq() == null ? "" : _dt.getQcSq());
			jsonObject.put("blNb", _dt.getBlNb() == null ? "" : _dt.getBlNb());
			jsonObject.put("blSq", _dt.getBlSq() == null ? "" : _dt.getBlSq());
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("umFg", _dt.getUmFg() == null ? "" : _dt.getUmFg());
			jsonObject.put("valiDt", _dt.getValiDt() == null ? "" : _dt.getValiDt());
			jsonObject.put("dummy1", _dt.getDummy1() == null ? "" : _dt.getDummy1());
			jsonObject.put("dummy2", _dt.getDummy2() == null ? "" : _dt.getDummy2());
			jsonObject.put("dummy3", _dt.getDummy3() == null ? "" : _dt.getDummy3());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Ten keys. The set is getJSONObject_C_BAR012's plus soFg, exchCd, remarkDc and workFg, still
	 * ending with fg.
	 */
	public static JSONObject getJSONObject_C_BAR075(C_BAR075DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("isuDt", _dt.getIsuDt() == null ? "" : _dt.getIsuDt());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("soNb", _dt.getSoNb() == null ? "" : _dt.getSoNb());
			jsonObject.put("soFg", _dt.getSoFg() == null ? "" : _dt.getSoFg());
			jsonObject.put("exchCd", _dt.getExchCd() == null ? "" : _dt.getExchCd());
			jsonObject.put("remarkDc", _dt.getRemarkDc() == null ? "" : _dt.getRemarkDc());
			jsonObject.put("workFg", _dt.getWorkFg() == null ? "" : _dt.getWorkFg());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Eighteen keys. No itemDt and no dummy keys are sent, and umFg is the last put.
	 */
	public static JSONObject getJSONObject_C_BAR076(C_BAR076DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("workQt", _dt.getWorkQt() == null ? "" : _dt.getWorkQt());
			jsonObject.put("mgmtCd", _dt.getMgmtCd() == null ? "" : _dt.getMgmtCd());
			jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
			jsonObject.put("isuNb", _dt.getIsuNb() == null ? "" : _dt.getIsuNb());
			jsonObject.put("workFg", _dt.getWorkFg() == null ? "" : _dt.getWorkFg());
			jsonObject.put("soNb", _dt.getSoNb() == null ? "" : _dt.getSoNb());
			jsonObject.put("soSq", _dt.getSoSq() == null ? "" : _dt.getSoSq());
			jsonObject.put("reqNb", _dt.getReqNb() == null ? "" : _dt.getReqNb());
			jsonObject.put("reqSq", _dt.getReqSq() == null ? "" : _dt.getReqSq());
			jsonObject.put("qcNb", _dt.getQcNb() == null ? "" : _dt.getQcNb());
			jsonObject.put("qcSq", _dt.getQcSq() == null ? "" : _dt.getQcSq());
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("umFg", _dt.getUmFg() == null ? "" : _dt.getUmFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Six keys. jumunDt and jumunNb occupy the date and document-number slots used by rcvDt/poNb
	 * in getJSONObject_C_BAR010.
	 */
	public static JSONObject getJSONObject_C_BAR083(C_BAR083DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
			jsonObject.put("jumunDt", _dt.getJumunDt() == null ? "" : _dt.getJumunDt());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("jumunNb", _dt.getJumunNb() == null ? "" : _dt.getJumunNb());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

/*
 * Static helpers that convert the data-transfer objects of the outsourcing
 * and production work screens into JSONObject instances. Each helper writes
 * its fields as string keys, substituting an empty string for null values.
 */

    public static JSONObject getJSONObject_OS_MAT_OUT_BACK_INSERT_D(OS_MAT_OUT_BACK_INSERT_D_DT _dt) {
        // The parenthesized null test behaves the same as the unparenthesized form used earlier,
        // because == binds more tightly than ?:. This body writes the seven-key item layout also
        // used by several other insert builders below.
        JSONObject jsonObject = new JSONObject();

        try {
            // Example: workNb "M5", workQt null and lotNb "L2" give workQt mapped to "" while the
            // other values are copied. All seven keys are present unless a put fails.
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb. Many of the select and delete builders below reduce their DT to this same
     * single key.
     */
    public static JSONObject getJSONObject_OS_MAT_OUT_BACK_SELECT_D(OS_MAT_OUT_BACK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Four keys. The to-location key is spelled tLoccd, following the getter gettLoccd, and moveNb
     * is used instead of workNb.
     */
    public static JSONObject getJSONObject_OS_MAT_WORK_SELECT_H(OS_MAT_WORK_SELECT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("moveNb", (_dt.getMoveNb() == null) ? "" : _dt.getMoveNb());
            // The getter name begins gett because the field starts with t. The key written is
            // tWhCd, with upper-case W.
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLoccd", (_dt.gettLoccd() == null) ? "" : _dt.gettLoccd());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Writes only workNb; any other fields of OS_MAT_WORK_SELECT_D_DT do not reach the JSON.
     */
    public static JSONObject getJSONObject_OS_MAT_WORK_SELECT_D(OS_MAT_WORK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb. The output is identical to the detail select builder just above.
     */
    public static JSONObject getJSONObject_OS_MAT_WORK_DELETE_H(OS_MAT_WORK_DELETE_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Five keys for a delete: workNb, workSq, itemCd, itemQt and barCd. The matching update
     * builder below sends workQt and lot, pjt and mgmt codes instead of itemQt and barCd.
     */
    public static JSONObject getJSONObject_OS_MAT_WORK_DELETE_D(OS_MAT_WORK_DELETE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("itemQt", (_dt.getItemQt() == null) ? "" : _dt.getItemQt());
            jsonObject.put("barCd", (_dt.getBarCd() == null) ? "" : _dt.getBarCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys. The quantity goes out as workQt, while the delete builder above sends itemQt, so
     * the two objects use different key names for their quantity.
     */
    public static JSONObject getJSONObject_OS_MAT_WORK_UPDATE_D(OS_MAT_WORK_UPDATE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys: workNb, moveDt, a from and a to warehouse/location pair, and fg, with fg written
     * last.
     */
    public static JSONObject getJSONObject_OS_STOCK_IN_INSERT_H(OS_STOCK_IN_INSERT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
            jsonObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jsonObject.put("fLocCd", (_dt.getfLocCd() == null) ? "" : _dt.getfLocCd());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLocCd", (_dt.gettLocCd() == null) ? "" : _dt.gettLocCd());
            jsonObject.put("fg", (_dt.getFg() == null) ? "" : _dt.getFg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Eight keys. This is the only OS item builder here that adds valiDt, after mgmtCd.
     */
    public static JSONObject getJSONObject_OS_STOCK_IN_INSERT_D(OS_STOCK_IN_INSERT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
            jsonObject.put("valiDt", (_dt.getValiDt() == null) ? "" : _dt.getValiDt());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb. The same pattern is used by the stock-in-back select builder below.
     */
    public static JSONObject getJSONObject_OS_STOCK_IN_SELECT_D(OS_STOCK_IN_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys, the same set and order as getJSONObject_OS_STOCK_IN_INSERT_H.
     */
    public static JSONObject getJSONObject_OS_STOCK_IN_BACK_INSERT_H(OS_STOCK_IN_BACK_INSERT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
            jsonObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jsonObject.put("fLocCd", (_dt.getfLocCd() == null) ? "" : _dt.getfLocCd());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLocCd", (_dt.gettLocCd() == null) ? "" : _dt.gettLocCd());
            jsonObject.put("fg", (_dt.getFg() == null) ? "" : _dt.getFg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The seven-key item layout, matching getJSONObject_OS_MAT_OUT_BACK_INSERT_D key for key.
     */
    public static JSONObject getJSONObject_OS_STOCK_IN_BACK_INSERT_D(OS_STOCK_IN_BACK_INSERT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_OS_STOCK_IN_BACK_SELECT_D(OS_STOCK_IN_BACK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Four keys, with the same tLoccd spelling as getJSONObject_OS_MAT_WORK_SELECT_H. moveDt is
     * last.
     */
    public static JSONObject getJSONObject_OS_STOCK_WORK_SELECT_H(OS_STOCK_WORK_SELECT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("moveNb", (_dt.getMoveNb() == null) ? "" : _dt.getMoveNb());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLoccd", (_dt.gettLoccd() == null) ? "" : _dt.gettLoccd());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_OS_STOCK_WORK_SELECT_D(OS_STOCK_WORK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb. The header delete sends no item data, unlike the detail delete below.
     */
    public static JSONObject getJSONObject_OS_STOCK_WORK_DELETE_H(OS_STOCK_WORK_DELETE_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Five keys, the same layout as getJSONObject_OS_MAT_WORK_DELETE_D.
     */
    public static JSONObject getJSONObject_OS_STOCK_WORK_DELETE_D(OS_STOCK_WORK_DELETE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("itemQt", (_dt.getItemQt() == null) ? "" : _dt.getItemQt());
            jsonObject.put("barCd", (_dt.getBarCd() == null) ? "" : _dt.getBarCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys, matching getJSONObject_OS_MAT_WORK_UPDATE_D.
     */
    public static JSONObject getJSONObject_OS_STOCK_WORK_UPDATE_D(OS_STOCK_WORK_UPDATE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Four keys: a fromDt/toDt pair plus wocFg and woCd. The dates are not ordered or validated
     * here.
     */
    public static JSONObject getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("fromDt", _dt.getFromDt() == null ? "" : _dt.getFromDt());
            jsonObject.put("toDt", _dt.getToDt() == null ? "" : _dt.getToDt());
            jsonObject.put("wocFg", _dt.getWocFg() == null ? "" : _dt.getWocFg());
            jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The same wocFg and woCd as the builder above, but a baselocCd/locCd pair replaces the date
     * range.
     */
    public static JSONObject getJSONObject_P_LWO_WF_SBASE_D(P_LWO_WF_SBASE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
            jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
            jsonObject.put("wocFg", _dt.getWocFg() == null ? "" : _dt.getWocFg());
            jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Six keys. The date range and wocFg are shared with getJSONObject_P_LWO_WF_SBASE, but the
     * location pair and itemCd take the place of woCd.
     */
    public static JSONObject getJSONObject_P_LWO_WF(P_LWO_WF_DT _dt) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromDt", _dt.getFromDt() == null ? "" : _dt.getFromDt());
            jsonObject.put("toDt", _dt.getToDt() == null ? "" : _dt.getToDt());
            jsonObject.put("wocFg", _dt.getWocFg() == null ? "" : _dt.getWocFg());
            jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
            jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
            jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Twenty-two keys in one try block. A failure at an early put such as woopSq loses the other
     * twenty, so the put order decides what survives an error.
     */
    public static JSONObject getJSONObject_P_LORCV32_INSERT_H(P_LORCV32_INSERT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("docDt", _dt.getDocDt() == null ? "" : _dt.getDocDt());
            jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
            jsonObject.put("woopSq", _dt.getWoopSq() == null ? "" : _dt.getWoopSq());
            jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
            jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
            jsonObject.put("wfFg", _dt.getWfFg() == null ? "" : _dt.getWfFg());
            // The keys are moveBaselocCd and moveLocCd with upper-case B and L.
            // getJSONObject_P_LORCV32_DELETE_H and getJSONObject_P_LORCV32_UPDATE_H write
            // movebaselocCd and movelocCd, which JSON treats as different keys.
            jsonObject.put("moveBaselocCd", _dt.getMoveBaselocCd() == null ? "" : _dt.getMoveBaselocCd());
            jsonObject.put("moveLocCd", _dt.getMoveLocCd() == null ? "" : _dt.getMoveLocCd());
            jsonObject.put("qcFg", _dt.getQcFg() == null ? "" : _dt.getQcFg());
            // badCd is sent whatever badYn holds, and reworkYn is copied likewise. The builder
            // does not relate the flags to the code.
            jsonObject.put("badYn", _dt.getBadYn() == null ? "" : _dt.getBadYn());
            jsonObject.put("badCd", _dt.getBadCd() == null ? "" : _dt.getBadCd());
            jsonObject.put("reworkYn", _dt.getReworkYn() == null ? "" : _dt.getReworkYn());
            jsonObject.put("equipCd", _dt.getEquipCd() == null ? "" : _dt.getEquipCd());
            jsonObject.put("wteamCd", _dt.getWteamCd() == null ? "" : _dt.getWteamCd());
            jsonObject.put("wshftCd", _dt.getWshftCd() == null ? "" : _dt.getWshftCd());
            jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
            jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
            jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
            jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
            jsonObject.put("valiDt", _dt.getValiDt() == null ? "" : _dt.getValiDt());
            jsonObject.put("pjtCd", _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
            jsonObject.put("moduleCd", _dt.getModuleCd() == null ? "" : _dt.getModuleCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The DT names its location fields fLcCd and tLcCd, so those are the keys sent here, where the
     * stock-in header builders send fLocCd and tLocCd.
     */
    public static JSONObject getJSONObject_OS_MAT_OUT_INSERT_H(OS_MAT_OUT_INSERT_H_DT _dt) {
        // Seven keys, with fg last. The move date and both warehouse codes use the same keys as
        // the stock-in headers.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
            jsonObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jsonObject.put("fLcCd", (_dt.getfLcCd() == null) ? "" : _dt.getfLcCd());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLcCd", (_dt.gettLcCd() == null) ? "" : _dt.gettLcCd());
            jsonObject.put("fg", (_dt.getFg() == null) ? "" : _dt.getFg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_OS_MAT_OUT_SELECT_D(OS_MAT_OUT_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The seven-key item layout, identical to getJSONObject_OS_MAT_OUT_BACK_INSERT_D.
     */
    public static JSONObject getJSONObject_OS_MAT_OUT_INSERT_D(OS_MAT_OUT_INSERT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys using fLocCd and tLocCd, unlike getJSONObject_OS_MAT_OUT_INSERT_H above.
     */
    public static JSONObject getJSONObject_OS_MAT_OUT_BACK_INSERT_H(OS_MAT_OUT_BACK_INSERT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
            jsonObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jsonObject.put("fLocCd", (_dt.getfLocCd() == null) ? "" : _dt.getfLocCd());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLocCd", (_dt.gettLocCd() == null) ? "" : _dt.gettLocCd());
            jsonObject.put("fg", (_dt.getFg() == null) ? "" : _dt.getFg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Eight keys. This is the only header here that adds moveFg, put between tLocCd and fg.
     */
    public static JSONObject getJSONObject_P_MAT_OUT_INSERT_H(P_MAT_OUT_INSERT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
            jsonObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jsonObject.put("fLocCd", (_dt.getfLocCd() == null) ? "" : _dt.getfLocCd());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLocCd", (_dt.gettLocCd() == null) ? "" : _dt.gettLocCd());
            jsonObject.put("moveFg", (_dt.getMoveFg() == null) ? "" : _dt.getMoveFg());
            jsonObject.put("fg", (_dt.getFg() == null) ? "" : _dt.getFg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_P_MAT_OUT_SELECT_D(P_MAT_OUT_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The seven-key item layout.
     */
    public static JSONObject getJSONObject_P_MAT_OUT_INSERT_D(P_MAT_OUT_INSERT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Ten keys: the seven-key item layout followed by woCd, woSq and itemDt. A put failure in the
     * first seven drops all three.
     */
    public static JSONObject getJSONObject_P_MAT_OUT_WO_INSERT_D(P_MAT_OUT_WO_INSERT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
            jsonObject.put("woCd", (_dt.getWoCd() == null) ? "" : _dt.getWoCd());
            jsonObject.put("woSq", (_dt.getWoSq() == null) ? "" : _dt.getWoSq());
            jsonObject.put("itemDt", (_dt.getItemDt() == null) ? "" : _dt.getItemDt());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys, the same as getJSONObject_P_STOCK_IN_BACK_INSERT_H.
     */
    public static JSONObject getJSONObject_P_MAT_OUT_BACK_INSERT_H(P_MAT_OUT_BACK_INSERT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
            jsonObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jsonObject.put("fLocCd", (_dt.getfLocCd() == null) ? "" : _dt.getfLocCd());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLocCd", (_dt.gettLocCd() == null) ? "" : _dt.gettLocCd());
            jsonObject.put("fg", (_dt.getFg() == null) ? "" : _dt.getFg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_P_MAT_OUT_BACK_SELECT_D(P_MAT_OUT_BACK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The seven-key item layout.
     */
    public static JSONObject getJSONObject_P_MAT_OUT_BACK_INSERT_D(P_MAT_OUT_BACK_INSERT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Sends "tLcCd", the DT's field name, where the OS_* and P_STOCK_WORK header selects send
     * "tLoccd".
     */
    public static JSONObject getJSONObject_P_MAT_WORK_SELECT_H(P_MAT_WORK_SELECT_H_DT _dt) {
        // Four keys: moveNb, tWhCd, the to-location and moveDt.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("moveNb", (_dt.getMoveNb() == null) ? "" : _dt.getMoveNb());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLcCd", (_dt.gettLcCd() == null) ? "" : _dt.gettLcCd());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_P_MAT_WORK_SELECT_D(P_MAT_WORK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_P_MAT_WORK_DELETE_H(P_MAT_WORK_DELETE_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Five keys, the same layout as getJSONObject_OS_MAT_WORK_DELETE_D.
     */
    public static JSONObject getJSONObject_P_MAT_WORK_DELETE_D(P_MAT_WORK_DELETE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("itemQt", (_dt.getItemQt() == null) ? "" : _dt.getItemQt());
            jsonObject.put("barCd", (_dt.getBarCd() == null) ? "" : _dt.getBarCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys, the same as the OS update builders.
     */
    public static JSONObject getJSONObject_P_MAT_WORK_UPDATE_D(P_MAT_WORK_UPDATE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Like getJSONObject_OS_MAT_OUT_INSERT_H, the location keys follow the DT fields fLcCd and tLcCd.
     */
    public static JSONObject getJSONObject_P_STOCK_IN_INSERT_H(P_STOCK_IN_INSERT_H_DT _dt) {
        // Seven keys, with fg written last.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
            jsonObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jsonObject.put("fLcCd", (_dt.getfLcCd() == null) ? "" : _dt.getfLcCd());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLcCd", (_dt.gettLcCd() == null) ? "" : _dt.gettLcCd());
            jsonObject.put("fg", (_dt.getFg() == null) ? "" : _dt.getFg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_P_STOCK_IN_SELECT_D(P_STOCK_IN_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The seven-key item layout, without the valiDt that getJSONObject_OS_STOCK_IN_INSERT_D adds.
     */
    public static JSONObject getJSONObject_P_STOCK_IN_INSERT_D(P_STOCK_IN_INSERT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys using fLocCd and tLocCd.
     */
    public static JSONObject getJSONObject_P_STOCK_IN_BACK_INSERT_H(P_STOCK_IN_BACK_INSERT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
            jsonObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jsonObject.put("fLocCd", (_dt.getfLocCd() == null) ? "" : _dt.getfLocCd());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLocCd", (_dt.gettLocCd() == null) ? "" : _dt.gettLocCd());
            jsonObject.put("fg", (_dt.getFg() == null) ? "" : _dt.getFg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_P_STOCK_IN_BACK_SELECT_D(P_STOCK_IN_BACK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The seven-key item layout.
     */
    public static JSONObject getJSONObject_P_STOCK_IN_BACK_INSERT_D(P_STOCK_IN_BACK_INSERT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Four keys with the tLoccd spelling, the same layout as getJSONObject_OS_STOCK_WORK_SELECT_H.
     */
    public static JSONObject getJSONObject_P_STOCK_WORK_SELECT_H(P_STOCK_WORK_SELECT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("moveNb", (_dt.getMoveNb() == null) ? "" : _dt.getMoveNb());
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLoccd", (_dt.gettLoccd() == null) ? "" : _dt.gettLoccd());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_P_STOCK_WORK_SELECT_D(P_STOCK_WORK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * One key, workNb.
     */
    public static JSONObject getJSONObject_P_STOCK_WORK_DELETE_H(P_STOCK_WORK_DELETE_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Five keys for a detail delete, including itemQt and barCd.
     */
    public static JSONObject getJSONObject_P_STOCK_WORK_DELETE_D(P_STOCK_WORK_DELETE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("itemQt", (_dt.getItemQt() == null) ? "" : _dt.getItemQt());
            jsonObject.put("barCd", (_dt.getBarCd() == null) ? "" : _dt.getBarCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Seven keys for a detail update, with workQt as the quantity key.
     */
    public static JSONObject getJSONObject_P_STOCK_WORK_UPDATE_D(P_STOCK_WORK_UPDATE_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

/**
 * Static builders that turn the data-transfer objects of the barcode, production and
 * warehouse screens into JSONObjects, substituting an empty string for null values.
 */
	public static JSONObject getJSONObject_P_LOT_SELECT_D(P_LOT_SELECT_D_DT _dt){
		// Sends one key, mainCd. Example: "C3" gives {"mainCd":"C3"}.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("mainCd",       _dt.getMainCd() == null ? "" : _dt.getMainCd());	    
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	/**
	 * Two keys, mainCd and lotSq. Unlike getJSONObject_P_LOT_SELECT_D, lotSq is included, so each
	 * object names one sequence under its mainCd.
	 */
	public static JSONObject getJSONObject_P_LOT_DELETE_D(P_LOT_DELETE_D_DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("mainCd",       _dt.getMainCd() == null ? "" : _dt.getMainCd());	
	        jsonObject.put("lotSq",        _dt.getLotSq()  == null ? "" : _dt.getLotSq());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Six keys. barQt is copied as returned, and nothing here checks that it is positive.
	 */
	public static JSONObject getJSONObject_P_LOT_INSERT_D(P_LOT_INSERT_D_DT _dt){
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("mainCd", _dt.getMainCd() == null ? "" : _dt.getMainCd());
		    jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
		    jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
		    jsonObject.put("barQt", _dt.getBarQt() == null ? "" : _dt.getBarQt());
		    jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		    jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq()); 
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Four keys, the same set and order as getJSONObject_P_LORCV32_SELECT_H.
	 */
	public static JSONObject getJSONObject_P_LORCV33_SELECT_H(P_LORCV33_SELECT_H_DT _dt){
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
		    jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
		    jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
		    jsonObject.put("docDt", _dt.getDocDt() == null ? "" : _dt.getDocDt());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Four keys: woCd, baselocCd, locCd and docDt. getJSONObject_P_LORCV32_1_SELECT_H adds woopSq
	 * after woCd.
	 */
	public static JSONObject getJSONObject_P_LORCV32_SELECT_H(P_LORCV32_SELECT_H_DT _dt){
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
		    jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
		    jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
		    jsonObject.put("docDt", _dt.getDocDt() == null ? "" : _dt.getDocDt());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	public static JSONObject getJSONObject_P_MFB0160_SELECT_H(P_MFB0160_SELECT_H_DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		try {
			jsonObject.put("fromDocDt", _dt.getFromDocDt() == null ? "" : _dt.getFromDocDt());
			jsonObject.put("toDocDt", _dt.getToDocDt() == null ? "" : _dt.getToDocDt());
			jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("wocFg", _dt.getWocFg() == null ? "" : _dt.getWocFg());
			jsonObject.put("qcFg", _dt.getQcFg() == null ? "" : _dt.getQcFg());			
			jsonObject.put("workFg", _dt.getWorkFg() == null ? "" : _dt.getWorkFg());	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Five keys. getJSONObject_P_MFB0160_INSERT_D repeats all five and adds seven more.
	 */
	public static JSONObject getJSONObject_P_MFB0160_SELECT(P_MFB0160_SELECT_DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		try {
			jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
			jsonObject.put("wrCd", _dt.getWrCd() == null ? "" : _dt.getWrCd());
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("inwhCd", _dt.getInwhCd() == null ? "" : _dt.getInwhCd());
			jsonObject.put("inlcCd", _dt.getInlcCd() == null ? "" : _dt.getInlcCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	/**
	 * One key, workNb.
	 */
	public static JSONObject getJSONObject_P_MFB0160_DELETE(P_MFB0160_DELETE_DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb",  _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Twelve keys. inwhQt is copied without a range check, and the baselocCd/locCd pair is sent
	 * alongside the inwhCd/inlcCd pair under separate keys.
	 */
	public static JSONObject getJSONObject_P_MFB0160_INSERT_D(P_MFB0160_INSERT_D_DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb",  _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		    jsonObject.put("serialCd",  _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
		    jsonObject.put("workDt",  _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
		    jsonObject.put("inwhCd",  _dt.getInwhCd() == null ? "" : _dt.getInwhCd());
		    jsonObject.put("inlcCd",  _dt.getInlcCd() == null ? "" : _dt.getInlcCd());
		    jsonObject.put("inwhQt",  _dt.getInwhQt() == null ? "" : _dt.getInwhQt());
		    jsonObject.put("pjtCd",  _dt.getPjtCd() == null ? "" : _dt.getPjtCd());
		    jsonObject.put("lotNb",  _dt.getLotNb() == null ? "" : _dt.getLotNb());
		    jsonObject.put("woCd",  _dt.getWoCd() == null ? "" : _dt.getWoCd());		    
		    jsonObject.put("wrCd",  _dt.getWrCd() == null ? "" : _dt.getWrCd());
		    jsonObject.put("baselocCd",  _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
		    jsonObject.put("locCd",  _dt.getLocCd() == null ? "" : _dt.getLocCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	/**
	 * Five keys, the P_LORCV32_SELECT_H set with woopSq inserted after woCd.
	 */
	public static JSONObject getJSONObject_P_LORCV32_1_SELECT_H(P_LORCV32_1_SELECT_H_DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		try {
			jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
			jsonObject.put("woopSq", _dt.getWoopSq() == null ? "" : _dt.getWoopSq());
			jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("docDt", _dt.getDocDt() == null ? "" : _dt.getDocDt());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Seven keys, including serialCd. The move location keys are movebaselocCd and movelocCd, all
	 * lower case after move.
	 */
	public static JSONObject getJSONObject_P_LORCV32_DELETE_H(P_LORCV32_DELETE_H_DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("movebaselocCd", _dt.getMovebaselocCd() == null ? "" : _dt.getMovebaselocCd());
			jsonObject.put("movelocCd", _dt.getMovelocCd() == null ? "" : _dt.getMovelocCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Seven keys. It shares the first five and lotNb with the delete builder, but sends moduleCd
	 * instead of serialCd.
	 */
	public static JSONObject getJSONObject_P_LORCV32_UPDATE_H(P_LORCV32_UPDATE_H_DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("movebaselocCd", _dt.getMovebaselocCd() == null ? "" : _dt.getMovebaselocCd());
			jsonObject.put("movelocCd", _dt.getMovelocCd() == null ? "" : _dt.getMovelocCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
			jsonObject.put("moduleCd", _dt.getModuleCd() == null ? "" : _dt.getModuleCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Six keys, including a reqDt1/reqDt2 pair whose order is not checked.
	 */
	public static JSONObject getJSONObject_P_MAT_OUT_WO_SELECT(P_MAT_OUT_WO_SELECT_DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
			jsonObject.put("reqDt1", _dt.getReqDt1() == null ? "" : _dt.getReqDt1());
			jsonObject.put("reqDt2", _dt.getReqDt2() == null ? "" : _dt.getReqDt2());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	/**
	 * Eight keys, identical in name and order to getJSONObject_C_BAR061.
	 */
	public static JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("moduleNb", _dt.getModuleNb() == null ? "" : _dt.getModuleNb());
			jsonObject.put("moduleCd", _dt.getModuleCd() == null ? "" : _dt.getModuleCd());
			jsonObject.put("reqQcNb", _dt.getReqQcNb() == null ? "" : _dt.getReqQcNb());
			jsonObject.put("reqQcFg", _dt.getReqQcFg() == null ? "" : _dt.getReqQcFg());
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Nine keys, ending with fg and fg2. Both flags are copied independently, without a relation
	 * check.
	 */
	public static JSONObject getJSONObject_ICM_BASE03(ICM_BASE03DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			jsonObject.put("itemNm", _dt.getItemNm() == null ? "" : _dt.getItemNm());
			jsonObject.put("odrFg", _dt.getOdrFg() == null ? "" : _dt.getOdrFg());
			jsonObject.put("acctFg", _dt.getAcctFg() == null ? "" : _dt.getAcctFg());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
			jsonObject.put("lcCd", _dt.getLcCd() == null ? "" : _dt.getLcCd());
			jsonObject.put("poNb", _dt.getPoNb() == null ? "" : _dt.getPoNb());
			jsonObject.put("fg", _dt.getFg() == null ? "" : _dt.getFg());
			jsonObject.put("fg2", _dt.getFg2() == null ? "" : _dt.getFg2());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	
	/**
	 * One key, itemCd.
	 */
	public static JSONObject getJSONObject_C_BAR029(C_BAR029DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * The C_BAR001DT parameter is never read, so the result is always an empty object, and a null
	 * argument is accepted.
	 */
	public static JSONObject getJSONObject_C_BAR001(C_BAR001DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		return jsonObject;
	}
	
	/**
	 * Three keys: itemCd, barCd and barQt. getJSONObject_C_BAR003 sends the first two without the
	 * quantity.
	 */
	public static JSONObject getJSONObject_C_BAR002(C_BAR002DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
		    jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
		    jsonObject.put("barQt", _dt.getBarQt() == null ? "" : _dt.getBarQt());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Two keys, itemCd then barCd.
	 */
	public static JSONObject getJSONObject_C_BAR003(C_BAR003DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		try {
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
		    jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * One key, workNb. C_BAR035 through C_BAR040 give six builders with the same output shape,
	 * each reading its own DT type.
	 */
	public static JSONObject getJSONObject_C_BAR035(C_BAR035DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * One key, workNb.
	 */
	public static JSONObject getJSONObject_C_BAR036(C_BAR036DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * One key, workNb.
	 */
	public static JSONObject getJSONObject_C_BAR037(C_BAR037DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * One key, workNb.
	 */
	public static JSONObject getJSONObject_C_BAR038(C_BAR038DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * One key, workNb.
	 */
	public static JSONObject getJSONObject_C_BAR039(C_BAR039DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}		
	
	/**
	 * One key, workNb.
	 */
	public static JSONObject getJSONObject_C_BAR040(C_BAR040DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * Six keys. The rcvDt/rcvDtEnd range is not ordered or checked here.
	 */
	public static JSONObject getJSONObject_C_BAR045(C_BAR045DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", _dt.getDivCd() == null ? "" : _dt.getDivCd());
		    jsonObject.put("rcvNb", _dt.getRcvNb() == null ? "" : _dt.getRcvNb());
		    jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
		    jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
		    jsonObject.put("rcvDt", _dt.getRcvDt() == null ? "" : _dt.getRcvDt());
		    jsonObject.put("rcvDtEnd", _dt.getRcvDtEnd() == null ? "" : _dt.getRcvDtEnd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * Six keys with an isuDt/isuDtEnd range, the same layout as getJSONObject_C_BAR045 with isu in
	 * place of rcv.
	 */
	public static JSONObject getJSONObject_C_BAR046(C_BAR046DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", _dt.getDivCd() == null ? "" : _dt.getDivCd());
		    jsonObject.put("isuNb", _dt.getIsuNb() == null ? "" : _dt.getIsuNb());
		    jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
		    jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
		    jsonObject.put("isuDt", _dt.getIsuDt() == null ? "" : _dt.getIsuDt());
		    jsonObject.put("isuDtEnd", _dt.getIsuDtEnd() == null ? "" : _dt.getIsuDtEnd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Three keys, the same set and order as getJSONObject_C_BAR046_1.
	 */
	public static JSONObject getJSONObject_C_BAR045_1(C_BAR045_1DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", _dt.getDivCd() == null ? "" : _dt.getDivCd());
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

/**
 * Converts data transfer objects into JSON objects. Each method here copies the
 * fields of one DT type into a new JSONObject, substituting an empty string for
 * any null value.
 */

    public static JSONObject getJSONObject_C_BAR079(C_BAR079DT _dt){
        // Naming the local jObject instead of jsonObject does not change behaviour; these builders
        // work the same way as the ones above.
        JSONObject jObject = new JSONObject();

        try {

            // rcvDt1 and rcvDt2 are copied independently. Example: start "20240101"-style text and
            // a null end give rcvDt2 mapped to "".
            jObject.put("rcvDt1", (_dt.getRcvDt1() == null) ? "" : _dt.getRcvDt1());
            jObject.put("rcvDt2", (_dt.getRcvDt2() == null) ? "" : _dt.getRcvDt2());
            jObject.put("trCd", (_dt.getTrCd() == null) ? "" : _dt.getTrCd());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;
    }

    public static JSONObject getJSONObject_C_BAR080(C_BAR080DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // One key, rcvNb.
            jObject.put("rcvNb", (_dt.getRcvNb() == null) ? "" : _dt.getRcvNb());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_C_BAR081(C_BAR081DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // isuDt1 and isuDt2 form a range with trCd, the isu counterpart of
            // getJSONObject_C_BAR079.
            jObject.put("isuDt1", (_dt.getIsuDt1() == null) ? "" : _dt.getIsuDt1());
            jObject.put("isuDt2", (_dt.getIsuDt2() == null) ? "" : _dt.getIsuDt2());
            jObject.put("trCd", (_dt.getTrCd() == null) ? "" : _dt.getTrCd());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;
    }

    public static JSONObject getJSONObject_C_BAR082(C_BAR082DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // One key, isuNb.
            jObject.put("isuNb", (_dt.getIsuNb() == null) ? "" : _dt.getIsuNb());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;
    }

    public static JSONObject getJSONObject_C_BAR084(C_BAR084DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Fourteen keys. jumunNb and jumunSq take the slot that getJSONObject_C_BAR076 gives
            // to soNb and soSq, and itemDt is the last put.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("locCd", (_dt.getLocCd() == null) ? "" : _dt.getLocCd());
            jObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
            jObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jObject.put("isuNb", (_dt.getIsuNb() == null) ? "" : _dt.getIsuNb());
            jObject.put("workFg", (_dt.getWorkFg() == null) ? "" : _dt.getWorkFg());
            jObject.put("jumunNb", (_dt.getJumunNb() == null) ? "" : _dt.getJumunNb());
            jObject.put("jumunSq", (_dt.getJumunSq() == null) ? "" : _dt.getJumunSq());
            jObject.put("workDt", (_dt.getWorkDt() == null) ? "" : _dt.getWorkDt());
            jObject.put("itemDt", (_dt.getItemDt() == null) ? "" : _dt.getItemDt());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_C_BAR086(C_BAR086DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Nineteen keys. The first eight match getJSONObject_C_BAR061, so a failure among them
            // leaves out every move and wo key that follows.
            jObject.put("barCd", (_dt.getBarCd() == null) ? "" : _dt.getBarCd());
            jObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jObject.put("moduleNb", (_dt.getModuleNb() == null) ? "" : _dt.getModuleNb());
            jObject.put("moduleCd", (_dt.getModuleCd() == null) ? "" : _dt.getModuleCd());
            jObject.put("reqQcNb", (_dt.getReqQcNb() == null) ? "" : _dt.getReqQcNb());
            jObject.put("reqQcFg", (_dt.getReqQcFg() == null) ? "" : _dt.getReqQcFg());
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("autoNb", (_dt.getAutoNb() == null) ? "" : _dt.getAutoNb());
            jObject.put("locCd", (_dt.getLocCd() == null) ? "" : _dt.getLocCd());
            // The from and to keys here are fDivCd, fWhCd, fLcCd, tDivCd, tWhCd and tLcCd, with
            // upper case after the prefix, unlike the lower-case forms in getJSONObject_C_BAR062.
            jObject.put("fDivCd", (_dt.getfDivCd() == null) ? "" : _dt.getfDivCd());
            jObject.put("fWhCd", (_dt.getfWhCd() == null) ? "" : _dt.getfWhCd());
            jObject.put("fLcCd", (_dt.getfLcCd() == null) ? "" : _dt.getfLcCd());
            jObject.put("tDivCd", (_dt.gettDivCd() == null) ? "" : _dt.gettDivCd());
            jObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jObject.put("tLcCd", (_dt.gettLcCd() == null) ? "" : _dt.gettLcCd());
            jObject.put("newNumberFG", (_dt.getNewNumberFG() == null) ? "" : _dt.getNewNumberFG());
            jObject.put("woCd", (_dt.getWoCd() == null) ? "" : _dt.getWoCd());
            jObject.put("woSq", (_dt.getWoSq() == null) ? "" : _dt.getWoSq());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_IUB009(IUB009DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Thirteen keys, mostly in lower case, such as strdate, plantcd and itemcd. SLcd and
            // rcvFG are mixed case, so the exact spelling must be kept.
            jObject.put("comCd", (_dt.getComCd() == null) ? "" : _dt.getComCd());
            jObject.put("strdate", (_dt.getStrdate() == null) ? "" : _dt.getStrdate());
            jObject.put("enddate", (_dt.getEnddate() == null) ? "" : _dt.getEnddate());
            jObject.put("plantcd", (_dt.getPlantcd() == null) ? "" : _dt.getPlantcd());
            jObject.put("partnercd", (_dt.getPartnercd() == null) ? "" : _dt.getPartnercd());
            jObject.put("empcd", (_dt.getEmpcd() == null) ? "" : _dt.getEmpcd());
            jObject.put("prjcd", (_dt.getPrjcd() == null) ? "" : _dt.getPrjcd());
            jObject.put("itemcd", (_dt.getItemcd() == null) ? "" : _dt.getItemcd());
            jObject.put("SLcd", (_dt.getSLcd() == null) ? "" : _dt.getSLcd());
            jObject.put("deptcd", (_dt.getDeptcd() == null) ? "" : _dt.getDeptcd());
            jObject.put("rcvFG", (_dt.getRcvFG() == null) ? "" : _dt.getRcvFG());
            // strSeq and pageSize are copied as given. The builder computes nothing from them and
            // does not check that they are numeric.
            jObject.put("strSeq", (_dt.getStrSeq() == null) ? "" : _dt.getStrSeq());
            jObject.put("pageSize", (_dt.getPageSize() == null) ? "" : _dt.getPageSize());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_IUB011(IUB011DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Eight keys: the first six keys of getJSONObject_IUB009 followed by strSeq and
            // pageSize. No item, project or SLcd keys are sent.
            jObject.put("comCd", (_dt.getComCd() == null) ? "" : _dt.getComCd());
            jObject.put("strdate", (_dt.getStrdate() == null) ? "" : _dt.getStrdate());
            jObject.put("enddate", (_dt.getEnddate() == null) ? "" : _dt.getEnddate());
            jObject.put("plantcd", (_dt.getPlantcd() == null) ? "" : _dt.getPlantcd());
            jObject.put("partnercd", (_dt.getPartnercd() == null) ? "" : _dt.getPartnercd());
            jObject.put("empcd", (_dt.getEmpcd() == null) ? "" : _dt.getEmpcd());

            jObject.put("strSeq", (_dt.getStrSeq() == null) ? "" : _dt.getStrSeq());
            jObject.put("pageSize", (_dt.getPageSize() == null) ? "" : _dt.getPageSize());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_IUB025(IUB025DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Seven keys. The key IOdate is written with two leading capitals, and the from and to
            // pairs use the plantcd/SLcd spelling.
            jObject.put("comCd", (_dt.getComCd() == null) ? "" : _dt.getComCd());
            jObject.put("fromplantcd", (_dt.getFromplantcd() == null) ? "" : _dt.getFromplantcd());
            jObject.put("fromSLcd", (_dt.getFromSLcd() == null) ? "" : _dt.getFromSLcd());
            jObject.put("toplantcd", (_dt.getToplantcd() == null) ? "" : _dt.getToplantcd());
            jObject.put("toSLcd", (_dt.getToSLcd() == null) ? "" : _dt.getToSLcd());
            jObject.put("empcd", (_dt.getEmpcd() == null) ? "" : _dt.getEmpcd());
            jObject.put("IOdate", (_dt.getIOdate() == null) ? "" : _dt.getIOdate());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_IUB026(IUB026DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            jObject.put("comCd", (_dt.getComCd() == null) ? "" : _dt.getComCd());
            // The keys worknb, LOT and qty differ in case from the workNb/lotNb style used
            // elsewhere. They must stay exactly as written to keep the produced JSON unchanged.
            jObject.put("worknb", (_dt.getWorknb() == null) ? "" : _dt.getWorknb());
            jObject.put("itemcd", (_dt.getItemcd() == null) ? "" : _dt.getItemcd());
            jObject.put("LOT", (_dt.getLOT() == null) ? "" : _dt.getLOT());
            jObject.put("qty", (_dt.getQty() == null) ? "" : _dt.getQty());
            jObject.put("fromplantcd", (_dt.getFromplantcd() == null) ? "" : _dt.getFromplantcd());
            jObject.put("fromSLcd", (_dt.getFromSLcd() == null) ? "" : _dt.getFromSLcd());
            jObject.put("toplantcd", (_dt.getToplantcd() == null) ? "" : _dt.getToplantcd());
            jObject.put("toSLcd", (_dt.getToSLcd() == null) ? "" : _dt.getToSLcd());
            jObject.put("empcd", (_dt.getEmpcd() == null) ? "" : _dt.getEmpcd());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_INSERT_H(P_LINVINSP_POST_INSERT_H_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Seven keys, including workDt and invDt as separate dates and insertIp last. Each is
            // copied as the getter returns it.
            jObject.put("workDt", (_dt.getWorkDt() == null) ? "" : _dt.getWorkDt());
            jObject.put("invDt", (_dt.getInvDt() == null) ? "" : _dt.getInvDt());
            jObject.put("whCd", (_dt.getWhCd() == null) ? "" : _dt.getWhCd());
            jObject.put("lcCd", (_dt.getLcCd() == null) ? "" : _dt.getLcCd());
            jObject.put("empCd", (_dt.getEmpCd() == null) ? "" : _dt.getEmpCd());
            jObject.put("remarkDc", (_dt.getRemarkDc() == null) ? "" : _dt.getRemarkDc());
            jObject.put("insertIp", (_dt.getInsertIp() == null) ? "" : _dt.getInsertIp());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_SELECT_H(P_LINVINSP_POST_SELECT_H_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Six keys: a workDtS/workDtE range, whCd, lcCd, strSeq and cnt. None of these values
            // is checked here.
            jObject.put("workDtS", (_dt.getWorkDtS() == null) ? "" : _dt.getWorkDtS());
            jObject.put("workDtE", (_dt.getWorkDtE() == null) ? "" : _dt.getWorkDtE());
            jObject.put("whCd", (_dt.getWhCd() == null) ? "" : _dt.getWhCd());
            jObject.put("lcCd", (_dt.getLcCd() == null) ? "" : _dt.getLcCd());

            jObject.put("strSeq", (_dt.getStrSeq() == null) ? "" : _dt.getStrSeq());
            jObject.put("cnt", (_dt.getCnt() == null) ? "" : _dt.getCnt());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_DELETE_H(P_LINVINSP_POST_DELETE_H_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // One key, workNb.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_ITEM_SELECT_D(P_LINVINSP_ITEM_SELECT_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // One key, workNb.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_SELECT_D(P_LINVINSP_POST_SELECT_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Six keys. itemTxt, acctFg and insertId filter alongside workNb, and strSeq and cnt
            // come last.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("itemTxt", (_dt.getItemTxt() == null) ? "" : _dt.getItemTxt());
            jObject.put("acctFg", (_dt.getAcctFg() == null) ? "" : _dt.getAcctFg());
            jObject.put("insertId", (_dt.getInsertId() == null) ? "" : _dt.getInsertId());
            jObject.put("strSeq", (_dt.getStrSeq() == null) ? "" : _dt.getStrSeq());
            jObject.put("cnt", (_dt.getCnt() == null) ? "" : _dt.getCnt());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_INSERT_D(P_LINVINSP_POST_INSERT_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Six keys. inspQt is copied as returned, with no range or zero check, and insertIp is
            // the last put.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jObject.put("inspQt", (_dt.getInspQt() == null) ? "" : _dt.getInspQt());
            jObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());

            jObject.put("insertIp", (_dt.getInsertIp() == null) ? "" : _dt.getInsertIp());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_SELECT_D1(P_LINVINSP_POST_SELECT_D1_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Two keys, workNb and workSq. This output is identical to the delete and
            // serial-select builders that follow.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_DELETE_D(P_LINVINSP_POST_DELETE_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Two keys, workNb and workSq.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_SELECT_SERIAL_D1(P_LINVINSP_POST_SELECT_SERIAL_D1_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Two keys, workNb and workSq.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_DELETE_SERIAL_D(P_LINVINSP_POST_DELETE_SERIAL_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Three keys: workNb, workSq and serialCd.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_UPDATE_D(P_LINVINSP_POST_UPDATE_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // Three keys: workNb, workSq and itemQt. The quantity is sent as itemQt here, not as
            // inspQt as in the insert builder.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jObject.put("itemQt", (_dt.getItemQt() == null) ? "" : _dt.getItemQt());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }


}
