/*
 * Bottom dialog with one action button, labelled delete when flag is 0 or report when flag is 1,
 * plus a cancel button that only closes it.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.basicthing.basic.BaseDialog;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogCommentDeleteBinding;

public class CommentDeleteDialog extends BaseDialog<DialogCommentDeleteBinding> {

    /**
     * Any value other than 0 or 1 leaves the label from the layout unchanged.
     */
    private int flag;//0 表示删除，1表示举报

    public CommentDeleteDialog(Context context,int flag) {
        super(context, R.layout.dialog_comment_delete, Gravity.BOTTOM);
        this.flag = flag;
    }

    @Override
    protected void initData() {
        if (flag==0){
            binding.delete.setText("删除");
        }
        if (flag==1){
            binding.delete.setText("举报");
        }
    }

    @Override
    protected void initView() {
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is told "submit", so the caller acts
                // after the dialog has been closed.
                dismiss();
                listener.onClick(v,"submit");
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
