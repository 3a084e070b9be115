package com.obvelor.qxl.common.oss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shrinks a picture before upload: decodes it with a power-of-two inSampleSize so that its longer
 * side is at most MAX_SIDE pixels, and writes it as a JPEG into the cache directory.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private File cacheDir;

    public ImageCompressor(Context context) {
        if (context != null) {
            cacheDir = context.getCacheDir();
        }
    }

    /**
     * Returns the compressed copy <cache>/<outName>.jpg, or null when the source can't be decoded or
     * written. id is the index of the picture in its batch; ext is the source's extension.
     */
    public File compress(Context context, int id, String inPath, String outName, String ext) {
        File dir = cacheDir;
        if (dir == null && context != null) {
            dir = context.getCacheDir();
        }
        if (dir == null || inPath == null || outName == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(inPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        int longer = Math.max(options.outWidth, options.outHeight);
        while (longer / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(inPath, options);
        if (bitmap == null) {
            return null;
        }
        File out = new File(dir, outName + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                out.delete();
                return null;
            }
            stream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            out.delete();
            return null;
        } finally {
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out;
    }

    /**
     * Decodes the file through a buffered stream (as decodeFile does, but without handing the
     * decoder the file descriptor); null when it can't be read.
     */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        InputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(path));
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Drops the cache directory; a later compress call needs a context again.
     */
    public void release() {
        cacheDir = null;
    }
}
