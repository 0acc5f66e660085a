package kr.ixriren.barcode.icubebarcode_pda.util.moredata;

/**
 * 
 * flag명 request시 사용할 SEQ명 (SEQ 및 Cnt)
 * 
 */
public class MoreDataManager {
    private int CNT_ADD = 1;
    private final int CNT = 2;
    private final int START_SEQ = 1;

    private boolean firstTime;
    private boolean moreDataStatus;

    public MoreDataManager() {
	moreDataStatus = true;
	firstTime = true;
    }

    /**
     * 다음번 실행시의 시작SEQ
     */
    public String nextSeq() {
	String result;

	// The first call returns "1", and later calls add 2 each time: "3", "5", "7". The step equals
	// CNT, so the requests cover rows 1–2, 3–4, 5–6 and so on.
	if (firstTime) {
	    firstTime = false;
	    result = String.valueOf(CNT_ADD);
	} else {
	    // +2
	    result = String.valueOf(CNT_ADD += 2);
	}

	return result;
    }

    /**
     * 구간값
     */
    public String interval() {
	return String.valueOf(CNT);
    }

    public boolean getMoreDataStatus() {
	return moreDataStatus;
    }

    /**
     * listView를 상대로 scroll event가 발생한 경우 호출해야 한다. 진행중인 목록에 대한 http request가 넘긴 데이터 수와 묶음
     * 설정된 데이터 수의 일치 여부 검사. 같다. true. 다르다. false
     * 
     * @param requestDataCount
     */
    public void checkRequestRequiredMoreData(final int requestDataCount) {
	// A full page of CNT rows means more rows may follow. Fewer rows, including 0, marks the last
	// page.
	if (requestDataCount == CNT) {
	    moreDataStatus = true;
	} else {
	    moreDataStatus = false;
	}
    }
}
