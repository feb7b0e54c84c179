// Stand-in for the JVerification one-click login SDK (not served by any registry): no carrier
// sign-in. loginAuth answers at once through the listener that one-click login is not available
// (code 6001) unless a test has set the answer with setAnswer. The UI config is not drawn.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    private static int answerCode = 6001;
    private static String answerContent = "one-click login is not available on this device";

    /**
     * Test hook: the code and content (the login token when the code is 6000) that loginAuth gives.
     */
    public static void setAnswer(int code, String content) {
        answerCode = code;
        answerContent = content;
    }

    public static void init(Context context) {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        // Here the listener runs before loginAuth returns, with a null operator and
        // operatorReturn; the JVerification SDK answers later, once its login page closes.
        listener.onResult(answerCode, answerContent, null, null);
    }

    /**
     * As loginAuth above; the login page settings are not used, since the page is never shown.
     */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        loginAuth(context, listener);
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void clearPreLoginCache() {
    }
}
