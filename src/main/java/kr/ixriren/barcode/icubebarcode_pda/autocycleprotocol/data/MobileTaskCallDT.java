/*
 * Holds a count with a company id and name. Values are set only through the constructor, because
 * every setter is private and only the getters are public.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data;

public class MobileTaskCallDT {

	private int count;

	private String comId;

	private String comNm;

	public MobileTaskCallDT(int _count , String _comId,String _comNm) {
		setCount(_count);
		setComId(_comId);
		setComNm(_comNm);
	}

	private void setCount(int _count) {
		count = _count;
	}

	public int getCount() {
		return count;
	}

	private void setComId(String _comId) {
		comId = _comId;
	}

	public String getComId() {
		return comId;
	}

	private void setComNm(String _comNm) {
		comNm = _comNm;
	}

	public String getComNm() {
		return comNm;
	}

}
