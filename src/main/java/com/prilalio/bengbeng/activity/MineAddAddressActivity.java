/*
 * Collects a delivery address (name, phone, area and detail) and posts it with coordinates to the
 * server. On start, initPermissions either requests the location permissions or goes straight to
 * getLocation, and the permission result callback calls getLocation only when every permission was
 * granted. A single location fix fills longitude, latitude and the area field, which the user may
 * still edit. Submission reads whatever coordinates exist at that moment. createAddress posts the
 * form and closes the screen only when the server answers with code 0.
 */
package com.prilalio.bengbeng.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.databinding.ActivityMineAddAddressBinding;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineAddAddressActivity extends BaseActivity<ActivityMineAddAddressBinding> {
    /**
     * All three must be granted before location starts; lacksPermission and the result callback
     * both check each of them.
     */
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
    /**
     * Request code that ties requestPermissions to onRequestPermissionsResult; results with other
     * codes are ignored there.
     */
    private static final int OPEN_SET_REQUEST_CODE=100;
    //声明AMapLocationClient类对象
    private AMapLocationClient mapLocationClient=null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //经纬度
    private Double longitude;
    /**
     * Both coordinates stay null until a successful location callback sets them together; they are
     * boxed so null can mark that no fix has arrived yet.
     */
    private Double latitude;


    @Override
    protected void initView() {
        setFullScreen(true,true,false,true,false);
        setNavigationColor(Color.BLACK);

        initPermissions();
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收货人地址完善：姓名、电话、所在地区、详细地址、经纬度
                String name=binding.inputName.getText().toString();
                // Each field is checked in form order, and the first empty one stops submission
                // with its own prompt, so at most one toast appears per tap.
                if(name.equals("")){
                    ToastUtils.showShortSafe("请输入姓名");
                    return;
                }
                String mobile=binding.inputPhone.getText().toString();
                if(mobile.equals("")){
                    ToastUtils.showShortSafe("请输入手机号码");
                    return;
                }
                String addressName=binding.inputZone.getText().toString();
                if(addressName.equals("")){
                    ToastUtils.showShortSafe("请输入所在地区");
                    return;
                }
                String address=binding.inputDetailAddress.getText().toString();
                if(address.equals("")){
                    ToastUtils.showShortSafe("请输入详细地址");
                    return;
                }
                //未定位成功时经纬度为空，按0提交
                double lng = longitude == null ? 0 : longitude;
                double lat = latitude == null ? 0 : latitude;
                createAddress(name,mobile,address,lng,lat,addressName);
            }
        });
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
    private void initPermissions() {
        // If even one permission is missing, all of them are requested again; otherwise location
        // starts at once.
        if (lacksPermission(permissions)) {
            requestPermissions(permissions, OPEN_SET_REQUEST_CODE);
        } else {
            getLocation();
        }
    }
    /**
     * Starts one high-accuracy location request with address lookup. The privacy calls come before
     * the client is created, which the location SDK requires. Any exception from creating or
     * configuring the client is printed and the coordinates simply stay null, leaving the fields
     * for manual entry.
     */
    private void getLocation(){
        //隐私合规性
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        try {
            //初始化定位客户端
            mapLocationClient = new AMapLocationClient(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 使用高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            mLocationOption.setOnceLocation(true);
            //单次定位时获取最新结果
            mLocationOption.setOnceLocationLatest(true);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            //允许模拟位置
            mLocationOption.setMockEnable(true);
            //请求超时时间，30秒
            mLocationOption.setHttpTimeOut(30000);
            //不使用缓存
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mapLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mapLocationClient.startLocation();
            //声明定位回调监听器
            mapLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        // Error code 0 is success; any other code is logged with its info and
                        // leaves the fields untouched.
                        if (aMapLocation.getErrorCode() == 0) {
                            longitude=aMapLocation.getLongitude();
                            latitude=aMapLocation.getLatitude();
                            // Province, city and district are joined with no separator to form the
                            // area text, overwriting anything already typed in the area field.
                            String  curAddress=aMapLocation.getProvince()+aMapLocation.getCity()+aMapLocation.getDistrict();
                            binding.inputZone.setText(curAddress);
                        } else {
                            //如果定位失败的话
                            Log.e("AmapError","location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns true as soon as one permission is not granted; an empty array returns false.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {

            // An empty result array means the request was interrupted, so it gets the same
            // manual-entry toast as a denial.
            if(grantResults.length>0) {
                // Any single denial shows the toast and returns, so getLocation runs only when
                // every entry is granted.
                for(int i=0;i<grantResults.length;i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        continue;
                    }else {
                        Toast.makeText(mContext, "无法获取定位，请手动输入地址", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                getLocation();
            }else{
                Toast.makeText(mContext,"无法获取定位，请手动输入地址",Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client and its listener with the screen.
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
        }
    }
    //新增用户收货地址
    public void createAddress(String name, String mobile, String address, double lng, double lat,String addressName) {
        // Posts the address as a form map with coordinates sent as decimal strings; for example
        // 116.397 becomes "116.397", and a missing fix becomes "0.0".
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("name", name);//	string	是	收货人姓名
        map.put("mobile", mobile);//	string	是	收获人手机号
        map.put("address", address);//	string	是	收货人详细地址
        map.put("lng",Double.toString(lng));
        map.put("lat",Double.toString(lat));
        map.put("address_name", addressName);//	string	是	收货人所在地区

        addSubscription(MainServer.Builder.getServer().createAddress(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObjSubscriber<String>() {
                    // Does nothing; the screen's reaction is decided in handSuccessResult from the
                    // response code.
                    @Override
                    public void handleSuccess(String result) {

                    }
                    @Override
                    public void handSuccessResult(BaseObjResult<String> value) {
                        // Code 0 toasts success and closes the screen; any other code keeps the
                        // form open so the user can retry.
                        if(value.getCode()==0){
                            ToastUtils.showShortSafe("添加成功");
                            finish();
                        }else{
                            ToastUtils.showShortSafe("添加失败，请重试");
                        }
                    }
                }));
    }

}
