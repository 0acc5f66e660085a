/*
 * Callback contract for auto-cycle results: a failure with a result code and an optional error
 * message, or a success carrying either a JSON object or a list of task-call records. It also
 * declares a processing-state callback.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;

import org.json.JSONObject;

public interface OnAutoCycleResultListener {

    public void onProcessing(boolean isProcess);
    public void onFailProcess(String resultCode);
    public void onFailProcess(String resultCode, String errorMessage);
    public void onSuccessProcess(String resultCode, JSONObject resultObject);
    public void onSuccessProcess(String resultCode, ArrayList<MobileTaskCallDT> list);
}
