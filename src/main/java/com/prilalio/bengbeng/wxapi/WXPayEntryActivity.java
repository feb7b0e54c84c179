/*
 * Receives the payment response that the WeChat SDK delivers to this activity and passes it to the
 * shared PayListenerUtils registrations. onCreate hands the launching intent to the SDK, which
 * parses it and calls onResp. onResp picks one of the three outcome calls and then closes the
 * activity.
 */
package com.prilalio.bengbeng.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.example.basicthing.network.http.HttpConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.utils.pay.PayListenerUtils;

/**
 * 微信支付结果回调，结果交给PayListenerUtils
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, HttpConstants.WXAPPID);
        // Passing this as the handler is what routes the parsed response into onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK counts as success and only ERR_USER_CANCEL as cancel. Every other code,
        // unknown ones included, is reported as an error.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                PayListenerUtils.getInstance(MyApplication.getAppContext()).addSuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                PayListenerUtils.getInstance(MyApplication.getAppContext()).addCancel();
                break;
            default:
                PayListenerUtils.getInstance(MyApplication.getAppContext()).addError();
                break;
        }
        // The activity closes after every response, whatever the outcome.
        finish();
    }
}
