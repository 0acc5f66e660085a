/*
 * Holds the state of one session on a barcode handheld: the device identity, what the login and
 * MQTT replies return, user and organisation codes, and handles to the MQTT manager and the
 * hardware scanner. Building it with a Context derives a stable device ID from the Android ID, the
 * build ID and the serial, then picks and starts a scanner driver from the device's manufacturer
 * and model. The two parsingSessionData overloads copy server replies into the fields, and other
 * classes read them back through plain getters. Some getters supply a default when the server sent
 * nothing, and setPdaId must run after setUserId because it joins the two IDs.
 */
package kr.ixriren.barcode.icubebarcode_pda.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.daishin.BarcodeScanner_Daishin;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.pointmobile.BarcodeScanner_PointMobile;
import kr.ixriren.barcode.icubebarcode_pda.function.device.DeviceManager;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.LoginIcubeMobileReturnResResMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MqttDetailResMessage;
import kr.ixriren.barcode.icubebarcode_pda.login.HybridWebContentsDT;
import kr.ixriren.barcode.icubebarcode_pda.login.MenuListDT;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.MqttManager;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.OnCheckMqttStatusListener;

@SuppressLint("ParcelCreator")
public class SessionData implements Parcelable {
    public static final String model = "";
    public static final String osVer = "";
    public static final String OSTYPE = "02";
    public static final String PROGRAMCD = "07";
    public static int appVer;

    private String cdPlant;
	private String noEmp;
    private String eid;
    private String storegeServerKey;
    private String siStoregeServerKey;
    private String orgDownUrl;
    /**
     * Empty until the Context constructor fills it, and it is never reassigned, so it stays empty
     * for a session built with only a company ID.
     */
    private String deviceId = "";
    private String pdaId = "";
    private String pushRegId = "";

    private String companyId = "";
    private String userId = "";
    private String password = "";
    private String authTestPassWord;
    private String token;

    private String mainTaskId;
    private String downUrl;
    private String barcodeUseQty;

    private String itemSerialYn;
    private String barPlusSysCfgIn;
    private String barPlusSysCfgOut;
    private String empNm;

    private ArrayList<HybridWebContentsDT> hybridWebContent;

    private int serverAppVer;

    /**
     * The Context given at construction; getAppVer and the scanner setup both read it, unlike
     * currentContext, which callers set and read on their own.
     */
    private Context context;
    private Context currentContext;

    // mqtt service Context 값 필요.
    private Context mqttStartContext;
    private MenuListDT menuListDT;
    private String coCd;
    private String divCd;
    private String divNm;
    private String deptNm;
    private String deptCd;
    private String empCd;
    /**
     * Defaults to "N" until setTestYn changes it.
     */
    private String testYn = "N";
    private String lastOrgDt = "";
    private String ename;        // 이름
    private String duty;         // 직책

    private MqttManager mqttManager;

    private MqttBody mqttBody;

    // Barcode scanner
    private BarcodeScanner barcodeScanner;

    /**
     * The order matters: context is stored before processDeviceManager runs, because the chosen
     * scanner's initScan receives this field.
     */
    public SessionData(Context context) {
        this.deviceId = getUniqueDeviceID(context);
        Log.i("test", "** DEVICE ID :: " + deviceId);
        this.context = context;

        processDeviceManager();
    }

    /**
     * Only stores the company ID; deviceId keeps its empty default, and context, serialKey and
     * barcodeScanner stay null because processDeviceManager is not called.
     */
    public SessionData(Context context, String companyId) {
        this.companyId = companyId;
    }

    /**
     * Copies the MQTT detail reply into the session; a null message leaves every field as it was.
     */
    public void parsingSessionData(MqttDetailResMessage mqttDetailResMessage) {
        if (mqttDetailResMessage != null) {

            // The download URL is trimmed, so surrounding spaces from the reply are dropped; a
            // null URL from the message would make trim throw a NullPointerException.
            setDownUrl(mqttDetailResMessage.getDownUrl().trim());
            setServerAppVer(mqttDetailResMessage.getAppVer());
            setMqttBody(mqttDetailResMessage.getMqttBody());
            setMainTaskId(mqttDetailResMessage.getMainTaskId());
        }
    }

    /**
     * Copies every login reply field into the session, and a null reply changes nothing. The
     * company ID, user ID and password are not touched here; they come only through their own
     * setters.
     */
    public void parsingSessionData(LoginIcubeMobileReturnResResMessage _LoginMobileReturnResResMessage) {
        if (_LoginMobileReturnResResMessage != null) {
            setToken(_LoginMobileReturnResResMessage.getToken());
            setEid(_LoginMobileReturnResResMessage.getEid());
            setAuthTestPassWord(_LoginMobileReturnResResMessage.getAuthTestPassWord());
            setStoregeServerKey(_LoginMobileReturnResResMessage.getStoregeServerKey());
            setSiStoregeServerKey(_LoginMobileReturnResResMessage.getSiStoregeServerKey());
            setOrgDownUrl(_LoginMobileReturnResResMessage.getOrgDownUrl());

            setDuty(_LoginMobileReturnResResMessage.getDuty());
            setEname(_LoginMobileReturnResResMessage.getEname());
            setHybridWebContent(_LoginMobileReturnResResMessage.getHybridWebContent());
            // The reply's menu list is stored through the menu access setter, so later reads go
            // through getMenuAccess.
            setMenuAccess(_LoginMobileReturnResResMessage.getMenuListDT());

            setCoCd(_LoginMobileReturnResResMessage.getComCd());
            setDivCd(_LoginMobileReturnResResMessage.getDivCd());
            setDivNm(_LoginMobileReturnResResMessage.getDivNm());
            setDeptNm(_LoginMobileReturnResResMessage.getDeptNm());
            setDeptCd(_LoginMobileReturnResResMessage.getDeptCd());
            setEmpCd(_LoginMobileReturnResResMessage.getEmpCd());
            setEmpNm(_LoginMobileReturnResResMessage.getEmpNm());
            setBarcodeUseQty(_LoginMobileReturnResResMessage.getBarcodeUseQty());

            setItemSerialYn(_LoginMobileReturnResResMessage.getItemSerialYn());
            setBarPlusSysCfgIn(_LoginMobileReturnResResMessage.getBarPlusSysCfgIn());
            setBarPlusSysCfgOut(_LoginMobileReturnResResMessage.getBarPlusSysCfgOut());

            setDecimalQty(_LoginMobileReturnResResMessage.getDecimalQty());
        }
    }

    /**
     * Get phone language.
     */
    public String getLanguage() {
        // Maps the default locale's two-letter language to the code this app sends, for example
        // "zh" gives "CHA". Any language other than ko, zh or en, such as "ja", also falls back to
        // "KOR".
        String language = Locale.getDefault().getLanguage();
        if (language.equals("ko")) {
            return "KOR";
        } else if (language.equals("zh")) {
            return "CHA";
        } else if (language.equals("en")) {
            return "USA";
        } else {
            return "KOR";
        }
    }

    public String getCoCd() {
        return coCd;
    }

    public void setCoCd(String coCd) {
        this.coCd = coCd;
    }

    public String getDivCd() {
        return divCd;
    }

    public void setDivCd(String divCd) {
        this.divCd = divCd;
    }

    public String getDivNm() {
        return divNm;
    }

    public void setDivNm(String divNm) {
        this.divNm = divNm;
    }

    public String getDeptNm() {
        return deptNm;
    }

    public void setDeptNm(String deptNm) {
        this.deptNm = deptNm;
    }

    public String getDeptCd() {
        return deptCd;
    }

    public void setDeptCd(String deptCd) {
        this.deptCd = deptCd;
    }

    public String getEmpCd() {
        return empCd;
    }

    public void setEmpCd(String empCd) {
        this.empCd = empCd;
    }

    public MenuListDT getMenuAccess() {
        return menuListDT;
    }

    public void setMenuAccess(MenuListDT menuAccess) {
        this.menuListDT = menuAccess;
    }

    public String getTestYn() {
        return testYn;
    }

    public void setTestYn(String testYn) {
        this.testYn = testYn;
    }

    public String getLastOrgDt() {
        return lastOrgDt;
    }

    public void setLastOrgDt(String lastOrgDt) {
        this.lastOrgDt = lastOrgDt;
    }

    public void setMqttStartContext(Context _context) {
        this.mqttStartContext = _context;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getStoregeServerKey() {
        return storegeServerKey;
    }

    public void setStoregeServerKey(String storegeServerKey) {
        this.storegeServerKey = storegeServerKey;
    }

    public String getSiStoregeServerKey() {
        return siStoregeServerKey;
    }

    public void setSiStoregeServerKey(String siStoregeServerKey) {
        this.siStoregeServerKey = siStoregeServerKey;
    }

    public ArrayList<HybridWebContentsDT> getHybridWebContent() {
        return hybridWebContent;
    }

    public void setHybridWebContent(ArrayList<HybridWebContentsDT> hybridWebContent) {
        this.hybridWebContent = hybridWebContent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Context getMqttStartContext() {
        return mqttStartContext;
    }

    public String getPdaId() {
        return pdaId;
    }

    /**
     * Joins the device ID and the current user ID with an underscore, for example device "abc" and
     * user "u1" give "abc_u1". It reads userId when called, so if setUserId has not run yet the
     * result ends in "_" and does not change later on its own.
     */
    public void setPdaId() {
        this.pdaId = this.deviceId + "_" + this.userId;
    }

    /**
     * Filled only by processDeviceManager, so it stays null for a session built with just a
     * company ID.
     */
    public String getSerialKey() {
        return this.serialKey;
    }

    public String getPushRegId() {
        return pushRegId;
    }

    public void setPushRegId(String pushRegId) {
        this.pushRegId = pushRegId;
    }

    /**
     * Reads this app's own versionCode from the PackageManager through the Context given at
     * construction. If the package lookup throws NameNotFoundException, the exception is swallowed
     * and -1 is returned.
     */
    public int getAppVer() {
        int versionCode = -1;
        try {
            Context context = this.context;
            versionCode = this.context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public void setCompanyId(String _companyId) {
        companyId = _companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setUserId(String _userId) {
        userId = _userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPassword(String _password) {
        password = _password;
    }

    public String getPassword() {
        return password;
    }

    public void setToken(String _token) {
        token = _token;
    }

    public String getToken() {
        return token;
    }

    public String getEid() {
        return this.eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getAuthTestPassWord() {
        return this.authTestPassWord;
    }

    public void setAuthTestPassWord(String authTestPassWord) {
        this.authTestPassWord = authTestPassWord;
    }

    public String getOrgDownUrl() {
        return orgDownUrl;
    }

    public void setOrgDownUrl(String orgDownUrl) {
        this.orgDownUrl = orgDownUrl;
    }

    public void setMqttBody(MqttBody _mqttBody) {
        mqttBody = _mqttBody;
    }

    public MqttBody getMqttBody() {
        return mqttBody;
    }

    public void setMainTaskId(String _mainTaskId) {
        mainTaskId = _mainTaskId;
    }

    public String getMainTaskId() {
        return mainTaskId;
    }

    public void setDownUrl(String _downUrl) {
        downUrl = _downUrl;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setServerAppVer(int _serverAppVer) {
        serverAppVer = _serverAppVer;
    }

    public int getServerAppVer() {
        return serverAppVer;
    }

    public Context getCurrentContext() {
        return currentContext;
    }

    public void setCurrentContext(Context currentContext) {
        this.currentContext = currentContext;
    }

    /**
     * 바코드 사용 수량
     *
     * @return barcodeUseQty
     */
    public int getBarcodeUseQty() {
        // With no value from the server the quantity is 1; a value such as "3" gives 3. A string
        // that is not a whole number makes Integer.valueOf throw NumberFormatException to the
        // caller.
        int iQty = 1;

        if (barcodeUseQty != null) {
            iQty = Integer.valueOf(barcodeUseQty).intValue();
        }

        return iQty;
    }

    /**
     * 바코드 사용 수량
     *
     * @param barcodeUseQty
     */
    public void setBarcodeUseQty(String barcodeUseQty) {
        this.barcodeUseQty = barcodeUseQty;
    }

    public String getItemSerialYn() {
        // With no value from the server, item serials are treated as "Y".
        if (itemSerialYn == null) return "Y";
        return itemSerialYn;
    }

    public void setItemSerialYn(String itemSerialYn) {
        this.itemSerialYn = itemSerialYn;
    }

    public String getBarPlusSysCfgIn() {
        return barPlusSysCfgIn;
    }

    public void setBarPlusSysCfgIn(String barPlusSysCfgIn) {
        this.barPlusSysCfgIn = barPlusSysCfgIn;
    }

    public String getBarPlusSysCfgOut() {
        return barPlusSysCfgOut;
    }

    public void setBarPlusSysCfgOut(String barPlusSysCfgOut) {
        this.barPlusSysCfgOut = barPlusSysCfgOut;
    }

    public String getDecimalQty() {
        return decimalQty;
    }

    public void setDecimalQty(String decimalQty) {
        this.decimalQty = decimalQty;
    }

    private String decimalQty;

    @Override
    public int describeContents() {
        // Returning 0 tells the Parcelable contract that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public MqttManager getMqttManager() {
        return mqttManager;
    }

    public void setMqttManager(MqttManager mqttManager) {
        this.mqttManager = mqttManager;
    }

    public String getCdPlant() {
        return cdPlant;
    }

    public void setCdPlant(String cdPlant) {
        this.cdPlant = cdPlant;
    }

    public String getNoEmp() {
        return noEmp;
    }

    public void setNoEmp(String noEmp) {
        this.noEmp = noEmp;
    }

    public OnCheckMqttStatusListener getOnCheckMqttStatusListener() {
        return onCheckMqttStatusListener;
    }

    public void setOnCheckMqttStatusListener(OnCheckMqttStatusListener onCheckMqttStatusListener) {
        this.onCheckMqttStatusListener = onCheckMqttStatusListener;
    }

    public String getEmpNm() {
        return this.empNm;
    }

    public void setEmpNm(String empNm) {
        this.empNm = empNm;
    }

    public void setBarcodeScanner(BarcodeScanner _barcodeScanner) {
        barcodeScanner = _barcodeScanner;
    }

    public BarcodeScanner getBarcodeScanner() {
        return barcodeScanner;
    }

    private OnCheckMqttStatusListener onCheckMqttStatusListener;

    public void setDisplay() {
    }

    // DeviceManager을 통하여 Barcode를 초기화함.
    private BarcodeScanner processDeviceManager() {

        // The manufacturer and model are compared case-sensitively, so only the exact strings
        // below pick a driver. For example "POINTMOBILE" with "PM80" builds and starts the
        // PointMobile scanner, and "Daishin" with "DS9" starts the Daishin one.
        String manufacturer = DeviceManager.getManufacturer();
        String model = DeviceManager.getModel();
        // The serial key is read here, so getSerialKey only has a value after this method has run
        // from the Context constructor.
        serialKey = DeviceManager.getSerialKey();

        // A known manufacturer with an unknown model sets nothing, so the scanner stays as it was,
        // which is null when called from the constructor.
        if (manufacturer.equals("POINTMOBILE") == true) {
            if (model.equals("PM80") == true) {
                barcodeScanner = new BarcodeScanner_PointMobile();
                // initScan gets the constructor's Context before the scanner is stored, so the
                // stored scanner has already been started.
                barcodeScanner.initScan(context);
                setBarcodeScanner(barcodeScanner);
            }
        } else if (manufacturer.equals("Daishin") == true) {
            if (model.equals("DS9") == true) {
                barcodeScanner = new BarcodeScanner_Daishin();
                barcodeScanner.initScan(context);
                setBarcodeScanner(barcodeScanner);
            }

        } else {
            // Any other manufacturer clears the scanner, so callers must handle getBarcodeScanner
            // returning null.
            setBarcodeScanner(null);
        }

        return null;
    }

    private String serialKey;

    /**
     * UUID 값 처리.
     */
    public static String getUniqueDeviceID(Context context) {
        String myAndroidDeviceId = "";

        String m_szDevIDShort = Build.ID;

        String m_szAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        String m_szSerial = Build.SERIAL;

        // Appending "" turns a null value into the text "null", so the hashCode calls below cannot
        // throw.
        m_szDevIDShort = m_szDevIDShort + "";

        m_szAndroidID = m_szAndroidID + "";

        m_szSerial = m_szSerial + "";

        // The Android ID's int hash, widened to long, fills the UUID's high 64 bits. For the low
        // 64 bits, the build ID hash is shifted into the top 32 bits and then OR-ed with the
        // serial's hash.
        UUID deviceUuid = new UUID(m_szAndroidID.hashCode(), ((long) m_szDevIDShort.hashCode() << 32) | m_szSerial.hashCode());

        String deviceId = deviceUuid.toString();

        myAndroidDeviceId = deviceId;

        return myAndroidDeviceId;
    }

}
