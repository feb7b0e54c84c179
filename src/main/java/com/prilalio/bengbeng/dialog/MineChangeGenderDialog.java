/*
 * Bottom sheet for picking a gender. Two indicator views act as a radio pair: the gender text
 * passed in decides which one starts visible, each option click shows its own indicator and hides
 * the other, and submit reads which indicator is visible to send the chosen label through
 * listener.OnDataSubmit. Cancel only dismisses; submit leaves dismissing to the listener.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.basicthing.basic.BaseDialog;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogMineChangeGenderBinding;

public class MineChangeGenderDialog extends BaseDialog<DialogMineChangeGenderBinding> {
    private String gender;
    public MineChangeGenderDialog(Context context, String gender) {
        super(context, R.layout.dialog_mine_change_gender, Gravity.BOTTOM);
        this.gender = gender;
    }
    @Override
    protected void initView() {
        // A null gender, or any text without the character tested here, falls through to the man
        // option.
        if (gender!=null&&gender.contains("女")){
            binding.genderWoman.setVisibility(View.VISIBLE);
        }else {
            binding.genderMan.setVisibility(View.VISIBLE);
        }
        binding.clickMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.genderMan.setVisibility(View.VISIBLE);
                binding.genderWoman.setVisibility(View.GONE);
            }
        });
        binding.clickWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.genderWoman.setVisibility(View.VISIBLE);
                binding.genderMan.setVisibility(View.GONE);
            }
        });
        binding.changeGenderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.changeGenderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The man indicator's visibility is the only stored selection; anything other than
                // VISIBLE sends the second label.
                if (binding.genderMan.getVisibility() == View.VISIBLE){
                    listener.OnDataSubmit("男生");
                }else {
                    listener.OnDataSubmit("女生");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
