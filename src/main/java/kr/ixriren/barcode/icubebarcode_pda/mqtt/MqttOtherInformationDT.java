/*
 * Serializable holder for the taskId carried in a command response's otherInformation; it is set
 * only through the constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

import java.io.Serializable;

/**
 * 명령 응답 OtherInformation 데이터
 *
 */
public class MqttOtherInformationDT implements Serializable{
	
	private String taskId;
	
	public MqttOtherInformationDT(String _taskId){
		
		setTaskId(_taskId);
	}

	private void setTaskId(String _taskId) {
		taskId = _taskId;
	}

	public String getTaskId() {
		return taskId;
	}
}
