/*
 * Builds the JSON request text for the ADD_MOBILE_IN_OUT_CALL_DA message with separator code
 * "M002". The four-argument constructor copies client, login and organisation values from
 * SessionData and takes the task ID and send value from a TaskIdManager. getRequestUrl then nests
 * them in three JSON levels and wraps the result with the inherited getRequestJsonFormat. It
 * shares type and separator code with AddMobileInOutCallDaHybridReqMessage and differs only in
 * taking its task ID from getRequestTaskID. readToHttp and readToHttpString do nothing.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.TaskIdManager;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMobileInOutCallDaReqMessage extends HttpReqMessageHeader {
   private static final String TAG = AddMobileInOutCallDaReqMessage.class.getSimpleName();
   
   private TaskIdManager taskIdManager = null;
   private String clientId;     //클라이언트 고유번호
   private String taskId;          //클라이언트에서 고유한 값을 갖는 값 
   private String send;          //클라이언트에서 고유한 값을 갖는 시간 값 
   private String funtionCd;         //프로토콜
   private JSONObject parameters;       //요청 파라미터
   private String loginCd;           //ICUBE 로그인 ID값
   private String comCd;           //회사코드
   private String divCd;           //사업장코드
   private String deptCd;          //부서코드
   private String empCd;         //사번
   private String pdaId;           //디바이스ID
   
   /**
    * With this constructor setRequestParameter never runs, so every field stays null and
    * getRequestUrl sends "" for each key.
    */
   public AddMobileInOutCallDaReqMessage(Context _context, SessionData _sessionData) {
      super(_context, _sessionData);
      taskIdManager = new TaskIdManager(_context);
   }
   
   public AddMobileInOutCallDaReqMessage(Context _context, SessionData _sessionData, String _funtionCd, JSONObject _parameters) {
      super(_context, _sessionData);
      
      // taskIdManager has to be created first, since setRequestParameter pulls the task ID and
      // send value from it.
      taskIdManager = new TaskIdManager(_context);
      setRequestParameter(_sessionData, _funtionCd, _parameters);
   }

   @Override
   public int getType() {
      return HttpMessageCode.ADD_MOBILE_IN_OUT_CALL_DA_CODE;
   }
   @Override
   public String getSperatorCode() {
      return "M002";
   }
   @Override
   public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {
      JSONObject jsonObj = new JSONObject();
      
      try {
         jsonObj.put("clientId", clientId == null ? "" : clientId);
         jsonObj.put("taskId", taskId == null ? "" : taskId);
         
         JSONObject bodyJson = new JSONObject();
         bodyJson.put("loginCd", loginCd == null ? "" : loginCd);
         bodyJson.put("comCd", comCd == null ? "" : comCd);
         bodyJson.put("divCd", divCd == null ? "" : divCd);
         bodyJson.put("deptCd", deptCd == null ? "" : deptCd);
         bodyJson.put("empCd", empCd == null ? "" : empCd);
         bodyJson.put("pdaId", pdaId == null ? "" : pdaId);
         // When parameters is null, "body" becomes the empty string instead of an object.
         bodyJson.put("body", parameters == null ? "" : parameters);
         
         JSONObject requestJson = new JSONObject();
         requestJson.put("send", send == null ? "" : send);
         requestJson.put("taskId", taskId == null ? "" : taskId);
         requestJson.put("funtionCd", funtionCd == null ? "" : funtionCd);
         requestJson.put("parameters", bodyJson == null ? "" : bodyJson);
         
         // Putting requestJson.toString() means the value travels as an escaped string inside the
         // outer object and must be parsed again on the receiving side.
         jsonObj.put("requestJson", requestJson == null ? "" : requestJson.toString());         
      } catch (JSONException e) {
         // A JSONException is only printed; whatever keys were already added are still wrapped and
         // returned.
         e.printStackTrace();
      }
      
      JSONObject requestJSON = getRequestJsonFormat(jsonObj);
      
      return requestJSON.toString();
   }

   @Override
   public void readToHttp(JSONObject json) throws JSONException {
   }

   @Override
   public void readToHttpString(String json) {

   }

	private void setRequestParameter(SessionData _sessionData,
			String _funtionCd, JSONObject _parameters) {

		this.clientId = _sessionData.getMqttBody().getClientId();
		// The task ID comes from getRequestTaskID, and the same value is later written to both
		// taskId keys.
		this.taskId = taskIdManager.getRequestTaskID();
		this.send = taskIdManager.getSendMessage();

		this.funtionCd = _funtionCd;
		this.parameters = _parameters;

		// Login and organisation values are copied once at construction, so later changes to the
		// SessionData are not reflected in this message.
		this.loginCd = _sessionData.getUserId();
		this.comCd = _sessionData.getCoCd();
		this.divCd = _sessionData.getDivCd();
		this.deptCd = _sessionData.getDeptCd();
		this.empCd = _sessionData.getEmpCd();
		this.pdaId = _sessionData.getPdaId();
	}
}
