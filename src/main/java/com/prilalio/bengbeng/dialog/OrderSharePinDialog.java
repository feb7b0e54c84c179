/*
 * Bottom sheet for sharing a product from an order. The order detail's SKU list fills a
 * four-column grid, the goods title is shown, and a 480 by 480 QR code is drawn for the product
 * details page of that goods id. The save button renders the export view to a bitmap through
 * viewToBitmap and stores it in the gallery. The four share buttons each check that the matching
 * client is installed, then pass the same product link, the title and a sender line built from the
 * user's nickname to ShareUtils, dismissing on success and showing a toast otherwise.
 */
package com.prilalio.bengbeng.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.OrderSharePinAdapter;
import com.prilalio.bengbeng.databinding.DialogMarketSharePinBinding;
import com.prilalio.bengbeng.utils.PicTureUtils;
import com.prilalio.bengbeng.utils.QRCodeUtil;
import com.prilalio.bengbeng.utils.ShareUtils;

public class OrderSharePinDialog extends BaseDialog<DialogMarketSharePinBinding> {

    /**
     * Order detail that supplies the goods id, title, image and SKU records; every share path
     * reads it.
     */
    private MyOrderBean.MyOrderDetail bean;
    private OrderSharePinAdapter adapter = new OrderSharePinAdapter(null);
    /**
     * Passed to the share helpers, which take an Activity; the install checks use the dialog's
     * context instead.
     */
    private Activity activity;
    public OrderSharePinDialog(Context context, MyOrderBean.MyOrderDetail bean, Activity activity) {
        super(context, R.layout.dialog_market_share_pin, Gravity.BOTTOM);
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    protected void initData() {
        // Fills the grid from the order's SKU list.
        adapter.addData(bean.getRecord_sku());
    }

    @Override
    protected void initView() {
        // Four columns, so eight SKUs fill two rows.
        binding.dialogMarketSharePinRy.setLayoutManager(new GridLayoutManager(getContext(),4, RecyclerView.VERTICAL,false));
        binding.dialogMarketSharePinRy.setAdapter(adapter);
        binding.marketSharePinName.setText(bean.getGoods_title());
        // The QR code and all four share buttons build the same link from the goods id, so
        // changing the link means changing it in five places.
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap("https://share.example/ProductDetails/#/?goods_id="+ bean.getGoods_id(), 480, 480);
        binding.dialogMarketSharePinCode.setImageBitmap(qrCodeBitmap);
        binding.marketSharePinCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.dialogMarketShareXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures what marketShareExport currently shows, not the whole dialog.
                Bitmap bitmap = viewToBitmap(binding.marketShareExport);
                PicTureUtils.saveBitmapToGallery(getContext(),bitmap);
            }
        });
        binding.dialogMarketShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtils.isQQClientAvailable(getContext())) {
                    String url = "https://share.example/ProductDetails/#/?goods_id="+ bean.getGoods_id();
                    // The shareToQQ and qqQzoneShare calls also pass the goods image; the two
                    // shareToWechat calls do not.
                    ShareUtils.shareToQQ(activity,url,bean.getGoods_title(),"来自"+UserManager.getInstance().getUserBean().getNickname()+"分享的内容",bean.getGoods_image());
                    dismiss();
                } else {
                    ToastUtils.showShortSafe("您需要安装QQ客户端");
                }
            }
        });
        binding.dialogMarketShareKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtils.isQQClientAvailable(getContext())) {
                    String url = "https://share.example/ProductDetails/#/?goods_id="+ bean.getGoods_id();
                    ShareUtils.qqQzoneShare(activity,url,bean.getGoods_title(),"来自"+UserManager.getInstance().getUserBean().getNickname()+"分享的内容",bean.getGoods_image());
                    dismiss();
                } else {
                    ToastUtils.showShortSafe("您需要安装QQ客户端");
                }
            }
        });
        binding.dialogMarketShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtils.isWeChatAvailable(getContext())) {
                    String url = "https://share.example/ProductDetails/#/?goods_id="+ bean.getGoods_id();
                    // Both buttons for this client call shareToWechat and differ only in the
                    // second argument, 0 here and 1 on the other button.
                    ShareUtils.shareToWechat(activity,0,url,"来自"+UserManager.getInstance().getUserBean().getNickname()+"分享的内容",bean.getGoods_title());
                    dismiss();
                } else {
                    ToastUtils.showShortSafe("您需要安装微信客户端");
                }
            }
        });
        binding.dialogMarketSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtils.isWeChatAvailable(getContext())) {
                    String url = "https://share.example/ProductDetails/#/?goods_id="+ bean.getGoods_id();
                    ShareUtils.shareToWechat(activity,1,url,"来自"+UserManager.getInstance().getUserBean().getNickname()+"分享的内容",bean.getGoods_title());
                    dismiss();
                } else {
                    ToastUtils.showShortSafe("您需要安装微信客户端");
                }
            }
        });
    }
    /**
     * Renders a view into a new ARGB_8888 bitmap at its current laid-out size. The view must
     * already be measured, because Bitmap.createBitmap rejects a zero width or height. The canvas
     * is filled white first, so transparent parts of the view come out white in the saved image.
     */
    private Bitmap viewToBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(Color.WHITE);

        view.draw(canvas);
        return bitmap;
    }
}
