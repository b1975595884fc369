/*
 * Manages SDK files on external storage. The directory getters build paths under the sdcard root
 * plus a fixed LorvoVia folder, create the folder with mkdirs when missing, and return it with a
 * trailing slash so callers can append file names directly. cacheCreateCacheFileByFileNameForPic
 * and compressSrcFileToSdcardFile build on those getters to create a uniquely named picture file
 * and write a scaled bitmap into it. The rest covers recursive deletion, stream copying,
 * free-space reporting and an AMR duration estimate read frame by frame.
 */
package com.LorvoVia.sdk.helper;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.LorvoVia.sdk.comm.Auto_AppDefine;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class Auto_FileHelper {
    private final static String M_STR_APP_DIR_ROOT_NAME = "auto_sdk";
    private final static String M_STR_APP_DIR_ROOT_NEW_NAME = "LorvoVia";
    private final static String M_STR_APP_DIR_PACKAGE_NAME = Auto_AppDefine.DEFINE_APP_GAME_FROM;
    private final static String M_STR_APP_DIR_PIC = ".auto_pic_im";
    private final static String M_STR_APP_DIR_AUDIO = ".audio_x";
    private final static String M_STR_APP_DIR_DEFAULT_PHOTOGRAPHED_NAME = "auto_pic";
    private final static String M_LOCAL_PIC = "save_pic";
    private final static String M_STR_APP_DIR_DOWNLOAD="DownLoad";
    
    /**
     * Deletes depth-first, removing children before their directory, because File.delete fails on
     * a non-empty directory. A path that does not exist is neither file nor directory, so nothing
     * happens.
     */
    public static void deleteFolder(File file)
    {
        if (file.isFile())
        {
            file.delete();
        }else if (file.isDirectory())
        {
            File[] files = file.listFiles();
            
            // listFiles returns null when the directory cannot be read; then only the directory
            // itself is tried.
            if(files == null || files.length == 0) {
                file.delete();
                return;
            } else {
                for (int i = 0; i < files.length; i++)
                {
                    deleteFolder(files[i]);
                }
                file.delete();
            } 
        }
     }
    
    
    public static void deleteFolder(String path)
    {
        deleteFolder(new File(path));
    }
    
	@SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	public static long getAvailableStorage(){
		long availableBlocks = 0L;
		long blockSize = 0L;
		try {
            StatFs statFs = new StatFs(Environment .getExternalStorageDirectory().getPath());
            // The long-returning getters exist from API 18; older systems use the int versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = statFs.getBlockSizeLong();
                availableBlocks = statFs.getAvailableBlocksLong();
            } else {
                blockSize = statFs.getBlockSize();
                availableBlocks = statFs.getAvailableBlocks();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// Free bytes = available blocks × block size, e.g. 1000 blocks of 4096 bytes give
		// 4,096,000. If StatFs throws, both stay 0 and 0 is returned.
		return availableBlocks*blockSize;
	}
    
    public static boolean fileExist(String fileName){
        File file = new File(fileName);
        return file.exists();
    }
    
    public static String getSdcardRootDir() {
        String temp_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        AUTODEBUG.v("getSdcardRootDir", temp_path);
        return temp_path;
    }
    
    public static String getAppDirForRoot() {
        // The picture, saved-picture, default-picture and log folders hang off this path, so each
        // of their getters also makes sure it exists.
        String temp_path = getSdcardRootDir() + M_STR_APP_DIR_ROOT_NEW_NAME +"/" + M_STR_APP_DIR_PACKAGE_NAME + "/";
        File file = new File(temp_path);
        if (!file.exists()){
            file.mkdirs();
        }
        return temp_path;
    }
    
    public static String getAppDownLoadDirForRoot() {
        // The download folder sits directly under LorvoVia, not under the per-app folder.
        String temp_path = getSdcardRootDir() + M_STR_APP_DIR_ROOT_NEW_NAME +"/" + M_STR_APP_DIR_DOWNLOAD + "/";
        File file = new File(temp_path);
        if (!file.exists()){
            file.mkdirs();
        }
        return temp_path;
    }
	 
    public static String getAppImageLoaderDirForRoot() {
      // Has no sdcard prefix, so the path and mkdirs resolve against the process working
      // directory.
      String temp_path = M_STR_APP_DIR_ROOT_NEW_NAME +"/" + M_STR_APP_DIR_PACKAGE_NAME + "/";
      File file = new File(temp_path);
      if (!file.exists()){
          file.mkdirs();
      }
      return temp_path;
  }
    
    public static String getAppDirForPic(){
            String temp_path = getAppDirForRoot()+M_STR_APP_DIR_PIC+"/";
            File file = new File(temp_path);
            if (!file.exists())
            {
                file.mkdirs();
            }
             return temp_path;     
     }
    
    public static String getAppDirForSavePic(){
        String temp_path = getAppDirForRoot()+ M_LOCAL_PIC +"/";
        File file = new File(temp_path);
        if (!file.exists())
        {
            file.mkdirs();
        }
         return temp_path;     
     }
    
    public static String getAppDirDefaultPic(){
        String temp_path = getAppDirForRoot()+M_STR_APP_DIR_DEFAULT_PHOTOGRAPHED_NAME+"/";
        File file = new File(temp_path);
        if (!file.exists())
        {
           file.mkdirs();
        }
        return temp_path; 
    }
    
    public static String getAppDirForLog(){
    	 String temp_path = getAppDirForRoot()+"log"+"/";
         File file = new File(temp_path);
         if (!file.exists()){
             file.mkdirs();
         }
         return temp_path;
    }
    
    public static String getAppDirForAudio(){
            // The audio folder lives inside the image loader's disk cache directory, so
            // ImageLoader must be initialized with a disk cache before this is called.
            String temp_path = ImageLoader.getInstance().getDiskCache().getDirectory().getAbsolutePath()+"/"+M_STR_APP_DIR_AUDIO+"/";
            AUTODEBUG.v("getAppDirForAudio",temp_path);
            File file = new File(temp_path);
            if (!file.exists())
            {
                    file.mkdirs();
            }
             return temp_path;     
     }
    
    public static String cacheCreateCacheFileByFileNameForPic(){
            // A fresh uuid plus ".jpg" names the file. It is created empty in the picture folder
            // and its full path returned, so the caller writes into an existing file. An
            // IOException from createNewFile is ignored and the path is still returned.
            String fileName = Auto_PhoneHelper.uuidCreate() + ".jpg";
            StringBuilder file_path = new StringBuilder();
            String file_name = fileName.substring(0, 5);

            for(int i = 0; i < file_name.length(); i++){
                file_path.append(file_name.substring(i, i+1));
                file_path.append("/");
            }
            file_path.delete(0, file_path.length());
            String temp_path = getAppDirForPic()+file_path.toString();
            File file = new File(temp_path);
            if (!file.exists()){
                file.mkdirs();
            }
            file = new File(temp_path + fileName);
            if(!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                }
            }
            return temp_path + fileName;
    }
    
    public static boolean CopySdcardFile(File fromFile, File toFile,Boolean rewrite )
    {

            // Returns false at once when the source is missing, a directory or unreadable.
            if(!fromFile.exists() || !fromFile.isFile() || !fromFile.canRead())
            {
                    return false;
            }

            if(!toFile.getParentFile().exists())
            {
                    toFile.getParentFile().mkdirs();
            }
            // With rewrite false an existing target is not deleted. FileOutputStream still opens
            // it without append, so its old contents are replaced anyway.
            if(toFile.exists() && rewrite)
            {
                    toFile.delete();
            }

            try
            {
                    FileInputStream fosfrom = new FileInputStream(fromFile);
                    FileOutputStream fosto = new FileOutputStream(toFile);

                    byte bt[] = new byte[1024];
                    int c;
                    // read returns -1 at end of stream, ending the loop. Only c bytes are written
                    // each pass, so a short last chunk is copied exactly.
                    while ((c = fosfrom.read(bt)) > 0)
                    {
                            fosto.write(bt, 0, c);
                    }
                    fosfrom.close();
                    fosto.close();
                    return true;
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();
            }
            return false;
    }
    
    public static long getAmrDuration(File file) throws IOException {
        long duration = -1;
        int[] packedSize = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            long length = file.length();
            //跳过6字节的AMR文件头
            int pos = 6;    
            int frameCount = 0;
            int packedPos = -1;
            byte[] datas = new byte[1];
            while (pos <= length) {
                randomAccessFile.seek(pos);
                // When pos lands exactly on the file length the read fails, and duration is reset
                // to (length - 6) / 650. If pos overshoots length instead, the loop ends with
                // duration still -1.
                if (randomAccessFile.read(datas, 0, 1) != 1) {
                    duration = length > 0 ? ((length - 6) / 650) : 0;
                    break;
                } 
                // Bits 3 to 6 of a frame's first byte index packedSize. For example, 0x3C gives
                // (0x3C >> 3) & 0x0F = 7 and packedSize[7] = 31, so the next frame starts 32 bytes
                // later.
                packedPos = (datas[0] >> 3) & 0x0F;
                pos += packedSize[packedPos] + 1;
                frameCount++;
            }
            // e.g. 50 frames add 1000.
            duration += frameCount * 20;
        } finally {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        }
        return duration;
    }
    
    public static String compressSrcFileToSdcardFile(String fileName, int max_w,int max_h,Boolean is_cache_ispng) {
        String file_name = null;
        ArrayList<Integer> params = Auto_BitmapHelper.getBitmapSize(fileName);
        int innerWidth = max_w;
        //图片小于最大宽度时按原宽度加载
        if(params.get(0) < max_w){
            innerWidth = params.get(0);
        }
        Bitmap bitmap = Auto_BitmapHelper.loadAndAdjustSizeByFileName(fileName, innerWidth, max_h);
        // If decoding fails, no file is created and null is returned. Otherwise the bitmap is
        // saved as PNG or as JPEG at quality 70, then freed.
        if(null != bitmap){
            file_name = cacheCreateCacheFileByFileNameForPic();
            if(is_cache_ispng){
                Auto_BitmapHelper.saveBitmapToDiskFile(bitmap,file_name);
            } else {
                Auto_BitmapHelper.saveBitmapToDiskFileByJpeg(bitmap, file_name,70);
            }
             
            Auto_BitmapHelper.free(bitmap);
        }
        return file_name;
        
    }
     
}
