/*
 * Wraps the single workNb string, which the constructor sets and setWorkNb replaces.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.start;

/*자재-외주반장 다이얼로그 데이터 인풋*/
public class OS_MAT_OUT_BACK_SELECT_D_DT
{
	private String workNb;

	public OS_MAT_OUT_BACK_SELECT_D_DT(String workNb)
	{
		this.workNb = workNb;
	}

	public String getWorkNb()
	{
		return workNb;
	}
	public void setWorkNb(String workNb)
	{
		this.workNb = workNb;
	}

}
