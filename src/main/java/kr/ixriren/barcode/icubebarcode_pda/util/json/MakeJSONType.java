package kr.ixriren.barcode.icubebarcode_pda.util.json;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.login.ICM_BASE13DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.ICM_BASE10DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.ICM_BASE09DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.ICM_BASE11DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.ICM_BASE12DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.ICM_BASE08DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR010DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR014DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR011DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR015DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR009DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR012DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR016DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start.C_BAR013DT;

import org.json.JSONException;
import org.json.JSONObject;

// Static helpers that turn data transfer objects into JSONObject instances; null fields become "".
public class MakeJSONType {
	/**
	 * Builds a new empty object on every call, so a caller that adds keys to it changes no other
	 * caller's object.
	 */
	static public JSONObject getJSONObject_ICM_BASE00(){
		JSONObject jsonObject = new JSONObject();
		return jsonObject;
	}
	
	static public JSONObject getJSONObject_ICM_BASE13(ICM_BASE13DT _dt){
		JSONObject jsonObject = new JSONObject();
		return jsonObject;
	}	

	/**
	 * Checking each getter for null keeps every key in the object. JSONObject.put with a null
	 * value removes the key instead of storing it. Because of this, a null and an empty string
	 * both reach the receiver as "".
	 */
	static public JSONObject getJSONObject_ICM_BASE05(ICM_BASE05DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("divCd", 	_dt.getDivCd() 		== null ? "" : _dt.getDivCd());// 쿼리 결과값
			jsonObject.put("whCd", 		_dt.getWhCd() 		== null ? "" : _dt.getWhCd());// 쿼리 결과값
			jsonObject.put("lcCd", 		_dt.getLcCd() 		== null ? "" : _dt.getLcCd());// 쿼리 결과값
			jsonObject.put("itemCd", 		_dt.getItemCd() 		== null ? "" : _dt.getItemCd());// 쿼리 결과값
			jsonObject.put("lotNb", 	_dt.getLotNb() 		== null ? "" : _dt.getLotNb());// 쿼리 결과값
			jsonObject.put("lotFg", 		_dt.getLotFg() 		== null ? "" : _dt.getLotFg());// 쿼리 결과값			
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}   
	

	/**
	 * Single key. A null location code is sent as "" rather than being left out of the object.
	 */
	static public JSONObject getJSONObject_ICM_BASE01_2(ICM_BASE01_2DT _dt){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("baselocCd", 	_dt.getBaselocCd() 		== null ? "" : _dt.getBaselocCd());// 쿼리 결과값	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}	
	
	/**
	 * Sends only the name, registration and representative fields; no code key is included.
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
	 * divCd and baselocCd use the same key names as in getJSONObject_ICM_BASE05 and
	 * getJSONObject_ICM_BASE01_2. Renaming a key here changes only the object built by this
	 * method.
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
	 * deptCd is also the key written by getJSONObject_ICM_BASE11, so the two objects share that
	 * field name.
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
	 * date1 and date2 are sent exactly as the getters return them. No format, and no order between
	 * the two, is checked here.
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
	 * Same keys as getJSONObject_C_BAR006 except soFg in place of poFg, matching the warehouseout
	 * package of its argument.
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
	 * Counterpart of getJSONObject_C_BAR008: isuNb in place of rcvNb, with the same fg and itemCd
	 * keys.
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
	 * Writes 23 keys, and each is present even when its getter returns null. The receiver
	 * therefore always gets the full set, with "" for unset values.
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
			jsonObject.put("workDt", _dt.getWorkDt() == null ? "" : _dt.getWorkDt());
			jsonObject.put("valiDt", _dt.getValiDt() == null ? "" : _dt.getValiDt());
			jsonObject.put("blNb", _dt.getBlNb() == null ? "" : _dt.getBlNb());
			jsonObject.put("blSq", _dt.getBlSq() == null ? "" : _dt.getBlSq());
			// dummy1 to dummy3 are sent like any other field, as "" when null, so they are part of
			// the key set the receiver sees.
			jsonObject.put("dummy1", _dt.getDummy1() == null ? "" : _dt.getDummy1());
			jsonObject.put("dummy2", _dt.getDummy2() == null ? "" : _dt.getDummy2());
			jsonObject.put("dummy3", _dt.getDummy3() == null ? "" : _dt.getDummy3());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Counterpart of getJSONObject_C_BAR010: isuDt and soNb in place of rcvDt and poNb.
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
	 * Counterpart of getJSONObject_C_BAR011 for the warehouseout package. isuNb, soNb and soSq
	 * take the place of rcvNb, poNb and poSq, itemDt takes the place of valiDt, and there is no
	 * blNb or blSq. 21 keys in all.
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
	 * Shares workNb, trCd, rcvDt, whCd and fg with getJSONObject_C_BAR010, but sends remarkDc
	 * where that one sends poNb.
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
	 * Writes 14 keys, including umFg, which no other method here sends. Like the other C_BAR
	 * methods, nothing is left out when null.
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
	 * Outbound form of getJSONObject_C_BAR014 with isuDt in place of rcvDt, plus shipCd and plnCd.
	 * These two use the same key names as getJSONObject_ICM_BASE09 and getJSONObject_ICM_BASE08.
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
}
