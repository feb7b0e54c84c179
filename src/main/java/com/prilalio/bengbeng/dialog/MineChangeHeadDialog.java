/*
 * Bottom sheet offering two ways to get a new avatar. Camera and album clicks are forwarded to
 * listener.onClick with the clicked view and a fixed tag, "take_photo" or "from_album", which
 * tells the listener which option was chosen. The dialog does not dismiss itself on those clicks;
 * only cancel closes it.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.basicthing.basic.BaseDialog;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogMineChangeHeadBinding;

public class MineChangeHeadDialog extends BaseDialog<DialogMineChangeHeadBinding> {
    public MineChangeHeadDialog(Context context) {
        super(context, R.layout.dialog_mine_change_head, Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        binding.mineChangeHeadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.mineChangeHeadCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view,"take_photo");
            }
        });
        binding.mineChangeHeadAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view,"from_album");
            }
        });
    }

    @Override
    protected void initData() {

    }
}
