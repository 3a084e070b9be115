/*
 * Chooses where images are kept and how they are named: the public Pictures directory when
 * external storage is mounted, otherwise the app's cache directory. Names are "multi_image_" plus
 * a timestamp precise to the second, so two names made within the same second are equal. Nothing
 * here creates a file or directory on disk; only File objects are built.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageFileUtil {
	public static File createImageFile(Context context) {

		File imageFile = null;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
					Locale.CHINA).format(new Date());
			String imageFileName = "multi_image_" + timeStamp;
			imageFile = new File(imageDir, imageFileName + ".jpg");
		} else {
			File imageDir = context.getCacheDir();
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
					Locale.CHINA).format(new Date());
			String imageFileName = "multi_image_" + timeStamp;
			imageFile = new File(imageDir, imageFileName + ".jpg");
		}
		return imageFile;
	}

    /**
     * Returns null only for a null context; otherwise it makes the same directory choice as
     * createImageFile.
     */
    public static File getImageDir(Context context){

        if(context==null){
            return null;
        }
        File parent = null;
        // if SDCard is mounted
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            parent =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        } else {

            parent = context.getCacheDir();
        }
        return parent;
    }

    /**
     * Only joins the name onto getImageDir's path. The context must not be null, because
     * getImageDir then returns null and parent.getPath() throws.
     */
    public static File  getImageFile(Context context,String name){

        File parent =getImageDir(context);

        File destDir=new File(parent.getPath(), name);
        Log.e("MultiAsync", "parent:" + parent + ",destDir:" + destDir.getPath());
        return destDir;
    }


    /**
     * Uses the same naming scheme as createImageFile, but with a .png extension and no directory.
     */
    public static String generateImageName(){
        String imageName = "multi_image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date())+".png";
        return  imageName;
    }

    public static String getExtension(String path){
        if(path!=null&&path.length()>0) {
            int i = path.lastIndexOf('.');
            // Keeps the whole path when there is no dot or the dot is the last character, e.g.
            // "a/b.jpg" gives "jpg" while "a/b." and "a/b" come back unchanged.
            if(i>-1&&i<path.length()-1) {
                path = path.substring(i + 1);
            }
        }
        return path;
    }
}
