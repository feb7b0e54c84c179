/*
 * Turns a bitmap into a rounded-corner image through Glide. It first center-crops to the requested
 * size, then rounds the corners, then optionally strokes a rounded border. The radius and border
 * width are scaled from dp to pixels by the system density inside transform(). key() combines all
 * three settings for the disk cache key, equals() and hashCode().
 */
package com.example.basicthing.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆角图片（居中裁剪），可加边框。radius and borderWidth are in dp; a border width of 0 draws no
 * border.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.example.basicthing.glide.GlideRoundTransform";

    private final int radius;
    private final int borderWidth;
    private final int borderColor;

    /**
     * This form sets only the radius; a border width of 0 skips the stroke, so the colour of 0 is
     * never drawn.
     */
    public GlideRoundTransform(int radius) {
        this(radius, 0, 0);
    }

    public GlideRoundTransform(int radius, int borderWidth, int borderColor) {
        this.radius = radius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // transform() on the request replaces its centerCrop(), so the crop is done here.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The corner radius is cast to whole pixels: 10 dp at density 2.625 is 26.25, which
        // becomes 26.
        Bitmap result = TransformationUtils.roundedCorners(pool, cropped, (int) (radius * density));
        if (borderWidth > 0) {
            float width = borderWidth * density;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(borderColor);
            // The stroke is centred on the rectangle's edge, so insetting by half the width keeps
            // the whole border inside the bitmap. With a 4 px width on a 200x100 result, the
            // rectangle runs from (2,2) to (198,98).
            RectF rect = new RectF(width / 2, width / 2, result.getWidth() - width / 2, result.getHeight() - width / 2);
            // This uses the float radius, while the corners above used the truncated int value, so
            // the two can differ by under a pixel.
            new Canvas(result).drawRoundRect(rect, radius * density, radius * density, paint);
        }
        return result;
    }

    /**
     * Every setting that changes the output is included here, so differently configured transforms
     * never share a cached result.
     */
    private String key() {
        return ID + "," + radius + "," + borderWidth + "," + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
