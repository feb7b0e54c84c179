/*
 * Turns a bitmap into a circle crop through Glide and can stroke a border ring on top. transform()
 * does the drawing. key() folds the class id, border width and colour into one string that feeds
 * the disk cache key, equals() and hashCode(), so two instances with the same settings share
 * cached results.
 */
package com.example.basicthing.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆形图片加边框。borderWidth is in dp; 0 draws no border.
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * This id prefixes the cache key, which keeps these entries apart from those of other
     * transformations with equal numbers.
     */
    private static final String ID = "com.example.basicthing.glide.GlideCircleTransform";

    private final int borderWidth;
    private final int borderColor;

    public GlideCircleTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth > 0) {
            // The dp value is turned into pixels with the system display density; for example, 2
            // dp at density 3.0 gives a 6 px stroke.
            float width = borderWidth * Resources.getSystem().getDisplayMetrics().density;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(borderColor);
            float radius = Math.min(result.getWidth(), result.getHeight()) / 2f;
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the ring inside the bitmap. A 300 px result with a 6 px stroke draws at radius
            // 150 - 3 = 147.
            new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, radius - width / 2, paint);
        }
        return result;
    }

    /**
     * Every setting that changes the output is included here, so a differently configured instance
     * never reuses this one's cached bitmap.
     */
    private String key() {
        return ID + "," + borderWidth + "," + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
