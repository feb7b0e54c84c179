/*
 * Upload parameters from the server: a set of temporary credentials in sts_info, a CDN base in
 * cdnurl and an object key.
 */
package com.example.basicthing.network.http.bean;

/**
 * OSS 上传参数
 */
public class UploadFileBean {

    private StsInfo sts_info;
    private String cdnurl;
    private String key;

    public StsInfo getSts_info() {
        return sts_info;
    }

    public String getCdnurl() {
        return cdnurl;
    }

    public String getKey() {
        return key;
    }

    public static class StsInfo {
        /**
         * The capitalised field names are the JSON keys under default naming, so renaming any of
         * the three breaks deserialization.
         */
        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }
    }
}
