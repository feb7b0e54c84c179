/*
 * Base for view-binding fragments. onCreateView reflectively inflates the binding named by the
 * subclass's type argument, captures the context, creates a loading dialog, runs initData then
 * initView, and returns the binding root. Rx subscriptions collect in one lazily created composite
 * that removeSubscription empties and onDestroy unsubscribes. The keyboard helpers work through
 * the host activity.
 */
package com.example.basicthing.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.basicthing.basicview.LoadingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * @decs: BaseFragment
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected Context mContext;
    protected T binding;
    private CompositeSubscription mCompositeSubscription;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 通过反射调用泛型中ViewBinding的inflate方法
        Type type = getClass().getGenericSuperclass();
        // Requires the concrete fragment to extend BaseFragment<XxxBinding> directly; otherwise
        // the ParameterizedType cast throws.
        Class entityClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            Method inflate = entityClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Uses the three-argument inflate with attachToRoot false: the container supplies
            // layout params and the fragment manager adds the returned root itself.
            binding = (T) inflate.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Read here because a fragment has a context only once attached.
        mContext = getContext();
        loadingDialog = new LoadingDialog(mContext);
        initData();
        // Both hooks run before the root is returned, so views are filled before the fragment
        // manager attaches them.
        initView();
        return binding.getRoot();
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 暴露给子类的订阅添加方法
     */
    public void addSubscription(Subscription s) {
        if (s == null) {
            return;
        }
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    /**
     * 暴露给子类的订阅删除方法
     */
    public void removeSubscription() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tied to onDestroy, not onDestroyView, so subscriptions outlive a destroyed view while
        // the fragment instance remains.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 关闭键盘
     */
    public void hideSoftInput() {
        // Goes through getActivity, so it must only be called while the fragment is attached.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }
}
