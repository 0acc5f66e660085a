/*
 * Defines integer codes that identify message types, each computed from a name string by
 * getMessageCode. The constants are set once, when the class is initialised.
 */
package kr.ixriren.barcode.icubebarcode_pda.http;

public class HttpMessageCode {
	public static final int GET_ICUBEMOBILE_PROTOCOL_CHECK_CODE = HttpMessageCode.getMessageCode("GetIcubeMobileProtocolCheck");

	public static final int ICUBE_MOBILE_LOGIN_CALL_CODE = HttpMessageCode.getMessageCode("ICubeMobileLoginCall");
	public static final int ADD_MOBILE_IN_OUT_CALL_DA_CODE = HttpMessageCode.getMessageCode("AddMobileInOutCallDa");
	public static final int MOBILE_TASK_CALL_AGENT_MESSAGE_CODE = HttpMessageCode.getMessageCode("MobileTaskCallAgentMessage");
	public static final int MOBILE_TIME_OUT_CODE = HttpMessageCode.getMessageCode("MobileTimeOut");

	public static final int LOGIN_ICUBE_MOBILE_RETURN_RES_CODE = HttpMessageCode.getMessageCode("LoginIcubeMobileReturnRes");

	public static final int MQTT_DETAIL_CODE = HttpMessageCode.getMessageCode("MqttDetail");
	public static final int UK_FILE_LIST_CODE = HttpMessageCode.getMessageCode("UkFileList");

	public static final int PUSH_USE_YN = HttpMessageCode.getMessageCode("PushUseYn");

	public static int getMessageCode(String _messageCode) {
		if (_messageCode == null || _messageCode.length() == 0)
			throw new IllegalArgumentException("MessageCode is wrong (" + _messageCode + ")");
		// The code is String.hashCode of the name, so the same name always gives the same int, and
		// a caller can compare a received code against these constants. Null or empty names throw
		// IllegalArgumentException.
		return _messageCode.hashCode();
	}
}
