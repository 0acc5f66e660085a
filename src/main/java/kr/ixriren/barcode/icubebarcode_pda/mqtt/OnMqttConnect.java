/*
 * Callback that signals a successful MQTT connection to the caller.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

public interface OnMqttConnect {

	public void successConnect();
}
