/*
 * Generic centered prompt whose title, body and both button labels come from the constructor.
 * Cancel dismisses; confirm calls listener.OnSubmit with null and does not dismiss, so the
 * listener decides what follows.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.basicthing.basic.BaseTipsDialog;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogTipsCenterBinding;

public class TipsCenterDialog extends BaseTipsDialog<DialogTipsCenterBinding> {
    private String title,content,cancel,submit;
    public TipsCenterDialog(Context context,String title,String content,String cancel,String submit) {
        super(context,R.layout.dialog_tips_center,Gravity.CENTER);
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
    }
    /**
     * Hides the cancel button for a single-action prompt. It reads binding, so it can only work
     * once the base class has created the binding.
     */
    public void hideCancel(){
        binding.cancel.setVisibility(View.GONE);
    }
    /**
     * Hides the confirm button; needs the binding to exist, as hideCancel does.
     */
    public void hideConfirm(){
        binding.submit.setVisibility(View.GONE);
    }
    @Override
    protected void initView() {
        binding.title.setText(title);
        binding.content.setText(content);
        binding.cancel.setText(cancel);
        binding.submit.setText(submit);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnSubmit(null);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
