/*
 * Barcode scanning screen built on the journeyapps CaptureManager. onCreate binds the manager to
 * the layout's barcode view and reads the scan options from the launching intent. Every lifecycle
 * callback is then forwarded to the manager, which runs the camera and returns the decoded result
 * to the caller. The capture field is set in onCreate and used by all the later callbacks, so none
 * of them may run without it.
 */
package com.prilalio.bengbeng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.prilalio.bengbeng.databinding.ActivityScannerBinding;

/**
 * 扫码：由IntentIntegrator.setCaptureActivity启动，结果经CaptureManager返回给调用方
 */
public class ScannerActivity extends BaseActivity<ActivityScannerBinding> {

    private CaptureManager capture;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run first: binding is used on the next line, so super.onCreate has to have set it
        // up.
        super.onCreate(savedInstanceState);
        capture = new CaptureManager(this, binding.barcodeView);
        // Reads the scan options from the intent and restores saved state, such as a locked
        // orientation, after recreation.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding. The result goes back to the caller and this activity finishes, all
        // handled by CaptureManager.
        capture.decode();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming the manager reopens the camera preview, and onPause below releases it.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets CaptureManager store its state so initializeFromIntent can restore it if the
        // activity is recreated.
        capture.onSaveInstanceState(outState);
    }
}
