/*
 * Holds one request as three strings (a task id, a function code and a parameter string). The
 * constructor sets all three, and each can be read or replaced through its getter and setter;
 * nothing here parses or checks them.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.hybrid;

public class HybridRequestInfinityDT {

    private String taskId;
    private String funtionCd;
    private String parameters;

    public HybridRequestInfinityDT(String taskId, String funtionCd, String parameters) {
        this.taskId = taskId;
        this.funtionCd = funtionCd;
        this.parameters = parameters;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getFuntionCd() {
        return funtionCd;
    }

    public void setFuntionCd(String funtionCd) {
        this.funtionCd = funtionCd;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }
}
