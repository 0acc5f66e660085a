package com.ixriren.android.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class IntentBuilder {
	
	
	private static final String TAG = "IntentBuilder";
	
	/**
	 * @brief emailAddress의 이메일주소를 받으면 되고, 복수로 사용하려면 getEmailIntent(String emailTo, String emailCC, String subject, String text, String filePath)를 사용
	 * @param emailAddress
	 * @return
	 * @throws ActivityNotFoundException   해당 Activity를 찾을 수 없을경우 예외처리해준다.
	 */
	public static Intent getEmailIntent(String emailAddress) throws ActivityNotFoundException {
		Intent i = new Intent(Intent.ACTION_SEND);
		// EXTRA_EMAIL expects a String array, even for a single recipient.
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress});
		i.setType("text/plain"); // mail를 지원하는 Intent 필터 지정하여 실행. 모든 IntentFilter 목록을 호출하려면 파라미터 삭제.
		return i;
	}
	
	/**
	 * @brief 이메일주소와 제목, 본문 내용를 넣을수 있다. 
	 * @param emailAddress
	 * @param subject	이메일 제목
	 * @param text		이메일 본문 내용
	 * @return
	 */
	public static Intent getEmailIntent(String emailAddress, String subject, String text) throws ActivityNotFoundException {
		Intent i = getEmailIntent(emailAddress);
		i.putExtra(Intent.EXTRA_TEXT, text);
		i.putExtra(Intent.EXTRA_SUBJECT, subject);
		return i;
	}
	
	/**
	 * 첨부파일 여러 개를 붙여 이메일을 보낸다
	 * @param emailTo   		받는 사람 email 주소
	 * @param emailCC  		참조 사용자 email 주소 (사용을 원치 않을경우 null 처리 요망)
	 * @param subject  	제목
	 * @param text     	본문
	 * @param filePathList	첨부파일 list(해당파일이 없거나 file이 아닐때는 첨부를 거부한다)
	 * @return Intent
	 * @throws ActivityNotFoundException
	 */
	public static Intent getEmailIntent(String emailTo, String emailCC, String subject, String text, List<String> filePathList) throws ActivityNotFoundException {
		Intent i = getEmailIntent(emailTo, subject, text);
		if ( emailCC != null ) {
			i.putExtra(Intent.EXTRA_CC, new String[] { emailCC });	
		}
		ArrayList<Uri> uriList = new ArrayList<Uri>();
		if ( filePathList != null ) {
			File temp;
			Uri u;
			for(String filePath: filePathList) {
				temp = new File(filePath);
				// Missing paths and paths that are not regular files are skipped silently, so the
				// attachment list can be shorter than the input or empty.
				if ( temp.isFile() ) {
					u = Uri.fromFile(temp);
					uriList.add(u);
				}
			}
			// Set only when filePathList is non-null. An empty list still adds an empty
			// EXTRA_STREAM.
			i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
		}
		return i;
	}
	
	/**
	 * 
	 * @param emailTo		받는 사람 email 주소
	 * @param emailCC		참조 사용자 email 주소
	 * @param subject		제목
	 * @param text			본문
	 * @param filePath		첨부파일
	 * @return Intent
	 * @throws ActivityNotFoundException   : 에러 시 예외처리
	 */
	
	public static Intent getEmailIntent(String emailTo, String emailCC, String subject, String text, String filePath) throws ActivityNotFoundException {
		Intent i = getEmailIntent(emailTo, subject, text);
		if ( emailCC != null ) {
			i.putExtra(Intent.EXTRA_CC, new String[] { emailCC });	
		}
		if ( filePath != null ) {
			File file = new File(filePath);
			Uri uri;
			if ( file.isFile() ) {
				uri = Uri.fromFile(file);
				i.putExtra(Intent.EXTRA_STREAM, uri);
			}
		}
		return i;
	}
	/**
	 * @brief 전화번호로 전화하는 Action
	 * @param callNumber
	 * @return
	 * @throws ActivityNotFoundException
	 */
	public static Intent getCallIntent(String callNumber) throws ActivityNotFoundException {
		Intent i = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", callNumber, null));
		// NEW_TASK lets the intent be started from a non-Activity Context. ACTION_CALL dials
		// directly and needs the CALL_PHONE permission.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return i;
	}

	
	/**
	 * @brief 문자 보내기
	 * @param callNumber
	 * @return Intent
	 * @throws ActivityNotFoundException   : 에러 시 예외처리
	 */
	public static Intent getSMSIntent(String callNumber) throws ActivityNotFoundException {
		Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("sms", callNumber, null));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return i;
	}
	
	/**
	 * @brief 파일을 첨부해 보내기
	 * @param filePath
	 * @return
	 * @throws ActivityNotFoundException
	 */
	public static Intent getMMSIntent(String filePath) throws ActivityNotFoundException {
		Intent i = new Intent(Intent.ACTION_SEND);
		Uri uri;
		File file = new File(filePath);
		uri = Uri.fromFile(file);
		// For an unknown extension this sets the bare extension as the type, so "clip.xyz" gives
		// "xyz".
		i.setType(FileUtils.getMimeType(filePath));
		i.putExtra(Intent.EXTRA_STREAM, uri);
		return i;
	}
	
	/**
     * @brief    지정한 Action으로 이동시킨다.
     * @param isNewIntentFlag     true : 새로운 Intent에 대한 호출로 인식하여 액티비티를 새롭게 생성한다. (기록에서 보면 Activity가 하나일때는 아무 차이점이 없으나 여러 Activity가 있을때 차이점을 확인 할 수 있다.)
     * @param intentAction	   인텐트 액션
     */
    public static Intent gotoAction(boolean isNewIntentFlag, String intentAction) throws ActivityNotFoundException {
    	Intent i = new Intent(intentAction);
    	// CLEAR_TOP finishes the activities above an existing instance. Adding SINGLE_TOP then
    	// reuses that instance through onNewIntent instead of recreating it.
    	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	if(!isNewIntentFlag) {
    		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	}
    	return i;
    }
    
    /**
     * apk 설치 Intent
     * @param apkFileName
     */
    public static Intent getInstallIntent(String apkFileName) throws ActivityNotFoundException {
    	String mimetype  = "application/vnd.android.package-archive" ;
    	Uri path = Uri.parse(apkFileName);
    	if(path.getScheme() == null) {
    		path = Uri.fromFile(new File(apkFileName));
    	}
    	Intent intent = new Intent(Intent.ACTION_VIEW);                                                       
    	intent.setDataAndType(path, mimetype);
    	// setFlags replaces all flags rather than adding to them.
    	intent.setFlags(8192);
    	return intent;
    }
    
    /**
     * @brief apk 설치하기
     * @param assetApkFileName apk file
     * @return Intent
     * @throws ActivityNotFoundException   : 에러 시 예외처리
     */
	public static Intent getInstallApkByAssets(Context context, String assetApkFileName) throws ActivityNotFoundException, IOException, FileNotFoundException {
		// assets 폴더 자산을 파일디렉토리에 설치한다
		InputStream is = context.getAssets().open(assetApkFileName);
		try {
			// 앱 전용(private)으로 저장: world readable 모드는 다른 앱에 파일을 열어 주고, 최근 플랫폼에서는 SecurityException 을 던진다
			FileOutputStream os = context.openFileOutput(assetApkFileName, Context.MODE_PRIVATE);
			// The copy is saved in the app's files directory under the same name, so getFileStreamPath
			// below resolves it. An earlier copy is overwritten.
			try {
				byte[] b = new byte[1024];
				int read;
				while ((read = is.read(b)) != -1) {
					os.write(b, 0, read);
				}
			} finally {
				os.close();
			}
		} finally {
			is.close();
		}

		// 호출 
		String mimetype = "application/vnd.android.package-archive";
		Intent intent = new Intent(Intent.ACTION_VIEW);

		intent.setDataAndType(Uri.fromFile(context.getFileStreamPath(assetApkFileName)), mimetype);
		intent.setFlags(8192);
		return intent;
	}
	
	/**
	 * @brief 파일 mime 타입에 맞는 intent 불러오기(확장자만 있어도 됌)
	 * @param file
	 * @return
	 */
	public static Intent getFileView(File file) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		
		String fileUpperString = FileUtils.getMimeType(file.getName());
		// mime 타입을 찾지 못해 확장자가 그대로 반환된 경우 타입을 지정하지 않음
		if(file.getName().lastIndexOf(fileUpperString) > -1) {
			fileUpperString = null;
		}
		Uri uri = Uri.fromFile(file);
		i.setDataAndType(uri, fileUpperString);
		return i;
	}
	
	
	
	public static Intent getUrlView(String urlAddress) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(urlAddress));
		return i;
	}
}
