package com.ixriren.android.common.http;

/**
 * 요청 하나의 진행 정보. 전체 길이는 알 수 없으면 -1 이다.
 */
public class ProgressInfo {

	private String	url;
	private long	totalLength;
	private long	progressLength;

	public ProgressInfo(String _url, long _totalLength) {
		url = _url;
		totalLength = _totalLength;
		progressLength = 0;
	}

	public void setProgressLength(long _progressLength) {
		progressLength = _progressLength;
	}
}
