/*
 * Saves a bitmap to the shared image collection through MediaStore. It inserts a new entry, writes
 * a JPEG into it and reports the outcome with a toast.
 */
package com.prilalio.bengbeng.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.example.basicthing.utils.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;

public class PicTureUtils {

    /**
     * 保存图片到相册
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The current time in milliseconds gives each save its own name, for example
        // 1234567890123.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert creates the entry and returns the Uri that the image bytes are then written to.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream even when writing fails.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // showShortSafe lets this method run on a background thread.
            ToastUtils.showShortSafe("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShortSafe("保存失败");
        }
    }
}
