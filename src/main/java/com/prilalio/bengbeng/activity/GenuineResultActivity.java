/*
 * Shows whether a scanned QR code belongs to an officially certified product. The code arrives as
 * the qr_code extra and is read in initData. initView then sends it to the server through
 * qrCodeCheck and shows either the genuine panel or the not-genuine panel, based on the reply.
 */
package com.prilalio.bengbeng.activity;

import android.graphics.Color;
import android.view.View;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.server.MainServer;
import com.prilalio.bengbeng.databinding.ActivityGenuineResultBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GenuineResultActivity extends BaseActivity<ActivityGenuineResultBinding> {

    /**
     * Set from the intent in initData and passed to the server as it is; it stays null if the
     * extra is missing.
     */
    private String qrcode;

    @Override
    protected void initData() {
        qrcode = getIntent().getStringExtra("qr_code");
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Depends on qrcode having been read in initData, since the request sends it.
        qrCodeCheck();
    }

    private void qrCodeCheck(){
        addSubscription(MainServer.Builder.getServer().qrCodeCheck(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), qrcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {

                    // Only a value of exactly 1 fills in the title, code label and image; any
                    // other value, not just 0, shows the not-genuine panel.
                    @Override
                    public void handleSuccess(DefaultBean result) {
//                        0:未官方认证 1:通过官方认证
                        if (result.getIs_official() == 1){
                            binding.isTure.setVisibility(View.VISIBLE);
                            binding.isFalse.setVisibility(View.GONE);
                            binding.productName.setText(result.getTitle());
                            binding.productCode.setText("鉴别编号:"+result.getQrcode());
                            GlideUtil.getInstance().LoadImage(GenuineResultActivity.this, binding.productImage, result.getImage());
                        }else {
                            binding.isTure.setVisibility(View.GONE);
                            binding.isFalse.setVisibility(View.VISIBLE);

                        }
                    }
                }));
    }
}
