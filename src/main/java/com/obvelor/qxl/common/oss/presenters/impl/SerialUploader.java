/*
 * Compresses files one after another, uploads them to OSS, and posts the outcome on EventBus; it
 * can be cancelled midway. start() launches SerialThread, whose handler receives upload results,
 * and creates a CompressAllTask that calls compressAll. compressAll stops at the first failure or
 * cancellation. On full success it signals MainHandler, which frees the compressor and calls
 * uploadAll to build one OssUploadTask per compressed path. Cancellation and failure both go
 * through releaseAll, whose steps tolerate running more than once.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.litesuits.android.async.m;
import com.litesuits.android.async.n;
import com.obvelor.qxl.common.oss.ImageCompressor;
import com.obvelor.qxl.common.oss.models.ImageEventType;
import com.obvelor.qxl.common.oss.models.PictureAction;
import com.obvelor.qxl.common.oss.presenters.base.OssUploader;
import com.obvelor.qxl.common.oss.presenters.base.Startable;
import com.obvelor.qxl.common.util.ImageFileUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * 压缩和上传文件的presenter
 */
public class SerialUploader extends OssUploader implements Startable {
    private final String TAG = BatchUploader.class.getSimpleName();
    /**
     * Code 1 goes to mainHandler after compression; codes 2 and 3 go to the worker as one upload
     * done and upload failed, matching SerialMessageHandler's cases.
     */
    private final int msgFinish = 1;
    private final int msgItemDone = 2;
    private final int msgFailed = 3;
    private final boolean stopped = false;
    /**
     * Set by SerialThread once its Looper is ready; putFile and the send methods assume it is set
     * by the time they run.
     */
    Handler workerHandler;
    private PictureAction type;
    /**
     * Outputs smaller than their source; compressFile and deleteTempFiles both lock on this list.
     */
    private ArrayList<File> tempFiles = new ArrayList<File>();
    private ArrayList<String> compressedPaths = new ArrayList<String>();
    private ImageCompressor compressor = null;

    private Thread worker;
    private m<Integer> uploadTask = null;
    /**
     * Volatile: written by setCancelled on the caller's thread and read by the compress loop,
     * putFile and the worker handler.
     */
    volatile boolean cancelled = false;
    /**
     * Created in a field initializer, so it binds to the constructing thread's Looper.
     */
    private Handler mainHandler = new MainHandler(this);

    /**@param keyPrefix 键的前缀*/
    public SerialUploader(PictureAction type, Context context, String keyPrefix, ArrayList<String> files) {
        super(context, "oss-cn-hangzhou.aliyuncs.com", "upublic-release", keyPrefix, files);
        this.type = type;
        // Uses this.context, which init leaves null when its checks fail; compressFile then
        // returns false and the run fails.
        compressor = new ImageCompressor(this.context);
    }

    @Override
    public void start() {
        startWork();
    }

    private void startWork() {
        worker = new SerialThread(this);
        worker.start();

        // The task is kept in uploadTask so cancelUploadTask can reach it. Compression sends
        // nothing to the worker, so the worker is not waited for here.
        uploadTask = new CompressAllTask(this);
        uploadTask.c(0);
    }

    /**上传所有压缩后的文件*/
    final void uploadAll() {
        n.a batch = n.b();
        // Ids follow compressedPaths, which matches the order of files because compressAll handles
        // one file at a time.
        for (int i = 0; i < compressedPaths.size(); i++) {
            String path = compressedPaths.get(i);
            batch.a(createPutTask(i, newObjectKey(ImageFileUtil.getExtension(path)), path));
        }
        batch.b(new UploadAllDoneTask(this));
    }

    private m<Integer> createPutTask(int id, String outEndpoint, String path) {
        return new OssUploadTask(this, id, outEndpoint, path);
    }

    /**没有task的方式：@see {@link #compressFile(int, String, String, String)}*/
    public void putFile(final int id, String outEndpoint, String path) {
        // A cancel stops new puts; this method does nothing to puts already sent.
        if (cancelled) {
            return;
        }

        File file = new File(path);
        // A missing file sends msgFailed, which fails the whole upload.
        if (!file.exists()) {
            Message message = new Message();
            message.what = msgFailed;
            workerHandler.sendMessage(message);
            return;
        }
        PutObjectRequest request = new PutObjectRequest(bucket, outEndpoint, path);
        ossClient.asyncPutObject(request, new OssUploadCallback(this, id));
    }

    /**压缩所有原文件。*/
    final void compressAll() {
        // ok ends false on a cancel or on the first file that fails. For example, with 3 files
        // where the second fails, file 3 is never tried, and releaseAll and onFail run here.
        boolean ok = true;
        for (int i = 0; i < files.size(); i++) {
            if (cancelled) {
                ok = false;
                break;
            }

            String path = files.get(i);
            ok = compressFile(i, path, newRandomKey(), ImageFileUtil.getExtension(path));

            if (!ok) {
                break;
            }
        }

        if (!ok) {
            releaseAll();
            onFail();
            return;
        }
        // With an empty files list both sizes are 0, so msgFinish is still sent.
        if (compressedPaths.size() != files.size()) {
            return;
        }
        mainHandler.sendEmptyMessage(msgFinish);
    }

    /**压缩一个文件*/
    public boolean compressFile(final int id, String inEndpoint, String outEndpoint, String extension) {
        // Returns false instead of throwing, so compressAll can clean up and report once.
        if (context == null) {
            return false;
        }
        if (compressor == null) {
            return false;
        }
        File temp = compressor.compress(context, id, inEndpoint, outEndpoint, extension);
        if (temp == null || !temp.exists()) {
            return false;
        }

        //将压缩的图片加入删除队列
        File local = new File(inEndpoint);
        if (local != null && temp != null) {
            // Only outputs smaller than the source are tracked for deletion; an output that is not
            // smaller stays on disk, but its path is still uploaded.
            if (local.length() > temp.length()) {
                synchronized (tempFiles) {
                    tempFiles.add(temp);
                }
            }
        }
        // compressedPaths has no lock; only the sequential compress loop adds to it.
        compressedPaths.add(temp.getPath());
        return true;
    }

    /**删除临时文件*/
    private void deleteTempFiles() {
        if (tempFiles != null) {
            synchronized (tempFiles) {
                for (File f : tempFiles) {
                    if (f != null) {
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                }
            }
        }
    }

    public void setCancelled(boolean cancelled) {
        //false的时候是正常情况，默认就是false。
        this.cancelled = cancelled;
        // Releases everything for either value, and once cancelled is true, onSuccess and onFail
        // post nothing.
        releaseAll();
    }

    /**
     * Cancels the task and frees the compressor, then ends the worker, then deletes the tracked
     * files.
     */
    public void releaseAll() {
        releaseResources();
        stopWorker();
        deleteTempFiles();
    }

    public void releaseResources() {
        cancelUploadTask();
        releaseCompressor();
    }

    public void cancelUploadTask() {
        if (uploadTask != null) {
            // Clearing the field makes later releases skip this step.
            uploadTask.a(true);
            uploadTask = null;
        }
    }

    public void releaseCompressor() {
        if (compressor != null) {
            compressor.release();
            compressor = null;
        }
    }

    public void stopWorker() {
        // The interrupt stops SerialThread before Looper setup if it has not reached that point
        // yet.
        if (worker != null && !worker.isInterrupted()) {
            worker.interrupt();
        }
        // A local copy makes the null check and the quit use the same handler; quitting drops
        // messages still pending.
        Handler handler = workerHandler;
        if (handler != null) {
            handler.getLooper().quit();
        }
    }

    /**
     * Same bundle keys as BatchUploader's; the worker reads uploadFilePath for code 2.
     */
    public void sendMessage(String in, String out, String key, int index, int code) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        if (in != null) {
            bundle.putString("localFilePath", in);
        }
        if (out != null) {
            bundle.putString("targetFilePath", out);
        }
        if (key != null) {
            bundle.putString("uploadFilePath", key);
        }
        bundle.putInt("id", index);
        message.what = code;
        message.setData(bundle);
        workerHandler.sendMessage(message);
    }

    /**
     * The index goes in obj with no data Bundle.
     */
    public void sendStatus(int index, int code) {
        Message message = new Message();
        message.what = code;
        message.obj = index;
        workerHandler.sendMessage(message);
    }

    @Override
    public void onSuccess() {
        // Temp files are deleted even when cancelled; only the event is suppressed.
        deleteTempFiles();

        if (cancelled) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_POST_SUCCESS);
        bundle.putStringArrayList(ImageEventType.KEY_IMAGE_URL, uploadedUrls);
        EventBus.getDefault().post(new ImageEventType(bundle, type));
    }

    @Override
    public void onFail() {
        deleteTempFiles();

        if (cancelled) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_POST_FAIL);
        EventBus.getDefault().post(new ImageEventType(bundle, type));
    }

    @Override
    public void onTip(int position) {
        // Unlike onSuccess and onFail, this posts whether or not the upload was cancelled.
        Bundle bundle = new Bundle();
        bundle.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_TIP);
        bundle.putInt(ImageEventType.KEY_POSITION, position);
        EventBus.getDefault().post(new ImageEventType(bundle, type));
    }
}
