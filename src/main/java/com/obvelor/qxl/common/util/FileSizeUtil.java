/*
 * Measures a file, or a directory by adding up every regular file beneath it recursively, and
 * reports the byte count either as a number in a chosen unit or as formatted text. Both public
 * entry points take the same path: a directory goes through getDirectorySize and anything else
 * through getFileLength. Any exception is logged and leaves the count at 0. A path that does not
 * exist is created as an empty file while it is measured. Units step by 1024.
 */
package com.obvelor.qxl.common.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileSizeUtil {

    /**
     * Unit codes accepted by getFileSize; any other value makes toUnitValue return 0.
     */
    public static final int UNIT_BYTE = 1; // b
    public static final int UNIT_KB = 2; // kb;
    public static final int UNIT_MB = 3; // mb;
    public static final int UNIT_GB = 4; // gb;

    /**
     * 获取指定文件的大小
     *
     * @param path filePath
     * @param unit unit
     * @return double size
     */
    public static double getFileSize(String path, int unit) {
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // The result is rounded to two decimals, e.g. 1536 bytes with UNIT_KB gives 1.5.
        return toUnitValue(blockSize, unit);
    }


    public static String getFileSizeText(String path) {
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return formatSize(blockSize);
    }

    /**
     * 获取指定文件的大小，文件不存在时创建它
     *
     * @param f f
     * @return long size
     * @throws Exception
     */
    private static long getFileLength(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 计算一个文件夹的大小
     *
     * @param f f
     * @return long size
     * @throws Exception
     */
    private static long getDirectorySize(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                // Subdirectories are summed by recursion, so the call depth follows the depth of
                // the tree.
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + getFileLength(flist[i]);
            }
        }
        return size;
    }


    private static String formatSize(long size) {
        String fileSizeString = "";
        DecimalFormat df = new DecimalFormat("#.00");
        // Each branch divides by the unit below its upper bound, e.g. 1536 bytes is under 1048576
        // and prints as 1.50KB.
        if (size == 0) {
            fileSizeString = "0B";
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {

            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }


    private static double toUnitValue(long blockSize, int unit) {
        double value = 0;
        // Formatting with "#.00" and parsing back rounds to two decimals, e.g. 3145728 bytes with
        // UNIT_MB gives 3.0.
        DecimalFormat df = new DecimalFormat("#.00");
        switch (unit) {
            case UNIT_BYTE: // byte
                value = Double.valueOf(df.format((double) blockSize));
                break;
            case UNIT_KB: // kb
                value = Double.valueOf(df.format((double) blockSize / 1024));
                break;
            case UNIT_MB: // mb
                value = Double.valueOf(df.format((double) blockSize / 1048576));
                break;
            case UNIT_GB: // gb
                value = Double.valueOf(df.format((double) blockSize / 1073741824));
                break;
        }
        return value;
    }


}
