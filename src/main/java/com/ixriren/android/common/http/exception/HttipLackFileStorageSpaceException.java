/*
 * A checked exception that carries only the message its caller passes in, so any code that throws
 * it must catch or declare it.
 */
package com.ixriren.android.common.http.exception;

/**
 * 내려받을 파일을 저장할 공간이 모자람.
 */
public class HttipLackFileStorageSpaceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The message goes straight to Exception, so getMessage() returns exactly the text given here.
	 */
	public HttipLackFileStorageSpaceException(String message) {
		super(message);
	}
}
