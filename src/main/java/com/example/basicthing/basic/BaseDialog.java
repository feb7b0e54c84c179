/*
 * Base for bottom-style dialogs with view binding. The constructor stores a layout resource and
 * window gravity. onCreate inflates that layout, then reflectively inflates the binding named by
 * the subclass's type argument and swaps its root in as the content. It anchors the window by
 * gravity, stretches it to the display width, applies the slide animation and a black navigation
 * bar, and only then calls initData and initView. Subclasses also get keyboard helpers and an Rx
 * composite that removeSubscription empties.
 */
package com.example.basicthing.basic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.basicthing.R;
import com.example.basicthing.listener.OnDialogClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * @decs: BaseDialog
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog {

    protected T binding;
    /**
     * Inflated in onCreate and shown only until the binding root replaces it.
     */
    private int layoutResID;//布局文件
    private int gravity;//设置处于哪个位置
    /**
     * Assigned through setOnDialogClickListener; null when no listener was set.
     */
    protected OnDialogClickListener listener;
    private CompositeSubscription mCompositeSubscription;

    public BaseDialog(@NonNull Context context, int layoutResID, int gravity) {
        // Every instance uses the BottomDialog theme; layout and gravity come from the caller.
        super(context, R.style.BottomDialog);
        this.layoutResID = layoutResID;
        this.gravity = gravity;
    }

    // 设置对话框点击事件
    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so its root layout params are ignored; this view is still the
        // one measured below after the binding root takes over.
        View layoutView = getLayoutInflater().inflate(layoutResID, null);
        setContentView(layoutView);
        // 通过反射调用泛型中ViewBinding的inflate方法
        Type type = getClass().getGenericSuperclass();
        // The concrete dialog must extend BaseDialog<XxxBinding> directly, or the
        // ParameterizedType cast throws.
        Class entityClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            Method inflate = entityClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) inflate.invoke(null, getLayoutInflater());
            // Replaces the layoutResID view, so the binding's own layout is what is shown.
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        Window window = getWindow();
        if (window != null) {
            // gravity is the Gravity value given to the constructor, for example BOTTOM to pin the
            // dialog to the lower edge.
            window.setGravity(gravity);
        }
        window.setWindowAnimations(R.style.dialogAnimBottomUp);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;// 设置横坐标
        params.y = 0;// 设置纵坐标
        //设置宽度：使用显示屏的宽度
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // The window is made as wide as the display in pixels.
        params.width = metrics.widthPixels;
        layoutView.measure(0, 0);// 测量内容
        setCancelable(true);// 设置是否能够通过点击手机的后退键或空白处取消弹出框
        params.alpha = 9f;// 设置弹出框透明度
        // The edited attributes apply only once written back here.
        window.setAttributes(params);
        setCancelable(true);
        //设置导航栏字体为白色
        setNavigationTextColor(false);
        // Runs after the window is configured and binding is set, so subclasses can reach views in
        // both hooks.
        initData();
        initView();
    }

    /**
     * 设置状态栏、导航栏字体颜色 true深色 false浅色
     */
    public void setNavigationTextColor(boolean full_screen_navigation_font_dark) {
        // The layout never extends under the bars here; only the light-icon flags depend on the
        // argument.
        int option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // 是否允许状态栏文字变黑(在隐藏状态栏时无效)
        if (full_screen_navigation_font_dark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;// 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;// 导航栏图标颜色(包括字体变黑)，SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR 为SDK26增加
            }
        }
        getWindow().getDecorView().setSystemUiVisibility(option);
        // Dark icons are paired with a transparent bar, light icons with a black one.
        if (full_screen_navigation_font_dark) {
            setNavigationColor(Color.TRANSPARENT);
        } else {
            setNavigationColor(Color.BLACK);
        }
    }

    /**
     * 设置导航栏颜色
     */
    public void setNavigationColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(color);
        }
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 关闭键盘
     */
    public void hideSoftInput(View view) {
        // The input manager comes from the given view's context, but the focused view is the
        // dialog's own.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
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

    /**
     * 暴露给子类的订阅添加方法
     */
    public void addSubscription(Subscription s) {
        if (s == null) {
            return;
        }
        // Created on first use, so dialogs that never register a subscription hold none.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    /**
     * 暴露给子类的订阅删除方法
     */
    public void removeSubscription() {
        // Empties the composite without ending it, so later addSubscription calls still work.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }
}
