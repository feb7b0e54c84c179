// Stand-in for the JVerification one-click login SDK (not served by any registry): login page
// settings, accepted and not used since the page is never shown.
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
