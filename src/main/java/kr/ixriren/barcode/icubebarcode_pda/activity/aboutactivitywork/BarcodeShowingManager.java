/*
 * Tracks which barcode inputs a PDA scan screen should show and which input the next scan fills,
 * and reports each decision to an OnBarcodeShowingListener that owns the real views. The
 * constructor derives a scanner mode from the barcode count and serial flag. settingBarcodeUI then
 * resets the visibility flags and pushes them to the listener. Each scan goes through
 * matchScannerMode(int, String), which stores the value under the current cursor and fires that
 * cursor's callback, while matchScannerMode with the item flags switches the serial and other
 * views and moves the cursor. Mode, cursor, view flags and scanned values are static, so all
 * instances share them and a new instance can overwrite an earlier one's mode.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import kr.ixriren.barcode.icubebarcode_pda.R;

// 메뉴 시작전 모드 처리, 유관 메소드 묶음 COUNT와 OTHER 처리할 수 있도록 플레그 처리
// dialog => listener 처리
public class BarcodeShowingManager {
	
	/**
	 * Log tag for most messages; setBarcodeViewVisibility logs under the class name instead.
	 */
	private final String TAG = "barcode_showing";
	private OnBarcodeShowingListener onBarcodeShowingListener;
	/**
	 * Set only by matchScannerMode(int, String) and read back by getDisplayViewId; nothing else in
	 * this class uses it.
	 */
	private int displayViewId;
	
	/**
	 * Scanner modes chosen by extractionScannerMode: one barcode, or two barcodes with the serial
	 * flag Y or N.
	 */
	public static final int BARCODE1 = 1;
	public static final int BARCODE2_SERIALTYPE_Y = 2;
	public static final int BARCODE2_SERIALTYPE_N = 3;
	/**
	 * Occasion codes handed to the listener's setBarcodeViewVisibility; they reuse the numbers of
	 * the scanner modes but are a separate set, so BARCODE_SERIAL_CODE and BARCODE1 are both 1
	 * without meaning the same thing.
	 */
	public static final int BARCODE_SERIAL_CODE = 1;	// BARCODE_SERIAL_CODE : 	  BARCODE1 , BARCODE2 && 3 - 시리얼코드
	public static final int BARCODE_OTHER_CODE = 2;		//                                BARCODE2 && 4 - 기타코드(시리얼이 아닌부분)
	public static final int BARCODE_SERIALLOT_CODE = 3;	// BARCODE_SERIALLOT_CODE : BARCODE2 && 4 - 시리얼/LOT 스캔해야될 코드  
	
	private boolean itemOnlyOne_TF = false; // 품목 단일 사용 여부 ("Y" => true)
	
	// --------------------------------------------------------------------------------------
	// 바코드 사용 갯수 / 품목+시리얼 타입 구분값
	// --------------------------------------------------------------------------------------
	private final int BARCODE_AMOUNT_1 = 1;
	private final int BARCODE_AMOUNT_2 = 2;
	/**
	 * Compared with equals, so matching is case-sensitive and "y" selects neither two-barcode
	 * mode.
	 */
	private String BARCODE_TYPE_SERIAL_Y = "Y";
	private String BARCODE_TYPE_SERIAL_N = "N";
	
	// --------------------------------------------------------------------------------------
	// 현재 SCANNER 어디에 위치 한곳이냐?
	// --------------------------------------------------------------------------------------
	public static final int CURRENT_SCANNER_CURSOR_ITEM  = 1;
	public static final int CURRENT_SCANNER_CURSOR_SERIAL = 2;
	public static final int CURRENT_SCANNER_CURSOR_OTHER = 3;
	public static final int CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT = 4;
	public static final int CURRENT_SCANNER_CURSOR_LOT = 5;
	// CURRENT_SCANNER_CURSOR = CURRENT_SCANNER_CURSOR_ITEM(품목) , CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT(시리얼/LOT 묶음) , CURRENT_SCANNER_CURSOR_LOT(단일 Lot) 
	
	private static int currentScannerCursor = 1; 	// DEFAULT : CURRENT_SCANNER_CURSOR_ITEM(현재 커서 위치 = 품목)
	/**
	 * Set only through setScanerMode; a barcode count other than 1 or 2 keeps whatever an earlier
	 * instance set, or 0 in a fresh process, and 0 matches none of the mode cases below.
	 */
	private static int scannerMode; 					// BARCODE타입 BARCODE1 or BARCODE2_SERIALTYPE_Y or BARCODE2_SERIALTYPE_N
	
	// FLAG
	private static boolean isWriteTextItemBarcode = false; // 현재 기입력 상태인가? true : 기입력, false : 미입력(기입력시 editText 컨트롤 필요). DEFAULT : 미입력. 
	/**
	 * These static flags take effect only when setBarcodeViewVisibility next runs and reads them.
	 */
	private static boolean isShowingSerialBarcode = false;
	private static boolean isShowingOtherBarcode = false;
	private static boolean isShowingSerialLotBarcode = false; // 시리얼 + LOT 스캔해야되는 부분
	/**
	 * Read by initShowingDisplay and checkNessItemNumberValue; set it before settingBarcodeUI if
	 * the other-code view should start visible in mode N.
	 */
	private boolean autoSave = false; // 자동저장일 경우(수정) true
	/**
	 * Checked before autoSave in checkNessItemNumberValue, so the lock callback wins when both are
	 * true.
	 */
	private boolean stayMode = false; // 품목 유지 모드
	
	/**
	 * Starts null, so a serial scan before any item scan builds "null\b..." through string
	 * concatenation.
	 */
	private static String scanItemValue;
	private static String scanSerialValue;
	private static String scanSerialLOTValue;
	/**
	 * Example: item A100 then serial S9 gives "A100\bS9"; the separator is the backspace
	 * character, not a space.
	 */
	private static String scan_data = ""; // scan_data = scanItemValue + "\b" + scanSerialValue  -> 품목 + 시리얼 값
	
	/**
	 * The string stay_ values start null until initStay sets them to empty strings;
	 * matchScannerMode with the item flags overwrites serial, lot and second barcode on every
	 * call.
	 */
	private String stay_itemBarcode; // 품목 유지 바코드 한개
	private boolean stay_serialYN;	// 시리얼 사용여부
	private boolean stay_lotYN;		// 로트 사용여부
	private String stay_secondBarcode; // 로트/시리얼 따로 들어올경우 값
	
	private Context context;

	/**
	 * Last result code passed to autoSaveProcess, kept even when it matches no case there.
	 */
	private String stay_rstCd;
	
	/**
	 * May open a dialog at once, so the context must be able to host an AlertDialog, and the
	 * listener must be set before the user taps its yes button.
	 */
	public BarcodeShowingManager(Context _context, int _barcodeUseQty, String _itemSerialYn, String _itemOnlyOneYN) {
		this.context = _context;
		extractionScannerMode(_barcodeUseQty, _itemSerialYn);
		// Any value other than exactly "Y", null included, gives false.
		this.itemOnlyOne_TF = _itemOnlyOneYN!=null&&_itemOnlyOneYN.equals("Y")?true:false;
		// Must run after the mode and itemOnlyOne_TF are set, since it reads both to decide on the
		// dialog.
		initViewCase();
	}
	
	public void setOnBarcodeShowingManager(OnBarcodeShowingListener onBarcodeShowingListener) {
		this.onBarcodeShowingListener = onBarcodeShowingListener;
	}
	
	/**
	 * scannerMode 추출(barcodeUseQty, itemSerialYn)
	 * @param _barcodeUseQty
	 * @param _itemSerialYn
	 */
	private void extractionScannerMode(int _barcodeUseQty, String _itemSerialYn) {
		Log.i(TAG, "---------------------------------------");
		Log.i(TAG, "-바코드 사용 갯수      : " + _barcodeUseQty);
		Log.i(TAG, "-품목+시리얼 타입 여부 : " + _itemSerialYn);
		Log.i(TAG, "---------------------------------------");
		// Count 1 sets BARCODE1 without touching the cursor; count 2 picks mode Y or N and resets
		// the cursor to item; any other count changes nothing.
		switch (_barcodeUseQty) {
			case BARCODE_AMOUNT_1 : 
				setScanerMode(BARCODE1);
			break;
			case BARCODE_AMOUNT_2 : 
				// _itemSerialYn must be non-null here; a value other than "Y" or "N" keeps the
				// previous mode but still resets the cursor.
				if(_itemSerialYn.equals(BARCODE_TYPE_SERIAL_Y)) {
					setScanerMode(BARCODE2_SERIALTYPE_Y);
				} else if(_itemSerialYn.equals(BARCODE_TYPE_SERIAL_N)) {
					setScanerMode(BARCODE2_SERIALTYPE_N);
				}
				initCurrentScannerCursor(); // currentScannerCursor = 1
				break;
		}
	}
	/**
	 * scannerMode 처리
	 * @param _scannerMode
	 */
	private void setScanerMode(int _scannerMode) {
		scannerMode = _scannerMode;
		Log.i(TAG, "-SCANNER MODE : " + scannerMode);
		Log.i(TAG, "---------------------------------------");
	}
	
	/**
	 * 초기 보여줘야되는 View상태 처리
	 */
	private void initViewCase() {
		// Every mode falls to default, so the only decision made here is whether the item-only-one
		// dialog opens.
		switch (scannerMode) {
			default: {
				if(itemOnlyOne_TF) {
					showDialogYN(R.string.alert_item_only_one); 
				}
				break;
			}
		}
	}
	

	/**
	 * dialog를 이용해 사용여부 선택하기위한 dialog 생성 소스
	 * @param _message
	 */
	public void showDialogYN(int _message) {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		
		alert.setMessage(context.getString(_message));
		
		// In mode N the other-code view is hidden first; then, in every mode, the listener is
		// asked for the item-only-one display, so it must already be set.
		alert.setPositiveButton(context.getString(R.string.alert_item_only_one_yes), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (scannerMode) {
					case BarcodeShowingManager.BARCODE2_SERIALTYPE_N :
						setShowingOtherBarcode(false);
						setBarcodeViewVisibility();
						break;
				}
				onBarcodeShowingListener.setItemOnlyOneDisplay();
			}
		});
		
		// The neutral button, like dismissing the dialog, leaves views and flags unchanged.
		alert.setNeutralButton(context.getString(R.string.alert_item_only_one_no), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		
		alert.show();
	}
	
	/**---------------------------------------------------------------------------
	 * 자동저장일 경우 지정
	 * @param _autoSave
	 * ---------------------------------------------------------------------------*/
	public void setAutoSave(boolean _autoSave) {
		this.autoSave = _autoSave;
	}
	public boolean isAutoSave() {
		return this.autoSave;
	}
	
	/**---------------------------------------------------------------------------
	 * 스캔 매핑 Display 처리
	 * ---------------------------------------------------------------------------*/
	
	public void settingBarcodeUI() {
		// Resetting must come before pushing, or the listener would receive the flags left over
		// from the last scan.
		initShowingDisplay();
		setBarcodeViewVisibility();
	}
	
	/**
	 * Display 살릴지 죽일지 처리, 유관 소스
	 */
	private void initShowingDisplay() {
		// 기본 품목자체 그대로... INIT
		isShowingSerialBarcode = false;
		isShowingOtherBarcode = false;
		isShowingSerialLotBarcode = false;
		// Only mode N with autoSave on starts with a visible view, the other-code input; every
		// other case starts with all three hidden.
		switch (scannerMode) {
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_N : 
				if(isAutoSave()) {
					isShowingOtherBarcode = true;
				}
			break;
		}
	}
	
	/**---------------------------------------------------------------------------
	 * 시리얼,기타 View Visibility 처리
	 * ---------------------------------------------------------------------------*/
	private void setBarcodeViewVisibility() {
		Log.i("BarcodeShowingManager", "================================================");
		Log.i("BarcodeShowingManager", "= BARCODE_SERIAL_CODE\t : " + isShowingSerialBarcode);
		Log.i("BarcodeShowingManager", "= BARCODE_OTHER_CODE\t : " + isShowingOtherBarcode);
		Log.i("BarcodeShowingManager", "= BARCODE_SERIALLOT_CODE : " + isShowingSerialLotBarcode);
		Log.i("BarcodeShowingManager", "================================================");
		// The serial view is reported in every mode, the serial/lot view only in mode Y and the
		// other-code view only in mode N, so in BARCODE1 one call reaches the listener.
		onBarcodeShowingListener.setBarcodeViewVisibility(BARCODE_SERIAL_CODE, isShowingSerialBarcode?View.VISIBLE:View.GONE);
		switch(scannerMode) {
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_Y : // 로트 시리얼값 입력창
				onBarcodeShowingListener.setBarcodeViewVisibility(BARCODE_SERIALLOT_CODE, isShowingSerialLotBarcode?View.VISIBLE:View.GONE);
				break;
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_N : // 기타 입력창
				onBarcodeShowingListener.setBarcodeViewVisibility(BARCODE_OTHER_CODE, isShowingOtherBarcode?View.VISIBLE:View.GONE);
				break;
		}
	}
	
	/**---------------------------------------------------------------------------
	 * stay 처리
	 * ---------------------------------------------------------------------------*/
	
	/**
	 * 품목 유지 값 초기화
	 */
	public void initStay() {
		// Resets to false and empty strings rather than null; the stayMode flag itself is left
		// alone.
		stay_serialYN = false;
		stay_lotYN = false;
		stay_secondBarcode = "";
		stay_rstCd = "";
		stay_itemBarcode = "";
	}
	
	
	/**
	 * STAY MODE 를 설정한다. 
	 */
	public void setStayMode() {
		// Changes no field; it only fires one stay callback, while the flag is set through
		// setStayMode(boolean).
		checkNessItemNumberValue();
	}
	
	
	private void checkNessItemNumberValue() {
		// Exactly one callback fires: lock when stayMode is on, otherwise autoSave or save
		// depending on the autoSave flag.
		if(stayMode) { // 품목 유지 모드
			onBarcodeShowingListener.stayItemNumber_lock();
		} else {       // 저장 || 자동저장
			if(autoSave) {
				onBarcodeShowingListener.stayItemNumber_autoSave();
			} else {
				onBarcodeShowingListener.stayItemNumber_save();
			}
		}
	}

	/**
	 * stay_serialYN(시리얼여부) getter
	 * @return
	 */
	public boolean getStaySerialYN() {
		return stay_serialYN;
	}
	
	/**
	 * stay_lotYN(LOT여부) getter
	 * @return
	 */
	public boolean getStayLotYN() {
		return stay_lotYN;
	}
	
	/**
	 * 로트/시리얼 따로 들어올경우 값 getter
	 * @return
	 */
	public String getStaySecondBarcode() {
		return stay_secondBarcode;
	}
	
	/**
	 * 처리받은 응답메세지(자동저장 기준) by 응답메세지 code
	 * @return
	 */
	public String getStayRstCd() {
		return stay_rstCd;
	}
	
	//-----------------------------------------------------------------
	
	/**
	 * 품목 유지 모드 setter
	 * @param stayMode
	 */
	public void setStayMode(boolean stayMode) {
		this.stayMode = stayMode;
	}
	
	/**
	 * 품목 유지 모드 getter
	 * @return
	 */
	public boolean isStayItemNumber() {
		return this.stayMode;
	}
	
	/**
	 * 유지 품목 바코드 setter
	 * @param itemBarcode
	 */
	public void setStayItemBarcode(String itemBarcode) {
		this.stay_itemBarcode = itemBarcode;
	}
	
	/**
	 * 유지 품목 바코드 getter
	 * @return
	 */
	public String getStayItemBarcode() {
		return this.stay_itemBarcode;
	}
	
	
	
	/**---------------------------------------------------------------------------
	 * 스캔 로직 처리
	 * ---------------------------------------------------------------------------*/
	
	/**
	 * 미사용
	 */
	public void matchScannerMode(int _displayViewId) {
	}
	
	/**
	 * Stores the flags for the stay getters, then sets view flags and moves the cursor by mode and
	 * cursor; serialCdValueYN matters only in mode N, and lotCdValueYN is only logged.
	 */
	public void matchScannerMode(boolean serialYN, boolean serialCdValueYN, boolean lotYN, boolean lotCdValueYN, String secondBarcode) {
		stay_serialYN = serialYN;
		stay_lotYN = lotYN;
		stay_secondBarcode = secondBarcode;
		
		Log.i(TAG, "----------------------------------------------------------");
		Log.i(TAG, "- scannerMode          : " + scannerMode);
		Log.i(TAG, "- currentScannerCursor : " + currentScannerCursor);
		Log.i(TAG, "----------------------------------------------------------");
		Log.i(TAG, "----------------------------------------------------------");
		Log.i(TAG, "- serialYN          : " + serialYN);
		Log.i(TAG, "- serialCdValueYN \t: " + serialCdValueYN);
		Log.i(TAG, "- lotYN        \t\t: " + lotYN);
		Log.i(TAG, "- lotCdValueYN \t\t: " + lotCdValueYN);
		Log.i(TAG, "- secondBarcode \t: " + secondBarcode);
		Log.i(TAG, "----------------------------------------------------------");
		
		switch (scannerMode) {
			// mapping
			case BarcodeShowingManager.BARCODE1 : {
				// At the item cursor the serial view follows serialYN; at the serial cursor the
				// cursor only returns to item, with no view change.
				switch (currentScannerCursor) {
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : 
						setShowingSerialBarcode(serialYN);
						setBarcodeViewVisibility();
						break;
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL : 
						setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_ITEM);
						break;
				}
				break;
			}
			// mapping
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_Y : {
				switch (currentScannerCursor) {
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : 
						// After the serial view is updated, secondBarcode picks the next cursor;
						// example: serialYN true with "S" shows the serial view and moves the
						// cursor to serial.
						setShowingSerialBarcode(serialYN);
						setBarcodeViewVisibility();
						setSecondBarcode(secondBarcode);
						break;
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL : 
						setSecondBarcode(secondBarcode);
						break;
					// Serial/lot and lot cursors both go back to item without touching views.
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT : setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_ITEM); break;
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_LOT : setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_ITEM); break;
				}
				break;
			}
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_N : {
				switch (currentScannerCursor) {
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : 
						// The other-code view is always turned on here; example: serialYN true and
						// serialCdValueYN false shows both views and moves the cursor to serial,
						// otherwise it stays at item.
						setShowingOtherBarcode(true);
						setShowingSerialBarcode(serialYN);
						setBarcodeViewVisibility();
						if(serialYN && !serialCdValueYN) { // ===> 시리얼 스캔보류
							setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_SERIAL);
						}
						break;
					case CURRENT_SCANNER_CURSOR_OTHER : 
						setShowingOtherBarcode(true);
						setShowingSerialBarcode(serialYN);
						setBarcodeViewVisibility();
						// Returning to item here makes the next scan be taken as an item again.
						setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_ITEM);
						break;
				}
				break;
			}
		}//end of scannerMode switch
	}
	
	private void setSecondBarcode(String secondBarcode) {
		// secondBarcode must be non-null; "S", "L" and "N" select the serial, lot and item
		// cursors, and any other value leaves the cursor where it was.
		if(secondBarcode.equals("S")) {
			// S 로 처리요청
			setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_SERIAL);
		} else if(secondBarcode.equals("L")) {
			// L 로 처리요청
			setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_LOT);
		} else if(secondBarcode.equals("N")) {
			// N 로 처리요청
			setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_ITEM);
		}
		Log.i(TAG, "----------------------------------------------------------");
		Log.i(TAG, "- secondBarcode : " + secondBarcode);
		Log.i(TAG, "- secondBarcode : " + getCurrentScannerCursorString());
		Log.i(TAG, "----------------------------------------------------------");
	}

	/**
	 * scanner 매핑(match)
	 */
	public void matchScannerMode(int _displayViewId, String scanData) {
		// Recorded only for getDisplayViewId; it does not affect which value is stored below.
		displayViewId = _displayViewId;
		
		Log.i(TAG, "----------------------------------------------------------");
		Log.i(TAG, "- scannerMode          : " + scannerMode);
		Log.i(TAG, "- currentScannerCursor : " + currentScannerCursor);
		Log.i(TAG, "----------------------------------------------------------");
		
		switch (scannerMode) {
			// mapping
			// - PDA 활성화 바코드 갯수 중에 품목 + 시리얼 처리 
			case BarcodeShowingManager.BARCODE1 : {
				// Item cursor: scan_data becomes the item alone, e.g. "A100"; serial cursor: it
				// becomes "A100\bS9" using the item stored earlier.
				switch (currentScannerCursor) {
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : 
							scanItemValue = scanData;
							scan_data = scanItemValue; // 품목만 스캔값
						break;
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL : 
						scanSerialValue = scanData; // 시리얼 스캔값
						scan_data = scanItemValue + "\b" + scanSerialValue; // 품목 + 한칸개고 + 시리얼값 조합
						break;
				}
				break;
			}
			// mapping
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_Y : {
				switch (currentScannerCursor) {
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : 
						scanItemValue = scanData;
						// In mode Y the separator follows the item at once, e.g. "A100\b", and a
						// later serial scan yields the same "A100\bS9" form.
						scan_data = scanItemValue + "\b"; // 품목 스캔값 + \b
						break;
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL : 
						scanSerialValue = scanData; // 시리얼 스캔값
						scan_data = scanItemValue + "\b" + scanSerialValue; // 품목 + 한칸개고 + 시리얼값 조합
						break;
				}
				break;
			}
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_N : {
				switch (currentScannerCursor) {
					// An item scan only stores the item; scan_data keeps its previous value until
					// a scan at the other cursor joins the two.
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : scanItemValue = scanData; break;
					case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_OTHER : 
						scanSerialValue = scanData; // 시리얼 스캔값
						scan_data = scanItemValue + "\b" + scanSerialValue; // 품목 + 한칸개고 + 시리얼값 조합
						break;
				}
				break;
			}
		}//end of scannerMode
		// Runs after every scan, even one whose cursor had no case above and stored nothing.
		matchScannerModeListener(); // DETECT
	}
	
	/**
	 * matchScannerMode - 현재 커서 위치별 리스너 호출
	 */
	public void matchScannerModeListener() {
		Log.i(TAG, "----------------------------------------------------------");
		Log.i(TAG, "- scannerMode          :" + scannerMode);
		Log.i(TAG, "- currentScannerCursor :" + currentScannerCursor);
		Log.i(TAG, "----------------------------------------------------------");
		// Each callback gets the mode and true; the lot cursor has no case, so a scan there fires
		// no callback.
		switch (currentScannerCursor) {
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : onBarcodeShowingListener.current_scanner_cursor_item(scannerMode, true); break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL : onBarcodeShowingListener.current_scanner_cursor_serial(scannerMode, true); break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_OTHER : onBarcodeShowingListener.current_scanner_cursor_other(scannerMode, true); break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT : onBarcodeShowingListener.current_scanner_cursor_serialAndLot(scannerMode, true); break;
		}
	}

	
	/**---------------------------------------------------------------------------
	 * 자동저장 디스플레이 처리
	 * ---------------------------------------------------------------------------*/
	public void autoSaveDisplay() {
		// Same result as initShowingDisplay with autoSave on: only mode N shows the other-code
		// view; an unknown mode keeps the old flags but still pushes them.
		switch (scannerMode) {
			case BarcodeShowingManager.BARCODE1 : 
				isShowingSerialBarcode = false;
				isShowingOtherBarcode = false;
				isShowingSerialLotBarcode = false;
				break;
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_Y : 
				isShowingSerialBarcode = false;
				isShowingOtherBarcode = false;
				isShowingSerialLotBarcode = false;
				break;
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_N : 
				isShowingSerialBarcode = false;
				isShowingOtherBarcode = true;
				isShowingSerialLotBarcode = false;
				break;
		}
		setBarcodeViewVisibility();
	}
	
	/**
	 * 자동저장 처리순서
	 * <rstCD 리스트>
	 * 	- SE : SERIAL/LOT(시리얼/로트 스캔해야될 부분)
	 * @param rstCd
	 */
	public void autoSaveProcess(String rstCd) {
		// Stored first, so getStayRstCd returns this code whichever branch runs; codes matching no
		// case below are only stored.
		stay_rstCd = rstCd;
		switch (scannerMode) {
			case BarcodeShowingManager.BARCODE1 : 
				// Result "S" in every mode sends the not-autosaved message, then
				// autoSaveProcess_init, in that order.
				if(rstCd.equals("S")) {
					onBarcodeShowingListener.autoSaveProcess_barcode1(R.string.alert_autobarcode_unautosave);
					onBarcodeShowingListener.autoSaveProcess_init();
				}
				break;
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_Y : 
				if(rstCd.equals("S")) {
					onBarcodeShowingListener.autoSaveProcess_barcode2_serialtype_y(R.string.alert_autobarcode_unautosave);
					onBarcodeShowingListener.autoSaveProcess_init();
				} else if(rstCd.equals("SE")) { // 시리얼/로트 스캔 필요
					onBarcodeShowingListener.autoSaveProcess_barcode2_serialtype_y(R.string.alert_autobarcode_seriallotscanbarcode);
					this.isShowingSerialLotBarcode = true;
					setBarcodeViewVisibility();
				}
				break;
			case BarcodeShowingManager.BARCODE2_SERIALTYPE_N : 
				if(rstCd.equals("S")) {
					onBarcodeShowingListener.autoSaveProcess_barcode2_serialtyp_n(R.string.alert_autobarcode_unautosave);
					onBarcodeShowingListener.autoSaveProcess_init();
				}
				break;
		}
	}

	
	/**---------------------------------------------------------------------------
	 * getter/setter
	 * ---------------------------------------------------------------------------*/
	// 현재보여지는 displayView getter
	public int getDisplayViewId() {
		return displayViewId;
	}
	public int getScannerMode() {
		return scannerMode;
	}
	
	/**
	 * 현재 스캐너 커서 위치 CHANGE
	 * @param cursorMode
	 * CURRENT_SCANNER_CURSOR_ITEM = 1
	 * CURRENT_SCANNER_CURSOR_SERIAL = 2 
	 * CURRENT_SCANNER_CURSOR_OTHER = 3,
	 * CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT = 4,
	 * CURRENT_SCANNER_CURSOR_LOT = 5
	 */
	public void setCurrentScannerCursor(int cursorMode) {
		// Any int is accepted; values outside 1 to 5 match no case in the scan methods, so scans
		// then store nothing and fire no callback.
		currentScannerCursor = cursorMode;
		Log.i(TAG, " ------------------------------------- ");
		Log.i(TAG, " CHANGE CURSOR MODE => " + cursorMode);
		Log.i(TAG, " ------------------------------------- ");
	}
	
	/**
	 * 현재 스캐너 커서 위치 return
	 * @return
	 */
	public int getCurrentScannerCursor() {
		int cursor = currentScannerCursor;
		return cursor;
	}
	
	/**
	 * Used only for the log lines in setSecondBarcode.
	 */
	private String getCurrentScannerCursorString() {
		String cursor = "";
		switch (currentScannerCursor) {
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : cursor = "CURRENT_SCANNER_CURSOR_ITEM"; break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL : cursor = "CURRENT_SCANNER_CURSOR_SERIAL"; break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_OTHER : break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT : cursor = "CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT"; break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_LOT : cursor = "CURRENT_SCANNER_CURSOR_LOT"; break;
		}
		return cursor;
	}
	
	// INIT CURRENT_SCANNER_CURSOR(품목)
	public void initCurrentScannerCursor() {
		// Same effect as setCurrentScannerCursor(CURRENT_SCANNER_CURSOR_ITEM) without the log
		// lines.
		currentScannerCursor = CURRENT_SCANNER_CURSOR_ITEM;
	}
	
	// 현재 기입력 상태인가? true : 기입력, false : 미입력(기입력시 editText 컨트롤 필요). DEFAULT : 미입력. 
	public void setWriteTextInBarcode(boolean writeText) {
		// Static, so the flag is shared by all instances; nothing in this class reads it apart
		// from the getter.
		BarcodeShowingManager.isWriteTextItemBarcode = writeText;
	}
	public boolean isWriteTextItemBarcode() {
		return BarcodeShowingManager.isWriteTextItemBarcode;
	}
	
	// 현재보여지는 Serial상태
	public void setShowingSerialBarcode(boolean showingBarcode) {
		// The view follows only when setBarcodeViewVisibility next runs, and the method that
		// triggers it may overwrite this flag first.
		isShowingSerialBarcode = showingBarcode; 
	}
	public boolean isShowingSerialBarcode() {
		return isShowingSerialBarcode;
	}
	
	// 현재보여지는 Other상태
	public void setShowingOtherBarcode(boolean showingBarcode) {
		isShowingOtherBarcode = showingBarcode; 
	}
	public boolean isShowingOtherBarcode() {
		return isShowingOtherBarcode;
	}
	
	// 현재보여지는 Serial + LOT상태
	public void setShowingSerialLotBarcode(boolean serialLotBarcode) {
		isShowingSerialLotBarcode = serialLotBarcode; 
	}
	public boolean isShowingSerialLotBarcode() {
		return isShowingSerialLotBarcode;
	}

	// 스캔 품목 데이터 setter
	public void setScanBarcode(String scanBarcode) {
		// Writes the same static item value that item-cursor scans fill, so a later serial scan
		// joins with this one.
		scanItemValue = scanBarcode;
	}
	public String getScanBarcode() {
		return BarcodeShowingManager.scanItemValue;
	}
	
	// 스캔 시리얼 데이터 setter
	public void setScanSerial(String scanSerial) {
		BarcodeShowingManager.scanSerialValue = scanSerial;
	}
	public String getScanSerial() {
		return scanSerialValue;
	}
	
	// 스캔 전체 데이터 setter
	public void setScanData(String scanData) {
		// Replaces the combined value directly; the next scan that builds scan_data overwrites it
		// again.
		BarcodeShowingManager.scan_data = scanData;
	}
	public String getScanData() {
		return BarcodeShowingManager.scan_data;
	}

	/**---------------------------------------------------------------------------
	 * DEBUG
	 * ---------------------------------------------------------------------------*/
	/**
	 * 보여지는 바코드뷰 상태
	 */
	public void printShowingBarcode() {
		Log.i(TAG, " ---------------------------------- ");
		Log.i(TAG, "Serial Barcode \t\t: " + isShowingSerialBarcode);
		Log.i(TAG, "Other Barcode \t\t: " + isShowingOtherBarcode);
		Log.i(TAG, "SerialLot Barcode \t: " + isShowingSerialLotBarcode);
		Log.i(TAG, " ---------------------------------- ");
	}

	/**
	 * 현재 CURSOR위치 출력
	 */
	public void printCurrentCursor() {
		String currentBarcodeName = "";
		Log.i(TAG, " ---------------------------------- ");
		switch (currentScannerCursor) {
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_ITEM : currentBarcodeName = "CURRENT_SCANNER_CURSOR_ITEM"; break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL : currentBarcodeName = "CURRENT_SCANNER_CURSOR_SERIAL"; break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_OTHER : currentBarcodeName = "CURRENT_SCANNER_CURSOR_OTHER"; break;
			case BarcodeShowingManager.CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT : currentBarcodeName = "CURRENT_SCANNER_CURSOR_SERIAL_AND_LOT"; break;
		}
		Log.i(TAG, "CURRENT BARCODE : " + currentBarcodeName);
		Log.i(TAG, " ---------------------------------- ");
	}
}
