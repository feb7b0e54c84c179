/*
 * Subscriber for responses that carry a single object, with the same code-based dispatch as the
 * list variant. Every constructor delegates to BaseSubscriber, so the dialog, adapter and refresh
 * handling all come from there.
 */
package com.example.basicthing.network.base.http;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseObjSubscriber<T> extends BaseSubscriber<BaseObjResult<T>> {

    public BaseObjSubscriber() {
    }

    public BaseObjSubscriber(Context context) {
        super(context);
    }

    public BaseObjSubscriber(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    public BaseObjSubscriber(SmartRefreshLayout smartRefreshLayout) {
        super(smartRefreshLayout);
    }


    @Override
    public void onNext(BaseObjResult<T> baseResult) {
        // Code 0 calls handleSuccess with the data and then handSuccessResult. Code 401 toasts and
        // triggers the token refresh, and any other code reaches only handSuccessResult.
        if (baseResult.getCode() == RESULT_SUCCESS_CODE) {
            handleSuccess(baseResult.getData());
            handSuccessResult(baseResult);
        } else if (baseResult.getCode() == RESULT_REQUEST_401) {
            ToastUtils.showShortSafe(baseResult.getMsg());
            handleFail401(baseResult.getMsg());
        } else {
            handSuccessResult(baseResult);
        }
    }

    /**
     * Receives every result except 401, so overrides must check the code themselves.
     */
    public void handSuccessResult(BaseObjResult<T> baseResult) {
        //可空做成功回调
    }

    public abstract void handleSuccess(T t);
}
