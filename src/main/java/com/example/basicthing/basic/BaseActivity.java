/*
 * Base for view-binding activities. onCreate registers the activity with the app-wide manager,
 * reflectively inflates the binding named by the subclass's type argument and makes its root the
 * content view. It then locks portrait, creates the loading dialog, and runs initData before
 * initView. Subclasses register Rx subscriptions into one lazily created composite, which
 * removeSubscription empties for reuse and onDestroy unsubscribes for good. The remaining methods
 * are window and keyboard helpers: setFullScreen builds a system-UI flag mask and makes both bars
 * transparent, and the others query status-bar height and display size.
 */
package com.example.basicthing.basic;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.basicthing.basicview.LoadingDialog;
import com.example.basicthing.utils.acyivity.AppManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * @decs: BaseActivity
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set once in onCreate from the subclass's binding type; stays null if reflective inflation
     * throws.
     */
    protected T binding;
    protected Context mContext;//上下文对象
    protected LoadingDialog loadingDialog;//加载框
    /**
     * Created only on the first addSubscription, so it stays null for activities that never
     * register one; each method below checks for null first.
     */
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate already assigned this; both assignments point at this same activity, so the
        // value does not change.
        mContext = this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before inflation, so it happens even when the binding cannot be created.
        AppManager.getInstance().addActivity(this);
        // 通过反射调用泛型中ViewBinding的inflate方法
        Type type = getClass().getGenericSuperclass();
        // Requires the concrete subclass to extend BaseActivity<XxxBinding> directly: for a deeper
        // subclass getGenericSuperclass is not a ParameterizedType and the cast throws. Index 0 is
        // the only type argument, T.
        Class entityClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            Method inflate = entityClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // Generated binding classes declare a static inflate(LayoutInflater), so the receiver
            // is null; the inflater is this activity's own.
            binding = (T) inflate.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Only reflection failures are caught; binding then stays null and this class sets no
            // content view.
            e.printStackTrace();
        }
        // 强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 加载等待框
        loadingDialog = new LoadingDialog(this);
        // initData runs before initView, with binding and loadingDialog already set; a
        // JSONException from it is printed and initView still runs.
        try {
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        initView();
    }

    /**
     * 设置全屏及状态栏、导航栏的显示方式
     */
    public void setFullScreen(boolean showInStatusBar,
                              boolean isShowStatusBar,
                              boolean showInNavigation,
                              boolean isShowNavigation,
                              boolean dark) {
        int option = 0;
        // 布局是否延伸到状态栏下
        if (showInStatusBar) {
            // Worked example: showInStatusBar true, isShowStatusBar false, showInNavigation false,
            // isShowNavigation true, dark false gives IMMERSIVE_STICKY | LAYOUT_STABLE |
            // LAYOUT_FULLSCREEN | FULLSCREEN; both branches keep IMMERSIVE_STICKY and
            // LAYOUT_STABLE.
            option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // 布局是否延伸到导航栏下
        if (showInNavigation) {
            option |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        // 是否允许状态栏文字变黑(在隐藏状态栏时无效)
        if (dark) {
            // Each light-bar flag is added only on the API level that defines it, so on older
            // devices dark changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;// 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;// 导航栏图标颜色(包括字体变黑)，SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR 为SDK26增加
            }
        }
        // 隐藏顶部状态栏
        if (!isShowStatusBar) {
            option |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        // 隐藏导航栏
        if (!isShowNavigation) {
            option |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // Replaces the whole visibility mask, so flags set earlier are dropped rather than merged.
        getWindow().getDecorView().setSystemUiVisibility(option);

        //透明状态栏和导航栏
        setStatusBarColor(Color.TRANSPARENT);
        setNavigationColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The window must draw system bar backgrounds for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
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
     * 暴露给子类的订阅添加方法
     */
    public void addSubscription(Subscription s) {
        // Null is ignored, so callers may pass a possibly null subscription straight in.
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
        // clear, not unsubscribe, so the composite still takes subscriptions added later.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }

    /**
     * 关闭键盘
     */
    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs a focused view's window token; with nothing focused the call is skipped.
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
            // Focus is requested first because the input method attaches to the focused view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension by name; getIdentifier returns 0 when it is absent, and
        // the height then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getSize fills x with the width and y with the height; getScreenWidth reads x from the
        // same call.
        display.getSize(point);
        return point.y;
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    /**
     * 初始化数据
     */
    protected abstract void initData() throws JSONException;

    /**
     * 初始化view
     */
    protected abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike removeSubscription, unsubscribe ends the composite itself, so a subscription
        // added after this point is unsubscribed at once instead of kept.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

}
