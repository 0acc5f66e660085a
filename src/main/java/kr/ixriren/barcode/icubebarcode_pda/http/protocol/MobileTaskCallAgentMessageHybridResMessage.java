/*
 * Parses the task-call agent response into a result code, a result string and a list of
 * MobileTaskCallDT built from result.list. readToHttp picks one of three cases from the result
 * value. A JSON null leaves everything untouched, an empty string only sets the isStringResult
 * flag, and anything else must be an object. That object's list becomes entries numbered from the
 * shared SettingSharedPreferences.companyCount counter. The list instance is created once and
 * cleared on later parses, so a reference from getResultData stays the same object.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileTaskCallAgentMessageHybridResMessage extends HttpResMessageHeader {

    private String result;
    private String jsonResultCode;//결과 코드

    private ArrayList<MobileTaskCallDT> mobileTaskCallArray;
    boolean isStringResult = false;

    @Override
    public int getType() {
        return HttpMessageCode.MOBILE_TASK_CALL_AGENT_MESSAGE_CODE;
    }

    @Override
    public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {
        return null;
    }

    public void readToHttp(JSONObject json) throws JSONException {
        super.readToHttp(json);

        setJsonResultCode(json.getString("resultCode"));
        // Android's org.json getString renders a JSON null as the text null, so this test
        // separates a null result from a present one; a missing result key throws instead.
        if( !json.getString("result").equals("null") )
        {
            if( json.getString("result").equals("") )
            {
                // Set only here and only to true; an object result does not change it.
                isStringResult = true;
            }
            else
            {
                // Runs before setResult; getJSONObject throws JSONException out of readToHttp when
                // result is a non-empty string rather than an object.
                setRequestDataType(json.getJSONObject("result"));
                setResult(getResultObjectResultTypeIsString());
            }
        }
    }

    public boolean isStringResult(){
        return isStringResult;
    }

    private void setJsonResultCode(String _jsonResultCode) {
        jsonResultCode = _jsonResultCode;
    }
    public String getJsonResultCode() {
        return jsonResultCode;
    }

    private void setResult(String _result) {
        result = _result;
    }
    public String getResult() {
        return result;
    }

    private void setRequestDataType(JSONObject _resultObject) {

        // Reusing and clearing the list keeps one instance for the life of the message, and after
        // this call it is never null.
        if( mobileTaskCallArray == null) {
            mobileTaskCallArray = new ArrayList<MobileTaskCallDT>();
        }
        else{
            mobileTaskCallArray.clear();
        }

        try {

            // An absent, null or empty list leaves the array empty rather than null.
            if(!_resultObject.isNull("list") && !_resultObject.getString("list").equals("")) {

                JSONArray listJSONArray = _resultObject.getJSONArray("list");

                int listCount = listJSONArray.length();

                int i = 0;

                for (i = 0; i < listCount; i++) {

                    JSONObject listJSONObject = listJSONArray.getJSONObject(i);

                    if( listJSONObject != null ) {
                        // The static counter is incremented before use and never reset here, so
                        // numbering continues across parses. With companyCount at 0, a list of
                        // three gives 1, 2, 3, and the next parse starts at 4. A missing comId or
                        // comNm throws, the catch below ends the loop, and entries already added
                        // remain.
                        MobileTaskCallDT mobileTaskCallDT = new MobileTaskCallDT(++SettingSharedPreferences.companyCount,
                                listJSONObject.getString("comId"), listJSONObject.getString("comNm"));

                        mobileTaskCallArray.add(mobileTaskCallDT);
                    }
                }
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    public ArrayList<MobileTaskCallDT> getResultData() {
        return mobileTaskCallArray;
    }
}
