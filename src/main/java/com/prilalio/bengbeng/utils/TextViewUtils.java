/*
 * Reads and checks TextView contents and loads bundled fonts from assets. The varargs
 * isEmptyWithToash checks the fields in order and stops at the first empty one, showing its hint
 * as a short toast.
 */
package com.prilalio.bengbeng.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.basicthing.utils.ToastUtils;

public class TextViewUtils {

    public static String getText(TextView textView) {
        return getText(textView, "");
    }

    public static String getText(TextView textView, String defaultText) {
        // Empty text, as judged by TextUtils.isEmpty, falls back to defaultText; getText(textView)
        // uses an empty default.
        String text = textView.getText().toString();
        if (TextUtils.isEmpty(text))
            return defaultText;
        return text;
    }

    public static boolean isEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText());
    }

    public static boolean isEmptyWithToash(TextView... textViews) {
        for (TextView textView : textViews) {
            // Returns at the first empty view, so at most one toast appears; passing no views at
            // all returns false.
            if (isEmptyWithToash(textView))
                return true;
        }
        return false;
    }

    public static boolean isEmptyWithToash(TextView textView) {
        if(TextUtils.isEmpty(textView.getText())){
            if (textView.getHint() != null)
                ToastUtils.showShortSafe(textView.getHint().toString());
            return true;
        }
        return false;
    }

    public static Typeface getBoldTypefaceFont(Context ctx){
        // Each call creates a new Typeface from the asset file.
        return Typeface.createFromAsset(ctx.getAssets(),  "poppins_bold.ttf");
    }
    public static Typeface getMediumTypefaceFont(Context ctx){
        return Typeface.createFromAsset(ctx.getAssets(),  "poppins_medium.ttf");
    }
    public static Typeface getRegularTypefaceFont(Context ctx){
        return Typeface.createFromAsset(ctx.getAssets(),  "poppins_regular.ttf");
    }
}
