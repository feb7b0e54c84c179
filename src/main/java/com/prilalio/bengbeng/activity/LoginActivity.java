/*
 * Runs the login screen, which offers four routes: SMS code, one-tap carrier number through the
 * JVerification SDK, QQ and WeChat. The QQ, WeChat and one-tap routes all end in getThird, which
 * posts a platform name, that platform's credential, the JPush registration ID and the channel
 * code. The SMS route goes through getLogin, which encrypts the phone number under a key derived
 * from the current day. On success both mark the user as logged in in UserManager, store the user
 * token, bind a JPush alias and call getUserInfo, which stores the user and replaces the screen
 * stack with MainActivity. QQ results come back through onActivityResult into QQLoginListener,
 * WeChat results through a listener on WxLoginListenerUtils, and one-tap results through a
 * VerifyListener.
 */
package com.prilalio.bengbeng.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.HttpConstants;
import com.example.basicthing.network.http.bean.LoginBean;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.example.basicthing.utils.acyivity.AppManager;
import com.tamsiree.rxkit.RxTool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.databinding.ActivityLoginBinding;
import com.prilalio.bengbeng.utils.AESUtils;
import com.prilalio.bengbeng.utils.TextViewUtils;
import com.prilalio.bengbeng.utils.Utils;
import com.prilalio.bengbeng.utils.pay.WxLoginListenerUtils;
import com.prilalio.bengbeng.utils.pay.WxLoginResultListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Created on the first QQ tap with HttpConstants.QQAPPID and then reused. QQLogin and
     * initOpenIdAndToken call it without a null check, so they rely on the QQ click handler having
     * created it.
     */
    Tencent mTencent;
    /**
     * Shared by QQLogin and onActivityResult, so the same listener both starts the QQ login and
     * receives its result. It is built in initData.
     */
    private QQLoginListener mListener;

    /**
     * JPush registration ID, read once in initData and sent as jiguang_register_id by both
     * getThird and getLogin.
     */
    String registrationID;
    int statusHeight;
    /**
     * Static, so it is shared by every instance of this screen and is passed as the JPush alias
     * sequence. getThird post-increments it: the first call sends 0 and leaves 1. getLogin sends
     * the current value without changing it.
     */
    private static int sequence = 0;
    /**
     * Read from UserManager on each login path just before it is used.
     */
    String channelCode = "";
    @Override
    protected void initData() {
        //极光推送的ID
        registrationID = JPushInterface.getRegistrationID(this);
        statusHeight = getStatusBarHeight(this);

        mListener = new QQLoginListener();
        // Set before any Tencent instance is created in the QQ click handler.
        Tencent.setIsPermissionGranted(true);
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);

        binding.loginTitle.setRightVisible(View.INVISIBLE);
        binding.loginTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.loginUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement and privacy URLs here are the same ones given to the PrivacyBean
                // list in getPortraitConfig, so change them in both places together.
                startActivity(new Intent(LoginActivity.this, WebToolsActivity.class)
                        .putExtra("web_title", "用户协议")
                        .putExtra("web_url", "https://static.app.example/static/Agreement.html"));
            }
        });
        binding.loginPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, WebToolsActivity.class)
                        .putExtra("web_title", "隐私政策")
                        .putExtra("web_url", "https://static.app.example/static/Privacy.html"));
            }
        });

        binding.loginPhoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, so any non-empty text is sent as the mobile
                // number by smsSend.
                if (TextViewUtils.isEmpty(binding.loginPhoneNum)) {
                    ToastUtils.showShortSafe("请输入正确手机号");
                    return;
                }
                smsSend();
            }
        });
        binding.loginSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //秒验登录
                channelCode = UserManager.getInstance().getChannelCode();
                // Unlike the QQ and WeChat buttons, this route does not check loginCheck. The
                // one-tap page has its own privacy checkbox, which starts unchecked and shows a
                // hint toast.
                final LoginSettings settings = new LoginSettings();
                settings.setAutoFinish(true);//设置登录完成后是否自动关闭授权页
                // 30 * 1000 = 30000 ms, so the one-tap attempt times out after 30 seconds.
                settings.setTimeout(30 * 1000);
                AuthPageEventListener authPageEventListener = new AuthPageEventListener() {
                    @Override
                    public void onEvent(int cmd, String msg) {

                    }
                };
                settings.setAuthPageEventListener(authPageEventListener);
                // The custom page config is rebuilt on every tap and set globally before loginAuth
                // opens the page.
                JVerifyUIConfig configs = getPortraitConfig();
                JVerificationInterface.setCustomUIWithConfig(configs);
                JVerificationInterface.loginAuth(mContext, settings, new VerifyListener() {
                    @Override
                    public void onResult(int code, String token, String operator, JSONObject jsonObject) {
                        // Only code 6000 passes the token on, as type 3, so it is sent as
                        // mobile_access_token. Any other code returns silently with no toast.
                        if (code == 6000) {
                            //密钥登录
                            getThird("jiguang", token, 3);
                            return;
                        }
                    }
                });
            }
        });

        //QQ登录
        binding.loginQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                channelCode = UserManager.getInstance().getChannelCode();
                // The agreement check comes before the Tencent instance is created, so an
                // unchecked box starts no SDK work at all.
                if (!binding.loginCheck.isChecked()) {
                    ToastUtils.showShortSafe("请先同意《用户协议》和《隐私协议》");
                    return;
                }
                if (mTencent == null) {
                    //这里需要填申请的appid
                    mTencent = Tencent.createInstance(HttpConstants.QQAPPID, LoginActivity.this);
                }
                QQLogin();
            }
        });

        //微信登录
        binding.loginWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                channelCode = UserManager.getInstance().getChannelCode();
                if (!binding.loginCheck.isChecked()) {
                    ToastUtils.showShortSafe("请先同意《用户协议》和《隐私协议》");
                    return;
                }
                wxLogin();
            }
        });

        //手机号验证码登录
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day is formatted as yyyyMMdd, which gives eight digits. A fixed prefix,
                // those digits and the app access token are joined and hashed by
                // AESUtils.get32MD5. The result is the key getLogin uses to encrypt the mobile
                // number, so the same phone number encrypts differently on different days.
                if (!binding.loginCheck.isChecked()) {
                    ToastUtils.showShortSafe("请先同意《用户协议》和《隐私协议》");
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String date = sdf.format(new Date());
                String pKey = "Yt" + date + UserManager.getInstance().getAccessToken();
                String accessKey = AESUtils.get32MD5(pKey);
                getLogin(accessKey);
            }
        });
    }


    //QQ的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding to Tencent.onActivityResultData with mListener is how QQ login results reach
        // QQLoginListener.onComplete.
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
    }

    private void QQLogin() {
        // An existing valid session is logged out first, so each tap runs a full login and returns
        // a fresh openid and token.
        if (mTencent.isSessionValid()) {
            mTencent.logout(this);
        }
        /**通过这句代码，SDK实现了QQ的登录，这个方法有三个参数，第一个参数是context上下文，第二个参数SCOPO 是一个String类型的字符串，表示一些权限
         官方文档中的说明：应用需要获得哪些API的权限，由“，”分隔。例如：SCOPE = “get_user_info,add_t”；所有权限用“all”
         第三个参数，是一个事件监听器，IUiListener接口的实例，这里用的是该接口的实现类 */
        mTencent.login(this, "all", mListener);
    }


    //微信登录
    public void wxLogin() {
        // The API object is created and then registered with the same WXAPPID before any request
        // is sent.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, HttpConstants.WXAPPID, false);
        iwxapi.registerApp(HttpConstants.WXAPPID);
        // isWeixinAvailible scans the installed packages. If WeChat is missing, only a toast is
        // shown and no request or listener is set up.
        if (iwxapi != null && isWeixinAvailible(this)) {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo is the scope asked for. The state string is fixed and is not checked
            // anywhere in this code.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            iwxapi.sendReq(req);
            //配置数据监听
            WxLoginListenerUtils.getInstance(MyApplication.getAppContext()).addListener(new WxLoginResultListener() {
                @Override
                public void onLoginSuccess(String code) {
                    getThird("wechat", code, 1);
                }

                @Override
                public void onLoginCancel() {
                }

                @Override
                public void onLoginError() {
                }
            });
        } else {
            ToastUtils.showShortSafe("用户未安装微信");
        }
    }

    // 判断 用户是否安装微信客户端
    public static boolean isWeixinAvailible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            // Returns true on the first package named com.tencent.mm. It returns false if the list
            // is null or no package matches.
            for (int i = 0; i < pinfo.size(); i++) {
                final String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only onComplete acts. Errors, cancels and warnings do nothing, and because getThird is never
     * reached in those cases, no loading dialog is left open.
     */
    private class QQLoginListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            initOpenIdAndToken(response);
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {
        }
    }

    //QQ登录返回
    private void initOpenIdAndToken(Object response) {
        // The response is cast to JSONObject. If openid, access_token or expires_in is missing,
        // the JSONException is printed and getThird is not called, so no request is sent.
        JSONObject jsonObject = (JSONObject) response;
        try {
            String openId = jsonObject.getString("openid");
            String accessToken = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            // The openid and token are stored on mTencent before the server request. Only the
            // openid is sent, as type 2.
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(accessToken, expires);
            //登录
            getThird("qq", openId, 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //第三方登录(微信/QQ/极光)
    public void getThird(String platform, String code, int type) {
        // The dialog shown here is dismissed directly for non-zero codes. For code 0 it is
        // dismissed later, in getUserInfo's handSuccessResult.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("platform", platform);
        // The type chooses the key for the credential: 1 (WeChat) gives code, 2 (QQ) gives openid
        // and 3 (one-tap) gives mobile_access_token. Any other type sends no credential key at
        // all.
        if (type == 3) {
            map.put("mobile_access_token", code);
        } else if (type == 2) {
            map.put("openid", code);
        } else if (type == 1) {
            map.put("code", code);
        }
        map.put("jiguang_register_id", registrationID);
        // channelCode was refreshed from UserManager by the click handler. The channel key is left
        // out only when that value is null.
        if (channelCode != null) {
            map.put("channel", channelCode);
        }

        addSubscription(MainServer.Builder.getServer().getThird(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<LoginBean>() {
                    @Override
                    public void handleSuccess(LoginBean result) {

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<LoginBean> result) {
                        // On code 0 the login flag and token are stored before getUserInfo,
                        // because that request reads the user token from UserManager.
                        if (result.getCode() == 0) {
                            UserManager.getInstance().setIsLogin(1);
                            UserManager.getInstance().setUserToken(result.getData().getToken());
                            getUserInfo();
                            // The alias is built from the returned user id: an id of 57 gives
                            // user_57.
                            JPushInterface.setAlias(MyApplication.getAppContext(), sequence++, "user_" + result.getData().getId());
                        } else if (result.getCode() == 4022) {
                            // For code 4022 the server's message is shown and BindMobileActivity
                            // opens with the returned oauth_id. The user stays on this screen
                            // underneath.
                            ToastUtils.showShortSafe(result.getMsg());
                            loadingDialog.dismiss();
                            //绑定手机号
                            startActivity(new Intent(LoginActivity.this, BindMobileActivity.class).putExtra("oauth_id", result.getData().getOauth_id()));
                        } else {
                            // Any other code shows the server's message and closes the loading
                            // dialog.
                            ToastUtils.showShortSafe(result.getMsg());
                            loadingDialog.dismiss();
                        }
                    }
                }));
    }


    /**
     * Builds the look of the one-tap page: four custom views placed over the SDK's own number
     * field, slogan, login button and privacy row.
     */
    private JVerifyUIConfig getPortraitConfig() {
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();

        List<PrivacyBean> privacyBeans = new ArrayList<>();
        PrivacyBean privacyBean = new PrivacyBean("用户协议", "https://static.app.example/static/Agreement.html", "");
        PrivacyBean privacyBean1 = new PrivacyBean("隐私政策", "https://static.app.example/static/Privacy.html", "");
        privacyBeans.add(privacyBean);
        privacyBeans.add(privacyBean1);

        RelativeLayout mResizeView = new RelativeLayout(this);
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mResizeView.setLayoutParams(mLayoutParams);
        // Back arrow, 40dp square, placed 16dp from the start and 6dp from the top. Its click
        // callback below closes the auth page.
        ImageView imgLeft = new ImageView(this);
        imgLeft.setImageResource(R.mipmap.custom_title_left);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(Utils.dip2px(this, 40), Utils.dip2px(this, 40));
        imgLeft.setScaleType(ImageView.ScaleType.FIT_XY);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftParams.setMargins(Utils.dp2px(mContext, 16), Utils.dp2px(mContext, 6), 0, 0);
        imgLeft.setLayoutParams(leftParams);

        // Avatar, 100dp square, centred horizontally with a 206dp top margin. That places it from
        // 206 to 306dp, inside the top of the background image below.
        ImageView imgHead = new ImageView(this);
        imgHead.setImageResource(R.mipmap.login_head);
        RelativeLayout.LayoutParams headParams = new RelativeLayout.LayoutParams(Utils.dip2px(this, 100), Utils.dip2px(this, 100));
        imgHead.setScaleType(ImageView.ScaleType.FIT_XY);
        headParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        headParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        headParams.setMargins(0, Utils.dp2px(mContext, 206), 0, 0);
        imgHead.setLayoutParams(headParams);

        // Background panel, 343 by 469dp with a 166dp top margin, so it spans 166 to 635dp from
        // the top and sits behind the avatar and the SDK fields.
        ImageView imgBg = new ImageView(this);
        imgBg.setImageResource(R.mipmap.login_bg_two);
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(Utils.dip2px(this, 343), Utils.dip2px(this, 469));
        imgBg.setScaleType(ImageView.ScaleType.FIT_XY);
        bgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bgParams.setMargins(0, Utils.dp2px(mContext, 166), 0, 0);
        imgBg.setLayoutParams(bgParams);

        // Title text at 32sp in white, using a font loaded from the assets folder. It is placed
        // 16dp from the start and 50dp from the top.
        TextView textView = new TextView(this);
        textView.setText("欢迎来到迸次元");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "youshebiaotihei_2.ttf");
        textView.setTypeface(typeface);
        textView.setTextSize(32);
        textView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        textParams.setMargins(Utils.dp2px(mContext, 16), Utils.dp2px(mContext, 50), 0, 0);
        textView.setLayoutParams(textParams);

        int screenHeight = getScreenHeight();
        int dp = Utils.px2dip(mContext, screenHeight);

        // The background is added as a bottom view and the other three as custom views. Only the
        // back arrow's callback does anything. The number field is set at Y offset 327, the slogan
        // at 420, the 204 by 55 login button at 430, and the privacy row at 544 with X offset 40.
        // These offsets must be moved together with the image margins above to keep the layout
        // aligned.
        uiConfigBuilder.addBottomView(imgBg, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        }).addCustomView(imgLeft, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                JVerificationInterface.dismissLoginAuthActivity();
            }
        }).addCustomView(imgHead, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        }).addCustomView(textView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        }).setAuthBGImgPath("login_auth_bg").setNavHidden(true)
                .setLogoHidden(true).setNumberColor(Color.WHITE).setNumberSize(30).setNumFieldOffsetY(327)
                .setSloganTextSize(14).setSloganTextColor(0xffffffff).setSloganOffsetY(420).setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE).setLogBtnImgPath("login_btn_bg").setLogBtnHeight(55)
                .setLogBtnWidth(204).setLogBtnOffsetY(430)
                .setNeedCloseAnim(true).setNeedStartAnim(true).setPrivacyNameAndUrlBeanList(privacyBeans)
                .setPrivacyWithBookTitleMark(true).setPrivacyUnderlineText(false)
                .setPrivacyText("我已阅读并同意", "并授权迸次元获得本机号码")
                .setAppPrivacyColor(0xFFB5B5B5, Color.WHITE)
                .setUncheckedImgPath("login_unchecked")
                .setCheckedImgPath("login_checked")
                .setPrivacyCheckboxSize(14).setPrivacyState(false).setPrivacyCheckboxInCenter(false).setPrivacyTopOffsetY(544).setPrivacyOffsetX(40).setPrivacyCheckboxHidden(false)
                .enablePrivacyCheckDialog(false)//是否允许隐私条款未勾选时不允许用户免密验证登录
                .enableHintToast(true, Toast.makeText(getApplicationContext(), "亲，你要勾选下协议啊", Toast.LENGTH_SHORT))

                //设置导航栏
                .setNavHidden(true).setStatusBarHidden(false).setStatusBarTransparent(true).setStatusBarDarkMode(false)
                .setVirtualButtonHidden(false).setVirtualButtonColor(Color.BLACK).setVirtualButtonTransparent(false)
                //隐私协议界面
                .setIsPrivacyViewDarkMode(true)
                .setPrivacyNavReturnBtnPath("auth_nav_back")
                .setPrivacyStatusBarDarkMode(false)
                .setVirtualButtonHidden(false)
                .setPrivacyVirtualButtonColor(Color.BLACK)
                .setPrivacyVirtualButtonTransparent(false);

        return uiConfigBuilder.build();
    }

    //网络请求模块**************************************************************************************************************************
    public void smsSend() {
        // Sends the app access token, the typed mobile number and event login to request an SMS
        // code.
        Map<String, String> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("mobile", binding.loginPhoneNum.getText().toString());
        map.put("event", "login");
        addSubscription(MainServer.Builder.getServer().sendSms(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        if (result.getCode() == 0) {
                            // Only on code 0 does the get-code button count down: 60000 ms in 1000
                            // ms steps gives 60 ticks before the retry text appears. Failures show
                            // nothing.
                            RxTool.countDown(binding.loginPhoneGetCode, 60000, 1000, "重新获取");
                        }
                    }
                }));
    }

    //验证短信是否正确
    public void smsCheck() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.loginPhoneNum.getText().toString());
        map.put("captcha", binding.loginPhoneCode.getText().toString());
        map.put("event", "login");
        addSubscription(MainServer.Builder.getServer().checkSms(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        if (result.getCode() == 0) {
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                String date = sdf.format(new Date());
                                String pKey = "Yt" + date + UserManager.getInstance().getAccessToken();
                                String accessKey = AESUtils.get32MD5(pKey);
                                getLogin(accessKey);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShortSafe(result.getMsg());
                        }
                    }
                }));
    }


    // 手机号验证码登录（登录 || 注册 ）
    public void getLogin(String pKey) {
        Map<String, String> map = new HashMap<>();
        // The mobile number is encrypted with the day-based key passed in, while the captcha is
        // sent as typed.
        map.put("mobile", AESUtils.encrypt(binding.loginPhoneNum.getText().toString(), pKey));
        map.put("captcha", binding.loginPhoneCode.getText().toString());
        map.put("jiguang_register_id", registrationID);
        map.put("event", "login");
        // The channel is refreshed from UserManager here, because the phone button does not
        // refresh it itself.
        channelCode = UserManager.getInstance().getChannelCode();
        if (channelCode != null) {
            map.put("channel", channelCode);
        }
        addSubscription(MainServer.Builder.getServer().getLogin(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<LoginBean>() {
                    @Override
                    public void handleSuccess(LoginBean result) {
                        // Unlike getThird, success here does not check a code. The login flag and
                        // token are stored before getUserInfo, which reads that token.
                        UserManager.getInstance().setIsLogin(1);
                        UserManager.getInstance().setUserToken(result.getToken());
                        getUserInfo();
                        // The alias uses the current sequence without incrementing it. A user id
                        // of 57 gives user_57.
                        JPushInterface.setAlias(MyApplication.getAppContext(), sequence, "user_" + result.getId());
                    }
                }));
    }


    //根据token获取用户信息（已登录过）
    private void getUserInfo() {
        // Sends both the app access token and the user token just stored by getThird or getLogin.
        addSubscription(MainServer.Builder.getServer().getUserInfo(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<UserBean>() {
                    @Override
                    public void handleSuccess(UserBean result) {
                        // The user is stored first. Then every other activity is finished,
                        // MainActivity is started and this screen closes, leaving MainActivity as
                        // the only screen.
                        UserManager.getInstance().setUserBean(result);
                        //关闭所有其他Activity
                        AppManager.getInstance().finishOtherActivity(LoginActivity.this);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<UserBean> result) {
                        // This closes the loading dialog that getThird opened on its code 0 path.
                        loadingDialog.dismiss();
                    }
                }));
    }

}
