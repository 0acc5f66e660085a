/*
 * A checked exception with one constructor and a fixed English message, so every instance reports
 * the same getMessage() text.
 */
package com.ixriren.android.common.http.exception;

/**
 * 내려받을 파일이 없음 (응답 길이 0).
 */
public class HttpFileDownloadFileNotExsitException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no constructor that takes a message or cause, so callers cannot add details such as
	 * the requested URL.
	 */
	public HttpFileDownloadFileNotExsitException() {
		super("Download file does not exist");
	}
}
