/*
 * Simple web page screen: it shows the title from the "web_title" extra and loads the "web_url"
 * extra in an embedded WebView with JavaScript turned on. The back button only finishes the
 * activity, so navigating back inside the page's own history is not offered.
 */
package com.prilalio.bengbeng.activity;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebViewClient;

import com.example.basicthing.basic.BaseActivity;
import com.prilalio.bengbeng.databinding.ActivityWebToolsBinding;

/**
 * 网页：标题和地址来自extra web_title、web_url
 */
public class WebToolsActivity extends BaseActivity<ActivityWebToolsBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        binding.webBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no extra present, getStringExtra returns null and the title stays empty.
        binding.webTitle.setText(getIntent().getStringExtra("web_title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 链接在当前页面内打开
        binding.webView.setWebViewClient(new WebViewClient());
        // Loaded after the WebViewClient is set, so the first page and every link followed from it
        // stay inside this WebView.
        binding.webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
