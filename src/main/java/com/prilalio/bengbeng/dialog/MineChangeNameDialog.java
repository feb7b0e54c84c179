/*
 * Bottom sheet for editing the nickname. The current name is shown only as a hint, so the field
 * starts empty. A text watcher caps input at 10 characters and keeps the counter label in step,
 * and submit passes non-empty text to listener.OnDataSubmit without dismissing.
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
import com.prilalio.bengbeng.databinding.DialogMineChangeNameBinding;

public class MineChangeNameDialog extends BaseDialog<DialogMineChangeNameBinding> {

    private String name;

    public MineChangeNameDialog(Context context, String name) {
        super(context, R.layout.dialog_mine_change_name, Gravity.BOTTOM);
        this.name = name;
    }
    @Override
    protected void initView() {
        // An empty current name leaves the layout's own hint in place.
        if (!name.equals("")) {
            binding.changeNameName.setHint(name);
        }
        binding.changeNameCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.changeNameSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               String t = binding.changeNameName.getText().toString();
                // Rejects an empty field with a toast; the text is not trimmed, so spaces alone
                // pass.
                if (t.equals("")){
                    ToastUtils.showShortSafe("请输入昵称");
                    return;
                }
                listener.OnDataSubmit(t);
            }
        });
        binding.changeNameName.addTextChangedListener(new TextWatcher() {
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
                    // Length is counted in Java chars. Typing an 11th character truncates the text
                    // to 10; setText fires this watcher again with length 10, which sets the
                    // counter to 10/10, and setSelection moves the cursor back to the end.
                    if(s.length() > 10){
                        String newText = s.substring(0, 10);
                        binding.changeNameName.setText(newText);
                        binding.changeNameName.setSelection(10);
                        ToastUtils.showShortSafe("不能超过10个字符");
                    }else {
                        binding.changeNameNum.setText(s.length()+"/10");
                    }
                } else {
                    // Reached when the field is cleared, for example after deleting the last
                    // character.
                    binding.changeNameNum.setText("0/10");
                }
            }
        });

    }

    @Override
    protected void initData() {

    }
}
