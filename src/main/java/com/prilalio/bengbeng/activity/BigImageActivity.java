/*
 * Declares an activity bound to its big-image layout, with both data and view setup left empty.
 */
package com.prilalio.bengbeng.activity;

import com.example.basicthing.basic.BaseActivity;
import com.prilalio.bengbeng.databinding.ActivityBigImageBinding;

public class BigImageActivity extends BaseActivity<ActivityBigImageBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }
}
