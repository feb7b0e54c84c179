/*
 * Lets the signed-in user view and edit profile fields: phone (tapping it only shows a toast),
 * nickname, gender, birthday, signature and avatar. initData takes the shared user record from
 * UserManager, and initView fills the rows from it and wires each row to a dialog or picker. Each
 * confirmed edit updates its row at once and goes through changeUserInfo. changeUserInfo sends
 * only that field with the session tokens and, on success, writes it back into the same record. An
 * avatar is first picked from the gallery or camera; getUploadFile then fetches upload
 * credentials, uploads the image and sends the returned address like any other field.
 */
package com.prilalio.bengbeng.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.glide.GlideEngine;
import com.example.basicthing.listener.OnDialogClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.UploadFileBean;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.prilalio.bengbeng.databinding.ActivityEditMaterialBinding;
import com.prilalio.bengbeng.dialog.MineChangeGenderDialog;
import com.prilalio.bengbeng.dialog.MineChangeHeadDialog;
import com.prilalio.bengbeng.dialog.MineChangeNameDialog;
import com.prilalio.bengbeng.dialog.MineChangeSignatureDialog;
import com.prilalio.bengbeng.utils.AliyunUploadFile;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditMaterialActivity extends BaseActivity<ActivityEditMaterialBinding> {

    /**
     * Created once in initDialog; changeHeadDialog is also dismissed at the start of every
     * changeUserInfo call.
     */
    private MineChangeHeadDialog changeHeadDialog;
    private MineChangeNameDialog changeNameDialog;
    private MineChangeSignatureDialog changeSignatureDialog;
    private MineChangeGenderDialog changeGenderDialog;
    /**
     * Shared record taken from UserManager; it can be null when none is stored, and is then
     * created on the first successful update.
     */
    private UserBean userBean;

    /**
     * Path of the last picked image, chosen in takePhoto or showAvaPop before being handed to
     * getUploadFile.
     */
    String picturePath;

    @Override
    protected void initData() {
        // Read once here, before initView uses it to fill the rows and seed the dialogs.
        userBean = UserManager.getInstance().getUserBean();
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);

        // initDialog reads userBean to seed the name, signature and gender dialogs, so it relies
        // on initData having run first.
        initDialog();

        if (userBean != null) {
            // A null or empty value leaves the layout's own text in that row.
            if (userBean.getMobile()!=null&&!userBean.getMobile().equals("")) {
                binding.editPhone.setText(userBean.getMobile());
            }
            if (userBean.getNickname()!=null&&!userBean.getNickname().equals("")){
                // The nickname is shown after two tab characters; the name dialog's submit path
                // adds the same prefix.
                binding.editName.setText("\t\t"+userBean.getNickname());
            }
            // Gender 0 shows as 女 and any other value shows as 男.
            if (userBean.getGender()==0){
                binding.editSex.setText("女");
            }else {
                binding.editSex.setText("男");
            }
            if (userBean.getBirthday()!=null&&!userBean.getBirthday().equals("")) {
                binding.editBirthday.setText(userBean.getBirthday());
            }
            if (userBean.getBio()!=null&&!userBean.getBio().equals("")) {
                binding.editSignature.setText(userBean.getBio());
            }
            if (userBean.getAvatar()!=null&&!userBean.getAvatar().equals("")) {
                // GlideUtil's round loader gets the avatar address and 48; changeUserInfo reloads
                // the image the same way after a new avatar is saved.
                GlideUtil.getInstance().LoadRoundImage(mContext,userBean.getAvatar(),binding.editHead,48);
            }
        }

        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.changeHeadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeHeadDialog.show();
            }
        });
        binding.editName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNameDialog.show();
            }
        });
        binding.editChangeSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSignatureDialog.show();
            }
        });
        binding.editPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortSafe("暂不支持修改手机号哦~");
            }
        });
        binding.editChangeSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeGenderDialog.show();
            }
        });
        binding.editChangeBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap. The chosen date is formatted as yyyy-MM-dd,
                // shown, and sent as the only changed field; gender is passed as 2 so
                // changeUserInfo leaves it out.
                TimePickerView dialog =new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtils.date2String(date, "yyyy-MM-dd");
                        binding.editBirthday.setText(time);
                        changeUserInfo("", 2, time, "", "");
                    }
                })
                        .isDialog(true)//是否为dialog形式显示，false则为嵌入布局中
                        .setItemVisibleCount(4)//设置显示item个数
                        .setOutSideCancelable(true)//点击外部dismiss,isDialog为true时生效
                        .setTextColorOut(0xFFC2C2CC)//选项外部颜色
                        .setTextColorCenter(0xFFFFFFFF)//选中项颜色
                        .setDividerColor(0x00FFFFFF)
                        .setDividerType(WheelView.DividerType.FILL)
                        .setLineSpacingMultiplier(3.5f)//设置选项上下行间距倍数
                        .setBgColor(0x00FFFFFF)//背景色
                        .setRangDate(null, Calendar.getInstance())
                        .build();
                // The picker opens on the birthday already shown, or on today's date in the same
                // yyyy-MM-dd form when the row is empty.
                if (!binding.editBirthday.getText().toString().equals("")) {
                    dialog.setDefaultTime(binding.editBirthday.getText().toString());
                } else {
                    Date nowTime = new Date();
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                    dialog.setDefaultTime(f.format(nowTime));
                }
                dialog.show();
            }
        });
    }

    /**
     * Builds the four dialogs and their listeners. Submitting the name, signature or gender dialog
     * updates its row, closes the dialog and sends that one field through changeUserInfo.
     */
    private void initDialog() {
        changeHeadDialog = new MineChangeHeadDialog(mContext);
        changeHeadDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(View view, String tips) {
                // The head dialog reports the choice through the tips string: from_album opens the
                // gallery and take_photo opens the camera; any other tip does nothing.
                switch (tips) {
                    case "from_album":
                        showAvaPop();
                        break;
                    case "take_photo":
                        takePhoto();
                        break;
                }
            }

            @Override
            public void OnDataSubmit(String data) {

            }
        });

        // The name and signature dialogs open with the values held when this activity started, not
        // later edits. Without a stored user they open empty.
        changeNameDialog = new MineChangeNameDialog(mContext, userBean == null ? "" : userBean.getNickname());
        changeNameDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(View view, String tips) {

            }

            @Override
            public void OnDataSubmit(String data) {
                binding.editName.setText("\t\t"+data);
                changeNameDialog.dismiss();
                // Gender 2 keeps gender out of the request, so only the nickname and tokens are
                // sent.
                changeUserInfo(data,2,"","","");
            }
        });

        changeSignatureDialog = new MineChangeSignatureDialog(mContext, userBean == null ? null : userBean.getBio());
        changeSignatureDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(View view, String tips) {

            }

            @Override
            public void OnDataSubmit(String data) {
                binding.editSignature.setText("\t\t"+data);
                changeSignatureDialog.dismiss();
                // Only the bio is sent; an empty submission adds no bio key, so the request then
                // carries just the two tokens.
                changeUserInfo("",2,"",data,"");
            }
        });

        // Seeds the dialog with 女 for gender 0 and 男 otherwise, including when no user is stored.
        changeGenderDialog = new MineChangeGenderDialog(mContext, userBean != null && userBean.getGender() == 0 ? "女" : "男");
        changeGenderDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(View view, String tips) {

            }

            @Override
            public void OnDataSubmit(String data) {
                binding.editSex.setText(data);
                changeGenderDialog.dismiss();
                // Only the exact text 女生 maps to 0; any other submitted text maps to 1.
                int gender = data.equals("女生") ? 0 : 1;
                changeUserInfo("",gender,"","","");
            }
        });
    }

    /**
     * Sends a profile update holding only the given values. Empty strings are left out, and gender
     * is sent only when it is 0 or 1, so callers pass 2 to leave it unchanged. For example, ("",
     * 2, "", "hi", "") sends the two tokens and bio. No string argument may be null, since equals
     * is called on each. The request runs on the io scheduler, its result is handled on the main
     * thread, and it is registered through addSubscription.
     */
    private void changeUserInfo(String nickname, int gender, String birthday, String bio,String avatar) {
        // The avatar path ends here too, so the chooser is closed on every update.
        changeHeadDialog.dismiss();
        Map<String,Object> map = new HashMap<>();
        // Both session tokens go with every request.
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        if (!nickname.equals("")){
            map.put("nickname",nickname);
        }
        if (gender==0||gender==1) {
            map.put("gender", gender);
        }
        if (!birthday.equals("")){
            map.put("birthday",birthday);
        }
        if (!bio.equals("")){
            map.put("bio",bio);
        }
        if (!avatar.equals("")){
            map.put("avatar",avatar);
        }
        addSubscription(MainServer.Builder.getServer()
                .updateUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {
                        // Only the fields that were sent are copied into the shared record. Each
                        // is stored right after it is set, so the stored copy matches the request.
                        // Without a stored user the record starts empty.
                        if (userBean == null) {
                            userBean = new UserBean();
                        }
                        if (!nickname.equals("")) {
                            userBean.setNickname(nickname);
                            UserManager.getInstance().setUserBean(userBean);
                        }
                        if (gender==0||gender==1) {
                            userBean.setGender(gender);
                            UserManager.getInstance().setUserBean(userBean);
                        }
                        if (!birthday.equals("")) {
                            userBean.setBirthday(birthday);
                            UserManager.getInstance().setUserBean(userBean);
                        }
                        if (!bio.equals("")) {
                            userBean.setBio(bio);
                            UserManager.getInstance().setUserBean(userBean);
                        }
                        if (!avatar.equals("")) {
                            userBean.setAvatar(avatar);
                            UserManager.getInstance().setUserBean(userBean);
                            // Shows the newly saved avatar in the header image.
                            GlideUtil.getInstance().LoadRoundImage(mContext,userBean.getAvatar(),binding.editHead,48);
                        }
                        ToastUtils.showShortSafe("修改成功");

                    }

                    // Closes the loading dialog that getUploadFile opens for the avatar path.
                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Opens the camera for a single image, cropped to a square 9:9 frame and compressed, under
     * request code 188. The result's path is chosen the same way as in showAvaPop and passed to
     * getUploadFile.
     */
    private void takePhoto() {
        PictureSelector.create(EditMaterialActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isPreviewVideo(false)
                .withAspectRatio(9, 9)
                .enableCrop(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Path order: the compressed crop if there is one, else the crop, else the
                        // real path, else the raw path. For example, a cropped but uncompressed
                        // image uploads its cut path. maxSelectNum(1) limits each pick to one
                        // image.
                        for (LocalMedia media : result) {
                            //裁剪后路径
                            if (!StringUtils.isEmpty(media.getCutPath())) {
                                //压缩后路径
                                if (!StringUtils.isEmpty(media.getCompressPath())) {
                                    picturePath = media.getCompressPath();
                                } else {
                                    picturePath = media.getCutPath();
                                }
                                //原路径 未压缩未裁剪
                            } else if (!StringUtils.isEmpty(media.getRealPath())) {
                                picturePath = media.getRealPath();
                            } else {
                                picturePath = media.getPath();
                            }
                            getUploadFile("avatar", picturePath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Gallery counterpart of takePhoto, with the same crop, compression, request code and path
     * rules.
     */
    private void showAvaPop() {
        PictureSelector.create(EditMaterialActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isPreviewVideo(false)
                .withAspectRatio(9, 9)
                .enableCrop(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            //裁剪后路径
                            if (!StringUtils.isEmpty(media.getCutPath())) {
                                //压缩后路径
                                if (!StringUtils.isEmpty(media.getCompressPath())) {
                                    picturePath = media.getCompressPath();
                                } else {
                                    picturePath = media.getCutPath();
                                }
                                //原路径 未压缩未裁剪
                            } else if (!StringUtils.isEmpty(media.getRealPath())) {
                                picturePath = media.getRealPath();
                            } else {
                                picturePath = media.getPath();
                            }
                            getUploadFile("avatar", picturePath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads in two steps. It first asks the server for upload details for this file type as png
     * with sts credentials, then hands the file to AliyunUploadFile. A non-empty callback result
     * is saved as the new avatar through changeUserInfo. An empty result, or a reply without
     * sts_info, shows a failure toast. The picturePath parameter, not the field, is the file that
     * gets uploaded.
     */
    public void getUploadFile(String file_type, String picturePath) {
        // Closed either when no credentials come, on upload failure below or when changeUserInfo's
        // request finishes.
        loadingDialog.show();
        addSubscription(MainServer.Builder.getServer()
                .getUploadFile(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken(),
                        file_type, "png", "sts")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UploadFileBean>() {
                    @Override
                    public void handleSuccess(UploadFileBean result) {
                        UploadFileBean.StsInfo stsInfo = result.getSts_info();
                        String cdnUrl = result.getCdnurl();
                        String fileName = result.getKey();
                        // Without sts_info there are no credentials, so the upload stops here.
                        if (stsInfo != null) {
                            String endPoint = cdnUrl;
                            // The endpoint is cdnUrl with the text yuta-bengbeng. removed, so an
                            // address beginning with that prefix keeps only the rest. The full
                            // cdnUrl is still passed on separately.
                            if (cdnUrl.contains("yuta-bengbeng.")) {
                                endPoint = cdnUrl.replace("yuta-bengbeng.", "");
                            }
                            // Passes the STS key id, secret and token, the derived endpoint, the
                            // fixed name yuta-bengbeng, the server's key, the local path and the
                            // full cdnUrl.
                            AliyunUploadFile.UploadFile(mContext,
                                    stsInfo.getAccessKeyId(), stsInfo.getAccessKeySecret(), stsInfo.getSecurityToken(),
                                    endPoint, "yuta-bengbeng", fileName, picturePath,cdnUrl,
                                    new AliyunUploadFile.CallBack() {
                                        @Override
                                        public void onUploadFinished(String callBack) {
                                            if(StringUtils.isEmpty(callBack)){
                                                loadingDialog.dismiss();
                                                ToastUtils.showShortSafe("图片上传失败");
                                            }else {
                                                // Sends only the returned address as the avatar;
                                                // gender 2 keeps gender out of the request.
                                                changeUserInfo("",2,"","",callBack);
                                            }
                                        }
                                    });
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showShortSafe("图片上传失败");
                        }
                    }

                }));
    }
}
