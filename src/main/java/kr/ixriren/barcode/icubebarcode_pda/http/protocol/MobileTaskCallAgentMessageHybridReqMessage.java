/*
 * Builds the task-call agent request, whose body carries one taskId taken from the hybrid
 * call-data preference. The constructor reads that preference once through
 * SettingSharedPreferences, so later changes to it do not reach an existing message. getRequestUrl
 * then wraps the taskId in the base class's request format. It uses the same type code and
 * separator code as MobileTaskCallAgentMessageReqMessage and differs only in the preference it
 * reads.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileTaskCallAgentMessageHybridReqMessage extends HttpReqMessageHeader {
    private final static String TAG = MobileTaskCallAgentMessageHybridReqMessage.class.getSimpleName();

    private String taskId;	//해당 업무를 구분하기 위한 아이디

    private SettingSharedPreferences preferences;

    public MobileTaskCallAgentMessageHybridReqMessage(Context _context, SessionData _sessionData) {
        super(_context, _sessionData);
        this.preferences = SettingSharedPreferences.getInstance(_context);
        // Runs after preferences is assigned, since setRequestParameter reads through it.
        setRequestParameter(_sessionData);
    }

    @Override
    public int getType() {
        return HttpMessageCode.MOBILE_TASK_CALL_AGENT_MESSAGE_CODE;
    }

    @Override
    public String getSperatorCode(){
        return "M003";
    }

    @Override
    public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {
        // The returned text is the serialized request JSON, not a URL; a null taskId is sent as an
        // empty string so the key is always present.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("taskId", (taskId == null ? "" : taskId));
        }catch(JSONException e){
            e.printStackTrace();
        }

        JSONObject requestJSON = getRequestJsonFormat(jsonObj);

        return requestJSON.toString();
    }

    private void setRequestParameter(SessionData _sessionData) {
        this.taskId = this.preferences.getHybrid_Add_Mobile_Inout_Calldata();
    }

    /**
     * Does nothing, so this request object keeps no response data.
     */
    public void readToHttp(JSONObject json) throws JSONException {

    }

    @Override
    public void readToHttpString(String json) {

    }
}
