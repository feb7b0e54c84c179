/*
 * Lets a logged-in user scan a product QR code and have the server check it. Tapping scan sends
 * guests to LoginActivity. Otherwise initPermissions asks for camera and storage access if any is
 * missing, and toScan launches the ZXing capture screen only once all are granted. The scanned
 * text comes back through onActivityResult into qrCodeCheck, which asks the server whether the
 * code is official and, if so, opens GenuineResultActivity with the code under the extra key
 * qr_code.
 */
package com.prilalio.bengbeng.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.prilalio.bengbeng.databinding.ActivityGenuineBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GenuineActivity extends BaseActivity<ActivityGenuineBinding> {

    /**
     * Request code that ties the runtime permission prompt to the check in
     * onRequestPermissionsResult; results carrying any other code are ignored there.
     */
    private final static int OPEN_SET_REQUEST_CODE = 101;
    private static final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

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

        binding.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to log in instead, because the check request needs the access
                // and user tokens held by UserManager.
                if (!UserManager.getInstance().getIsLogin()){
                    startActivity(new Intent(GenuineActivity.this, LoginActivity.class));
                }else {
                    initPermissions();
                }
            }
        });
    }

    /**
     * Either shows the system prompt, whose answer arrives in onRequestPermissionsResult, or scans
     * at once when nothing is missing.
     */
    private void initPermissions() {
        if (lacksPermission(permissions)){
            ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
        }else{
            toScan();
        }
    }

    /**
     * Stops at the first permission that is not granted; an empty array yields false.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            // An empty result array means the prompt was cancelled without an answer, and it gets
            // the same toast as a denial.
            if (grantResults.length > 0) {
                // A single denial ends here with a toast, so toScan runs only when every requested
                // permission was granted.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(mContext, "无法获取摄像头权限", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                toScan();
            } else {
                Toast.makeText(mContext, "无法获取摄像头权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void toScan(){
        // Opens ScannerActivity as the capture screen, limited to QR formats, on camera 0, with no
        // beep, and asks for the barcode image to be kept; the result is delivered to
        // onActivityResult.
        new IntentIntegrator(GenuineActivity.this)
                .setCaptureActivity(ScannerActivity.class)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES)
                .setPrompt("请对准二维码")
                .setCameraId(0)
                .setBeepEnabled(false)
                .setBarcodeImageEnabled(true)
                .initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Only non-null scanned text is checked; a cancelled scan has no contents and falls
        // through to the default handling.
        if (result.getContents() != null) {
            qrCodeCheck(result.getContents());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void qrCodeCheck(String qrcode){
        addSubscription(MainServer.Builder.getServer().qrCodeCheck(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), qrcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {

                    // Only an is_official value of 0 stops here with a toast. Any other value
                    // opens the result screen, which repeats the same server check with this code
                    // to fill in its details.
                    @Override
                    public void handleSuccess(DefaultBean result) {
//                        0:未官方认证 1:通过官方认证
                        if (result.getIs_official() == 0){
                            ToastUtils.showShortSafe("你的二次元周边未经过严格考验");
                        }else {
                            startActivity(new Intent(GenuineActivity.this, GenuineResultActivity.class).putExtra("qr_code", qrcode));
                        }
                    }
                }));
    }
}
