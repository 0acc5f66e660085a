package kr.ixriren.barcode.icubebarcode_pda.util.json;

import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.C_BAR001DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.C_BAR002DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.C_BAR003DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.C_BAR029DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.P_ITEM_CHECK_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.P_LORCV32_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_1_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_UPDATE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.materialuse.P_LORCV33_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.P_MFB0160_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.detail.P_MFB0160_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.P_MFB0160_DELETE_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.P_MFB0160_SELECT_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.P_LOT_DELETE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.P_LOT_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.P_LOT_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.P_MAT_OUT_WO_SELECT_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.C_BAR045DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start.C_BAR045_1DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR035DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR036DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR037DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.C_BAR046DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR038DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR039DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR040DT;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static builders that turn the data-transfer objects of the barcode, production and
 * warehouse screens into JSONObjects, substituting an empty string for null values.
 */
public class MakeJSONType {
	/**
	 * A null _dt throws NullPointerException from the first getter, and the catch below does not
	 * cover it. The same holds for every builder in this class that reads _dt.
	 */
	public static JSONObject getJSONObject_P_LOT_SELECT_D(P_LOT_SELECT_D_DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			// Null becomes "" because JSONObject.put removes the key when given a null value. With
			// the substitution every key below is always present, though a null field and an empty
			// one look the same in the output.
			jsonObject.put("mainCd",       _dt.getMainCd() == null ? "" : _dt.getMainCd());	    
		} catch (JSONException e) {
			// A JSONException is only printed, never rethrown. Keys put before the failing call
			// stay, later ones are absent, and the partly filled object is still returned to the
			// caller.
			e.printStackTrace();
		}
		
		return jsonObject;
	}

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
	 * Six keys. mainCd is also the only key of the P_LOT select builder and is one of the two keys
	 * of the P_LOT delete builder.
	 */
	public static JSONObject getJSONObject_P_LOT_INSERT_D(P_LOT_INSERT_D_DT _dt){
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("mainCd", _dt.getMainCd() == null ? "" : _dt.getMainCd());
		    jsonObject.put("barCd", _dt.getBarCd() == null ? "" : _dt.getBarCd());
		    jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
		    // The quantity goes through the same null-to-"" rule as the text fields, so a missing
		    // barQt arrives as an empty string rather than as zero or as an absent key.
		    jsonObject.put("barQt", _dt.getBarQt() == null ? "" : _dt.getBarQt());
		    jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		    jsonObject.put("workSq", _dt.getWorkSq() == null ? "" : _dt.getWorkSq()); 
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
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
	 * Writes the same four keys as the LORCV33 builder above, taken from a different DT type. A
	 * key added to one is not added to the other.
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
	
	/**
	 * Seven keys: a date range, two location codes and three flags, each null-guarded.
	 */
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
	 * Five keys. workDt, inwhCd and inlcCd also appear in the INSERT_D builder below.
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
	 * Twelve keys, the widest object in this class. It repeats woCd, wrCd, workDt, inwhCd and
	 * inlcCd from the SELECT builder and adds baselocCd and locCd.
	 */
	public static JSONObject getJSONObject_P_MFB0160_INSERT_D(P_MFB0160_INSERT_D_DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb",  _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		    jsonObject.put("serialCd",  _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
		    jsonObject.put("workDt",  _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
		    jsonObject.put("inwhCd",  _dt.getInwhCd() == null ? "" : _dt.getInwhCd());
		    jsonObject.put("inlcCd",  _dt.getInlcCd() == null ? "" : _dt.getInlcCd());
		    // As with the other quantities, a null inwhQt is sent as "" and not as zero.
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
	 * Same keys as the LORCV32 SELECT_H builder plus woopSq, which is placed second.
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
	 * Seven keys. The update builder below shares all but serialCd, which it replaces with
	 * moduleCd.
	 */
	public static JSONObject getJSONObject_P_LORCV32_DELETE_H(P_LORCV32_DELETE_H_DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
			jsonObject.put("movebaselocCd", _dt.getMovebaselocCd() == null ? "" : _dt.getMovebaselocCd());
			jsonObject.put("movelocCd", _dt.getMovelocCd() == null ? "" : _dt.getMovelocCd());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
			// A null itemQt is sent as "", the same as the code fields around it.
			jsonObject.put("itemQt", _dt.getItemQt() == null ? "" : _dt.getItemQt());
			jsonObject.put("serialCd", _dt.getSerialCd() == null ? "" : _dt.getSerialCd());
			jsonObject.put("lotNb", _dt.getLotNb() == null ? "" : _dt.getLotNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Same key set as the delete builder except that moduleCd takes the place of serialCd.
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
	
	public static JSONObject getJSONObject_P_MAT_OUT_WO_SELECT(P_MAT_OUT_WO_SELECT_DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
			jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
			jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
			// reqDt1 and reqDt2 are copied independently. Their order is not checked, and either
			// may arrive as "".
			jsonObject.put("reqDt1", _dt.getReqDt1() == null ? "" : _dt.getReqDt1());
			jsonObject.put("reqDt2", _dt.getReqDt2() == null ? "" : _dt.getReqDt2());
			jsonObject.put("itemCd", _dt.getItemCd() == null ? "" : _dt.getItemCd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	/**
	 * Eight keys, each null-guarded. barCd, itemCd and serialCd are not combined or checked
	 * against one another here.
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
	 * Nine keys, copied one to one from the DT with the same null-to-"" rule. fg and fg2 are
	 * written under those names as they stand.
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
	 * Never reads _dt, so this accepts null and always returns an empty object with no keys.
	 */
	public static JSONObject getJSONObject_C_BAR001(C_BAR001DT _dt){
		JSONObject jsonObject = new JSONObject();
		
		return jsonObject;
	}
	
	/**
	 * barQt follows the null-to-"" rule like the code fields, so an unset quantity is sent as "".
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
	 * The same as the C_BAR002 builder without barQt.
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
	 * C_BAR035 through C_BAR040 each send only workNb, so their objects have the same shape
	 * despite the separate DT types.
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
	
	public static JSONObject getJSONObject_C_BAR036(C_BAR036DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	public static JSONObject getJSONObject_C_BAR037(C_BAR037DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	public static JSONObject getJSONObject_C_BAR038(C_BAR038DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	public static JSONObject getJSONObject_C_BAR039(C_BAR039DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("workNb", _dt.getWorkNb() == null ? "" : _dt.getWorkNb());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}		
	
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
	 * Six keys. divCd and whCd are shared with the C_BAR046 and C_BAR045_1 builders.
	 */
	public static JSONObject getJSONObject_C_BAR045(C_BAR045DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", _dt.getDivCd() == null ? "" : _dt.getDivCd());
		    jsonObject.put("rcvNb", _dt.getRcvNb() == null ? "" : _dt.getRcvNb());
		    jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
		    jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
		    // rcvDt and rcvDtEnd are copied independently, with no ordering check between them.
		    jsonObject.put("rcvDt", _dt.getRcvDt() == null ? "" : _dt.getRcvDt());
		    jsonObject.put("rcvDtEnd", _dt.getRcvDtEnd() == null ? "" : _dt.getRcvDtEnd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}	
	
	/**
	 * Mirrors the C_BAR045 builder, with isuNb, isuDt and isuDtEnd in place of rcvNb, rcvDt and
	 * rcvDtEnd.
	 */
	public static JSONObject getJSONObject_C_BAR046(C_BAR046DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", _dt.getDivCd() == null ? "" : _dt.getDivCd());
		    jsonObject.put("isuNb", _dt.getIsuNb() == null ? "" : _dt.getIsuNb());
		    jsonObject.put("whCd", _dt.getWhCd() == null ? "" : _dt.getWhCd());
		    jsonObject.put("trCd", _dt.getTrCd() == null ? "" : _dt.getTrCd());
		    // isuDt and isuDtEnd are copied independently, with no ordering check between them.
		    jsonObject.put("isuDt", _dt.getIsuDt() == null ? "" : _dt.getIsuDt());
		    jsonObject.put("isuDtEnd", _dt.getIsuDtEnd() == null ? "" : _dt.getIsuDtEnd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	/**
	 * Three keys. It sends workNb where the C_BAR045 builder sends rcvNb.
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
}
