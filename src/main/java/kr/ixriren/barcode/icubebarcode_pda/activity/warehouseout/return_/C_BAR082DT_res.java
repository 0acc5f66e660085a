/*
 * One detail line of eight strings. DataDialog_WarehouseOutReturnDetailAdapter writes them into
 * eight text views in field order, from isuSq through soQt. It is also the element type of
 * HeaderDialog_WarehouseOutReturnDetailAdapter, whose header labels use the same slot numbers. An
 * instance is either built empty and filled by setters, or filled in one constructor call.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

public class C_BAR082DT_res {

    private String isuSq;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String lotNb;
    private String unitDc;
    /**
     * Both quantities are kept as strings. The data adapter passes each one to
     * Common.setSessionDecimal and then to Common.setCostForm with a comma, so display formatting
     * happens there rather than in this class.
     */
    private String soQtDsp;
    private String soQt;

    public C_BAR082DT_res() {

    }

    public C_BAR082DT_res(String _isuSq, String _itemCd, String _itemNm, String _itemDc, String _lotNb, String _unitDc, String _soQtDsp, String _soQt) {
        this.isuSq = _isuSq;
        this.itemCd = _itemCd;
        this.itemNm = _itemNm;
        this.itemDc = _itemDc;
        this.lotNb = _lotNb;
        this.unitDc = _unitDc;
        this.soQtDsp = _soQtDsp;
        this.soQt = _soQt;
    }

    public String getIsuSq() {
        return isuSq;
    }

    public void setIsuSq(String isuSq) {
        this.isuSq = isuSq;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public String getItemDc() {
        return itemDc;
    }

    public void setItemDc(String itemDc) {
        this.itemDc = itemDc;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getUnitDc() {
        return unitDc;
    }

    public void setUnitDc(String unitDc) {
        this.unitDc = unitDc;
    }

    public String getSoQtDsp() {
        return soQtDsp;
    }

    public void setSoQtDsp(String soQtDsp) {
        this.soQtDsp = soQtDsp;
    }

    public String getSoQt() {
        return soQt;
    }

    public void setSoQt(String soQt) {
        this.soQt = soQt;
    }
}
