/*
 * Downloads menu icon images and hybrid web-content zip files over HTTP and reports the results
 * through listeners. Each download runs as an AsyncTask that shows a horizontal ProgressDialog,
 * sends a service-key header taken from the session, and streams the response body into a
 * FolderManager folder. Menu icons report back through onIConDownloadListener. Hybrid zips are
 * unpacked by unZIP into a per-content folder and then reported through onUnZipListener. Both
 * listeners are called without null checks, so they must be set before a download starts.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.filedownload;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kr.ixriren.barcode.icubebarcode_pda.CommonServiceStructor;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnIConDownloadListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnUnZipListener;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.db.DBController;
import kr.ixriren.barcode.icubebarcode_pda.folder.FolderManager;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.login.HybridWebContentsDT;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownLoadContent extends CommonServiceStructor{
	/**
	 * Copy buffer for unZIP only; the download loops use 1024-byte arrays.
	 */
	private static final int BUFFER_SIZE = 8192;

	/**
	 * Only the most recent task is kept; starting a new download replaces the reference without
	 * cancelling the earlier task.
	 */
	private DownloadMenuAppAsync downloadMenuAppAsync;
	private DownloadHybridContentsAsync downloadHybridContentsAsync;

	private DBController dbController;
    private Context context;
    /**
     * Overwritten by each download call.
     */
    private String url;
    private String fileName;
    private String unZipName;
    private SessionData sessionData = null;
 
    
    public OnUnZipListener onUnZipListener;
    public void setOnUnZipListener(OnUnZipListener _onUnZipListener)
    {
    	onUnZipListener = _onUnZipListener;
    }
	
	public OnIConDownloadListener onIConDownloadListener;
	public void setOnIconDownloadListener(OnIConDownloadListener _onIConDownloadListener)
	{
		onIConDownloadListener = _onIConDownloadListener;
	}

    public DownLoadContent(Context context) {
        this.context = context;
        // The session is captured once here; the tasks read their header keys from it when they
        // run.
        this.sessionData = NetworkCheck.sessionData;
	}
    
    public void downLoadMenuIcon(String resourceMenuCd, String _url)
    {
    	// A "-1" or blank URL reports at once with icon flag "-1" and no image name, and no task
    	// is started.
    	if(_url.equals("-1") || _url.trim().equals("")){
    		//URL에 값이 없거나 ("-1" or "")이면 아이콘 여부 "-1", 이미지 이름 ""
    		onIConDownloadListener.onFinishDownload("MENU", "-1", resourceMenuCd, "");
    		return;
    	}else{
    		url = _url;
    		// The file name is the text after the last '?': "img?id7" gives "id7.jpg". A URL with
    		// no '?' is used whole as the name.
    		String[] forFileNameSplit = _url.split("\\?");
    		String name = forFileNameSplit[forFileNameSplit.length-1];
    		
    		Log.i("menu",     "-------------------------------------");
        	Log.i("menu",     "-path   : "+FolderManager.MENU_PATH);
    		Log.i("menu",     "-jpg    : "+name+".jpg");
        	Log.i("menu",     "-menuCd : "+resourceMenuCd);
        	Log.i("menu",     "-------------------------------------");
  		
    		
    		downloadMenuAppAsync = 	new DownloadMenuAppAsync(context,FolderManager.MENU_PATH,name+".jpg", resourceMenuCd);
    		// doInBackground reads the URL from the first parameter.
    		downloadMenuAppAsync.execute(new String[] {url,"1","1"});
    	}
    }
    
    
    public void downLoadHybridContentsZIP(HybridWebContentsDT hybridWebContentsDT)
    {
		url = hybridWebContentsDT.getDownUrl();
		// The zip is saved under HYBRID_PATH and later unpacked into setPath under
		// HYBRID_PATH_UNZIP.
		downloadHybridContentsAsync = 	new DownloadHybridContentsAsync(context,FolderManager.HYBRID_PATH,hybridWebContentsDT.getFileNm(),hybridWebContentsDT.getSetPath());
		downloadHybridContentsAsync.execute(new String[] {url,"1","1"});
    }
    
    
    /*
    ***************************************************************************
    * ** 메뉴 바로가기 (shortCut) 이미지 다운로드
    * ** AsyncTask
    ***************************************************************************
    * */
    
      public class DownloadMenuAppAsync extends AsyncTask<String,String,String>
      {
        
    	private String resourceMenuCd;
    	private Context mContext;
        private ProgressDialog mDlg;
        private String savePath, saveFile;
        
        public DownloadMenuAppAsync(Context mContext,String savePath,String saveFile, String _resourceMenuCd) {
			this.resourceMenuCd = _resourceMenuCd;
			this.mContext = mContext;
            this.savePath = savePath;
            this.saveFile = saveFile;
		}
        
        @Override
        protected void onPreExecute() {
        	// Runs on the UI thread before the download starts, so the dialog shows while the
        	// background work runs.
        	mDlg = new ProgressDialog(mContext);
        	mDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        	mDlg.setMessage("메뉴정보를 세팅 중입니다.");
        	mDlg.show();
        	super.onPreExecute();
        }

		@Override
		protected String doInBackground(String... params) {
            try 
            {
            	// A short pause before the request; if it is interrupted, the task returns
            	// "ERROR".
            	Thread.sleep(100);
            	
                String getURL = params[0].toString();
                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet(getURL);
                // The menu-icon download authenticates with the storage server key.
                get.addHeader("SERVICEKEY", sessionData.getStoregeServerKey());
                HttpResponse response = client.execute(get);
                // Integer division groups status codes, e.g. 404 / 100 = 4. Anything outside 2xx
                // throws and ends as "ERROR".
                if (response.getStatusLine().getStatusCode() / 100 != 2) {
                    throw new IOException("HTTP status " + response.getStatusLine().getStatusCode());
                }
 
                HttpEntity entityGet = response.getEntity();
 
                if (entityGet != null) 
                {
                	// Buffering the entity lets getContentLength give the full size that the
                	// percentage is computed against.
                	BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entityGet);
                    InputStream input = bufHttpEntity.getContent();
                    OutputStream output = null;
                    try {
                    long size = bufHttpEntity.getContentLength();
                    output = new FileOutputStream(savePath + saveFile);
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
 
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // For example, 3072 of 10240 bytes gives "30", which onProgressUpdate
                        // parses back into an int.
                        publishProgress(Long.toString(100 * total / size),"메뉴정보를 다운로드 중입니다.");
                        output.write(data, 0, count);
                    }
 
                    output.flush();
                    } finally {
                    // Both streams are closed in finally, even when a read or write fails.
                    if (output != null) { output.close(); }
                    input.close();
                    }
                }
            } catch (InterruptedException e) {
            	e.printStackTrace();
            	return "ERROR";
            } catch (IOException e) {
            	e.printStackTrace();
            	return "ERROR";
            }
 
            // The result is null on success and "ERROR" after a printed error. onPostExecute runs
            // in every case.
            return null;
        }
     
        @Override
        protected void onProgressUpdate(String... progress) {
            // Runs on the UI thread with the percentage and message from publishProgress.
            mDlg.setProgress(Integer.parseInt(progress[0]));
            mDlg.setMessage(progress[1]);
        }
     
        @Override
        protected void onPostExecute(String result) 
        {
        	// The dialog is dismissed before either callback.
        	mDlg.dismiss();
			// A failed download is reported like a missing icon, with flag "-1" and no image name.
			if (result != null) {
				onIConDownloadListener.onFinishDownload("MENU", "-1", resourceMenuCd, "");
				return;
			}
			// Otherwise only the menu folder is checked, so the listener fires whenever that folder exists.
			File releaseFiles = new File(FolderManager.MENU_PATH);
			if (releaseFiles.exists()) {
	        	// Reports the folder path and the saved file name.
	        	onIConDownloadListener.onFinishDownload("MENU", FolderManager.MENU_PATH, resourceMenuCd, saveFile);				
			}

        }
      }
    

      
	/**
	***************************************************************************
	* * 하이브리드컨텐츠 다운로드
	* * AsyncTask
	***************************************************************************
	* */
	
	
	  public class DownloadHybridContentsAsync extends AsyncTask<String,String,String>
	  {
	    
		private Context mContext;
	    private ProgressDialog mDlg;
	    private String savePath;
	    private String saveFile;
	    private String unZipPath;
	    
	    public DownloadHybridContentsAsync(Context mContext,String savePath,String saveFile, String _unZipPath) {
			this.mContext = mContext;
	        this.savePath = savePath;
	        this.saveFile = saveFile;
	        this.unZipPath = _unZipPath;
		}
	    
	    @Override
	    protected void onPreExecute() {
	    	mDlg = new ProgressDialog(mContext);
	    	mDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	    	mDlg.setMessage("하이브리드 메뉴 정보를 처리 중입니다.");
	    	mDlg.show();
	    	super.onPreExecute();
	    }
	
		@Override
		protected String doInBackground(String... params) {
	        try 
	        {
	        	// The same 100 ms pause, but here an interruption only prints its trace.
	        	Thread.sleep(100);
	        	
	            String getURL = params[0].toString();
	            HttpClient client = new DefaultHttpClient();
	            HttpGet get = new HttpGet(getURL);
	            // Hybrid contents use a different session key from the menu icons.
	            get.addHeader("SERVICEKEY",sessionData.getSiStoregeServerKey());
	            // The response body is written to the file whatever the status code is.
	            HttpResponse response = client.execute(get);
	 
	            HttpEntity entityGet = response.getEntity();
	 
	            if (entityGet != null) 
	            {
	            	BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entityGet);
	                InputStream input = bufHttpEntity.getContent();
	                OutputStream output = null;
	                try {
	                long size = bufHttpEntity.getContentLength();
	                output = new FileOutputStream(savePath + saveFile);
	                byte data[] = new byte[1024];
	                long total = 0;
	                int count;
	 
	                while ((count = input.read(data)) != -1) {
	                    total += count;
	                    publishProgress(Long.toString(100 * total / size),"다운로드 중입니다.");
	                    output.write(data, 0, count);
	                }
	 
	                output.flush();
	                } finally {
	                if (output != null) { output.close(); }
	                input.close();
	                }
	            }
	        } catch (InterruptedException e) {
	        	// Errors are only printed and the result is always null, so onPostExecute attempts
	        	// the unzip after every run.
	        	e.printStackTrace();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	 
	        return null;
	    }
	 
	    @Override
	    protected void onProgressUpdate(String... progress) {
	        mDlg.setProgress(Integer.parseInt(progress[0]));
	        mDlg.setMessage(progress[1]);
	    }
	 
	    @Override
	    protected void onPostExecute(String result) 
	    {
	    	// The dialog is closed before unzipping, which then runs on the UI thread.
	    	mDlg.dismiss();
	    	
			try{
				// The Boolean result is not used; whether the destination folder exists decides if
				// the listener is called.
				unZIP(savePath+saveFile, FolderManager.HYBRID_PATH_UNZIP + unZipPath);
			}catch(Exception e)
			{
				e.printStackTrace();
			}

			
			// Since unZIP deletes the destination first, the listener fires only if extraction
			// recreated that folder, even if it stopped partway.
			File releaseFiles = new File(FolderManager.HYBRID_PATH_UNZIP + unZipPath);
			if (releaseFiles.exists()) {
				onUnZipListener.onFinishUnZip("HYBRID", FolderManager.HYBRID_PATH_UNZIP + unZipPath);
			}
	    }
	  }
      
      
      
  

  
  /**
   * '_sourceFile'에 있는 압축파일을 '_destinationFolder'에
   * 해당 경로로 압축을 푼다.
   * 
   * @param _sourceFile 압축풀 대상 파일명(fullpath)
   * @param _destinationFolder 압축 푼 자료가 저장될 폴더
   * @return 압축 해제 성공 여부
   **/
  public static Boolean unZIP(String _sourceFile, String _destinationFolder) {
      // 대상 폴더를 먼저 삭제
      FolderManager folderManager = new FolderManager();
      // The old contents are removed first, so the new extraction replaces them instead of merging
      // with them.
      folderManager.removeDirectory(_destinationFolder);
      

    	  
		ZipInputStream zis = null;
		try {
		  zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(_sourceFile)));
		  // The canonical form is what each entry's resolved path is compared against.
		  String destinationPath = new File(_destinationFolder).getCanonicalPath();
		  ZipEntry ze; String filename;
		  byte[] buffer = new byte[BUFFER_SIZE];
		  int count;
		  while ((ze = zis.getNextEntry()) != null) { 
			// Stripping up to the first '/' turns "web/css/a.css" into "css/a.css". A name with no
			// '/' is left unchanged because indexOf returns -1. "web/" becomes "", which resolves
			// to the destination itself.
			filename = ze.getName();
			// 전체 파일의 이름을 가져온다.
			// 이 이름에 경로 정보도 함께 들어 있기 때문에,
			filename = filename.substring(filename.indexOf("/")+1);
			// 처음 경로를 빼고 다시 시작하도록 만들어주는 것이다.
			// 이름들 중 경로가 시작하는 것을 찾아 그 지점을 가져온다.
			// 그리고 그 지점부터 서브스트링을 한다. +1을 한 것은 /가 포함 되어 있기 때문이다.
			// 그러므로 결과값은 처음에 / 를 포함하지 않는 형태가 된다.
            // 중간에 경로를 얻기 위해 디렉터리 경로만 가져옴
			File fileMaker = new File(_destinationFolder, filename);
			String entryPath = fileMaker.getCanonicalPath();
			// Rejects entries that resolve outside the destination, e.g. "web/../../x", which
			// makes unZIP return false.
			if (!entryPath.equals(destinationPath)
					&& !entryPath.startsWith(destinationPath + File.separator)) {
				throw new IOException("Entry is outside of the target folder: " + ze.getName());
			}
            // A directory entry creates itself; a file entry creates its parent folder.
            File dirMaker = ze.isDirectory() ? fileMaker : fileMaker.getParentFile();
			if (!dirMaker.isDirectory()) {
				if (!dirMaker.mkdirs()) {
				  throw new FileNotFoundException("Invalid path: " + dirMaker.getAbsolutePath());
				}
			}
		    
		    // Directory entries have no data to copy.
		    if(ze.isDirectory()){ continue; }
		    FileOutputStream fout = new FileOutputStream(fileMaker);
		    try {
		      // zis.read returns -1 at the end of the current entry, not at the end of the
		      // archive.
		      while ((count = zis.read(buffer)) != -1) {
		        fout.write(buffer, 0, count);
		      }
		    }  finally {
		      fout.close();
		    }
		  }
		} catch (IOException ioe) {
		  // Files already written stay on disk after a failure.
		  Log.d("zip",ioe.getMessage());
		  return false;
		} finally {
		  // Errors while closing are ignored.
		  if (zis != null) { try { zis.close(); } catch (IOException e) {} }
		}
		// Reached only after every entry has been written.
		return true;
  }
  
  
}
