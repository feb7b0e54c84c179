// Stand-in for the JVerification one-click login SDK (not served by any registry): events of the
// login page, which this stand-in never shows.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
