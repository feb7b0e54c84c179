/*
 * Shows the customer-service screen: a help-question list loaded from the server and a button that
 * opens the phone dialer for a fixed number. The adapter is created with the field, so getHelpList
 * can append results whether or not the RecyclerView is set up yet. A second path places the call
 * directly: initPermissions checks CALL_PHONE and requests it under OPEN_SET_REQUEST_CODE when it
 * is missing. onRequestPermissionsResult then calls callPhone only if every requested permission
 * was granted.
 */
package com.prilalio.bengbeng.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseListSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.server.MainServer;
import com.prilalio.bengbeng.adapter.ServiceCenterAdapter;
import com.prilalio.bengbeng.databinding.ActivityServiceCenterBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 联系客服界面
 */
public class ServiceCenterActivity extends BaseActivity<ActivityServiceCenterBinding> {
    private ServiceCenterAdapter serviceAdapter = new ServiceCenterAdapter(null);
    //动态权限请求的请求码
    public static final int OPEN_SET_REQUEST_CODE = 10111;
    // 需要动态申请的权限
    private static final String[] permissions = {Manifest.permission.CALL_PHONE};

    @Override
    protected void initData() {
        getHelpList();
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        binding.helpQuestionRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.helpQuestionRy.setAdapter(serviceAdapter);

        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.makePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the number into the dialer, so it needs no CALL_PHONE
                // permission, and the user still confirms the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent);
            }
        });

    }

    /**
     * 获取帮助问题列表
     */
    private void getHelpList() {
        addSubscription(MainServer.Builder.getServer().getHelpList(UserManager.getInstance().getAccessToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<DefaultBean>() {
            @Override
            public void handleSuccess(List<DefaultBean> result) {
                // Results are appended, so another load would add the questions again.
                serviceAdapter.addData(result);
            }
        }));
    }


    /**
     * 检查权限
     */
    private void initPermissions() {
        // 判断是否缺少权限
        if (lacksPermission(permissions)) {
            ActivityCompat.requestPermissions(this,
                    permissions,
                    OPEN_SET_REQUEST_CODE);
            return;
        }
        callPhone();
    }


    // 判断是否缺少权限
    public boolean lacksPermission(String[] permissions) {
        // Returns true at the first permission not granted; an empty array returns false.
        for (String permission :
                permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, is treated as a denial. A
            // single denied entry also stops here with the toast.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(mContext, "请允许拨号后再试", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                callPhone();

            } else {
                Toast.makeText(mContext, "请允许拨号后再试", Toast.LENGTH_LONG).show();
            }
        }
    }


    private void callPhone() {
        //直接拨打电话
        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
        startActivity(dialIntent);
    }

}
