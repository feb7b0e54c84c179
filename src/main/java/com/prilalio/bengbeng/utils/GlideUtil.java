/*
 * Wraps Glide loads into an ImageView behind one lazily created shared instance. Every method
 * builds fresh RequestOptions with centre cropping, and the avatar and rounded variants also set a
 * placeholder, an error image and a shape transform. Each then starts an asynchronous load that
 * shows a reduced-size thumbnail first. The shape variants cache only the transformed resource on
 * disk.
 */
package com.prilalio.bengbeng.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.example.basicthing.glide.GlideCircleTransform;
import com.example.basicthing.glide.GlideRoundTransform;
import com.prilalio.bengbeng.R;

public class GlideUtil {
    private static GlideUtil instance;

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the second
     * check stops two threads from both creating one.
     */
    public static GlideUtil getInstance() {
        if (instance==null){
            synchronized (GlideUtil.class){
                if (instance==null){
                    instance=new GlideUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 图片加载 长方形
     */
    public void LoadImage(Context context, ImageView imageView, String path) {
        //当前系统时间
        String time = String.valueOf(System.currentTimeMillis());
        // A 300 ms cross-fade with setCrossFadeEnabled(true) fades the old drawable out while the
        // new one fades in.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        RequestOptions options = new RequestOptions();
        //以当前时间作签名，每次都重新加载
        options.signature(new ObjectKey(time));

        Glide.with(context)
                .load(path)
                .apply(options)
                .centerCrop()
                .transition(DrawableTransitionOptions.with(factory))
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * 加载圆形头像
     */
    public void LoadCircleImage(Context mContext, String url, ImageView imageview) {
        RequestOptions mRequestOptions = new RequestOptions();
        // Placeholder and error both use the default head image, so a failing load still shows an
        // avatar; RESOURCE caches the cropped result, not the source.
        mRequestOptions.centerCrop().placeholder(R.mipmap.circle_head_default)
                .error(R.mipmap.circle_head_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .load(url)
                .apply(mRequestOptions)
                .thumbnail(0.1f)
                .into(imageview);
    }

    /**
     * 加载带边框的圆形头像
     */
    public void LoadCircleImageWithBorder(Context mContext, String url, ImageView imageview, int borderWidth, int borderColor) {
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop().placeholder(R.mipmap.circle_head_default)
                .error(R.mipmap.circle_head_default).transform(new GlideCircleTransform( borderWidth, borderColor))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .load(url)
                .apply(mRequestOptions)
                .thumbnail(0.1f)
                .into(imageview);
    }


    /**
     * 加载圆角图片
     */
    public void LoadRoundImage(Context mContext, String url, ImageView imageview, int roundingRadius) {
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop().placeholder(R.mipmap.placeholder_image)
                .error(R.mipmap.placeholder_image)
                .transform(new GlideRoundTransform( roundingRadius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .load(url)
                .apply(mRequestOptions)
                .thumbnail(0.5f)
                .into(imageview);
    }

    /**
     * 加载带边框的圆角图片
     */
    public void LoadRoundImageWithBorder(Context mContext, String url, ImageView imageview, int roundingRadius, int borderWidth, int borderColor) {
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop().placeholder(R.mipmap.placeholder_image)
                .error(R.mipmap.placeholder_image)
                .transform(new GlideRoundTransform(roundingRadius,borderWidth, borderColor))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .load(url)
                .apply(mRequestOptions)
                .thumbnail(0.5f)
                .into(imageview);
    }




}
