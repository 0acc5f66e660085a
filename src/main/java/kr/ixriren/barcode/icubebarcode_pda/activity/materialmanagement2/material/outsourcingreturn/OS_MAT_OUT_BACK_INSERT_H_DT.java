/*
 * Holds the seven string values of one header as a plain value object: the constructor fills every
 * field, and each field has its own getter and setter. Nothing is checked, parsed or trimmed, so
 * moveDt and every code stay in whatever text form the caller supplies, and a null is stored as
 * given.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn;

/*자재-외주반장 헤더 인풋*/
public class OS_MAT_OUT_BACK_INSERT_H_DT
{
    private String workNb;
    private String moveDt;
    private String fWhCd;
    private String fLocCd;
    private String tWhCd;
    private String tLocCd;
    private String fg;

    /**
     * Argument order must follow the field order workNb, moveDt, fWhCd, fLocCd, tWhCd, tLocCd, fg.
     * All seven are String, so a swapped pair still compiles without error.
     */
    public OS_MAT_OUT_BACK_INSERT_H_DT(String workNb, String moveDt, String fWhCd, String fLocCd, String tWhCd, String tLocCd, String fg)
    {
        this.workNb = workNb;
        this.moveDt = moveDt;
        this.fWhCd = fWhCd;
        this.fLocCd = fLocCd;
        this.tWhCd = tWhCd;
        this.tLocCd = tLocCd;
        this.fg = fg;
    }

    public String getWorkNb()
    {
        return workNb;
    }

    public void setWorkNb(String workNb)
    {
        this.workNb = workNb;
    }

    public String getMoveDt()
    {
        return moveDt;
    }

    public void setMoveDt(String moveDt)
    {
        this.moveDt = moveDt;
    }

    public String getfWhCd()
    {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd)
    {
        this.fWhCd = fWhCd;
    }

    public String getfLocCd()
    {
        return fLocCd;
    }

    public void setfLocCd(String fLocCd)
    {
        this.fLocCd = fLocCd;
    }

    public String gettWhCd()
    {
        return tWhCd;
    }

    public void settWhCd(String tWhCd)
    {
        this.tWhCd = tWhCd;
    }

    public String gettLocCd()
    {
        return tLocCd;
    }

    public void settLocCd(String tLocCd)
    {
        this.tLocCd = tLocCd;
    }

    public String getFg()
    {
        return fg;
    }

    public void setFg(String fg)
    {
        this.fg = fg;
    }

}
