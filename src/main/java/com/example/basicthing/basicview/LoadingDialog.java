/*
 * Shows a modal loading dialog whose content is the inflated loading layout, with no title bar and
 * a transparent window background. Callers construct it and then use the inherited show() and
 * dismiss().
 */
package com.example.basicthing.basicview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.example.basicthing.databinding.ViewLoadingDialogBinding;

/**
 * 加载等待框，show()/dismiss() 来自 Dialog
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // This must come before setContentView; Dialog rejects a feature request once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ViewLoadingDialogBinding.inflate(LayoutInflater.from(context)).getRoot());
        // 点击外部不关闭，返回键可关闭
        setCanceledOnTouchOutside(false);
        // Clearing the window background lets only the inflated layout's own drawing show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
