/*
 * Centered confirmation that shows the entered name and ID number before a real-name submission.
 * initData writes the two labelled values from the constructor arguments. Cancel dismisses, while
 * confirm calls listener.OnSubmit with null and leaves both the dismiss and the actual submission
 * to the listener.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.basicthing.basic.BaseTipsDialog;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogRealNameConfirmBinding;

public class RealNameConfirmDialog extends BaseTipsDialog<DialogRealNameConfirmBinding> {
    private String name,number;

    public RealNameConfirmDialog(Context context,String name,String number) {
        super(context, R.layout.dialog_real_name_confirm, Gravity.CENTER);
        this.name = name;
        this.number = number;
    }

    @Override
    protected void initData() {
        binding.name.setText("姓名:"+name);
        binding.number.setText("证件号码:"+number);
    }

    @Override
    protected void initView() {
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
}
