/*
 * Base state and helpers shared by the uploaders: the source paths, the URLs collected so far, the
 * key prefix, and the Context, OSS client, endpoint and bucket. Construction goes through init,
 * which either sets every field or none of them, and builds a client when none is supplied. The
 * key helpers produce unique object and file names. The UploadCallback hooks are empty here, and
 * subclasses override them to report results.
 */
package com.obvelor.qxl.common.oss.presenters.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class OssUploader implements UploadCallback {
    /**公共的数据源*/
    public ArrayList<String> files = new ArrayList<String>();
    public ArrayList<String> uploadedUrls = new ArrayList<String>();
    protected String keyPrefix;

    /**公共的数据依赖*/
    protected Context context;
    protected OSS ossClient;
    protected String endpoint;
    protected String bucket;

    public OssUploader(Context context, OSS ossClient, String endpoint, String bucket, String keyPrefix, ArrayList<String> files) {
        init(context, ossClient, endpoint, bucket, keyPrefix, files);
    }

    public OssUploader(Context context, String endpoint, String bucket, String keyPrefix, ArrayList<String> files) {
        this(context, null, endpoint, bucket, keyPrefix, files);
    }

    public void init(Context context, OSS ossClient, String endpoint, String bucket, String keyPrefix, ArrayList<String> files) {
        // Any failed check returns before a field is set, so context, ossClient, endpoint, bucket
        // and keyPrefix stay null and files stays the empty list created above.
        if (context == null) return;
        if (TextUtils.isEmpty(endpoint)) return;
        if (TextUtils.isEmpty(bucket)) return;
        if (TextUtils.isEmpty(keyPrefix)) return;
        if (files == null || files.isEmpty()) return;

        this.context = context;
        this.endpoint = endpoint;
        this.bucket = bucket;
        this.keyPrefix = keyPrefix;
        this.files = files;
        // Without a supplied client, one is built on the application Context with 15-second
        // connect and socket timeouts, at most 5 concurrent requests and 2 retries.
        if (ossClient == null) {
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            ossClient = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
        }
        this.ossClient = ossClient;
    }

    /**
     * Builds keyPrefix + UUID + "." + extension, and a null or empty extension falls back to png;
     * for example, prefix fun/android_ with jpg gives fun/android_<uuid>.jpg.
     */
    public String newObjectKey(String extension) {
        String uuid = UUID.randomUUID().toString();
        String name = null;
        if (!TextUtils.isEmpty(extension)) {
            name = keyPrefix + uuid + "." + extension;
        } else {
            name = keyPrefix + uuid + ".png";
        }
        return name;
    }

    /**
     * Static, so it ignores keyPrefix: "android_" plus a UUID. The uploaders pass it as the
     * compressor's output name.
     */
    public static String newRandomKey() {
        String uuid = UUID.randomUUID().toString();
        String name = "android_" + uuid;
        return name;
    }

    /**
     * keyPrefix + local time as yyyyMMdd_HHmmss + "_" + suffix + ".png"; the suffix is not padded,
     * so 7 gives "_7.png".
     */
    public String newTimestampName() {
        Date timestamp = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String timestampName = sdf.format(timestamp);
        String name = keyPrefix + timestampName + "_" + randomSuffix() + ".png";
        return name;
    }

    /**
     * Returns 0 to 9999 inclusive, using a fresh Random on each call.
     */
    public int randomSuffix() {
        Random rand = new Random();
        return rand.nextInt(10000);
    }

    /**
     * Empty hooks; BatchUploader and SerialUploader override all three to post events.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onTip(int position) {

    }
}
