/*
 * Builds the JSON request text for the hybrid variant of the ADD_MOBILE_IN_OUT_CALL_DA message,
 * tagged with separator code "M002". The four-argument constructor fills every field once. It
 * takes client, login and organisation values from SessionData, and the task ID and send value
 * from a TaskIdManager. getRequestUrl later serialises them into three nested levels wrapped by
 * the inherited getRequestJsonFormat. It shares type and separator code with
 * AddMobileInOutCallDaReqMessage and differs only in taking its task ID from
 * getRequestHybridTaskID. The read methods do nothing, so this object only produces outgoing text.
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

public class AddMobileInOutCallDaHybridReqMessage extends HttpReqMessageHeader {
   private static final String TAG = AddMobileInOutCallDaHybridReqMessage.class.getSimpleName();
   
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
    * With this constructor setRequestParameter never runs, so every request field stays null and
    * getRequestUrl emits "" for each key, e.g. "clientId":"" and "funtionCd":"".
    */
   public AddMobileInOutCallDaHybridReqMessage(Context _context, SessionData _sessionData) {
      super(_context, _sessionData);
      taskIdManager = new TaskIdManager(_context);
   }
   
   public AddMobileInOutCallDaHybridReqMessage(Context _context, SessionData _sessionData, String _funtionCd, JSONObject _parameters) {
      super(_context, _sessionData);
      
      // The TaskIdManager must exist before setRequestParameter runs, because that method reads
      // the task ID and send value from it.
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
         // A null parameters object becomes the empty string, so "body" is then a JSON string
         // rather than an object.
         bodyJson.put("body", parameters == null ? "" : parameters);
         
         JSONObject requestJson = new JSONObject();
         requestJson.put("send", send == null ? "" : send);
         requestJson.put("taskId", taskId == null ? "" : taskId);
         requestJson.put("funtionCd", funtionCd == null ? "" : funtionCd);
         requestJson.put("parameters", bodyJson == null ? "" : bodyJson);
         
         // requestJson is stored in its string form, so the outer JSON carries it as an escaped
         // string rather than a nested object, and a receiver must parse that value a second time.
         jsonObj.put("requestJson", requestJson == null ? "" : requestJson.toString());         
      } catch (JSONException e) {
         // If a put fails, the exception is only printed and the partly built jsonObj is still
         // wrapped and returned.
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

		// getMqttBody() must return non-null here, or the constructor throws before any other
		// field is set.
		this.clientId = _sessionData.getMqttBody().getClientId();
		// taskId is read once here and written to both the outer object and requestJson, so the
		// two copies always match.
		this.taskId = taskIdManager.getRequestHybridTaskID(); // 하이브리드 요청용 채번규칙 적용
		this.send = taskIdManager.getSendMessage();

		this.funtionCd = _funtionCd;
		this.parameters = _parameters;

		this.loginCd = _sessionData.getUserId();
		this.comCd = _sessionData.getCoCd();
		this.divCd = _sessionData.getDivCd();
		this.deptCd = _sessionData.getDeptCd();
		this.empCd = _sessionData.getEmpCd();
		this.pdaId = _sessionData.getPdaId();
	}
}
