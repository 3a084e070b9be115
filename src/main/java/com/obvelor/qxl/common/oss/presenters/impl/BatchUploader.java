/*
 * Compresses a list of image paths, uploads the results to OSS as one batch and reports the
 * outcome on EventBus. start() launches BatchThread and waits for its workerHandler, because every
 * status message goes through it. It then builds one CompressTask per file into a batch from
 * n.b(), ending with a CompressDoneTask. Results come back as messages to BatchMessageHandler.
 * When all files are compressed, BatchHandler calls uploadCompressed, which builds one PutFileTask
 * per compressed path, and each PutCallback reports back the same way.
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
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.ImageFileUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * 压缩和上传文件的presenter
 */
public class BatchUploader extends OssUploader implements Startable {
    private final String TAG = BatchUploader.class.getSimpleName();
    private PictureAction type;

    /**
     * Message codes: 0 one file compressed, 1 compression failed, 2 all compressed (main handler),
     * 3 one file uploaded, 4 upload or start error. PutCallback and both handlers use the literal
     * values, so they must stay in step with these.
     */
    private final int codeItemDone = 0;
    private final int codeFailed = 1;
    private final int codeCompressed = 2;
    private final int codeUploaded = 3;
    private final int codeError = 4;

    /**
     * Created in a field initializer, so it binds to the Looper of the thread constructing this
     * uploader, and that thread must have one.
     */
    Handler mainHandler = new BatchHandler(this);
    /**
     * Volatile because BatchThread writes it while startWorker polls it from another thread.
     */
    volatile Handler workerHandler;
    /**
     * Only outputs smaller than their source; these are the files deleteCompressed removes.
     */
    ArrayList<File> compressedFiles = new ArrayList<File>();
    /**
     * Every compressed output path, in the order the worker receives the messages rather than the
     * order of the sources.
     */
    ArrayList<String> compressedPaths = new ArrayList<String>();
    private Thread worker;

    /**@param keyPrefix 键的前缀*/
    public BatchUploader(PictureAction type, Context context, String keyPrefix, ArrayList<String> files) {
        // Endpoint and bucket are fixed; the OSS client is built by init when its checks pass.
        super(context, "oss-cn-hangzhou.aliyuncs.com", "upublic-release", keyPrefix, files);
        this.type = type;
    }

    @Override public void start() {
        // The worker must exist first, because the compress tasks and the catch below send through
        // workerHandler.
        startWorker();
        try {
            compressAll();
        } catch (Exception e) {
            // Code 4 makes the worker report failure once and end its loop.
            sendStatus(0, codeError);
            ExceptionUtil.logException(e);
        }
    }

    private void startWorker() {
        worker = new BatchThread(this);
        worker.start();
        // Spins until BatchThread has published its handler; the isAlive check ends the wait if
        // the thread dies first, and workerHandler is then left null.
        while (workerHandler == null && worker.isAlive()) {
            Thread.yield();
        }
    }

    /**上传所有压缩后的文件*/
    final void uploadCompressed() {
        n.a batch = n.b();
        // Ids and keys follow compressedPaths order, so an id is the arrival position, not the
        // source index; each key keeps the compressed file's extension.
        for (int i = 0; i < compressedPaths.size(); i++) {
            String path = compressedPaths.get(i);
            batch.a(createPutTask(i, newObjectKey(ImageFileUtil.getExtension(path)), path));
        }
        batch.b(new UploadDoneTask(this));
    }

    private m<Integer> createPutTask(int id, String outEndpoint, String path) {
        return new PutFileTask(this, id, outEndpoint, path);
    }

    /**没有task的方式：@see {@link #compressFile(int, String, String, String)}*/
    public void putFile(final int id, String outEndpoint, String path) {
        File file = new File(path);
        // A missing file sends code 4 instead of a put; otherwise the put runs asynchronously, and
        // PutCallback reports code 3 or 4 with this id.
        if (!file.exists()) {
            Message message = new Message();
            message.what = codeError;
            workerHandler.sendMessage(message);
            return;
        }
        PutObjectRequest request = new PutObjectRequest(bucket, outEndpoint, path);
        ossClient.asyncPutObject(request, new PutCallback(this, id));
    }

    /**压缩所有图片。*/
    private void compressAll() {
        n.a batch = n.b();
        // One CompressTask per source; each writes to a fresh android_<uuid> name with the
        // source's extension.
        for (int i = 0; i < files.size(); i++) {
            String path = files.get(i);
            batch.a(createCompressTask(i, path, newRandomKey(), ImageFileUtil.getExtension(path)));
        }
        System.currentTimeMillis();
        batch.b(new CompressDoneTask(this));
    }

    private m<Integer> createCompressTask(int id, String inEndpoint, String outEndpoint, String extension) {
        return new CompressTask(this, id, inEndpoint, outEndpoint, extension);
    }

    /**压缩一个文件*/
    public void compressFile(final int id, String inEndpoint, String outEndpoint, String extension) {
        // A new ImageCompressor is created for each file.
        ImageCompressor ic = new ImageCompressor(context);
        File picture = ic.compress(context, id, inEndpoint, outEndpoint, extension);
        // A null or missing result sends code 1; otherwise code 0 carries the source and output
        // paths so the worker can compare their sizes.
        if (picture == null || !picture.exists()) {
            sendStatus(id, codeFailed);
        } else {
            sendMessage(inEndpoint, picture.getPath(), null, id, codeItemDone);
        }
    }

    /**删除先前压缩的图片*/
    final void deleteCompressed() {
        // Deletes only the tracked smaller outputs. It can run several times on failure, because
        // files that are already gone are skipped.
        if (compressedFiles != null) {
            for (File f : compressedFiles) {
                if (f != null) {
                    if (f.exists()) {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * Puts the non-null paths under the keys BatchMessageHandler reads, adds the id and sends with
     * the given code; workerHandler must already be set.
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
     * The index goes in obj with no data Bundle, so the worker's getData() sees an empty Bundle.
     */
    public void sendStatus(int index, int code) {
        Message message = new Message();
        message.what = code;
        message.obj = index;
        workerHandler.sendMessage(message);
    }

    /**
     * Posts EVENT_POST_SUCCESS with uploadedUrls under KEY_IMAGE_URL, tagged with this batch's
     * scene.
     */
    @Override
    public void onSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_POST_SUCCESS);
        bundle.putStringArrayList(ImageEventType.KEY_IMAGE_URL, uploadedUrls);
        EventBus.getDefault().post(new ImageEventType(bundle, type));
    }

    @Override
    public void onFail() {
        Bundle bundle = new Bundle();
        bundle.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_POST_FAIL);
        EventBus.getDefault().post(new ImageEventType(bundle, type));
    }

    @Override
    public void onTip(int position) {
        Bundle bundle = new Bundle();
        bundle.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_TIP);
        bundle.putInt(ImageEventType.KEY_POSITION, position);
        EventBus.getDefault().post(new ImageEventType(bundle, type));
    }
}
