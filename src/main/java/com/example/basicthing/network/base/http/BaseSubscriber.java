/*
 * Base RxJava 1 subscriber that wraps a network request with UI handling. onStart checks
 * connectivity and shows an optional loading dialog. onCompleted dismisses the dialog, refreshes
 * an adapter and ends refresh or load-more on a SmartRefreshLayout. onError logs the stack trace,
 * runs the same cleanup and then calls handleFail. Each constructor sets at most one of dialog,
 * adapter or refresh layout, and the others stay null or false.
 */
package com.example.basicthing.network.base.http;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.basicthing.basicview.LoadingDialog;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.server.SplashServer;
import com.example.basicthing.network.http.utils.LogUtils;
import com.example.basicthing.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tamsiree.rxkit.RxNetTool;
import com.tamsiree.rxkit.RxTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private boolean showLogding = false;
    private LoadingDialog loadingDialog = null;

    //请求成功code
    protected static final int RESULT_SUCCESS_CODE = 0;

    //token过期
    protected static final int RESULT_REQUEST_401 = 401;


    protected BaseQuickAdapter baseQuickAdapter;


    public BaseSubscriber() {
    }

    public BaseSubscriber(Context context) {
        showLogding = true;
        loadingDialog = new LoadingDialog(context);
    }

    public BaseSubscriber(BaseQuickAdapter baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    protected SmartRefreshLayout smartRefreshLayout;

    public BaseSubscriber(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        if (!RxNetTool.isConnected(RxTool.getContext())) {
            // When offline, cleanup runs immediately and a toast asks the user to check the
            // network connection.
            onCompleted();
            ToastUtils.showShortSafe("请检查网络连接");
        }
        if (showLogding) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        if (showLogding) {
            loadingDialog.dismiss();
        }
        // Null checks are needed because each constructor fills in only one of these targets.
        if (baseQuickAdapter != null) {
            baseQuickAdapter.notifyDataSetChanged();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The log text is built from the stack frames alone; the exception's message is not
        // included.
        StringBuilder stringBuilder = new StringBuilder();
        StackTraceElement[] elements = e.getStackTrace();
        for (StackTraceElement element : elements) {
            stringBuilder.append(element.toString()).append("\n");
        }
        LogUtils.e(stringBuilder.toString());
        // Rx delivers either onError or onCompleted, never both, so cleanup is invoked here
        // explicitly.
        onCompleted();
        // The default handleFail only logs the text; override it to show the failure to the user.
        handleFail("网络请求异常");
    }


    public void handleFail(String result) {
        LogUtils.e("" + result);
    }


    // Requests a new access token and stores it when the request succeeds.
    public void handleFail401(String result) {
        // The request runs on the io scheduler and its result arrives on the main thread. The
        // inner subscriber uses the no-argument constructor, so it has no dialog, adapter or
        // refresh layout. If this request itself returns 401, its onNext calls handleFail401 again
        // and issues another token request.
        SplashServer.Builder.getServer().getAccessToken("YOUR_APP_ID", "YOUR_APP_SECRET")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {

                    @Override
                    public void handSuccessResult(BaseObjResult<String> baseResult) {
                        // handSuccessResult also receives non-zero codes, so the token is stored
                        // only when the code is 0. It is read from the result's access_token
                        // rather than from its data.
                        if (baseResult.getCode() == RESULT_SUCCESS_CODE) {
                            UserManager.getInstance().setAccessToken(baseResult.getAccess_token());
                        }
                    }

                    @Override
                    public void handleSuccess(String s) {

                    }
                });
    }
}
