/*
 * Holds a mutable code and name pair. The constructor stores both through the setters, so any
 * logic later put in those setters also runs at construction.
 */
package kr.ixriren.barcode.icubebarcode_pda.view.popup;

public class PopupSearchConditionDT {

    private String code;
    private String name;

    public PopupSearchConditionDT(String _code, String _name) {
        this.setCode(_code);
        this.setName(_name);
    }


    public String getCode() {
        return this.code;
    }

    public void setCode(String _code) {
        this.code = _code;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String _name) {
        this.name = _name;
    }
}
