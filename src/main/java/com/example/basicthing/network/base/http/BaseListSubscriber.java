/*
 * Subscriber for responses that carry a list. onNext branches on the result code. Code 0 passes
 * the list to the abstract handleSuccess and then the whole result to handSuccessResult. Code 401
 * shows the message and calls the inherited token refresh, and any other code goes only to
 * handSuccessResult. The class keeps its own dialog and refresh-layout fields, separate from the
 * same-named ones in BaseSubscriber. The Context and SmartRefreshLayout constructors set only
 * these, and the adapter constructor sets only the superclass adapter.
 */
package com.example.basicthing.network.base.http;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.basicthing.basicview.LoadingDialog;
import com.example.basicthing.network.base.httpbean.BaseListResult;
import com.example.basicthing.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tamsiree.rxkit.RxNetTool;
import com.tamsiree.rxkit.RxTool;

import java.util.List;

public abstract class BaseListSubscriber<T> extends BaseSubscriber<BaseListResult<T>> {

    /**
     * Private to this class; BaseSubscriber's same-named fields stay false and null for
     * subscribers built through these constructors.
     */
    private boolean showLogding = false;
    private LoadingDialog loadingDialog = null;

    protected BaseListSubscriber(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    public BaseListSubscriber() {
    }

    public BaseListSubscriber(Context context) {
        showLogding = true;
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * Hides the superclass field of the same name; BaseSubscriber.onCompleted reads its own copy,
     * which these constructors leave null, so finishing the layout happens in this class's
     * override.
     */
    protected SmartRefreshLayout smartRefreshLayout;

    public BaseListSubscriber(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }


    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // When offline, completion cleanup runs right away and a toast asks the user to check the
        // network connection.
        if (!RxNetTool.isConnected(RxTool.getContext())) {
            onCompleted();
            ToastUtils.showShortSafe("请检查网络连接");
        }
        if (showLogding) {
            loadingDialog.show();
        }
    }

    /**
     * Finishes this class's dialog and refresh layout; super notifies the adapter passed in.
     */
    @Override
    public void onCompleted() {
        // For these constructors, the superclass part only notifies the adapter when one was
        // passed in.
        super.onCompleted();
        if (showLogding) {
            loadingDialog.dismiss();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onNext(BaseListResult<T> baseListResult) {
        // Example: code 0 calls handleSuccess(data) and then handSuccessResult; code 500 calls
        // only handSuccessResult, which therefore also sees non-success results.
        if (baseListResult.getCode() == RESULT_SUCCESS_CODE) {
            handleSuccess(baseListResult.getData());
            handSuccessResult(baseListResult);
        } else if (baseListResult.getCode() == RESULT_REQUEST_401) {
            ToastUtils.showShortSafe(baseListResult.getMsg());
            handleFail401(baseListResult.getMsg());
        } else {
            handSuccessResult(baseListResult);
        }
    }

    /**
     * Empty hook that receives every non-401 result, including failures; override it to read the
     * code or message.
     */
    public void handSuccessResult(BaseListResult<T> baseResult) {
        //可空做成功回调
    }

    public abstract void handleSuccess(List<T> t);

}
