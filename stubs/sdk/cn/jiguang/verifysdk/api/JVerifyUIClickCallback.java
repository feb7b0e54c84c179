// Stand-in for the JVerification one-click login SDK (not served by any registry): clicks on the
// custom views of the login page, which this stand-in never shows.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
