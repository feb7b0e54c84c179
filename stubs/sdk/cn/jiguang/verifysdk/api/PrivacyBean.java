// Stand-in for the JVerification one-click login SDK (not served by any registry): a privacy link
// for the login page, which this stand-in never shows.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    public PrivacyBean(String name, String url, String separator) {
    }
}
