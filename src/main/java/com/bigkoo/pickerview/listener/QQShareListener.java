/*
 * Shows a short toast when a share request reports success, failure or cancellation. A warning
 * callback produces no message.
 */
package com.bigkoo.pickerview.listener;

import com.example.basicthing.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShareListener implements IUiListener {

    @Override
    public void onComplete(Object o) {
        ToastUtils.showShortSafe("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showShortSafe("分享失败");

    }

    @Override
    public void onCancel() {
        ToastUtils.showShortSafe("分享取消");

    }

    @Override
    public void onWarning(int i) {

    }
}
