/*
 * Runs a two-step login that moves between HTTP responses and an MQTT broadcast, then brings the
 * menu icons and hybrid web content up to date before it reports success. requestTask sends the
 * login call. When that call succeeds, a 12-second timer starts and the class waits for a
 * broadcast carrying the same task id. A matching broadcast cancels the timer and requests the
 * login return result; if the timer runs out first, a timeout request is sent instead. The return
 * result is compared with the stored hybrid versions and the stored menu list, and each download
 * it starts raises one of two counters that the download listeners lower. moveActivity reports
 * success once both counters are zero, so broadcastReceiverStart and setOnAutoCycleResultListener
 * must be called before requestTask.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.ixriren.android.common.http.HttpConnection;
import com.ixriren.android.common.http.ProgressInfo;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonServiceStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.data.Hybrid_SharedData;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.db.DBController;
import kr.ixriren.barcode.icubebarcode_pda.folder.FolderManager;
import kr.ixriren.barcode.icubebarcode_pda.function.filedownload.DownLoadContent;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.ICubeMobileLoginCallReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.ICubeMobileLoginCallResMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.LoginIcubeMobileReturnResReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.LoginIcubeMobileReturnResResMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTimeOutReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTimeOutResMessage;
import kr.ixriren.barcode.icubebarcode_pda.login.HybridWebContentsDT;
import kr.ixriren.barcode.icubebarcode_pda.login.MenuListDT;
import kr.ixriren.barcode.icubebarcode_pda.login.SubMenuListDT;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.MqttOtherInformationDT;
import kr.ixriren.barcode.icubebarcode_pda.util.flag.ResultCodeProcess;

import org.json.JSONException;

public class RequestAsynchronismLogin extends CommonServiceStructor {

    /**
     * Separator value that MqttSeperator accepts as the signal to request the login return result;
     * any other separator is ignored.
     */
    private static String MQTT_SEPARATE    = "A_M_01";
    public static String TAG = "async_process_count";
    private String companyCode, companyId,userId;
    public OnAutoCycleResultListener onAutoCycleResultListener;

    /**
     * Menu icon downloads started but not yet reported by the icon listener. The menu loop in
     * onDataResponseSuccess raises it and onFinishDownload lowers it.
     */
    public int ASYNC_PROCESS_COUNT = 0;
    /**
     * Hybrid content ZIPs started but not yet reported by the unzip listener. The hybrid step
     * raises it once per download and onFinishUnZip lowers it.
     */
    public int ASYNC_PROCESS_COUNT_HYBRID_CONTENTS = 0;

    /**
     * Kept because moveActivity may run later from a download listener and still needs this
     * response's result code and data.
     */
    private LoginIcubeMobileReturnResResMessage loginIcubeMobileReturnResResMessage;

    private SessionData sessionData = null;
    private DBController dbController;
    private Hybrid_SharedData hybrid_sharedData;
    private ArrayList<HybridWebContentsDT> hybridWebContentsListRes;
    private TaskIdManager taskIdManager;
    private Context context;
    /**
     * Set from ResultCodeProcess.END_PROCESS_MSG on the login call; while it is true,
     * MqttSeperator ignores every MQTT message.
     */
    private boolean endProcess_equalIdLogin = false;

    private DownLoadContent downLoadContent;
    private final int COUNT_TIME_TASKCALLAGENT_TIMEOUT = 1000;
    /**
     * Created on the first successful login call and reused after that; only its onFinish does
     * anything.
     */
    private CustomTaskCallAgentTimeOutTimer customTaskCallAgentTimeOutTimer;

    private MenuListDT menuListDT;
    private SettingSharedPreferences preferences;
    /**
     * Menus from the current return-result response, while the list below holds the menus read
     * from the DB before the comparison. The icon listener relies on both.
     */
    private ArrayList<SubMenuListDT> subMenuListDTList;
    private ArrayList<SubMenuListDT> subMenuListDTListFromDB;
    /**
     * Holds the response menu that the menu loop is currently comparing with the DB list.
     */
    private SubMenuListDT targetMenuListDT;

    public BroadcastReceiver mBroadcastReceiver  = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The action must match the one registered in broadcastReceiverStart; the serializable
            // extra carries the task id of the MQTT message.
            if(intent.getAction().equals("com.ixriren.broadcastReceiver.MqttResponseMsg"))
            {
                MqttOtherInformationDT mqttOtherInforMationDT = (MqttOtherInformationDT) intent.getSerializableExtra("OTHERINFORMATION");
                String getMqttTaskId    = mqttOtherInforMationDT.getTaskId();

                // Only a message whose task id equals the current login task id goes on to
                // MqttSeperator; others are dropped.
                if(taskIdManager.getRequestLoginTaskID().equals(getMqttTaskId))
                {
                    String mqttSeperate = intent.getStringExtra("SEPERATOR");
                    MqttSeperator(mqttSeperate);
                }
            }
        }
    };

    public RequestAsynchronismLogin(String _data,Context _context) {

        this.context = _context;
        this.taskIdManager     = new TaskIdManager(_context);
        sessionData = NetworkCheck.getSessionData();
        preferences = SettingSharedPreferences.getInstance(_context);
        hybrid_sharedData = Hybrid_SharedData.getInstance(_context, 0);

        dbController = new DBController(context);
        // The DB controller is also stored in a static field of SettingSharedPreferences, so that
        // class uses this same instance.
        SettingSharedPreferences.dbController = dbController;

        FolderManager foldermanager = new FolderManager();
        // The folders are created here, before any download can start.
        foldermanager.createFolder();

        downLoadContent = new DownLoadContent(context);

        // Both listeners are attached in the constructor, so they are in place before requestTask
        // can start downloads. This one acts only on the "MENU" process type.
        downLoadContent.setOnIconDownloadListener(new OnIConDownloadListener()
        {
            @Override
            public void onFinishDownload(String processType, String downloadDefaultPath,String _menuCd,String fileName)
            {

                if (processType.equals("MENU")) {
                    ArrayList<SubMenuListDT> tempMenuList;

                    // The list being completed is the stored DB list when it has entries,
                    // otherwise the list from the response. The same rule picks the field the
                    // result is kept in.
                    if (subMenuListDTListFromDB.size() == 0) {
                        tempMenuList = subMenuListDTList;
                    } else {
                        tempMenuList = subMenuListDTListFromDB;
                    }

                    // A path other than "-1" is stored with the file name. A path of "-1" takes
                    // the else branch, which records "-1" as the path and an empty icon name.
                    if (!downloadDefaultPath.equals("-1"))
                    {
                        int total = tempMenuList.size();

                        // Looks for the finished menu code. If the last index passes without a
                        // match, the entry is taken from the response list and appended. Example:
                        // the DB list is [M1, M2] and M3 finishes, so M3 is appended from the
                        // response. total was fixed at 2, so the loop then ends.
                        for (int cursor = 0; cursor < total; cursor++)
                        {
                            String menuCd = tempMenuList.get(cursor).getMenuCd();

                            if (menuCd.equals(_menuCd))
                            {
                                tempMenuList.get(cursor).setDefaultPath(downloadDefaultPath);
                                tempMenuList.get(cursor).setMainIcon(fileName);
                                break;
                            } else
                                {
                                if (cursor == total - 1) {
                                    int newTotal = subMenuListDTList.size();

                                    for (int newCursor = 0; newCursor < newTotal; newCursor++) {
                                        SubMenuListDT subMenuListDT = subMenuListDTList.get(newCursor);

                                        if (_menuCd.equals(subMenuListDT.getMenuCd())) {
                                            subMenuListDT.setDefaultPath(downloadDefaultPath);
                                            subMenuListDT.setMainIcon(fileName);
                                            tempMenuList.add(subMenuListDT);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else{
                        // Same search and append as above, but the entry gets "-1" as its path and
                        // an empty icon name.
                        int total = tempMenuList.size();

                        for (int cursor = 0; cursor < total; cursor++)
                        {
                            String menuCd = tempMenuList.get(cursor).getMenuCd();
                            String s = "-1";
                            String s1 = "";
                            if (menuCd.equals(_menuCd)) {
                                tempMenuList.get(cursor).setDefaultPath(s);
                                tempMenuList.get(cursor).setMainIcon(s1);
                                break;
                            } else {
                                if (cursor == total - 1) {
                                    int newTotal = subMenuListDTList.size();

                                    for (int newCursor = 0; newCursor < newTotal; newCursor++) {
                                        SubMenuListDT subMenuListDT = subMenuListDTList.get(newCursor);

                                        if (_menuCd.equals(subMenuListDT.getMenuCd())) {
                                            subMenuListDT.setDefaultPath(s);
                                            subMenuListDT.setMainIcon(s1);
                                            tempMenuList.add(subMenuListDT);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (subMenuListDTListFromDB.size() == 0) {
                        subMenuListDTList = tempMenuList;
                    } else {
                        subMenuListDTListFromDB = tempMenuList;
                    }

                    // When the last outstanding icon finishes, the response's list is written to
                    // the DB, each menu with its icon from the completed list (downloaded now or
                    // stored before), so stored menus this login lacks are dropped. moveActivity
                    // still waits for any hybrid downloads.
                    ASYNC_PROCESS_COUNT--;

                    if (ASYNC_PROCESS_COUNT == 0) {
                        for (SubMenuListDT menu : subMenuListDTList) {
                            for (SubMenuListDT done : tempMenuList) {
                                if (done.getMenuCd().equals(menu.getMenuCd())) {
                                    menu.setDefaultPath(done.getDefaultPath());
                                    menu.setMainIcon(done.getMainIcon());
                                }
                            }
                        }
                        dbController.insertDB_MENU(subMenuListDTList);
                        moveActivity();
                    }
                }
            }
        });

        // Acts only on the "HYBRID" process type.
        downLoadContent.setOnUnZipListener(new OnUnZipListener(){

            @Override
            public void onFinishUnZip(String processType, String unZipDefaultPath) {
                if(processType.equals("HYBRID"))
                {
                    // Each unzip saves the whole response version list, not just the finished
                    // entry, so the stored versions match the response once any content has
                    // unzipped.
                    hybrid_sharedData.setHybridWebContentVer(hybridWebContentsListRes);

                    ASYNC_PROCESS_COUNT_HYBRID_CONTENTS--;
                    // The DB write and the success check run once, after the last outstanding
                    // unzip.
                    if(ASYNC_PROCESS_COUNT_HYBRID_CONTENTS == 0){
                        dbController.insertDB_HYBRID(hybridWebContentsListRes);
                        moveActivity();
                    }
                }
            }
        });

    }

    public void setOnAutoCycleResultListener(OnAutoCycleResultListener _onAutoCycleResultListener) {
        this.onAutoCycleResultListener = _onAutoCycleResultListener;
    }

    /**
     * Must run before the login call so the MQTT reply can arrive. On API 33 and later the
     * receiver is registered as not exported, so only broadcasts from this app or the system reach
     * it.
     */
    public void broadcastReceiverStart()
    {
        IntentFilter mqttNotificationFilter = new IntentFilter();
        mqttNotificationFilter.addAction("com.ixriren.broadcastReceiver.MqttResponseMsg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(mBroadcastReceiver, new IntentFilter(mqttNotificationFilter), Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(mBroadcastReceiver, new IntentFilter(mqttNotificationFilter));
    }

    public void broadcastReceiverStop()
    {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so call this only after broadcastReceiverStart and only once per start.
        if(mBroadcastReceiver != null)
                context.unregisterReceiver(mBroadcastReceiver);
    }

    public void requestTask(View _displayView, String _companyId, String _comCd, String _userId, String _password)
    {
        // The task id comes from the view id first, because both the login call and the receiver's
        // filtering use it. The ids saved by setData are used later by the return-result request.
        createRequestTaskID(_displayView.getId());
        setData(_comCd, _companyId, _userId);
        requestMobileCallLogin(taskIdManager.getRequestLoginTaskID(), _companyId, _comCd, _userId, _password);
    }

    private void setData(String _companyCode,String _companyId,String _userId)
    {
        this.companyCode = _companyCode;
        this.companyId = _companyId;
        this.userId   = _userId;
    }

    private void createRequestTaskID(int _viewId)
    {
        taskIdManager.setRequestLoginTaskID(_viewId);
    }

    public String getRequestTaskID()
    {
        return taskIdManager.getRequestLoginTaskID();
    }

    /**
     * Called after a failed login call and when the timer runs out; it resets the login task id
     * through TaskIdManager.
     */
    private void initTaskID() {
        taskIdManager.setInitLoginTaskID();
    }

    /**
     * 표준로그인 호출 요청.
     */
    private void requestMobileCallLogin(String _taskId,String _companyId, String _comCd, String _userId, String _password)
    {
        super.requestData(new ICubeMobileLoginCallReqMessage(context,
                        sessionData,
                        _taskId,
                        _companyId,
                        _comCd,
                        _userId,
                        _password),
                new ICubeMobileLoginCallResMessage());
    }

    private void requestLoginMobileReturnResMessage() {
        // Built from the values saved in setData, the current task id and
        // preferences.getLAST_ORG_DT(). It is sent only from MqttSeperator.
        super.requestData(new LoginIcubeMobileReturnResReqMessage(context,
                        sessionData,
                        companyId,
                        userId,
                        taskIdManager.getRequestLoginTaskID(),
                        companyCode,
                        preferences.getLAST_ORG_DT()),
                         new LoginIcubeMobileReturnResResMessage());
    }
    private void requestMobileTimeOut(String _taskId){
        // Sent when no matching MQTT reply cancels the timer in time. A "0" result here is
        // reported through onSuccessProcess with the timeout response's data.
        super.requestData(new MobileTimeOutReqMessage(context,sessionData,_taskId),new MobileTimeOutResMessage());
    }

    @Override
    protected void onDataStart(HttpReqMessageHeader httpReqMessageHeader)
    {
        super.onDataStart(httpReqMessageHeader);
    }

    @Override
    protected void onDataResponseProgress(ProgressInfo progressInfo)
    {
        super.onDataResponseProgress(progressInfo);
    }

    @Override
    protected void onDataResponseSuccess(final HttpResMessageHeader _httpResMessageHeader)
    {
        super.onDataResponseSuccess(_httpResMessageHeader);

        // The response type decides the branch. The login call, the return result and the timeout
        // each arrive here as separate responses.
        if (_httpResMessageHeader.getType() == HttpMessageCode.ICUBE_MOBILE_LOGIN_CALL_CODE)
        {
              ICubeMobileLoginCallResMessage iCubeMobileLoginCallResMessage = (ICubeMobileLoginCallResMessage) _httpResMessageHeader;
              // ResultCodeProcess checks the result code first. If it returns true, the login ends
              // with onProcessing(false) rather than a failure, and the flag then blocks MQTT
              // handling.
              endProcess_equalIdLogin = ResultCodeProcess.END_PROCESS_MSG(iCubeMobileLoginCallResMessage.getJsonResultCode(), context);
                if (endProcess_equalIdLogin)
                {
                    onAutoCycleResultListener.onProcessing(false);
                    return;
                }

                // Any result code other than "0" fails the login, after the task id is reset.
                if (!iCubeMobileLoginCallResMessage.getJsonResultCode().equals("0"))
                {
                    initTaskID();
                    onAutoCycleResultListener.onFailProcess(iCubeMobileLoginCallResMessage.getErrorMessage());
                    return;
                }


            // After a "0" result the MQTT reply is awaited. The timer allows 12000 ms, ticking
            // every 1000 ms, before its onFinish sends the timeout request.
            if (customTaskCallAgentTimeOutTimer == null)
                customTaskCallAgentTimeOutTimer = new CustomTaskCallAgentTimeOutTimer(12000L, 1000L);

            customTaskCallAgentTimeOutTimer.start();


        }else if(_httpResMessageHeader.getType() == HttpMessageCode.LOGIN_ICUBE_MOBILE_RETURN_RES_CODE){
            LoginIcubeMobileReturnResResMessage loginIcubeMobileReturnResResMessage = (LoginIcubeMobileReturnResResMessage) _httpResMessageHeader;
            if(!loginIcubeMobileReturnResResMessage.getJsonResultCode().equals("0"))
            {
                onAutoCycleResultListener.onFailProcess(loginIcubeMobileReturnResResMessage.getErrorMessage());
                return;
            }
            // Session data is parsed from the response before any download starts.
            sessionData.parsingSessionData(loginIcubeMobileReturnResResMessage);
            this.loginIcubeMobileReturnResResMessage = loginIcubeMobileReturnResResMessage;


            //<-------- Hybrid Contents 호출 ----------------------->


            hybridWebContentsListRes = loginIcubeMobileReturnResResMessage.getHybridWebContent();
           ArrayList<HybridWebContentsDT> hybridWebContentsOrigin = hybrid_sharedData.getHybridWebContentVer();

            // When stored versions exist, an entry is downloaded if its version differs or its
            // function code is missing. Example: stored [A v1, B v2] and response [A v1, B v3, C
            // v1] give downloads for B and C, so the hybrid counter reaches 2.
            if(hybridWebContentsOrigin!=null) // 데이터 있으면
            {
                int j = hybridWebContentsListRes.size();
                for (int i=0; i<j; i++)
                {
                    HybridWebContentsDT hybridWebContentsRes = hybridWebContentsListRes.get(i);
                    String funtionCdRes = hybridWebContentsRes.getFuntionCd();
                    // Versions are parsed with Integer.valueOf, so a version that is not a number
                    // throws NumberFormatException.
                    int verRes = Integer.valueOf(hybridWebContentsRes.getVer());
                    Log.i("hybridMenu", "*FuntionCd      : " + hybridWebContentsRes.getFuntionCd());
                    Log.i("hybridMenu", "*Down Url       : " + hybridWebContentsRes.getDownUrl());
                    Log.i("hybridMenu", "*New Version    : " + verRes);

                    int jj = hybridWebContentsOrigin.size();
                    for (int ii=0; ii<jj; ii++)
                    {
                        String funtionCdOrigin = hybridWebContentsOrigin.get(ii).getFuntionCd();
                        int verOrigin = Integer.valueOf(hybridWebContentsOrigin.get(ii).getVer());
                        if(funtionCdOrigin.equals(funtionCdRes))
                        {
                            Log.i("hybridMenu", "*Old Version    : " + verOrigin);
                            if(verOrigin != verRes)
                            {
                                ASYNC_PROCESS_COUNT_HYBRID_CONTENTS++;
                                downLoadContent.downLoadHybridContentsZIP(hybridWebContentsRes);
                            }
                            break;
                        }else{
                            // Reaching the last stored entry without a match means the function
                            // code is new, so it is downloaded.
                            if(ii == (jj-1))
                            {
                                ASYNC_PROCESS_COUNT_HYBRID_CONTENTS++;
                                downLoadContent.downLoadHybridContentsZIP(hybridWebContentsRes);
                                break;
                            }
                        }
                    }
                }
            }else{

                // With no stored versions, every response entry is downloaded; a null or empty
                // response list starts none.
                if (hybridWebContentsListRes != null && hybridWebContentsListRes.size() != 0)
                {
                    int j = hybridWebContentsListRes.size();
                    for (int i = 0; i < j; i++)
                    {
                        HybridWebContentsDT hybridWebContentsRes = hybridWebContentsListRes.get(i);
                        ASYNC_PROCESS_COUNT_HYBRID_CONTENTS++;
                        downLoadContent.downLoadHybridContentsZIP(hybridWebContentsRes);
                    }
                }
            }





            // 메뉴 아이콘 처리
            subMenuListDTListFromDB = dbController.selectDB_MENU();
            menuListDT = loginIcubeMobileReturnResResMessage.getMenuListDT();
            subMenuListDTList = menuListDT.getList();//request list
            // An empty menu list fails the login, even if hybrid downloads have already started.
            if(subMenuListDTList.size() == 0){
                onAutoCycleResultListener.onFailProcess(context.getString(R.string.alert_not_menu_info));
                return;
            }

            // Collects the stored menus whose name changed. Each one is renamed in place in the DB
            // list before being added.
            ArrayList<SubMenuListDT> changeMenuNameList = new ArrayList<SubMenuListDT>();

            int total = subMenuListDTList.size();

            for(int cursor = 0; cursor < total; cursor++)
            {
                targetMenuListDT = subMenuListDTList.get(cursor);
                String resourceMenuCd = targetMenuListDT.getMenuCd();
                String resourceVer    = targetMenuListDT.getVer();
                String resourceUrl    = targetMenuListDT.getFileDownUrl();

                Log.i("menu", "*" + targetMenuListDT.getMenuNm() + " ) ------------------------------------------");

                // A menu with no version is still counted and passed to downLoadMenuIcon with "-1"
                // as its url, so it also completes through the icon listener.
                if(resourceVer == null || resourceVer.length() == 0 || resourceVer.trim().equals("")){
                    Log.i("menu", "  > 아이콘 없는 메뉴. (" + resourceMenuCd + ")");
                    ASYNC_PROCESS_COUNT++;
                    downLoadContent.downLoadMenuIcon(resourceMenuCd, "-1");
                }
                else
                {
                    int resourceVerI = Integer.valueOf(resourceVer);
                    // An empty DB means every versioned menu is downloaded; the loop below then
                    // has nothing to scan.
                    if(subMenuListDTListFromDB.size() == 0)
                    {//초기.최초 다운
                        Log.i("menu", "  > 초기.최초 다운 ("+resourceMenuCd+")");
                        ASYNC_PROCESS_COUNT++;
                        downLoadContent.downLoadMenuIcon(resourceMenuCd, resourceUrl);
                    }

                    int currentTotal = subMenuListDTListFromDB.size();

                    // Example: DB [M1 v2 "Scan", M2 v1] and response [M1 v2 "Scan In", M3 v1]. M1
                    // only gets renamed, because its version matches. M3 reaches the last DB index
                    // unmatched, so it is downloaded and the icon counter becomes 1.
                    for(int currentCursor = 0; currentCursor < currentTotal; currentCursor++)
                    {
                        SubMenuListDT currentMenuListDT = subMenuListDTListFromDB.get(currentCursor);
                        String currentMenuCd = currentMenuListDT.getMenuCd();

                        if(currentMenuCd.equals(targetMenuListDT.getMenuCd())) // 있는 메뉴
                        {
                            if(!currentMenuListDT.getMenuNm().equals(targetMenuListDT.getMenuNm()))
                            {//     메뉴명이 다른경우
                                Log.i("menu_list", "*****Menu CD : " + subMenuListDTListFromDB.get(currentCursor).getMenuNm() + "(" + subMenuListDTListFromDB.get(currentCursor).getMenuCd() + ")");
                                subMenuListDTListFromDB.get(currentCursor).setMenuNm(targetMenuListDT.getMenuNm());
                                changeMenuNameList.add(subMenuListDTListFromDB.get(currentCursor));
                            }

                            int currentVer = 0;

                            // An empty or missing stored version counts as 0, so any other
                            // response version starts a download.
                            if(currentMenuListDT.getVer() != null && !currentMenuListDT.getVer().equals(""))
                            {
                                currentVer = Integer.valueOf(currentMenuListDT.getVer());
                            }

                            if(currentVer == resourceVerI)
                            {
                                Log.i("menu", "  > 버전이 같아요. ("+resourceMenuCd+")");
                                break; //같은 버전
                            }
                            else if(currentVer != resourceVerI) {
                                Log.i("menu", "  > 버전이 달라요. ("+resourceMenuCd+")");
                                ASYNC_PROCESS_COUNT++;
                                downLoadContent.downLoadMenuIcon(resourceMenuCd, resourceUrl);
                                break;
                            }
                        }else{
                            if(currentCursor == currentTotal - 1) {
                                Log.i("menu", "  > 새로 추가된 메뉴요. ("+resourceMenuCd+")");
                                ASYNC_PROCESS_COUNT++;
                                downLoadContent.downLoadMenuIcon(resourceMenuCd, resourceUrl);
                                break;
                            }
                        }
                    }

                }
                // 마지막(중복처리)
                if(cursor == total - 1 && ASYNC_PROCESS_COUNT == 0){
                    // Reached only when no download was counted: every response menu is in the DB
                    // with the same version. Name changes are written only on this path.
                    dbController.updateMenuNm(changeMenuNameList);
                    Log.i("menu", "DB:"+subMenuListDTListFromDB.size());
                    Log.i("menu", "REQUEST:"+subMenuListDTList.size());
                    boolean equalData = true;
                    // tempMenuList is the same list object as subMenuListDTList, so the icon paths
                    // copied below land in the response list itself.
                    ArrayList<SubMenuListDT> tempMenuList = subMenuListDTList;

                    int equalTotal = subMenuListDTListFromDB.size();
                    // equalData becomes false when a DB menu matches no response menu. Example: DB
                    // [M1, M2] and response [M1] leave M2 unmatched, so the DB is rewritten with
                    // [M1].
                    for(int equalCursor = 0; equalCursor < equalTotal; equalCursor++)
                    {
                        String menuCdFromDB = subMenuListDTListFromDB.get(equalCursor).getMenuCd();
                        int equalReqTotal = subMenuListDTList.size();
                        for(int equalReqCursor = 0; equalReqCursor < equalReqTotal; equalReqCursor++)
                        {
                            String menuCdRequest = subMenuListDTList.get(equalReqCursor).getMenuCd();
                            if(menuCdFromDB.equals(menuCdRequest))
                            {
                                tempMenuList.get(equalReqCursor).setDefaultPath(subMenuListDTListFromDB.get(equalCursor).getDefaultPath());
                                tempMenuList.get(equalReqCursor).setMainIcon(subMenuListDTListFromDB.get(equalCursor).getMainIcon());
                                break;
                            }
                            else {
                                if (equalReqCursor == equalReqTotal - 1)
                                    equalData = false;
                            }
                        }
                    }

                    Log.i("menu", " : "+equalData);
                    if(equalData == false) {
                        dbController.insertDB_MENU(tempMenuList);
                    }
                    // moveActivity also waits for hybrid downloads. If any are still outstanding,
                    // success is reported later from the unzip listener.
                    moveActivity();
                }

            }
        }else if(_httpResMessageHeader.getType() == HttpMessageCode.MOBILE_TIME_OUT_CODE){
            MobileTimeOutResMessage mobileTimeOutResMessage = (MobileTimeOutResMessage)_httpResMessageHeader;
            // A result code other than "0" fails; otherwise the timeout response itself is
            // reported as the success result.
            if(!mobileTimeOutResMessage.getJsonResultCode().equals("0"))
            {
                onAutoCycleResultListener.onFailProcess(mobileTimeOutResMessage.getErrorMessage());
                return;
            }

            onAutoCycleResultListener.onSuccessProcess(mobileTimeOutResMessage.getJsonResultCode(),mobileTimeOutResMessage.getResultData());
        }
    }

    @Override
    protected void onDataResponseError(HttpResMessageHeader httpResMessageHeader)
    {
        // Every HTTP error ends in onFailProcess with an empty message. The checked exceptions
        // from building the log lines are caught, so the failure is still reported.
        super.onDataResponseError(httpResMessageHeader);
        Log.i("LoginError","onDataResponseError:"+httpResMessageHeader.getErrorCode());
        Log.i("LoginError","onDataResponseError:"+httpResMessageHeader.getErrorMessage());
        Log.i("LoginError","onDataResponseError:"+httpResMessageHeader.getJsonParsingMode());
        Log.i("LoginError","onDataResponseError:"+httpResMessageHeader.getJsonString());
        try {
            Log.i("LoginError","onDataResponseError:"+httpResMessageHeader.getRequestUrl());
            Log.i("LoginError","onDataResponseError:"+httpResMessageHeader.getResultObjectResultTypeIsString());
            Log.i("LoginError","onDataResponseError:"+httpResMessageHeader.getJson().toString());
            Log.i("LoginError","onDataResponseError:"+httpResMessageHeader.getResultObject().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        onAutoCycleResultListener.onFailProcess("");
    }

    @Override
    protected void onNewtorkFinish(HttpConnection httpConnection)
    {
        super.onNewtorkFinish(httpConnection);
        Log.i("networkFinish","onNewtorkFinish:"+httpConnection.getMethod());
        Log.i("networkFinish","onNewtorkFinish:"+httpConnection.getUrl());
        Log.i("networkFinish","onNewtorkFinish:"+HttpConnection.getUrlWhenCookieSync());
    }

    @Override
    protected void onNewtorkError(Exception e)
    {
        // Network errors and data exceptions are only logged here; no listener method is called
        // from these handlers.
        super.onNewtorkError(e);
        Log.i("networkError","onNewtorkError:"+e.getMessage());
    }

    @Override
    protected void onDataException(Exception e)
    {
        super.onDataException(e);
        Log.i("dataException","onDataException:"+e.getMessage());
    }


    /**
     * Called from both download listeners and the no-download path. Success is reported only when
     * both counters are zero and the response has menus, using the stored return-result response.
     */
    private void moveActivity(){

       if(ASYNC_PROCESS_COUNT == 0 && ASYNC_PROCESS_COUNT_HYBRID_CONTENTS == 0
               && subMenuListDTList != null && subMenuListDTList.size() != 0){
           onAutoCycleResultListener.onSuccessProcess(loginIcubeMobileReturnResResMessage.getJsonResultCode(),loginIcubeMobileReturnResResMessage.getResultData());
       }

    }

    private void MqttSeperator(String _separate)
    {
        // Once the login call has been ended by ResultCodeProcess, MQTT messages do nothing.
        if(endProcess_equalIdLogin) return;

        if(_separate.equals(MQTT_SEPARATE))
        {
            // The timer is cancelled before the request so that its onFinish cannot also send a
            // timeout and reset the task id.
            if(customTaskCallAgentTimeOutTimer!=null)
                customTaskCallAgentTimeOutTimer.cancel();

            requestLoginMobileReturnResMessage();
        }
    }

    /**
     * Counts down once per successful login call; onTick does nothing, and only onFinish acts.
     */
    private class CustomTaskCallAgentTimeOutTimer extends CountDownTimer
    {
        public CustomTaskCallAgentTimeOutTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The task id is read before initTaskID resets it, so the timeout request carries the
            // id the login used.
            requestMobileTimeOut(getRequestTaskID());
            initTaskID();
        }
    }

}
