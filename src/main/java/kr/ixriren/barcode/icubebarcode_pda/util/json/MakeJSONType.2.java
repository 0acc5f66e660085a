package kr.ixriren.barcode.icubebarcode_pda.util.json;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.OS_MAT_WORK_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.OS_MAT_WORK_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.OS_MAT_WORK_DELETE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.OS_MAT_WORK_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.OS_MAT_WORK_UPDATE_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.start.OS_MAT_OUT_BACK_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.start.OS_MAT_OUT_BACK_SELECT_D_DT;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype.P_LWO_WF_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype.P_LWO_WF_SBASE_DT;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Static helpers that convert the data-transfer objects of the outsourcing
 * and production work screens into JSONObject instances. Each helper writes
 * its fields as string keys, substituting an empty string for null values.
 */
public class MakeJSONType {

    /**
     * Writes the seven detail fields of an OS_MAT_OUT_BACK_INSERT_D_DT. _dt must not be null: the
     * first getter call would throw a NullPointerException, which is not caught here.
     */
    public static JSONObject getJSONObject_OS_MAT_OUT_BACK_INSERT_D(OS_MAT_OUT_BACK_INSERT_D_DT _dt) {
        // Each call builds a new object. Nothing is cached or shared between calls, so the caller
        // owns the result.
        JSONObject jsonObject = new JSONObject();

        try {
            // Putting a null value makes JSONObject.put drop the key instead of storing it, so the
            // empty string keeps every listed key present in the output. Every field in this class
            // gets the same substitution.
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jsonObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            jsonObject.put("workQt", (_dt.getWorkQt() == null) ? "" : _dt.getWorkQt());
            jsonObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jsonObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jsonObject.put("pjtCd", (_dt.getPjtCd() == null) ? "" : _dt.getPjtCd());
            jsonObject.put("mgmtCd", (_dt.getMgmtCd() == null) ? "" : _dt.getMgmtCd());
        } catch (JSONException e) {
            // The keys are literals, so put can fail only on a value, for example a non-finite
            // number. The exception is logged and swallowed. The caller still gets an object,
            // never null, holding only the keys written before the failing put.
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Only the work number is sent. The other SELECT_D and DELETE_H helpers below use the same
     * single-key shape.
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
     * The header select is keyed by "moveNb" rather than "workNb", unlike the detail helpers.
     */
    public static JSONObject getJSONObject_OS_MAT_WORK_SELECT_H(OS_MAT_WORK_SELECT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("moveNb", (_dt.getMoveNb() == null) ? "" : _dt.getMoveNb());
            // JSON keys are case-sensitive, so "tLoccd" here and "tLocCd" in the stock-in insert
            // helpers are different keys. Renaming either one changes the key that is emitted.
            jsonObject.put("tWhCd", (_dt.gettWhCd() == null) ? "" : _dt.gettWhCd());
            jsonObject.put("tLoccd", (_dt.gettLoccd() == null) ? "" : _dt.gettLoccd());
            jsonObject.put("moveDt", (_dt.getMoveDt() == null) ? "" : _dt.getMoveDt());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static JSONObject getJSONObject_OS_MAT_WORK_SELECT_D(OS_MAT_WORK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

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
     * Delete rows carry "itemQt" and "barCd". Update rows instead carry "workQt", "lotNb", "pjtCd"
     * and "mgmtCd". The two shapes are not interchangeable.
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
     * Same key set as getJSONObject_OS_STOCK_WORK_UPDATE_D. A change to one is not reflected in
     * the other.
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
     * Same key set as getJSONObject_OS_STOCK_IN_BACK_INSERT_H. It sends both the fWhCd/fLocCd pair
     * and the tWhCd/tLocCd pair.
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
     * Differs from the return-insert detail helpers only by the trailing "valiDt" key.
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
            // "valiDt" is written only here and in getJSONObject_P_LORCV32_INSERT_H.
            jsonObject.put("valiDt", (_dt.getValiDt() == null) ? "" : _dt.getValiDt());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static JSONObject getJSONObject_OS_STOCK_IN_SELECT_D(OS_STOCK_IN_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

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
     * Same seven keys as getJSONObject_OS_MAT_OUT_BACK_INSERT_D. "valiDt" is not written here.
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
     * Same four keys as getJSONObject_OS_MAT_WORK_SELECT_H, including the lowercase "tLoccd"
     * spelling.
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

    public static JSONObject getJSONObject_OS_STOCK_WORK_SELECT_D(OS_STOCK_WORK_SELECT_D_DT _dt) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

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
     * Same key set as getJSONObject_OS_MAT_WORK_DELETE_D. Neither one sends "workQt".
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
     * The production helpers follow the same empty-string rule. These ternaries leave out the
     * parentheses, which does not change the meaning, because == binds tighter than ?:.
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
     * Shares "wocFg" and "woCd" with getJSONObject_P_LWO_WF_SBASE, but sends "baselocCd" and
     * "locCd" in place of the date range.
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
     * Sends the date range and the location pair together, and sends "itemCd" where the SBASE
     * helpers send "woCd".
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
     * Writes 22 keys. Unless a JSONException cuts the sequence short, every key is present, so an
     * unset field arrives as "" rather than being absent.
     */
    public static JSONObject getJSONObject_P_LORCV32_INSERT_H(P_LORCV32_INSERT_H_DT _dt) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("docDt", _dt.getDocDt() == null ? "" : _dt.getDocDt());
            jsonObject.put("woCd", _dt.getWoCd() == null ? "" : _dt.getWoCd());
            // Like every value here, "woopSq" and "itemQt" go out as whatever their getters
            // return, or as "" when that is null. Nothing is converted or range-checked in this
            // class.
            jsonObject.put("woopSq", _dt.getWoopSq() == null ? "" : _dt.getWoopSq());
            jsonObject.put("baselocCd", _dt.getBaselocCd() == null ? "" : _dt.getBaselocCd());
            jsonObject.put("locCd", _dt.getLocCd() == null ? "" : _dt.getLocCd());
            jsonObject.put("wfFg", _dt.getWfFg() == null ? "" : _dt.getWfFg());
            jsonObject.put("moveBaselocCd", _dt.getMoveBaselocCd() == null ? "" : _dt.getMoveBaselocCd());
            jsonObject.put("moveLocCd", _dt.getMoveLocCd() == null ? "" : _dt.getMoveLocCd());
            jsonObject.put("qcFg", _dt.getQcFg() == null ? "" : _dt.getQcFg());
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
}
