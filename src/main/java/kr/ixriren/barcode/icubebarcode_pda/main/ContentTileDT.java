/*
 * Builds the display and navigation data for one menu tile, either from a SubMenuListDT entry or
 * from ready-made values. The first constructor decodes icons from files under the entry's default
 * path, or from a bundled image when that path is "-1". It works out the hybrid URL once: URLs
 * starting with "http" are kept, local ones are joined onto the unzip folder and setPath, and NON
 * is used when setPath is missing. The second constructor takes drawables directly, including a
 * selected-state icon, and leaves the URL fields unset.
 */
package kr.ixriren.barcode.icubebarcode_pda.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.Serializable;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.folder.FolderManager;
import kr.ixriren.barcode.icubebarcode_pda.login.SubMenuListDT;

public class ContentTileDT implements Serializable {
	/**
	 * Marker stored in moveToHybridUrl when a local start URL has no setPath to build from. It is
	 * a mutable public static, so reassigning it changes the marker for every tile built
	 * afterwards.
	 */
	public static String NON = "NON"; //맵핑되는 화면이 없는 표시(비정상적인화면으로 표시)

	//간편모드화면 값
	private Context context;
	private String menuCd;
	private String menuNm;
	private Drawable mainIcon; //mainIcon
	private String appType;
	private String startUrl;
	private String webTitle;
	private String defaultPath;
	private Class<?> moveActivity;
	private String moveToHybridUrl;
	private Drawable navigationIcon;
	/**
	 * The first constructor uses its setPath argument only to build moveToHybridUrl and does not
	 * store it here, so getSetPath returns null for tiles built that way.
	 */
	private String setPath; //설정파일경로
	
	//원모드화면 생성값
	private Drawable mainIcon_sele; //mainIcon_sele

	/**
	 * 기동자 정보를 이용해서 현재의 화면정보 생성
	 * @param context
	 * @param subMenuListDT
	 * @param setPath
	 * @param moveActivity
	 */
	public ContentTileDT(Context context, SubMenuListDT subMenuListDT, String setPath, Class<?> moveActivity) {
		this.context = context;
		this.menuCd = subMenuListDT.getMenuCd();
		this.menuNm = subMenuListDT.getMenuNm();
		String defaultPath = subMenuListDT.getDefaultPath();
		Log.i("menu", "**defaultPath : " + defaultPath);
		// getDefaultPath must be non-null here or equals throws; with "-1" only mainIcon is set
		// and navigationIcon stays null.
		if(defaultPath.equals("-1")) { //경로가 없다면 잘못된 액션이다.
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_warehousein);
			this.mainIcon = new BitmapDrawable(bitmap);
		}else {
			// Icon files are read from defaultPath plus a slash plus the file name, e.g.
			// "/sdcard/menu" and "a.png" give "/sdcard/menu/a.png"; BitmapFactory.decodeFile
			// returns null when the file cannot be decoded.
			this.mainIcon = new BitmapDrawable(BitmapFactory.decodeFile(defaultPath +"/" + subMenuListDT.getMainIcon()));
			this.navigationIcon = new BitmapDrawable(BitmapFactory.decodeFile(defaultPath +"/" + subMenuListDT.getNavigationIcon()));
		}
		this.appType = subMenuListDT.getAppType();
		this.startUrl = subMenuListDT.getStartUrl();
		this.webTitle = subMenuListDT.getWebTitle();
		this.defaultPath = subMenuListDT.getDefaultPath();
		this.moveActivity = moveActivity;
		
		// startUrl must be non-null, and the prefix test also accepts "https". setPath and
		// startUrl are concatenated with no separator added, so setPath "pkg/" and startUrl
		// "index.html" yield HYBRID_PATH_UNZIP followed by "pkg/index.html".
		if ( startUrl.startsWith("http") ) {
			moveToHybridUrl = startUrl; //원격 url은 그대로 사용
		}else {
			moveToHybridUrl = (setPath!=null && !setPath.equals("")) ? FolderManager.HYBRID_PATH_UNZIP + setPath + startUrl : NON; //로컬 압축해제 경로 + 설정경로 + 시작url
		}

		
		Log.i(ContentTileDT.class.getSimpleName(), "moveToHybridUrl=" + moveToHybridUrl);
	}

	/**
	 * 선택여부에 따라 다른이미지를 가지는 화면정보 생성
	 * @param moveActivity
	 * @param setPath
	 * @param menuCd
	 * @param menuNm
	 * @param appType
	 * @param defaultPath
	 * @param mainIcon
	 * @param mainIcon_sele
	 * @param navigationIcon
	 */
	public ContentTileDT(Class<?> moveActivity, String setPath, String menuCd, String menuNm, String appType, String defaultPath,
			Drawable mainIcon, Drawable mainIcon_sele, Drawable navigationIcon) {
		// Leaves context, startUrl, webTitle and moveToHybridUrl null; the URL here is null, not
		// NON.
		this.moveActivity = moveActivity;
		this.setPath = setPath;
		this.menuCd = menuCd;
		this.menuNm = menuNm;
		this.appType = appType;
		this.defaultPath = defaultPath;
		this.mainIcon = mainIcon;
		this.mainIcon_sele = mainIcon_sele;
		this.navigationIcon = navigationIcon;
	}

	public Class<?> getMoveActivity() {
		return moveActivity;
	}
	public void setMoveActivity(Class<?> moveActivity) {
		this.moveActivity = moveActivity;
	}
	
	public void setSetPath(String setPath) {
		this.setPath = setPath;
	}
	
	public String getSetPath() {
		return setPath;
	}
	
	public String getMenuCd() {
		return menuCd;
	}
	public void setMenuCd(String menuCd) {
		this.menuCd = menuCd;
	}
	public String getMenuNm() {
		return menuNm;
	}
	public void setMenuNm(String menuNm) {
		this.menuNm = menuNm;
	}
	public String getAppType() {
		return appType;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
	public String getStartUrl() {
		return startUrl;
	}
	/**
	 * Changing startUrl after construction does not recompute moveToHybridUrl.
	 */
	public void setStartUrl(String startUrl) {
		this.startUrl = startUrl;
	}
	public String getWebTitle() {
		return webTitle;
	}
	public void setWebTitle(String webTitle) {
		this.webTitle = webTitle;
	}
	public String getDefaultPath() {
		return defaultPath;
	}
	public void setDefaultPath(String defaultPath) {
		this.defaultPath = defaultPath;
	}

	/**
	 * Decodes the fallback image only when mainIcon is not set, so only then does it need a
	 * non-null context.
	 */
	public Drawable getMainIcon() {
		// A new bitmap is decoded on every call that reaches the fallback, since the result is not
		// stored back into mainIcon.
		if(mainIcon != null) {
			return mainIcon;
		}
		Drawable tempMainIcon; //대체이미지
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_warehousein);
		tempMainIcon = new BitmapDrawable(bitmap);
		return tempMainIcon;
	}
	public void setMainIcon(Drawable mainIcon) {
		this.mainIcon = mainIcon;
	}
	public Drawable getMainIcon_sele() {
		return mainIcon_sele;
	}
	public void setMainIcon_sele(Drawable mainIcon_sele) {
		this.mainIcon_sele = mainIcon_sele;
	}
	public Drawable getNavigationIcon() {
		return navigationIcon;
	}
	public void setNavigationIcon(Drawable navigationIcon) {
		this.navigationIcon = navigationIcon;
	}
	
	public String getMoveToHybridUrl() {
		return moveToHybridUrl;
	}
}
