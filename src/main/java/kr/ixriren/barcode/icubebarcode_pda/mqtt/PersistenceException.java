package kr.ixriren.barcode.icubebarcode_pda.mqtt;

/**
 * An exception caused by a problem saving persistent state.
 */
public class PersistenceException extends Exception {

	private static final long serialVersionUID = 5326458803268855071L;

	public PersistenceException(String pMessage) {
    super(pMessage);
  }
}
