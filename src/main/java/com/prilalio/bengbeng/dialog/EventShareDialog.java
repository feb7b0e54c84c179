/*
 * Shows a shareable poster for one event in a bottom dialog, with a QR code for the event's link,
 * the title, the image and the date. The poster view can be rendered to a bitmap and saved to the
 * gallery. The four share buttons each build the same event link from the event id and first check
 * that the target client is installed. If it is, they share the link, title, image and a "from
 * <sharer>" description, then dismiss; if not, they show a toast and leave the dialog open.
 */
package com.prilalio.bengbeng.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.EventBean;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogEventShareBinding;
import com.prilalio.bengbeng.utils.GlideUtil;
import com.prilalio.bengbeng.utils.PicTureUtils;
import com.prilalio.bengbeng.utils.QRCodeUtil;
import com.prilalio.bengbeng.utils.ShareUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventShareDialog extends BaseDialog<DialogEventShareBinding> {

    private EventBean eventBean;
    private Activity activity;

    public EventShareDialog(@NonNull Context context, EventBean eventBean,Activity activity) {
        super(context, R.layout.dialog_event_share, Gravity.BOTTOM);
        this.eventBean = eventBean;
        this.activity = activity;
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void initView() {
        // The QR code encodes the event link with this event's id and is rendered at 480×480
        // pixels.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap("https://static.example/ContentDetails/#/?event_id="+eventBean.getId(), 480, 480);
        binding.dialogMarketShareCode.setImageBitmap(bitmap);
        binding.shareName.setText(eventBean.getTitle());
        GlideUtil.getInstance().LoadImage(getContext(),binding.eventPicture,eventBean.getImage());
        // Only month and day are shown. createtime is in seconds, so it is multiplied by 1000L to
        // give milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        String dateString = sdf.format(new Date(eventBean.getCreatetime()*1000L));
        binding.date.setText(dateString);

        /**关闭**/
        binding.marketShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        /**保存到相册**/
        binding.dialogMarketShareXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the poster at its current laid-out size and saves it.
                // Bitmap.createBitmap throws if the width or height is 0, so this needs the view
                // to have been measured.
                Bitmap bitmap = viewToBitmap(binding.marketShareExport);
                PicTureUtils.saveBitmapToGallery(getContext(),bitmap);
            }
        });

        /**QQ分享**/
        binding.dialogMarketShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtils.isQQClientAvailable(getContext())){
                    String url="https://static.example/ContentDetails/#/?event_id="+eventBean.getId();
                    ShareUtils.shareToQQ(activity,url,eventBean.getTitle(),"来自"+sharerName()+"分享的内容",eventBean.getImage());
                    dismiss();
                }else {
                    ToastUtils.showShortSafe("您需要安装QQ客户端");
                }
            }
        });

        /**QQ空间**/
        binding.dialogMarketShareKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtils.isQQClientAvailable(getContext())){
                    String url="https://static.example/ContentDetails/#/?event_id="+eventBean.getId();
                    ShareUtils.qqQzoneShare(activity,url,eventBean.getTitle(),"来自"+sharerName()+"分享的内容",eventBean.getImage());
                    dismiss();
                }else {
                    ToastUtils.showShortSafe("您需要安装QQ客户端");
                }

            }
        });

        /**微信**/
        binding.dialogMarketShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtils.isWeChatAvailable(getContext())){
                    String url="https://static.example/ContentDetails/#/?event_id="+eventBean.getId();
                    // The second argument is 0 here and 1 for Moments below, which is the only
                    // difference between the two WeChat shares. Unlike the QQ calls, the
                    // description comes before the title here.
                    ShareUtils.shareToWechat(activity, 0,url,"来自"+sharerName()+"分享的内容",eventBean.getTitle());
                    dismiss();
                }else {
                    ToastUtils.showShortSafe("您需要安装微信客户端");
                }
            }
        });

        /**朋友圈**/
        binding.dialogMarketSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtils.isWeChatAvailable(getContext())){
                    String url="https://static.example/ContentDetails/#/?event_id="+eventBean.getId();
                    ShareUtils.shareToWechat(activity, 1,url,"来自"+sharerName()+"分享的内容",eventBean.getTitle());
                    dismiss();
                }else {
                    ToastUtils.showShortSafe("您需要安装微信客户端");
                }
            }
        });
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of the same size.
     */
    private Bitmap viewToBitmap(View view){
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first means transparent parts of the view come out white in the saved
        // image instead of transparent.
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
