/*
 * Bottom sheet for editing the personal signature, built the same way as the nickname editor but
 * with a 100-character cap. The existing signature is shown only as a hint, a watcher truncates
 * longer input and updates the n/100 counter, and submit forwards non-empty text to
 * listener.OnDataSubmit, leaving the dismiss to the listener. Cancel closes the sheet.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogMineChangeSignatureBinding;

public class MineChangeSignatureDialog extends BaseDialog<DialogMineChangeSignatureBinding> {
    private String signature;
    public MineChangeSignatureDialog(Context context, String signature) {
        super(context, R.layout.dialog_mine_change_signature, Gravity.BOTTOM);
        this.signature = signature;
    }

    @Override
    protected void initView() {
        // A null or empty signature keeps the layout's default hint.
        if (signature != null && !signature.equals("")) {
            binding.changeSignatureText.setHint(signature);
        }
        binding.changeSignatureCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.changeSignatureSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t = binding.changeSignatureText.getText().toString();
                // As in the nickname dialog, only an empty string is refused; whitespace is sent
                // as is.
                if (t.equals("")){
                    ToastUtils.showShortSafe("请输入个性签名");
                    return;
                }
                listener.OnDataSubmit(t);
            }
        });
        binding.changeSignatureText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!TextUtils.isEmpty(s)){
                    // Pasting 130 characters keeps the first 100; the setText call re-enters this
                    // watcher with exactly 100, so the counter reads 100/100 and the cursor moves
                    // to the end.
                    if(s.length() > 100){
                        String newText = s.substring(0, 100);
                        binding.changeSignatureText.setText(newText);
                        binding.changeSignatureText.setSelection(100);
                        ToastUtils.showShortSafe("不能超过100个字符");
                    }else{
                        binding.changeSignatureNum.setText(s.length()+"/100");
                    }
                } else {
                    binding.changeSignatureNum.setText("0/100");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
