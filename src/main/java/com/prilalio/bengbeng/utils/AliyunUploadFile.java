/*
 * Uploads one local file to an OSS bucket with temporary STS credentials and reports the object's
 * address through a callback. Each call builds a new client into the static fields, starts an
 * asynchronous put and returns at once. The outcome arrives later through the CallBack that was
 * passed in.
 */
package com.prilalio.bengbeng.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class AliyunUploadFile {
    private static OSS oss;
    private static OSSCredentialProvider credentialProvider;
    private static ClientConfiguration conf;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;//回调接口

    public interface CallBack {
        void onUploadFinished(String url);
    }

    public static void UploadFile(Context context, String AccessKeyId, String SecretKeyId, String SecurityToken, String endPoint, String bucketName, String objectName, String uploadFilePath, final String path, CallBack callBack) {

        credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, SecretKeyId, SecurityToken);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // The static fields are overwritten on every call, so they always hold the credentials and
        // endpoint of the latest upload.
        oss = new OSSClient(context, endPoint, credentialProvider, conf);

// 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, uploadFilePath);


        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                // The reported address joins path and objectName with a slash: path "p" and
                // objectName "img/1.jpg" give "p/img/1.jpg".
                callBack.onUploadFinished(path + "/" + objectName);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
                // An empty string is how callers tell failure from success, and it is sent for
                // both local and service errors.
                callBack.onUploadFinished("");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }
}
