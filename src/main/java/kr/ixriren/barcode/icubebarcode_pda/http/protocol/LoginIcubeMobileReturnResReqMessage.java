/*
 * Builds the JSON request with separator code "M006" that carries login, device and app details.
 * The constructor stores the SessionData and copies the caller's values plus the push registration
 * ID, device ID, app version, test flag and serial key from the session. getRequestUrl writes all
 * twelve values into one flat JSON object wrapped by the inherited getRequestJsonFormat. osType
 * and programCd are fixed constants. The read methods do nothing.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginIcubeMobileReturnResReqMessage extends HttpReqMessageHeader {
   private static final String TAG = LoginIcubeMobileReturnResReqMessage.class.getSimpleName();
   
   private String companyId;     //회사 ID
   private String userId;     //로그인 ID
   private String taskId;     //Task ID
   private String pushRegId;  //푸시 등록ID
   private String deviceId;   //DEVICE ID
   private String osType;     //OS 구분
   private int appVer;        //APP 버전
   private String programCd;  //프로그램 코드
   private String testYn;     //TEST 여부
   private String lastOrgDt;  //최종조직도 생성일자
   private String coCd;           //회사코드   
   private String serialKey;      //시리얼 키
   
   private SessionData sessionData = null;
   
   public LoginIcubeMobileReturnResReqMessage(Context _context, SessionData _sessionData
                                                   , String _companyId, String _userId, String _taskId, String _comCd, String _lastOrgDt) {
      super(_context, _sessionData);
      
      // The field is set before setRequestParameter because that method reads push ID, device ID,
      // app version, test flag and serial key through it.
      this.sessionData = _sessionData;
      setRequestParameter(_companyId, _userId, _taskId, _comCd, _lastOrgDt);                              
   }

   @Override
   public int getType() {
      return HttpMessageCode.LOGIN_ICUBE_MOBILE_RETURN_RES_CODE;
   }

   @Override
   public String getSperatorCode() {
      return "M006";
   }

   @Override
   public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {
      JSONObject jsonObj = new JSONObject();
      
      try {
         jsonObj.put("companyId", companyId == null ? "" : companyId);
         jsonObj.put("userId", userId == null ? "" : userId);
         jsonObj.put("taskId", taskId == null ? "" : taskId);
         
         jsonObj.put("pushRegId", pushRegId == null ? "" : pushRegId);
         jsonObj.put("deviceId", deviceId == null ? "" : deviceId);
         
         jsonObj.put("osType", osType == null ? "" : osType);
         jsonObj.put("appVer", appVer);
         jsonObj.put("programCd", programCd == null ? "" : programCd);
         jsonObj.put("testYn", testYn == null ? "" : testYn);
         
         jsonObj.put("lastOrgDt", lastOrgDt == null ? "" : lastOrgDt);
         
         jsonObj.put("coCd", coCd == null ? "" : coCd);   
         
         jsonObj.put("serialKey", serialKey == null ? "" : serialKey);
         
      } catch (JSONException e) {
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

   private void setRequestParameter(String _companyId, String _userId, String _taskId, String _comCd, String _lastOrgDt) {
      this.companyId = _companyId;
      this.userId = _userId;
      this.taskId = _taskId;
      
      this.pushRegId = sessionData.getPushRegId();
      this.deviceId = sessionData.getDeviceId();
      
      // osType and programCd are fixed values, the same for every message of this class whatever
      // the session holds.
      this.osType = "02"; 
      this.appVer = sessionData.getAppVer();
      this.programCd = "07"; 
      this.testYn = sessionData.getTestYn();
            
      this.lastOrgDt = _lastOrgDt;
      // The constructor's _comCd argument is stored as coCd, while companyId is a separate caller
      // value sent under its own key.
      this.coCd = _comCd;
      
      this.serialKey = sessionData.getSerialKey();      
   }
}
