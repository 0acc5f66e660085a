package com.ixriren.android.common.util;

import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
	/**
	 * @brief assets 경로
	 */ 
	public static final String ASSET_ROOT = "file:///android_asset";
	
	/**
	 * @brief 파일의 확장자로 mime 타입을 추출 (찾지 못하면 확장자를 반환)
	 * @param src
	 * @return
	 */
	public static String getMimeType(final String src) {
		// An unknown extension comes back unchanged rather than null: "Photo.JPG" gives
		// "image/jpeg" but "data.xyz" gives "xyz". IntentBuilder.getFileView relies on this to
		// tell the two cases apart.
		String mimeType, extention;
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		
		// Only the text after the last dot counts, so "a.tar.gz" looks up "gz". The lookup is
		// lowercased, but an unmatched extension keeps its original case.
		extention = (src.indexOf('.') < 0) ? "" : src.substring((src.lastIndexOf('.') + 1), src.length());
		
		mimeType = mime.getMimeTypeFromExtension(extention.toLowerCase());
		if(mimeType != null) {
			extention = mime.getMimeTypeFromExtension(extention.toLowerCase());
		}
		return extention;
	}
	
	
	/**
	 * @brief 디렉토리를 생성한다.
	 * @param dirPath
	 * @return
	 */
	public static boolean makeDirectory(File dirPath) {
		// Returns false for a null path or a failed mkdirs. Returns true whenever anything already
		// exists at the path, even a plain file.
		boolean is = false;
		try {
			if ( dirPath != null ) {
				if ( !dirPath.exists() ) {	// 동일 디렉토리가 없을경우
					is = dirPath.mkdirs();	// 디렉토리를 생성
				} else {
					is = true;
				}
			}
		} catch(SecurityException e ) {
			Log.e("FileUtils.class", e.getMessage());
		}
		return is;
	}
	
	public static boolean makeDirectory(File parent, String floder) {
		return makeDirectory(new File(parent, floder));
	}
	
	/**
	 * @brief 외부에서 쉽게 내장 sd를 찾아오기위해 만든 함수
	 * @return
	 */
	public static String getSdcardDirectory() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	/**
	 * @brief 외부에서 쉽게 assets 폴더를 찾아오기위해 만든 함수
	 * @return
	 */
	public static String getAssetDirectory() {
		return ASSET_ROOT;
	}
	
	/**
     * @brief 압축 파일을 지정한 위치에 푼다
     * @param path 압축을 풀 위치
     * @param zip 현재 압축파일 위치
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws IllegalAccessException 
     */
    public static void unZip(final String path, final File zip) throws IllegalAccessException, FileNotFoundException, IOException {
    	// A path that is not a regular file throws IllegalAccessException. Opening the archive can
    	// throw FileNotFoundException before the loop starts.
    	if (zip.isFile()) {
	    	FileInputStream fileInputStream;
	    	FileOutputStream fileOutputStream;
    		ZipEntry zipEntry;
    		String zipPath;
			byte[] buffer;
			int bufLength;
			File file, dir;
			ZipInputStream in = null;
			// 파일 설정
			fileInputStream = new FileInputStream(zip);
			in = new ZipInputStream(fileInputStream);
			fileOutputStream = null;
			buffer = new byte[1024];
			dir = new File(path);
			file = null;
			
			// 디렉토리 생성
			makeDirectory(dir);	
			try {
				while((zipEntry = in.getNextEntry()) != null)
				{
					zipPath = zipEntry.getName();	// zip 경로 설정
					// 압축 해제 위치를 벗어나는 항목은 거부
					String entryPath = new File(dir, zipPath).getCanonicalPath();
					String dirPath = dir.getCanonicalPath();
					if (!entryPath.equals(dirPath) && !entryPath.startsWith(dirPath + File.separator)) {
						throw new IOException(zipPath.concat(" is outside of the target directory"));
					}
					// 디렉토리일 경우
					if (zipEntry.isDirectory())	{ // 폴더 일경우
						makeDirectory(dir, zipPath);
					} else { //폴더가 아닐경우
						file = new File(dir, zipPath);	// 매칭될 파일전체 경로 설정
						// Entries without a slash land directly in dir, which was created above.
						// Nested entries need their parent folders first, since an archive may
						// omit directory entries.
						if ( zipEntry.getName().indexOf("/") != -1 ) {
							if(!makeDirectory(file.getParentFile())) {
								throw new IOException(zipPath.concat("make failed"));
							}
						}
						//실제 파일 write 
						fileOutputStream = new FileOutputStream(file);
						// read returns -1 at the end of the current entry, not at the end of the
						// whole archive.
						while((bufLength = in.read(buffer)) != -1)
						{
							fileOutputStream.write(buffer, 0, bufLength);
						}
						in.closeEntry();
						fileOutputStream.close();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			} finally {
				if (fileOutputStream != null) {
					try {
						fileOutputStream.close();
					} catch (IOException ignored) {}
				}
				if ( in != null) {
					in.close();
					in = null;
				}
			}
		} else {
			throw new IllegalAccessException("!zip.isFile()");
		}
    }
	
    /*************************************************************************************
     * 파일을 읽어서 내용 호출부로 리턴한다.
     * 
     *************************************************************************************/
    public interface OnReadFileListener{
    	public void onFileReadStart        (File f);   // 파일 읽기 시작
    	public void onFileReadEnd          (File f);   // 파일 읽기 완료 
    	public boolean onFileReadding      (File f, byte[] b);   // 파일 읽기 중
    	public void onFileReadException    (File f, Exception e);	// 파일 읽기 예외
    }

	/**
	 * @brief File 리스트 파일을 받아온다
	 * @param dir (파일경로)
	 * @param ext (확장자 필터, null 이면 숨김 파일 제외)
	 * @return File[]
	 */
	public static File[] getFileList(String dir, final String ext) {
	    File f = new File(dir);
	    // listFiles returns null when dir is not a readable directory.
	    File[] files = f.listFiles(new FilenameFilter() {
	            public boolean accept(File dir, String name)
	            {
	            	boolean r_boolean = false;
	            	// This tests the parent folder, so a hidden folder yields an empty list. Only
	            	// the no-filter case drops dot-files: with ext "txt", ".cache.txt" is kept.
	            	if(!dir.isHidden()) {
	            		if(ext == null) {
	            			if(!name.startsWith(".")) {
	            				r_boolean = true;
	            			}
	            		} else {
	            			r_boolean = name.endsWith(ext);
	            		}
	            	}
	            	return r_boolean;
	            }
	    } );
	    return files;
	}
	
    public static boolean readFileLine(String readFilePath, OnReadFileListener l) {
    	boolean r_boolean = false;
    	// A null or empty path returns false without calling the listener.
    	if(readFilePath != null && readFilePath.length() != 0) {
    		r_boolean = readFileLine(new File(readFilePath), l);
    	}
    	return r_boolean;
    }
    
    
    /**
     * txt 파일을 읽음
     * @param readFilePath
     * @param l
     */
    public static boolean readFileLine(File fReadFilePath, OnReadFileListener l) {
    	BufferedReader br = null;
    	
    	boolean r_boolean = false;
    	String readLine = null;
		if(fReadFilePath != null && fReadFilePath.isFile()){
	        try{
	        	if(l != null) {
	        		l.onFileReadStart(fReadFilePath);
	        	}
	        	// FileReader uses the platform default charset, and each line is passed on without
	        	// its line terminator.
	        	br = new BufferedReader(new FileReader(fReadFilePath), 1024);
	        	// 한 라인씩 읽음
	        	while((readLine = br.readLine()) != null) {
	        		if(l != null) {
	    	        	// The listener's return value is ignored, so reading always continues to
	    	        	// the end of the file.
	    	        	l.onFileReadding(fReadFilePath, (readLine == null) ? null : readLine.getBytes());
	    	        }
	        	}
	            if(l != null) {
	            	l.onFileReadEnd(fReadFilePath);
	            }
	        }catch(Exception e){
	        	e.printStackTrace();
	        	if(l != null) {
	    			l.onFileReadException(fReadFilePath, e);
	    		}
	        } finally {
		    	if (br != null) {
		    		try {
		    			br.close();
		    		} catch (IOException ignored) {}
				}
		    }
	        // 읽기 중 예외가 발생해도 파일이 존재하면 true
	        r_boolean = true;
	    }
        return r_boolean;
    }
    
    /**
     * @brief 파일 복사 - 파일만 복사 가능 디렉터리 복사 불가능
     * @param formPath
     * @param toPath
     * @return
     */
    public static boolean fileCopy(File formPath, File toPath) {
    	boolean r_boolean = false;
    	FileInputStream is = null;
    	FileOutputStream os = null;
    	FileChannel fcin = null;
    	FileChannel fcout = null;
    	ByteBuffer buf = null;
		if(formPath != null && toPath != null && formPath.isFile()){
			try {
		        // flip switches the buffer from being filled to being drained, and clear readies
		        // it for the next read.
		        buf = ByteBuffer.allocateDirect(4096);
				is = new FileInputStream(formPath);
				// An existing target file is truncated. A directory source never gets here because
				// isFile is checked first.
				os = new FileOutputStream(toPath);
		        fcin = is.getChannel();
	    		fcout = os.getChannel();
                while (fcin.read(buf) != -1){
                    buf.flip();
                    fcout.write(buf);
                    buf.clear();
                }
				fcin.close();
				fcout.close();
				is.close();
				os.close();
				// True only when the copy and all four closes finished without an IOException.
				r_boolean = true;
			} catch (IOException e) {
	        	e.printStackTrace();
			} finally {
				if(buf != null) {
					buf.clear();
	    		}
        		if (fcin != null) {
        			try{
        				fcin.close();
            		} catch (IOException ignored) {}
	    		}
	    		if (fcout != null) {
	    			try{
	    				fcout.close();
	    			} catch (IOException ignored) {}
	    		}
	    		if (is != null) {
	    			try {
	    				is.close();
	    			} catch (IOException ignored) {}
	    		}
	        	if (os != null) {
	        		try {
	        			os.close();
	        		} catch (IOException ignored) {}
	        	}
			}
		}
		return r_boolean;
    }
    
    /**
     * @brief 디렉터리 하위 파일, 디렉터리 모두 삭제하기
     * @param dirPath
     * @return
     */
    public static boolean deleteDirectory(File dirPath) {
    	boolean r_boolean = false;
		if(dirPath != null && dirPath.isDirectory()) {
			File[] listFile = dirPath.listFiles();
			if ( listFile != null && listFile.length > 0 ) {
				for(int i = 0; i < listFile.length; i++) {
					if(listFile[i].isDirectory()) {
						deleteDirectory(listFile[i]);	// 재귀호출
					} else {
						listFile[i].delete();	// 파일 삭제
					}
				}
			}
			// Child deletions are not checked. If any child remains, deleting dirPath fails and
			// false is returned.
			r_boolean = dirPath.delete();	// 디렉터리 삭제
		}
		return r_boolean;
    }
    
    /**
     * @brief 디렉터리 하위 파일과 하위 디렉터리 삭제 (디렉터리 자신은 남김)
     * @param dirPath
     */
    public static void deleteFileInDirectory(File dirPath) { deleteFileInDirectory(dirPath, true, null); }
    
    /**
     * @brief 디렉터리 하위 파일 삭제 (하위 디렉터리 삭제 여부, 제외할 파일명 지정 가능)
     * @param dirPath
     */
    public static void deleteFileInDirectory(File dirPath, boolean isDelChildDirectory, String[] excludeFileName) {
		if(dirPath != null && dirPath.isDirectory()) {
			File[] listFile = dirPath.listFiles();
			if(listFile != null && listFile.length != 0) {
				for(int i = 0; i < listFile.length; i++) {
					boolean isAdd  = true;
					// With isDelChildDirectory false, directories fall through to the file branch,
					// and delete() removes only the empty ones. Exclusions match exact,
					// case-sensitive names and never protect a directory removed here.
					if(isDelChildDirectory && listFile[i].isDirectory()) {
						deleteDirectory(listFile[i]);	// 하위 모든 디렉토리도 삭제
					} else {
						if(excludeFileName != null) {
							for(int j = 0; j < excludeFileName.length; j++) {
								if(listFile[i].getName().equals(excludeFileName[j])) {
									isAdd = false;
									break;
								}
							}
						}
						if(isAdd) {
							listFile[i].delete();	// 파일 삭제
						}
					}
				}
			}
		}
    }
}
