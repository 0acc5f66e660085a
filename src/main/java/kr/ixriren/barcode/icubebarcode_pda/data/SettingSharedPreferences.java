package kr.ixriren.barcode.icubebarcode_pda.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_workplace;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.db.DBController;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.login.SubMenuListDT;
import kr.ixriren.barcode.icubebarcode_pda.main.ContentTileDT;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingSharedPreferences {
	//회사수 기본값
	public static int companyCount = 0;
	
	// 세팅 sharedPreferences명
	private static final String PREFERENCE_NAME = "ICubeMobile.Preference.Setting";
	private SharedPreferences mSharedPreferences;
	
	// 최근업데이트 일자
	private static final String LAST_ORG_DT = "last_org_dt";
	
	// 공통코드(분류코드)
	private static final String COMMON_CODE_CLASSIFY = "common_code_classify";
	private static final String COMMON_CODE_EXCH = "common_code_exch";
	private static final String COMMON_CODE_WORKPLACE = "common_code_workplace";
	private static final String COMMON_CODE_DEALDEVISION = "common_code_dealDevision";
	private static final String COMMON_CODE_ACCT = "common_code_acct";
	private static final String LAST_WAREHOUSE = "last_warehouse";
	private static final String LAST_LOCATION = "last_location";
	private static final String COMMON_CODE_WORKFG = "common_code_workFg";
	private static final String COMMON_CODE_WFFG = "common_code_wfFg";
	private static final String COMMON_CODE_QCFG = "common_code_qcFg";
	private static final String COMMON_CODE_BADYN = "common_code_badYn";
	private static final String COMMON_CODE_REWORKYN = "common_code_reworkYn";

	
 
	//최초실행시 바로가기 생성 확인
	private static final String INIT_RUN_SHORTCUT = "init_run_shortcut";
	//추가, 수정 전표일련변수 및 계산서 일련번호 [실물화면]
	private static final String ADD_MOBILE_INOUT_CALLDATA = "add_mobile_inout_calldata";
	private static final String LOGIN_ADD_MOBILE_INOUT_CALLDATA = "login_add_mobile_inout_calldata";
	private static final String HYBRID_ADD_MOBILE_INOUT_CALLDATA = "hybrid_add_mobile_inout_calldata";
	//로긴 activity 종료
	private static final String STOP_LOGIN_ACTIVITY = "stop_login_activity";
	
	//메세지 전달부분
	private static final String SEND_MESSAGE = "send_message";
	private static final String COMPANY_ID_MESSAGE = "company_id_message";
	private static final String COMPANY_CODE_MESSAGE = "company_code_message";
	private static final String USER_ID_MESSAGE = "user_id_message";
	private static final String PASSWORD_MESSAGE = "password_message";
	private static final String SAVE_INFO_MESSAGE = "save_info_message";
	private static final String AUTO_LOGIN_MESSAGE = "auto_login_message";

	// 프로토콜 목록을 받는 서버 주소
	private static final String SERVER_URL = "server_url";
	
	private Context mContext;
	private static SettingSharedPreferences mInstance = null;
	
	
	public static DBController dbController;
	
	/**
	 * *main화면에 그려질 메뉴리스트 --> sharedpreference 에 저장되지 않음.<br>
	 */
	public static ArrayList<ContentTileDT> menuList;
	
	/**
	 * *메뉴 리스트를 db에 저장하기 위한 array --> sharedpreference 에 저장되지 않음.<br>
	 *
	 */
	public static ArrayList<SubMenuListDT> menuListToDB;
		

	private SettingSharedPreferences(Context context){
		mContext = context;
		mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}
	
	
	public static synchronized SettingSharedPreferences getInstance(Context context){
		if(mInstance == null){
			mInstance = new SettingSharedPreferences(context);
		}
		return mInstance;
	}
	
	
	/**
	 * sharedpreference에 STOP_LOGIN_ACTIVITY 해당 값을 boolean 값으로 넣어주는 부분<br>
	 * @param stop_login_activity
	 */
	public void setSTOP_LOGIN_ACTIVITY(boolean stop_login_activity){
		mSharedPreferences.edit().putBoolean(STOP_LOGIN_ACTIVITY, stop_login_activity).commit();
	}
	
	/**
	 * sharedpreference에 STOP_LOGIN_ACTIVITY 해당 값을 boolean 값으로 불러오는 부분<br>
	 * @return
	 */
	public boolean getSTOP_LOGIN_ACTIVITY(){
		return mSharedPreferences.getBoolean(STOP_LOGIN_ACTIVITY, false);
	}	
	
	/**
	 * sharedpreference에 LAST_ORG_DT 해당 값을 String 값으로 넣어주는 부분<br>
	 * @param _last_org_dt
	 */
	public void setLAST_ORG_DT(String _last_org_dt){
		mSharedPreferences.edit().putString(LAST_ORG_DT, _last_org_dt).commit();
	}
	
	/**
	 * sharedpreference에 SERVER_URL 해당 값을 String 값으로 불러오는 부분 (기본값 NetworkCheck.SERVER_URL)<br>
	 * @return
	 */
	public String getSERVER_URL(){
		return mSharedPreferences.getString(SERVER_URL, NetworkCheck.SERVER_URL);
	}

	/**
	 * sharedpreference에 LAST_ORG_DT 해당 값을 String 값으로 불러오는 부분<br>
	 * @return
	 */
	public String getLAST_ORG_DT(){
		return mSharedPreferences.getString(LAST_ORG_DT, "19990101000000");
	}
		
	
	/**
	 * sharedpreference에 COMMON_CODE_CLASSIFY 해당 값을 JSONArray 값으로 넣어주는 부분<br>
	 * @param _jsonArray
	 */
	public void setCommonCode_classify(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_CLASSIFY, _jsonArray.toString()).commit();
	}
	
	/**
	 * sharedpreference에 COMMON_CODE_CLASSIFY 해당 값을 JSONArray 값으로 불러오는 부분<br>
	 * @param registrationYn "N" 이면 code "0" 항목을 제외함.
	 * @return ArrayList<ComboBoxList> <br>
	 * JSONArray 의 code/name 값이 ComboBoxList 에 각각 매칭 되어 데이터 작업을 수행함.
	 */
	public ArrayList<ComboBoxList> getCommonCode_classify(String registrationYn){
		return getCommonCode_classify(registrationYn,false);
	}
	
	public ArrayList<ComboBoxList> getCommonCode_classify(String registrationYn,boolean totalYN){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_CLASSIFY,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			if(registrationYn.equals("N")){
				JSONArray tempJsonArray = jsonArray;
				for(int cursor=0,total=tempJsonArray.length();cursor<total;cursor++){
					if(tempJsonArray.optJSONObject(cursor).getString("code").equals("0")){
						tempJsonArray.remove(cursor);
						jsonArray =tempJsonArray;
						break;
					}
				}
			}
			

			if(!totalYN){
				JSONArray tempJsonArray = jsonArray;
				for(int cursor=0,total=tempJsonArray.length();cursor<total;cursor++){
					if(tempJsonArray.optJSONObject(cursor).getString("code").equals(" ")){
						tempJsonArray.remove(cursor);
						break;
					}
				}
			}
					
			ComboBoxList classifyListDT;
			for(int cursor=0,total=jsonArray.length();cursor<total;cursor++){
				JSONObject classifyJSONObject = jsonArray.optJSONObject(cursor);
				classifyListDT = new ComboBoxList(classifyJSONObject.getString("code"),classifyJSONObject.getString("name"));
				data.add(classifyListDT);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return data;
	}
	
	/**
	 * sharedpreference에 COMMON_CODE_EXCH 해당 값을 JSONArray 값으로 넣어주는 부분<br>
	 * @param _jsonArray
	 */
	public void setCommonCode_exch(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_EXCH, _jsonArray.toString()).commit();
	}
	
	/**
	 * sharedpreference에 COMMON_CODE_EXCH 해당 값을 JSONArray 값으로 불러오는 부분<br>
	 * @return ArrayList<ComboBoxList> <br>
	 * JSONArray 의 code/name 값이 ComboBoxList 에 각각 매칭 되어 데이터 작업을 수행함.<br>
	 * (주)code 가 " " 인 항목은 포함 되어 있지 않음.
	 */
	public ArrayList<ComboBoxList> getCommonCode_exch(){
		return getCommonCode_exch(false);
	}
	
	public ArrayList<ComboBoxList> getCommonCode_exch(boolean totalYN){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_EXCH,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			int j = jsonArray.length();
			for(int i = 0; i <j;i++) {

				JSONObject exchObject = (JSONObject) jsonArray.get(i);
				if(!totalYN){
					if(!exchObject.getString("code").equals(" ")){
						String code = exchObject.getString("code");
						String name = exchObject.getString("name");
						data.add(new ComboBoxList(code,name));
					}
				}else if(totalYN){
					String code = exchObject.getString("code");
					String name = exchObject.getString("name");
					data.add(new ComboBoxList(code,name));
				}
				
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return data;
	}

	/**
	 * sharedpreference에 COMMON_CODE_EXCH 해당 값을 JSONArray 값으로 불러오는 부분<br>
	 * @return JSONArray
	 */	
	public JSONArray getCommonCode_exch_jsonArray(){
		JSONArray exchJsonArray = null;
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_EXCH,"");
			
			exchJsonArray = new JSONArray(dataS);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return exchJsonArray;
	}
	
	/**
	 * sharedpreference에 COMMON_CODE_DEALDEVISION 해당 값을 JSONArray 값으로 넣어주는 부분<br>
	 * @param _jsonArray
	 */
	public void setCommonCode_dealdevision(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_DEALDEVISION, _jsonArray.toString()).commit();
	}
	
	/**
	 * sharedpreference에 COMMON_CODE_DEALDEVISION 해당 값을 JSONArray 값으로 불러오는 부분<br>
	 * @return ArrayList<ComboBoxList> <br>
	 * JSONArray 의 code/name 값이 ComboBoxList 에 각각 매칭 되어 데이터 작업을 수행함.<br>
	 * (주)code 가 " " 인 항목은 포함 되어 있지 않음.
	 */		
	public ArrayList<ComboBoxList> getCommonCode_dealDevision(){
		return getCommonCode_dealDevision(false);
	}
		
	public ArrayList<ComboBoxList> getCommonCode_dealDevision(boolean totalYN){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_DEALDEVISION,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			int j = jsonArray.length();
			for(int i = 0; i <j;i++) {

				JSONObject dealDevisionObject = (JSONObject) jsonArray.get(i);
				if(!totalYN){
					if(!dealDevisionObject.getString("code").equals(" ")){
						String code = dealDevisionObject.getString("code");
						String name = dealDevisionObject.getString("name");
						data.add(new ComboBoxList(code,name));
					}
				}else if(totalYN){
					String code = dealDevisionObject.getString("code");
					String name = dealDevisionObject.getString("name");
					data.add(new ComboBoxList(code,name));
				}
				
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return data;
	}
	
	/**
	 * sharedpreference에 COMMON_CODE_ACCT 해당 값을 JSONArray 값으로 넣어주는 부분<br>
	 * @param _jsonArray
	 */	
	public void setCommonCode_acct(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_ACCT, _jsonArray.toString()).commit();
	}
	
	/**
	 * sharedpreference에 COMMON_CODE_ACCT 해당 값을 JSONArray 값으로 불러오는 부분<br>
	 * @return ArrayList<ComboBoxList> <br>
	 * JSONArray 의 code/name 값이 ComboBoxList 에 각각 매칭 되어 데이터 작업을 수행함.<br>
	 * (주)code 가 " " 인 항목은 포함 되어 있지 않음.
	 */			
	public ArrayList<ComboBoxList> getCommonCode_acct(){
		return getCommonCode_acct(false);
	}
		
	public ArrayList<ComboBoxList> getCommonCode_acct(boolean totalYN){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_ACCT,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			int j = jsonArray.length();
			for(int i = 0; i <j;i++) {

				JSONObject acctObject = (JSONObject) jsonArray.get(i);
				if(!totalYN){
					if(!acctObject.getString("code").equals(" ")){
						String code = acctObject.getString("code");
						String name = acctObject.getString("name");
						data.add(new ComboBoxList(code,name));
					}
				}else if(totalYN){
					String code = acctObject.getString("code");
					String name = acctObject.getString("name");
					data.add(new ComboBoxList(code,name));
				}
				
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return data;
	}
	
	/**
	 * sharedpreference에 LAST_WAREHOUSE 해당 값을 String 값으로 넣어주는 부분<br>
	 * @param code
	 */	
	public void setLast_warehouse(String code){
		mSharedPreferences.edit().putString(LAST_WAREHOUSE, code).commit();
	}
	
	/**
	 * sharedpreference에 LAST_WAREHOUSE 해당 값을 String 값으로 불러오는 부분<br>
	 * @return
	 */		
	public String getLast_warehouse(){
		return mSharedPreferences.getString(LAST_WAREHOUSE, "");
	}
	
	/**
	 * sharedpreference에 LAST_LOCATION 해당 값을 String 값으로 넣어주는 부분<br>
	 * @param code
	 */		
	public void setLast_location(String code){
		mSharedPreferences.edit().putString(LAST_LOCATION, code).commit();
	}		

	/**
	 * sharedpreference에 LAST_LOCATION 해당 값을 String 값으로 불러오는 부분<br>
	 * @return
	 */		
	public String getLast_location(){
		return mSharedPreferences.getString(LAST_LOCATION, "");
	}
	
	/*전표관련 사업장,창고,위치 불러오기*/ 
	/**
	 * sharedpreference에 COMMON_CODE_WORKPLACE 해당 값을 JSONArray 값으로 넣어주는 부분<br>
	 * @param _jsonArray
	 */		
	public void setCommonCode_workplace(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_WORKPLACE, _jsonArray.toString()).commit();
	}
	
	/**
	 * sharedpreference에 COMMON_CODE_WORKPLACE 해당 값을 JSONArray 값으로 불러오는 부분<br> : {"baselocFgCd":"","baselocFgNm":"","DivList":[{"divCd":"","divNm":"","List":[...]}]}
	 * @return ArrayList<ICM_BASE01_2DT_res>
	 */		
	private ArrayList<ICM_BASE01_2DT_res> getCommonCode_workplace(){

		/**
		 * 전체 리스트
		 */
		ArrayList<ICM_BASE01_2DT_res> classificationList = new ArrayList<ICM_BASE01_2DT_res>();

		try {
			String classificationString = mSharedPreferences.getString(COMMON_CODE_WORKPLACE,"");
			
			
			JSONArray classification_JSONArray = new JSONArray(classificationString);
			
			for(int cursor_cl=0, total_cl=classification_JSONArray.length();cursor_cl<total_cl;cursor_cl++){
				
				JSONObject classification_JSONObject = classification_JSONArray.getJSONObject(cursor_cl);
				
				String baselocFgCd = classification_JSONObject.getString("baselocFgCd");
				String baselocFgNm = classification_JSONObject.getString("baselocFgNm");
				

				JSONArray workplace_JSONArray = classification_JSONObject.getJSONArray("DivList");
				ArrayList<ICM_BASE01_2DT_res_workplace> workplace = new ArrayList<ICM_BASE01_2DT_res_workplace>();
				workplace.add(new ICM_BASE01_2DT_res_workplace(" ","전체",null));
				for(int cursor_wo=0, total_wh=workplace_JSONArray.length();cursor_wo<total_wh;cursor_wo++){
					
					JSONObject workplace_JSONObject = workplace_JSONArray.getJSONObject(cursor_wo);
					
					String divCd = workplace_JSONObject.getString("divCd");
					String divNm = workplace_JSONObject.getString("divNm");

					JSONArray warehouse_JSONArray = workplace_JSONObject.getJSONArray("List");
					ArrayList<ICM_BASE01_2DT_res_warehouse> warehouse = new ArrayList<ICM_BASE01_2DT_res_warehouse>();
					warehouse.add(new ICM_BASE01_2DT_res_warehouse(" ","전체",null));
					for(int cursor_wa=0, total_loc=warehouse_JSONArray.length();cursor_wa<total_loc;cursor_wa++){
						
						JSONObject warehouse_JSONObject = warehouse_JSONArray.getJSONObject(cursor_wa);
						
						String baselocCd = warehouse_JSONObject.getString("baselocCd");
						String baselocNm = warehouse_JSONObject.getString("baselocNm");
					
						
						JSONArray location_JSONArray = warehouse_JSONObject.getJSONArray("locList");
						
						ArrayList<ICM_BASE01_2DT_res_plant> location = new ArrayList<ICM_BASE01_2DT_res_plant>();
						location.add(new ICM_BASE01_2DT_res_plant(" ","전체"));
						for(int cursor_lo=0,total_locc=location_JSONArray.length();cursor_lo<total_locc;cursor_lo++){
							
							JSONObject locations_JSONObject = location_JSONArray.getJSONObject(cursor_lo);
							
							String locCd = locations_JSONObject.getString("locCd");
							String locNm = locations_JSONObject.getString("locNm");
							location.add(new ICM_BASE01_2DT_res_plant(locCd,locNm));
						}
						
						warehouse.add(new ICM_BASE01_2DT_res_warehouse(baselocCd,baselocNm,location));
					}
					workplace.add(new ICM_BASE01_2DT_res_workplace(divCd,divNm,warehouse));
				} 
				classificationList.add(new ICM_BASE01_2DT_res(baselocFgCd,baselocFgNm,workplace));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		
		return classificationList;
	}
		
	/**
	 * 사업장 데이터 리스트 불러오는 메서드
	 * @param _baselocFgCd
	 * @param totalYN true : 전체 포함, false : 전체 포함 안함.
	 * @return ArrayList<ICM_BASE01_2DT_res_workplace>
	 */
	public ArrayList<ICM_BASE01_2DT_res_workplace> getWorkplace(String _baselocFgCd,boolean totalYN){
		ArrayList<ICM_BASE01_2DT_res> classificationList = getCommonCode_workplace();
		ArrayList<ICM_BASE01_2DT_res_workplace> workplaceList = new ArrayList<ICM_BASE01_2DT_res_workplace>();
		for(int cursor=0, total=classificationList.size();cursor<total;cursor++){
			String baselocFgCd = classificationList.get(cursor).getBaselocFgCd();
			if(baselocFgCd.equals(_baselocFgCd)){
				workplaceList = classificationList.get(cursor).getList();
				if(!totalYN){
					for(int totalCursor=0,totalTotal=workplaceList.size();totalCursor<totalTotal;totalCursor++){
						ICM_BASE01_2DT_res_workplace workplace = workplaceList.get(totalCursor);
						if(workplace.getDivCd().equals(" ")){
							workplaceList.remove(totalCursor);
							break;
						}
					}
				}
				
				return workplaceList; 
			}
		}
		return workplaceList;
	}	
	
	/**
	 * 사업장 데이터 리스트 불러오는 메서드
	 * @param _baselocFgCd
	 * @return ArrayList<ICM_BASE01_2DT_res_workplace>
	 */	
	public ArrayList<ICM_BASE01_2DT_res_workplace> getWorkplace(String _baselocFgCd){
		return getWorkplace(_baselocFgCd,false);
	}

	/**
	 * 창고 데이터 리스트 불러오는 메서드
	 * @param _baselocFgCd
	 * @param _divCd
	 * @param totalYN true : 전체 포함, false : 전체 포함 안함.
	 * @return ArrayList<ICM_BASE01_2DT_res_warehouse>
	 */
	public ArrayList<ICM_BASE01_2DT_res_warehouse> getWarehouses(String _baselocFgCd,String _divCd,boolean totalYN){
		ArrayList<ICM_BASE01_2DT_res_workplace> workplaceList = getWorkplace(_baselocFgCd,totalYN);
		ArrayList<ICM_BASE01_2DT_res_warehouse> warehousesList = new ArrayList<ICM_BASE01_2DT_res_warehouse>();
		if(workplaceList != null){
			for(int cursor=0,total=workplaceList.size();cursor<total;cursor++){
				String divCd = workplaceList.get(cursor).getDivCd();
				if(divCd.equals(_divCd)){
					warehousesList = workplaceList.get(cursor).getList();
					if(!totalYN){
						for(int totalCursor=0,totalTotal=warehousesList.size();totalCursor<totalTotal;totalCursor++){
							ICM_BASE01_2DT_res_warehouse warehouse = warehousesList.get(totalCursor);
							if(warehouse.getBaselocCd().equals(" ")){
								warehousesList.remove(totalCursor);
								break;
							}
						}
					}
					return warehousesList;
				}
			}			
		}
		return warehousesList;
	}	
	
	/**
	 * 창고 데이터 리스트 불러오는 메서드
	 * @param _baselocFgCd
	 * @param _divCd
	 * @return ArrayList<ICM_BASE01_2DT_res_warehouse>
	 */
	public ArrayList<ICM_BASE01_2DT_res_warehouse> getWarehouses(String _baselocFgCd,String _divCd){
		return getWarehouses(_baselocFgCd,_divCd,false);
	}	
		
	/**
	 * 위치 데이터 리스트 불러오는 메서드
	 * @param _baselocFgCd
	 * @param _divCd
	 * @param _baselocCd
	 * @param totalYN true : 전체 포함, false : 전체 포함 안함.
	 * @return ArrayList<ICM_BASE01_2DT_res_plant>
	 */	
	public ArrayList<ICM_BASE01_2DT_res_plant> getLocation(String _baselocFgCd,String _divCd,String _baselocCd,boolean totalYN){
		ArrayList<ICM_BASE01_2DT_res_warehouse> warehouses = getWarehouses(_baselocFgCd,_divCd,totalYN);
		ArrayList<ICM_BASE01_2DT_res_plant> locationList = new ArrayList<ICM_BASE01_2DT_res_plant>();
		
		if(warehouses != null){
			for(int cursor=0,total=warehouses.size();cursor<total;cursor++){
				String baselocCd = warehouses.get(cursor).getBaselocCd(); 
				if(baselocCd.equals(_baselocCd)){
					locationList = warehouses.get(cursor).getLocList();
					if(!totalYN){
						for(int totalCursor=0,totalTotal=locationList.size();totalCursor<totalTotal;totalCursor++){
							ICM_BASE01_2DT_res_plant location = locationList.get(totalCursor);
							if(location.getLocCd().equals(" ")){
								locationList.remove(totalCursor);
								break;
							}
						}
					}
					return locationList;
				}
			}
		} 
		
		return locationList;
	}		

	
	/**
	 * 위치 데이터 리스트 불러오는 메서드
	 * @param _baselocFgCd
	 * @param _divCd
	 * @param _baselocCd
	 * @return ArrayList<ICM_BASE01_2DT_res_plant>
	 */	
	public ArrayList<ICM_BASE01_2DT_res_plant> getLocation(String _baselocFgCd,String _divCd,String _baselocCd){
		return getLocation(_baselocFgCd,_divCd,_baselocCd,false);
	}		
	
	/**
	 * 전표일련변수 관련 workFG 데이터 저장하는 메서드
	 * @param _jsonArray
	 */	
	public void setCommonCode_workFg(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_WORKFG, _jsonArray.toString()).commit();
	}
	
	public ArrayList<ComboBoxList> getCommonCode_workFg(){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		

		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_WORKFG,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			int j = jsonArray.length();
			for(int i = 0; i <j;i++) {

				JSONObject workFgObject = (JSONObject) jsonArray.get(i);
				String code = workFgObject.getString("code");
				String name = workFgObject.getString("name");
				data.add(new ComboBoxList(code,name));
				
			}
			
		} catch (JSONException e) {

			e.printStackTrace();

		}		
		return data;
	}
		
	/**
	 * 전표일련변수 관련 wfFg 데이터 저장하는 메서드
	 * @param _jsonArray
	 */	
	public void setCommonCode_wfFg(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_WFFG, _jsonArray.toString()).commit();
	}
	
	public ArrayList<ComboBoxList> getCommonCode_wfFg(){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_WFFG,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			int j = jsonArray.length();
			for(int i = 0; i <j;i++) {

				JSONObject wfFgObject = (JSONObject) jsonArray.get(i);
				String code = wfFgObject.getString("code");
				String name = wfFgObject.getString("name");
				data.add(new ComboBoxList(code,name));
			}
			
		} catch (JSONException e) {

			e.printStackTrace();

		}		
		return data;
	}	
	
	/**
	 * 전표일련변수 관련 qcFg 데이터 저장하는 메서드
	 * @param _jsonArray
	 */	
	public void setCommonCode_qcFg(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_QCFG, _jsonArray.toString()).commit();
	}
	
	public ArrayList<ComboBoxList> getCommonCode_qcFg(){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_QCFG,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			int j = jsonArray.length();
			for(int i = 0; i <j;i++) {

				JSONObject qcFgObject = (JSONObject) jsonArray.get(i);
				String code = qcFgObject.getString("code");
				String name = qcFgObject.getString("name");
				data.add(new ComboBoxList(code,name));
			}
			
		} catch (JSONException e) {

			e.printStackTrace();

		}		
		return data;
	}	
	
	/**
	 * 전표일련변수 관련 badYn(불량여부) 데이터 저장하는 메서드
	 * @param _jsonArray
	 */	
	public void setCommonCode_badYn(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_BADYN, _jsonArray.toString()).commit();
	}
	
	public ArrayList<ComboBoxList> getCommonCode_badYn(){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_BADYN,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			int j = jsonArray.length();
			for(int i = 0; i <j;i++) {
				
				JSONObject badYnObject = (JSONObject) jsonArray.get(i);
				String code = badYnObject.getString("code");
				String name = badYnObject.getString("name");
				data.add(new ComboBoxList(code,name));
			}
			
		} catch (JSONException e) {

			e.printStackTrace();

		}		
		return data;
	}		
	
	/**
	 * 전표일련변수 관련 reworkYn(재작업) 데이터 저장하는 메서드
	 * @param _jsonArray
	 */	
	public void setCommonCode_reworkYn(JSONArray _jsonArray){
		mSharedPreferences.edit().putString(COMMON_CODE_REWORKYN, _jsonArray.toString()).commit();
	}
	
	public ArrayList<ComboBoxList> getCommonCode_reworkYn(){
		ArrayList<ComboBoxList> data = new ArrayList<ComboBoxList>();
		
		try {
			String dataS = mSharedPreferences.getString(COMMON_CODE_REWORKYN,"");
			
			JSONArray jsonArray = new JSONArray(dataS);
			
			int j = jsonArray.length();
			for(int i = 0; i <j;i++) {
				
				JSONObject reworkYnObject = (JSONObject) jsonArray.get(i);
				String code = reworkYnObject.getString("code");
				String name = reworkYnObject.getString("name");
				data.add(new ComboBoxList(code,name));
			}
			
		} catch (JSONException e) {

			e.printStackTrace();

		}		
		return data;
	}		
	/*전표관련 동적 바로가기 등록 하기 위한 부분 */ 	
	/**
	 * 전표관련 동적바로가기 하였는지에 대한 값.
	 * @param _run
	 */	
	public void setInit_Run_Shortcut(Boolean _run){
		mSharedPreferences.edit().putBoolean(INIT_RUN_SHORTCUT, _run).commit();
	}

	
	/**
	 * 전표관련 동적바로가기 하였는지에 대한 값.
	 * @return
	 */	
	public Boolean getInit_Run_Shortcut(){
		return mSharedPreferences.getBoolean(INIT_RUN_SHORTCUT, false);
	}

	//동적바로가기 통한 실물화면 등록 후 은행전표일련변신번호 와 전자세곗서 일련번호는 값을 string 형태로 가지고 있음
	/**
	 * 동적바로가기 통한 실물화면 등록 후 은행전표일련변신번호 와 전자세곗서 일련번호는 값을 string 형태로 가지고 있음
	 * @param _callData
	 */	
	public void setAdd_Mobile_Inout_Calldata(String _callData){
		mSharedPreferences.edit().putString(ADD_MOBILE_INOUT_CALLDATA, _callData).commit();
	}
	/**
	 * 동적바로가기 통한 실물화면 등록 후 은행전표일련변신번호 와 전자세곗서 일련번호는 값을 string 형태로 가지고 있음
	 * @return
	 */		
	public String getAdd_Mobile_Inout_Calldata(){
		return mSharedPreferences.getString(ADD_MOBILE_INOUT_CALLDATA, "1111111111");
	}
	
	/**
	 * 로그인화면에서 동적바로가기 통한 실물화면 등록 화면 연결시 데이터 값을 설정해주는 부분
	 * @param _callData
	 */	
	public void setLogin_Add_Mobile_Inout_Calldata(String _callData){
		mSharedPreferences.edit().putString(LOGIN_ADD_MOBILE_INOUT_CALLDATA, _callData).commit();
	}
	/**
	 * 로그인화면에서 동적바로가기 통한 실물화면 등록 화면 연결시 데이터 값을 불러오는 부분
	 * @return
	 */		
	public String getLogin_Add_Mobile_Inout_Calldata(){
		return mSharedPreferences.getString(LOGIN_ADD_MOBILE_INOUT_CALLDATA, "");
	}
	
	/**
	 * 하이브리드 화면에서 동적바로가기 통한 실물화면 등록 화면 연결시 데이터 값을 설정해주는 부분
	 * @param _callData
	 */	
	public void setHybrid_Add_Mobile_Inout_Calldata(String _callData){
		mSharedPreferences.edit().putString(HYBRID_ADD_MOBILE_INOUT_CALLDATA, _callData).commit();
	}
	/**
	 * 하이브리드 화면에서 동적바로가기 통한 실물화면 등록 화면 연결시 데이터 값을 불러오는 부분
	 * @return
	 */		
	public String getHybrid_Add_Mobile_Inout_Calldata(){
		return mSharedPreferences.getString(HYBRID_ADD_MOBILE_INOUT_CALLDATA, "");
	}	
	
	/*전달 메세지내용*/
	public void setSendMessage(String _sendMessage){
		mSharedPreferences.edit().putString(SEND_MESSAGE, _sendMessage).commit();
	}

	public String getSendMessage(){
		return mSharedPreferences.getString(SEND_MESSAGE, "");
	}
	
	public void setCompanyIDMessage(String _companyIdMessage){
		mSharedPreferences.edit().putString(COMPANY_ID_MESSAGE, _companyIdMessage).commit();
	}

	public String getCompanyIDMessage(){
		return mSharedPreferences.getString(COMPANY_ID_MESSAGE, "");
	}	
	
	public void setCompanyCodeMessage(String _companyCodeMessage){
		mSharedPreferences.edit().putString(COMPANY_CODE_MESSAGE, _companyCodeMessage).commit();
	}

	public String getCompanyCodeMessage(){
		return mSharedPreferences.getString(COMPANY_CODE_MESSAGE, "");
	}		
	
	public void setUserIdMessage(String _userIdMessage){
		mSharedPreferences.edit().putString(USER_ID_MESSAGE, _userIdMessage).commit();
	}

	public String getUserIdMessage(){
		return mSharedPreferences.getString(USER_ID_MESSAGE, "");
	}	
	
	/*password 관련 부분*/
	public void setPasswordMessage(String _passwordMessage){
		mSharedPreferences.edit().putString(PASSWORD_MESSAGE, _passwordMessage).commit();
	}

	public String getPasswordMessage(){
		return mSharedPreferences.getString(PASSWORD_MESSAGE, "");
	}	
	
	/*정보 저장 여부*/
	public void setSaveInfoMessage(Boolean _saveInfoMessage){
		mSharedPreferences.edit().putBoolean(SAVE_INFO_MESSAGE, _saveInfoMessage).commit();
	}

	public Boolean getSaveInfoMessage(){
		return mSharedPreferences.getBoolean(SAVE_INFO_MESSAGE, false);
	}
	
	/*자동로긴 여부*/
	public void setAutoLoginMessage(Boolean _autoLoginMessage){
		mSharedPreferences.edit().putBoolean(AUTO_LOGIN_MESSAGE, _autoLoginMessage).commit();
	}

	public Boolean getAutoLoginMessage(){
		return mSharedPreferences.getBoolean(AUTO_LOGIN_MESSAGE, false);
	}	
}
