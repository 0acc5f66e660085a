/*
 * Holds the two strings workNbType and workNb. They are filled either through the two-argument
 * constructor or through setters after the no-argument one.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn;

/*자재-외주반장 헤더 아웃풋*/
public class OS_MAT_OUT_BACK_INSERT_H_DT_res
{
    private String workNbType;
    private String workNb;

    /**
     * Leaves both fields null until a setter runs, so anything reading them must allow for null.
     */
    public OS_MAT_OUT_BACK_INSERT_H_DT_res()
    {
    }

    public OS_MAT_OUT_BACK_INSERT_H_DT_res(String workNbType, String workNb)
    {
        this.workNbType = workNbType;
        this.workNb = workNb;
    }

    public String getWorkNbType()
    {
        return workNbType;
    }

    public void setWorkNbType(String workNbType)
    {
        this.workNbType = workNbType;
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
