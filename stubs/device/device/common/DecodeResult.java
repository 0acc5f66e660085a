/*
 * Stand-in for the Point Mobile scanner SDK class device.common.DecodeResult (the device maker's
 * SDK, not part of this app). Only the members the app calls, plus the setter ScanManager fills it
 * with.
 */
package device.common;

/**
 * One decode result. toString() gives the barcode text.
 */
public class DecodeResult {

	private String decodeValue = "";

	/**
	 * Clears the result for reuse and returns this same object.
	 */
	public DecodeResult recycle() {
		decodeValue = "";
		return this;
	}

	public void setDecodeValue(String value) {
		decodeValue = value == null ? "" : value;
	}

	@Override
	public String toString() {
		return decodeValue;
	}
}
