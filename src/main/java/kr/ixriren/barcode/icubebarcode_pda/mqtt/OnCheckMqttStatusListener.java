/*
 * Status callbacks for connect, disconnect and error events on an MQTT connection.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

public interface OnCheckMqttStatusListener {

	public void onDisConnected();
	public void onConnected();
	public void onError();
}
