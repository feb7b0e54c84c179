/*
 * Shows an about page with a back control that closes the screen and four entries. Each entry
 * opens WebToolsActivity with a Chinese page title in the "web_title" extra and a document address
 * in the "web_url" extra. All setup happens in initView, because the page loads no data of its
 * own.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.example.basicthing.basic.BaseActivity;
import com.prilalio.bengbeng.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setFullScreen(true,true,false,true,false);
        // Color.parseColor reads "#ff000000" as opaque black (alpha ff), and that is the colour
        // given to setNavigationColor.
        setNavigationColor(Color.parseColor("#ff000000"));
        // Finishing the activity returns to whichever screen started it.
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The four entries below differ only in the title and address they pass, so adding another
        // document means copying this pattern with new extras.
        binding.usShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(
                        new Intent(AboutUsActivity.this, WebToolsActivity.class)
                        .putExtra("web_title","个人信息共享清单")
                        .putExtra("web_url","https://docs.app.example/h5doc/share.html")
                );
            }
        });
        binding.usCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(
                        new Intent(AboutUsActivity.this, WebToolsActivity.class)
                                .putExtra("web_title","个人信息收集清单")
                                .putExtra("web_url","https://docs.app.example/h5doc/inventory.html")
                );
            }
        });
        binding.usPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(
                        new Intent(AboutUsActivity.this, WebToolsActivity.class)
                                .putExtra("web_title","隐私政策")
                                .putExtra("web_url","https://docs.app.example/static/Privacy.html")
                );
            }
        });
        binding.usAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(
                        new Intent(AboutUsActivity.this, WebToolsActivity.class)
                                .putExtra("web_title","迸次元服务协议")
                                .putExtra("web_url","https://docs.app.example/static/Agreement.html")
                );
            }
        });

    }
}
