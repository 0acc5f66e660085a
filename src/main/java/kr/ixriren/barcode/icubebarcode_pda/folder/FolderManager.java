/*
 * Lays out the app's working folders under the external storage root and writes error logs into
 * one of them. Every path is a constant built by string concatenation from STRSAVEPATH, so the
 * whole tree moves if that root changes. createFolder creates a fixed set of these folders through
 * makeDirectory, while the log folder is created only when a log is written. createErrorLogFile
 * runs makeDirectory, then makeFile, then writeFile, each step handing its File to the next.
 * removeDirectory is separate from that chain and deletes a tree depth-first.
 */
package kr.ixriren.barcode.icubebarcode_pda.folder;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class FolderManager {
    /**
     * Resolved once, when the class loads; the constants below append sub-folder names to it.
     */
    public static final String STRSAVEPATH =  Environment.getExternalStorageDirectory() + "/.ICubeBarcode_PDA/";
    public static final String ORG_PATH = STRSAVEPATH+ "Org/";
    public static final String ORG_PATH_UNZIP = ORG_PATH+"UnZIP/";
    public static final String MENU_PATH = STRSAVEPATH+ "Menu/";
    public static final String HYBRID_PATH = STRSAVEPATH+ "Hybrid/";
    public static final String HYBRID_PATH_UNZIP = HYBRID_PATH+"UnZIP";
    public static final String ERROR_LOG_FILE_PATH = STRSAVEPATH + "Log/";
    public FolderManager() {
        super();
    }

    /**
     * ERROR_LOG_FILE_PATH is not in this list; createErrorLogFile makes it on first use.
     */
    public void createFolder(){
        makeDirectory(STRSAVEPATH);
        makeDirectory(ORG_PATH);
        makeDirectory(ORG_PATH_UNZIP);
        makeDirectory(MENU_PATH);
        makeDirectory(HYBRID_PATH);
        makeDirectory(HYBRID_PATH_UNZIP);
    }
    /**
     * The File is returned even when mkdirs fails, because its boolean result is not checked;
     * makeFile's isDirectory test is where such a failure shows up.
     */
    public static File makeDirectory(String _dirPath){
        File dir  = new File(_dirPath);
        if( !dir.exists() ) {
            Log.i("FolderManager", "디렉토리가 존재하지 않습니다. 경로: " + _dirPath);
            dir.mkdirs();
        }
        else {
            Log.i("FolderManager", "디렉토리가 존재합니다. 경로: " + _dirPath);
        }
        return dir;
    }
    /**
     * Returns 1 when the path existed and deletion was attempted, and 0 when it did not exist; the
     * delete results are not checked, so 1 does not prove removal. The path should name a
     * directory, because listFiles gives null for a plain file.
     */
    public int removeDirectory(String path){
        int result = 0;
        File directory = new File(path);
        if(directory.exists()){
            File[] files = directory.listFiles();
            for(File file : files){
                if(file.isDirectory())
                    removeDirectory(file.getAbsolutePath());
                else
                    file.delete();
            }

            // A directory can only be deleted once it is empty, which is why its children are
            // removed first.
            directory.delete();
            result = 1;
        }

        return result;
    }

    public static boolean createErrorLogFile(String _log){
        File newDir = makeDirectory(ERROR_LOG_FILE_PATH);
        Common common = new Common();
        // writeFile opens the file without append, so if two logs get the same getCurrentDateT
        // value, the second replaces the first.
        File newfile = makeFile(newDir, ERROR_LOG_FILE_PATH+"ERROR_LOG"+"_"+common.getCurrentDateT()+".txt");
        return writeFile(newfile, _log.getBytes());
    }
    private static File makeFile(File _dir, String _filePath){
        File file = null;
        boolean isSuccess = false;
        // If the folder is missing, file stays null and writeFile then returns false.
        if(_dir.isDirectory()){
            file = new File(_filePath);
            if(file!=null && !file.exists()){
                try {
                    isSuccess = file.createNewFile();
                }catch (IOException e) {
                    e.printStackTrace();
                }finally{
                    Log.i("FolderManager", "파일생성 여부  = "+isSuccess);
                }
            }
        }
        return file;
    }
    /**
     * True only when the write, flush and close all succeed; a null file, a missing file or null
     * content give false without opening anything. The stream replaces any existing content.
     */
    private static boolean writeFile(File file, byte[] _fileContent){
        boolean result = false;
        if(file!=null && file.exists() && _fileContent!=null){
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(_fileContent);
                    fos.flush();
                    result=true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed close turns an otherwise successful write into a false result.
                        result=false;
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
