/*
 * Bottom share sheet for a product that also shows its record_sku entries in a four-column grid.
 * initData fills MarketSharePinAdapter from bean, and initView attaches the adapter, sets the
 * title and draws a QR code for the product-details link keyed by the goods id. Saving draws
 * marketShareExport onto a white-backed bitmap and keeps the sheet open. Each client share first
 * checks that QQ or WeChat is installed, then sends that same link with a "shared by" description
 * from sharerName, and dismisses only after sharing. Otherwise a toast asks the user to install
 * the client.
 */
package com.prilalio.bengbeng.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.MarketSharePinAdapter;
import com.prilalio.bengbeng.databinding.DialogMarketSharePinBinding;
import com.prilalio.bengbeng.utils.PicTureUtils;
import com.prilalio.bengbeng.utils.QRCodeUtil;
import com.prilalio.bengbeng.utils.ShareUtils;

public class MarketSharePinDialog extends BaseDialog<DialogMarketSharePinBinding>{

    /**
     * Product whose title, id, image and record_sku list fill the sheet; it is read without null
     * checks, so it must be set before showing.
     */
    private ProductBean.ProductDetail bean;
    /**
     * Handed to every ShareUtils share call; getContext() serves only the client checks and
     * saving.
     */
    private Activity activity;
    /**
     * Starts with no data; initData adds the record_sku entries.
     */
    private MarketSharePinAdapter adapter = new MarketSharePinAdapter(null);

    public MarketSharePinDialog(@NonNull Context context, ProductBean.ProductDetail bean, Activity activity) {
        super(context, R.layout.dialog_market_share_pin, Gravity.BOTTOM);
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    protected void initData() {
        // Fills the adapter before initView attaches it to the grid.
        adapter.addData(bean.getRecord_sku());
    }

    @Override
    protected void initView() {

        // Four columns, scrolling vertically, so eight entries fill two rows.
        binding.dialogMarketSharePinRy.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        binding.dialogMarketSharePinRy.setAdapter(adapter);
        binding.marketSharePinName.setText(bean.getTitle());
        // Same details link as the share buttons, so scanning the code and opening a shared link
        // lead to the same goods id.
        Bitmap qRcode = QRCodeUtil.createQRCodeBitmap("https://static.example/ProductDetails/#/?goods_id="+bean.getId(), 480, 480);
        binding.dialogMarketSharePinCode.setImageBitmap(qRcode);
        binding.marketSharePinCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.dialogMarketShareXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the export view as currently drawn, including the grid and QR code; the
                // sheet stays open afterwards.
                Bitmap bitmap = viewToBitmap(binding.marketShareExport);
                PicTureUtils.saveBitmapToGallery(getContext(), bitmap);
            }
        });
        binding.dialogMarketShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the QQ client a toast asks for it and the sheet stays open; with it, the
                // link is shared and the sheet dismisses.
                if (ShareUtils.isQQClientAvailable(getContext())){
                    String url = "https://static.example/ProductDetails/#/?goods_id=" + bean.getId();
                    // The description is "shared by" plus the nickname from sharerName, and bean's
                    // image goes along as the preview.
                    ShareUtils.shareToQQ(activity, url, bean.getTitle(), "来自"+sharerName()+"分享的内容", bean.getImage());
                    dismiss();
                }else{
                    ToastUtils.showShortSafe("您需要安装QQ客户端");
                }
            }
        });binding.dialogMarketShareKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareUtils.isQQClientAvailable(getContext())){
                    String url = "https://static.example/ProductDetails/#/?goods_id=" + bean.getId();
                    // Same check and arguments as the QQ button, routed through qqQzoneShare.
                    ShareUtils.qqQzoneShare(activity, url, bean.getTitle(), "来自"+sharerName()+"分享的内容", bean.getImage());
                    dismiss();
                }else{
                    ToastUtils.showShortSafe("您需要安装QQ客户端");
                }
            }
        });
        binding.dialogMarketShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareUtils.isWeChatAvailable(getContext())){
                    String url = "https://static.example/ProductDetails/#/?goods_id=" + bean.getId();
                    // The WeChat calls put the description before the title and send no image; the
                    // scene argument, 0 here and 1 below, is all that separates the two WeChat
                    // buttons.
                    ShareUtils.shareToWechat(activity, 0, url, "来自"+sharerName()+"分享的内容", bean.getTitle());
                    dismiss();
                }else {
                    ToastUtils.showShortSafe("您需要安装微信客户端");
                }
            }
        });
        binding.dialogMarketSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareUtils.isWeChatAvailable(getContext())){
                    String url = "https://static.example/ProductDetails/#/?goods_id=" + bean.getId();
                    ShareUtils.shareToWechat(activity, 1, url, "来自"+sharerName()+"分享的内容", bean.getTitle());
                    dismiss();
                }else {
                    ToastUtils.showShortSafe("您需要安装微信客户端");
                }
            }
        });
    }

    /**
     * Draws a laid-out view into a new ARGB_8888 bitmap of its current size; zero width or height
     * makes Bitmap.createBitmap throw.
     */
    private Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps transparent areas of the view from turning transparent in the saved
        // picture.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The sharer's nickname; empty when no one is logged in, as the dialog also opens then.
     */
    private String sharerName() {
        return UserManager.getInstance().getUserBean() == null ? "" : UserManager.getInstance().getUserBean().getNickname();
    }
}
