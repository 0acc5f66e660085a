/*
 * Parses the reply to the protocol check request into a map of ProtocolInfo keyed by protocol ID.
 * readToHttp first lets the inherited header parse the reply and stores resultCode. It then walks
 * the protocolList array inside the object returned by getResultObject, building one ProtocolInfo
 * per element. getProtocolInfo hands the map out, or null when nothing was loaded.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.data.ProtocolInfo;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetIcubeMobileProtocolCheckResMessage extends HttpResMessageHeader {
   private HashMap<String, ProtocolInfo> hmProtocol;
   
   private String jsonResultCode;                                        // jsonObject의 resultCode값
   
   @Override
   public int getType() {
      return HttpMessageCode.GET_ICUBEMOBILE_PROTOCOL_CHECK_CODE;
   }

   @Override
   public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {
      return null;
   }

   @Override
   public void readToHttp(JSONObject json) throws JSONException {
      super.readToHttp(json);
      
      setJsonResultCode(json.getString("resultCode"));
      
      JSONObject jsonResult = getResultObject();

      // When getResultObject returns null the map is neither created nor cleared, so a map from an
      // earlier read stays in place.
      if (jsonResult != null) {
         if (hmProtocol == null)
            hmProtocol = new HashMap<String, ProtocolInfo>();
         else hmProtocol.clear();
         
         if (JsonUtils.isJsonValue(jsonResult, "protocolList")) {
            JSONArray jsonArray = jsonResult.getJSONArray("protocolList");

            if (jsonArray != null && jsonArray.length() > 0) {         
               for (int i = 0; i < jsonArray.length(); i++) {
                  // getJSONObject throws JSONException if an element is not an object, which
                  // aborts the read and leaves the entries added so far in the map.
                  JSONObject childJSON = jsonArray.getJSONObject(i);
                  
                  if (childJSON != null) {
                     ProtocolInfo protocolInfo = new ProtocolInfo(childJSON);
                     
                     System.out.println("프로토콜 정보 : ( " + protocolInfo.getProtocolId() + " ) " + protocolInfo.getProtocolNm() + " : " + protocolInfo.getProtocolUrl());
                     
                     // Entries with the same protocol ID overwrite each other, so a list of three
                     // where two share an ID leaves two entries.
                     hmProtocol.put(protocolInfo.getProtocolId(), protocolInfo);
                  }
               }
            }            
         }
      }                  
   }

   public HashMap<String, ProtocolInfo> getProtocolInfo() {
      // Returns null both before any read fills the map and when protocolList was absent or empty,
      // so callers need a null check. The returned map is the live field, not a copy.
      return hmProtocol != null && !hmProtocol.isEmpty() ? hmProtocol : null;
   }
   
   public void setJsonResultCode(String _jsonResultCode) {
      jsonResultCode = _jsonResultCode;
   }
   public String getJsonResultCode() {
      return jsonResultCode;
   }
}
