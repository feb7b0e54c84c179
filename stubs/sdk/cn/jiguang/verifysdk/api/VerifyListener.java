// Stand-in for the JVerification one-click login SDK (not served by any registry): the login answer.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {

    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
