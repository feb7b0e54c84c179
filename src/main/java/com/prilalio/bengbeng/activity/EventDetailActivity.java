/*
 * Loads one event by id and shows its title, time, description, cover image and HTML body, with
 * buttons to share it and to open its comments. initData sets up the WebView and starts the
 * request; the response fills the views and creates the share dialog, so the share button does
 * nothing until then. After each page load in the WebView, two scripts fit every img to the page
 * width and route image taps to the JavaScriptInterface registered as imagelistner.
 */
package com.prilalio.bengbeng.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.EventBean;
import com.example.basicthing.network.http.server.MainServer;
import com.prilalio.bengbeng.databinding.ActivityEventDetailBinding;
import com.prilalio.bengbeng.dialog.EventShareDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventDetailActivity extends BaseActivity<ActivityEventDetailBinding> {
    private int eventId;
    private EventShareDialog shareDialog;

    @Override
    protected void initData() {
        // The id arrives as a string extra and is parsed here; it is passed on to the comments
        // screen as an int extra.
        this.eventId = Integer.parseInt(getIntent().getStringExtra("event_id"));
        WebSettings webSettings = this.binding.eventContent.getSettings();
        // JavaScript has to be on for the scripts injected in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // A color of 0 is fully transparent, so the layout behind the WebView shows through.
        this.binding.eventContent.setBackgroundColor(0);
        this.binding.eventContent.setWebViewClient(new MyWebViewClient());
        // The name must match window.imagelistner in the script from addImageClickListner.
        this.binding.eventContent.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
        getEventDetails(this.eventId);
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        this.binding.eventDetailTitle.setRightVisible(View.VISIBLE);
        this.binding.eventDetailTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventDetailActivity.this.finish();
            }
        });
        this.binding.eventDetailTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share dialog exists only once the event details have loaded
                if (EventDetailActivity.this.shareDialog != null) {
                    EventDetailActivity.this.shareDialog.show();
                }
            }
        });
        this.binding.eventDetailDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EventDetailActivity.this, EventCommentsActivity.class).putExtra("event_id", EventDetailActivity.this.eventId));
            }
        });
    }

    private void getEventDetails(int eventId) {
        addSubscription(MainServer.Builder.getServer().getEventDetails(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), eventId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<EventBean>() {

            @Override
            public void handleSuccess(EventBean result) {
                EventDetailActivity.this.binding.eventTitle.setText(result.getTitle());
                // Cast to long before multiplying by 1000 so the millisecond value cannot overflow
                // int; 86,400 seconds becomes 86,400,000 ms, formatted in the device's default
                // time zone.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(((long) result.getEvent_time()) * 1000));
                EventDetailActivity.this.binding.eventTime.setText(time);
                EventDetailActivity.this.binding.description.setText(result.getDescription());
                Glide.with(EventDetailActivity.this.mContext).load(result.getImage()).thumbnail(0.1f).into(EventDetailActivity.this.binding.image);
                // The content is wrapped in a body with zero margin and padding so the HTML lines
                // up with the views around it.
                EventDetailActivity.this.binding.eventContent.loadDataWithBaseURL(null, "<body style=\"margin: 0; padding: 0\" >" + result.getContent() + "</body>", "text/html", "utf-8", null);
                // Built only here, from the loaded event, which is why the share click checks it
                // for null.
                EventDetailActivity.this.shareDialog = new EventShareDialog(EventDetailActivity.this, result, EventDetailActivity.this);
            }
        }));
    }

    public static class JavaScriptInterface {
        private Context context;

        public JavaScriptInterface(Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void openImage(String img) {
        }
    }

    private class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links tapped in the page load in this same WebView, and returning true stops any
            // other handling of them.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
            addImageClickListner();
        }

        // Scales images to the page width
        private void imgReset() {
            EventDetailActivity.this.binding.eventContent.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()");
        }

        // Forwards image clicks to the "imagelistner" interface
        private void addImageClickListner() {
            EventDetailActivity.this.binding.eventContent.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()");
        }
    }
}
