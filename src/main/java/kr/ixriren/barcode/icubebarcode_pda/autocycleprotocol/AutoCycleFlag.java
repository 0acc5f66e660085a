/*
 * Constant codes and a parameter key used when building auto-cycle requests.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol;

public class AutoCycleFlag {
    public static final String FUNCTION_CD_COMPANYSEARCH = "CO1";
    public static final String FUNCTION_CD_WORKINGSEARCH = "CO2";

    public static final String PARAMETER_COMID		= "comId";
}
