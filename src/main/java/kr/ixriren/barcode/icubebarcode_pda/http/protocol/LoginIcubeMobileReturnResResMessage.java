/*
 * Parses the login response into a flat set of employee, company, organization, barcode-setting
 * and storage fields, plus a list of hybrid web contents and a menu list. readToHttp first lets
 * the base class read the message and records resultCode. Then, only when getResultObject gives a
 * non-null object, it copies each scalar key and builds the two lists from it. Values are kept as
 * the strings received, and none are turned into numbers or flags. Callers read the results
 * through plain getters after readToHttp returns, and the getters hand back the stored objects
 * themselves, not copies.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.login.HybridWebContentsDT;
import kr.ixriren.barcode.icubebarcode_pda.login.MenuListDT;
import kr.ixriren.barcode.icubebarcode_pda.login.SubMenuListDT;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginIcubeMobileReturnResResMessage extends HttpResMessageHeader
{
    private String ename; //직원이름
    private String duty; //직책
    private String eid; //사번
    private String barcodeUseQty; //바코드 사용 갯수
    private String itemSerialYn; //바코드 사용유무
    private String barPlusSysCfgIn; //바코드 사용시 입고시 입력모드
    private String decimalQty; // 소수점 자리수

    /**
     * Outbound counterpart of barPlusSysCfgIn, read from the key of the same name and logged
     * beside it.
     */
    private String barPlusSysCfgOut;

    private String authTestPassWord; //테스트 비밀번호
    private String token; //토큰값
    private String comCd; //회사코드
    private ArrayList<MobileTaskCallDT> mobileTaskCallArray;
    /**
     * Built fresh on each parse that carries a non-empty hybridWebContent array; otherwise left as
     * it was, which is null on a new object.
     */
    private ArrayList<HybridWebContentsDT> hybridWebContentList;
    /**
     * Wraps the parsed menuAccess.menuList entries; null until a response with menuAccess has been
     * parsed.
     */
    private MenuListDT menuListDT;
    private String divNm; //부서이름
    private String divCd; //부서코드
    private String deptNm; //실이름
    private String deptCd; //실코드
    private String empCd; //사원코드
    private String empNm; //사원이름


    private String storegeServerKey; //스토리지
    private String siStoregeServerKey; //스토리지
    private String orgDownUrl; //다운로드 url

    /**
     * Top-level resultCode of the response, stored even when the result object is null.
     */
    private String jsonResultCode; //결과 코드

    public int getType()
    {
        return HttpMessageCode.LOGIN_ICUBE_MOBILE_RETURN_RES_CODE;
    }

    /**
     * Returns null because a response object builds no request.
     */
    public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException
    {
        return null;
    }

    public void readToHttp(JSONObject json) throws JSONException
    {
        // Base-class parsing runs before anything else, so getResultObject is consulted only after
        // the whole message has been handed to the base class.
        super.readToHttp(json);

        // getString throws JSONException when resultCode is missing, so a response without it
        // stops parsing here, before any result field is read.
        setJsonResultCode(json.getString("resultCode"));

        JSONObject resultJson = getResultObject();

        // With no result object only the result code is stored, and every other field keeps its
        // prior value, which on a new object is null.
        if( resultJson != null )
        {
            // Each key is copied only when JsonUtils.isJsonValue accepts it; otherwise the field
            // is set to null, overwriting any earlier value. Top-level fields default to null,
            // unlike the list entries below, which default to an empty string.
            this.token = (JsonUtils.isJsonValue(resultJson, "token")) ? resultJson.getString("token") : null;
            this.ename = (JsonUtils.isJsonValue(resultJson, "ename")) ? resultJson.getString("ename") : null;
            this.duty = (JsonUtils.isJsonValue(resultJson, "duty")) ? resultJson.getString("duty") : null;
            this.eid = (JsonUtils.isJsonValue(resultJson, "eid")) ? resultJson.getString("eid") : null;
            this.authTestPassWord = (JsonUtils.isJsonValue(resultJson, "authTestPassWord")) ? resultJson.getString("authTestPassWord") : null;

            this.storegeServerKey = (JsonUtils.isJsonValue(resultJson, "storegeServerKey")) ? resultJson.getString("storegeServerKey") : null;
            this.siStoregeServerKey = (JsonUtils.isJsonValue(resultJson, "siStoregeServerKey")) ? resultJson.getString("siStoregeServerKey") : null;
            this.orgDownUrl = (JsonUtils.isJsonValue(resultJson, "orgDownUrl")) ? resultJson.getString("orgDownUrl") : null;

            this.comCd = (JsonUtils.isJsonValue(resultJson, "comCd")) ? resultJson.getString("comCd") : null;
            this.divNm = (JsonUtils.isJsonValue(resultJson, "divNm")) ? resultJson.getString("divNm") : null;
            this.divCd = (JsonUtils.isJsonValue(resultJson, "divCd")) ? resultJson.getString("divCd") : null;
            this.deptNm = (JsonUtils.isJsonValue(resultJson, "deptNm")) ? resultJson.getString("deptNm") : null;
            this.deptCd = (JsonUtils.isJsonValue(resultJson, "deptCd")) ? resultJson.getString("deptCd") : null;
            this.empCd = (JsonUtils.isJsonValue(resultJson, "empCd")) ? resultJson.getString("empCd") : null;
            this.empNm = (JsonUtils.isJsonValue(resultJson, "empNm")) ? resultJson.getString("empNm") : null;
            this.barcodeUseQty = (JsonUtils.isJsonValue(resultJson, "barcodeUseQty")) ? resultJson.getString("barcodeUseQty") : null;
            this.itemSerialYn = (JsonUtils.isJsonValue(resultJson, "itemSerialYn")) ? resultJson.getString("itemSerialYn") : null;

            this.barPlusSysCfgIn = (JsonUtils.isJsonValue(resultJson, "barPlusSysCfgIn")) ? resultJson.getString("barPlusSysCfgIn") : null;
            this.barPlusSysCfgOut = (JsonUtils.isJsonValue(resultJson, "barPlusSysCfgOut")) ? resultJson.getString("barPlusSysCfgOut") : null;

            this.decimalQty = (JsonUtils.isJsonValue(resultJson, "decimalQty")) ? resultJson.getString("decimalQty") : null;

            // Debug dump of the identity and barcode settings under the tag test; token,
            // authTestPassWord and the storage keys are not included.
            Log.d("test", " *******************************");
            Log.d("test", " * ename\t\t\t\t\t: " + this.ename);
            Log.d("test", " * duty \t\t\t\t\t: " + this.duty);
            Log.d("test", " * eid \t\t\t\t\t: " + this.eid);
            Log.d("test", " * orgDownUrl\t\t\t: " + this.orgDownUrl);
            Log.d("test", " * barcodeUseQty\t\t\t: " + this.barcodeUseQty);
            Log.d("test", " * itemSerialYn\t\t\t: " + this.itemSerialYn);
            Log.d("test", " * barPlusSysCfgIn\t\t: " + this.barPlusSysCfgIn);
            Log.d("test", " * barPlusSysCfgOut\t\t: " + this.barPlusSysCfgOut);
            Log.d("test", " * decimalQty\t\t\t: " + this.decimalQty);
            Log.d("test", " *******************************");

            // isNull is true both for a missing key and for a JSON null, and the empty-string
            // check skips a blank value. Anything else must be an array, or getJSONArray throws
            // and parsing stops.
            if( !resultJson.isNull("hybridWebContent") && !resultJson.getString("hybridWebContent").equals("") ) {
                JSONArray hybridWebContentListJSONArray = resultJson.getJSONArray("hybridWebContent");

                Log.d("test", " hybridWebContentListJSONArray : " + hybridWebContentListJSONArray);

                Log.i("test", "하이브리드 컨텐츠 다운로드 갯수 : " + hybridWebContentListJSONArray.length());

                // A new list is made on each parse, so entries from an earlier response are never
                // mixed in.
                hybridWebContentList = new ArrayList<HybridWebContentsDT>();

                int hybridWebContentCount = hybridWebContentListJSONArray.length();
                // Example: an array of two objects yields two HybridWebContentsDT in the same
                // order; getJSONObject throws if an element is not an object.
                for (int i = 0; i < hybridWebContentCount; i++) {
                    JSONObject hybridWebContentListObject = hybridWebContentListJSONArray.getJSONObject(i);

                    // Missing or rejected keys become empty strings, so the constructor never
                    // receives null; the key funtionCd is matched exactly as written.
                    HybridWebContentsDT hybridWebContentsDT = new HybridWebContentsDT(
                            JsonUtils.isJsonValue(hybridWebContentListObject, "setPath") ? hybridWebContentListObject.getString("setPath") : "",
                            JsonUtils.isJsonValue(hybridWebContentListObject, "fileNm") ? hybridWebContentListObject.getString("fileNm") : "",
                            JsonUtils.isJsonValue(hybridWebContentListObject, "fileSize") ? hybridWebContentListObject.getString("fileSize") : "",
                            JsonUtils.isJsonValue(hybridWebContentListObject, "downUrl") ? hybridWebContentListObject.getString("downUrl") : "",
                            JsonUtils.isJsonValue(hybridWebContentListObject, "funtionCd") ? hybridWebContentListObject.getString("funtionCd") : "",
                            JsonUtils.isJsonValue(hybridWebContentListObject, "ver") ? hybridWebContentListObject.getString("ver") : ""
                    );

                    hybridWebContentList.add(hybridWebContentsDT);
                }
            }

            // Same absence test as for hybridWebContent, but here the value must be an object that
            // holds a menuList array, or getJSONObject or getJSONArray throws.
            if( !resultJson.isNull("menuAccess") && !resultJson.getString("menuAccess").equals("") ) {
                JSONObject menuAccessJSONObject = resultJson.getJSONObject("menuAccess");

                ArrayList<SubMenuListDT> subMenuList = new ArrayList<SubMenuListDT>();

                JSONArray menuListArray = menuAccessJSONObject.getJSONArray("menuList");

                int total = menuListArray.length();

                // Each menuList object becomes one SubMenuListDT, in array order; an empty array
                // gives a MenuListDT wrapping an empty list.
                for (int cursor = 0; cursor < total; cursor++) {

                    JSONObject menuListObject = menuListArray.getJSONObject(cursor);

                    Log.i("test", "============================<Sub Menu List>==============================");

                    // Missing keys fall back to empty strings, matching the hybrid content
                    // entries.
                    String menuCd = JsonUtils.isJsonValue(menuListObject, "menuCd") ? menuListObject.getString("menuCd") : "";
                    String menuNm = JsonUtils.isJsonValue(menuListObject, "menuNm") ? menuListObject.getString("menuNm") : "";
                    String appType = JsonUtils.isJsonValue(menuListObject, "appType") ? menuListObject.getString("appType") : "";
                    String startUrl = JsonUtils.isJsonValue(menuListObject, "startUrl") ? menuListObject.getString("startUrl") : "";
                    String webTitle = JsonUtils.isJsonValue(menuListObject, "webTitle") ? menuListObject.getString("webTitle") : "";
                    String fileDownUrl = JsonUtils.isJsonValue(menuListObject, "fileDownUrl") ? menuListObject.getString("fileDownUrl") : "";
                    String ver = JsonUtils.isJsonValue(menuListObject, "ver") ? menuListObject.getString("ver") : "";

                    Log.i("test", "----------------------------------------");
                    Log.i("test", "*menuCd\t\t : " + menuCd);
                    Log.i("test", "*menuNm\t\t : " + menuNm);
                    Log.i("test", "*appType\t\t : " + appType);
                    Log.i("test", "*startUrl\t : " + startUrl);
                    Log.i("test", "*webTitle \t : " + webTitle);
                    Log.i("test", "*fileDownUrl  : " + fileDownUrl);
                    Log.i("test", "*ver\t\t \t : " + ver);
                    Log.i("test", "----------------------------------------");

                    SubMenuListDT subMenuListDT = new SubMenuListDT(menuCd, menuNm, appType, startUrl, webTitle, fileDownUrl, ver);

                    subMenuList.add(subMenuListDT);
                }

                // Assigned only after every entry is read, so a JSONException part-way through
                // leaves menuListDT at its earlier value.
                menuListDT = new MenuListDT(subMenuList);
            }

        }
    }

    public ArrayList<MobileTaskCallDT> getMobileTaskCallArray() {
        return mobileTaskCallArray;
    }

    public String getEname() {
        return ename;
    }

    public String getDuty() {
        return duty;
    }

    /**
     * Returns the stored list itself; null when no parsed response has carried a usable
     * hybridWebContent array.
     */
    public ArrayList<HybridWebContentsDT> getHybridWebContent() {
        return hybridWebContentList;
    }

    public String getStoregeServerKey() {
        return storegeServerKey;
    }

    public String getSiStoregeServerKey() {
        return siStoregeServerKey;
    }

    public String getToken() {
        return token;
    }


    public String getEid() {
        return eid;
    }

    public String getAuthTestPassWord() {
        return authTestPassWord;
    }

    public String getOrgDownUrl() {
        return orgDownUrl;
    }

    /**
     * Public, so callers can overwrite the value readToHttp took from resultCode.
     */
    public void setJsonResultCode(String _jsonResultCode) {
        jsonResultCode = _jsonResultCode;
    }
    public String getJsonResultCode() {
        return jsonResultCode;
    }

    /**
     * Returns the same list as getMobileTaskCallArray.
     */
    public ArrayList<MobileTaskCallDT> getResultData() {
        return mobileTaskCallArray;
    }

    public String getComCd() {
        return comCd;
    }

    /**
     * null unless a parsed response carried menuAccess.
     */
    public MenuListDT getMenuListDT() {
        return menuListDT;
    }

    public String getDivNm() {
        return divNm;
    }

    public String getDivCd() {
        return divCd;
    }

    public String getDeptNm() {
        return deptNm;
    }

    public String getDeptCd() {
        return deptCd;
    }

    public String getEmpCd() {
        return empCd;
    }

    public String getEmpNm() {
        return empNm;
    }

    public String getBarcodeUseQty() {
        return barcodeUseQty;
    }

    public String getItemSerialYn() {
        return itemSerialYn;
    }

    public String getBarPlusSysCfgIn() {
        return barPlusSysCfgIn;
    }

    public String getBarPlusSysCfgOut() {
        return barPlusSysCfgOut;
    }


    /**
     * Returned as the raw string; this class does not convert it to a number.
     */
    public String getDecimalQty() {
        return decimalQty;
    }
}
