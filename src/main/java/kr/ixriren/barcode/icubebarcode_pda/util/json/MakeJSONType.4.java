package kr.ixriren.barcode.icubebarcode_pda.util.json;

import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.IUB009DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.IUB025DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.IUB026DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.C_BAR079DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.C_BAR080DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.IUB011DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order.start.C_BAR084DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.C_BAR081DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.C_BAR082DT;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts data transfer objects into JSON objects. Each method here copies the
 * fields of one DT type into a new JSONObject, substituting an empty string for
 * any null value.
 */
public class MakeJSONType {

    /**
     * Builds the request object for a C_BAR079DT. A null _dt is not checked: the first getter
     * throws NullPointerException, which the JSONException catch does not handle. The same applies
     * to every method below.
     */
    public static JSONObject getJSONObject_C_BAR079(C_BAR079DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            // The empty-string fallback keeps every key in the object. With org.json, put with a
            // null value removes the key instead of storing it, so a null field would otherwise
            // drop out of the request. As a result, the receiver cannot tell an unset field from
            // one set to "".
            jObject.put("rcvDt1", (_dt.getRcvDt1() == null) ? "" : _dt.getRcvDt1());
            jObject.put("rcvDt2", (_dt.getRcvDt2() == null) ? "" : _dt.getRcvDt2());
            jObject.put("trCd", (_dt.getTrCd() == null) ? "" : _dt.getTrCd());

        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number. The keys here are literals,
            // so a throw can come only from a value. The exception is printed and swallowed, so
            // the caller still gets a non-null object that holds every field put before the
            // failing one.
            e.printStackTrace();
        }

        return jObject;
    }

    public static JSONObject getJSONObject_C_BAR080(C_BAR080DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            jObject.put("rcvNb", (_dt.getRcvNb() == null) ? "" : _dt.getRcvNb());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_C_BAR081(C_BAR081DT _dt){
        JSONObject jObject = new JSONObject();

        try {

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

            jObject.put("isuNb", (_dt.getIsuNb() == null) ? "" : _dt.getIsuNb());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;
    }

    public static JSONObject getJSONObject_C_BAR084(C_BAR084DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("locCd", (_dt.getLocCd() == null) ? "" : _dt.getLocCd());
            jObject.put("serialCd", (_dt.getSerialCd() == null) ? "" : _dt.getSerialCd());
            jObject.put("lotNb", (_dt.getLotNb() == null) ? "" : _dt.getLotNb());
            jObject.put("itemCd", (_dt.getItemCd() == null) ? "" : _dt.getItemCd());
            // A null quantity goes out as the string "", not as 0. So the JSON type of workQt can
            // change with whether the getter returned null, and the receiver has to accept both
            // forms.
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

    /**
     * Builds the request for a C_BAR086DT. The from and to division, warehouse and location values
     * go under six separate keys. Each one falls back to "" on its own, so one side can be filled
     * while the other is empty.
     */
    public static JSONObject getJSONObject_C_BAR086(C_BAR086DT _dt){
        JSONObject jObject = new JSONObject();

        try {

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

            jObject.put("comCd", (_dt.getComCd() == null) ? "" : _dt.getComCd());
            // strdate and enddate are sent as they are. Nothing here checks their format or that
            // the start is not after the end.
            jObject.put("strdate", (_dt.getStrdate() == null) ? "" : _dt.getStrdate());
            jObject.put("enddate", (_dt.getEnddate() == null) ? "" : _dt.getEnddate());
            jObject.put("plantcd", (_dt.getPlantcd() == null) ? "" : _dt.getPlantcd());
            jObject.put("partnercd", (_dt.getPartnercd() == null) ? "" : _dt.getPartnercd());
            jObject.put("empcd", (_dt.getEmpcd() == null) ? "" : _dt.getEmpcd());
            jObject.put("prjcd", (_dt.getPrjcd() == null) ? "" : _dt.getPrjcd());
            jObject.put("itemcd", (_dt.getItemcd() == null) ? "" : _dt.getItemcd());
            // Key spelling and case differ between methods, for example itemcd and SLcd here,
            // itemCd and workNb elsewhere, and LOT, IOdate and newNumberFG. JSON keys are
            // case-sensitive, so each spelling must match what the receiving side reads. Do not
            // make them uniform.
            jObject.put("SLcd", (_dt.getSLcd() == null) ? "" : _dt.getSLcd());
            jObject.put("deptcd", (_dt.getDeptcd() == null) ? "" : _dt.getDeptcd());
            jObject.put("rcvFG", (_dt.getRcvFG() == null) ? "" : _dt.getRcvFG());
            // The paging values strSeq and pageSize get no defaults here. A null in either is sent
            // as "", like any other field.
            jObject.put("strSeq", (_dt.getStrSeq() == null) ? "" : _dt.getStrSeq());
            jObject.put("pageSize", (_dt.getPageSize() == null) ? "" : _dt.getPageSize());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    /**
     * Sends the first six keys of getJSONObject_IUB009 with the same spelling, plus its paging
     * keys. None of the item, location, department or flag keys are included.
     */
    public static JSONObject getJSONObject_IUB011(IUB011DT _dt){
        JSONObject jObject = new JSONObject();

        try {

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

    /**
     * Uses the same comCd, from/to plant and storage, and empcd keys as getJSONObject_IUB025, with
     * identical spelling. It adds item, lot and quantity but leaves out IOdate.
     */
    public static JSONObject getJSONObject_IUB026(IUB026DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            jObject.put("comCd", (_dt.getComCd() == null) ? "" : _dt.getComCd());
            jObject.put("worknb", (_dt.getWorknb() == null) ? "" : _dt.getWorknb());
            jObject.put("itemcd", (_dt.getItemcd() == null) ? "" : _dt.getItemcd());
            jObject.put("LOT", (_dt.getLOT() == null) ? "" : _dt.getLOT());
            // As with workQt, a null qty becomes "" rather than a number.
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

    /**
     * The header insert passes insertIp as the DT holds it. This method does not fill it in, so an
     * unset value arrives as "".
     */
    public static JSONObject getJSONObject_P_LINVINSP_POST_INSERT_H(P_LINVINSP_POST_INSERT_H_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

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

            // workDtS and workDtE are passed through unchecked, the same as the date range in
            // getJSONObject_IUB009.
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

            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_ITEM_SELECT_D(P_LINVINSP_ITEM_SELECT_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }

    public static JSONObject getJSONObject_P_LINVINSP_POST_SELECT_D(P_LINVINSP_POST_SELECT_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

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

    /**
     * As with the header insert, insertIp is copied from the DT and becomes "" when unset.
     */
    public static JSONObject getJSONObject_P_LINVINSP_POST_INSERT_D(P_LINVINSP_POST_INSERT_D_DT _dt){
        JSONObject jObject = new JSONObject();

        try {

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

            // Same two keys as the delete and serial-select methods below; only the DT type
            // differs. Renaming workNb or workSq means changing each of them.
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

            // Identifies one serial by work number, line sequence and serial code. If any of the
            // three is null, an empty string is sent in its place rather than omitting the key.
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

            // itemQt, like the other quantities, is sent as "" when null, not as 0.
            jObject.put("workNb", (_dt.getWorkNb() == null) ? "" : _dt.getWorkNb());
            jObject.put("workSq", (_dt.getWorkSq() == null) ? "" : _dt.getWorkSq());
            jObject.put("itemQt", (_dt.getItemQt() == null) ? "" : _dt.getItemQt());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }


}
