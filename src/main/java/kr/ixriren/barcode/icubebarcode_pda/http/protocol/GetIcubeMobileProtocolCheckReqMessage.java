/*
 * Builds the query string for the GetIcubeMobileProtocolCheck request. The constructor records the
 * company ID and fixes appType to "02", and getRequestUrl form-encodes both through the inherited
 * qparams list. The read methods do nothing.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetIcubeMobileProtocolCheckReqMessage extends HttpReqMessageHeader {
   private SessionData sessionData = null;
   
   private String companyId = null;
   private String appType = null;

   public GetIcubeMobileProtocolCheckReqMessage(Context _context, SessionData _sessionData, String _companyId) {
      super(_context, _sessionData);

      this.sessionData = _sessionData;

      setRequestParameter(_companyId);
   }
   
   @Override
   public int getType() {
      return HttpMessageCode.GET_ICUBEMOBILE_PROTOCOL_CHECK_CODE;
   }

   @Override
   public String getSperatorCode() {
      return "GetIcubeMobileProtocolCheck";
   }

   @Override
   public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {
      // qparams is inherited and reused, so clearing it first keeps repeated calls from appending
      // a second companyId and appType pair.
      qparams.clear();
      
      qparams.add(new BasicNameValuePair("companyId", companyId == null ? "" : companyId));
      qparams.add(new BasicNameValuePair("appType", appType == null ? "" : appType));

      // URLEncodedUtils applies form encoding. For example, companyId "A B" with appType "02"
      // gives companyId=A+B&appType=02, and a null companyId gives companyId=&appType=02.
      String urlQueryString = URLEncodedUtils.format(qparams, "UTF-8");
      
      return urlQueryString;
   }

   @Override
   public void readToHttp(JSONObject json) throws JSONException {
   }

   @Override
   public void readToHttpString(String json) {
   }

   private void setRequestParameter(String _companyId) {
      this.companyId = _companyId;
      this.appType = "02";
   }
}
