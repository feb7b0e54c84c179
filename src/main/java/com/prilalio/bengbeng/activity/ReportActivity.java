/*
 * Collects a report about an item whose id and type arrive in the launching Intent: a reason
 * picked from a server-loaded list, an optional description capped at 100 characters, and up to
 * six gallery images. On submit it checks login, reason, content and agreement in that order.
 * Without images it posts the report at once. With images it fetches upload credentials per image,
 * uploads each to Aliyun OSS, gathers the returned addresses in AliImgs, and posts only when their
 * count equals the number of selected images. The shared loadingDialog is shown on submit and
 * dismissed on an upload failure or when the report response arrives.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.glide.GlideEngine;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseListSubscriber;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.UploadFileBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.StringUtils;
import com.example.basicthing.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.prilalio.bengbeng.adapter.ImageSelectedAdapter;
import com.prilalio.bengbeng.adapter.ReportAdapter;
import com.prilalio.bengbeng.databinding.ActivityReportBinding;
import com.prilalio.bengbeng.utils.AliyunUploadFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 举报界面
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Starts empty and is filled by getReportReason. Its selected position is sent as the report
     * reason, with -1 meaning nothing is chosen.
     */
    private ReportAdapter reportAdapter = new ReportAdapter(null);
    /**
     * Holds the LocalMedia items chosen in the gallery; its list size is the target count for
     * finished uploads.
     */
    private ImageSelectedAdapter imageSelectedAdapter = new ImageSelectedAdapter(null, this);
    /**
     * Image addresses from finished uploads, in completion order rather than selection order,
     * because each upload reports back on its own.
     */
    List<String> AliImgs = new ArrayList<>();
    private int reportedCommentId, reportCommentType;

    @Override
    protected void initData() {
        // Missing extras fall back to id 0 and type 7, and the type goes into every report as
        // "type".
        reportedCommentId = getIntent().getIntExtra("report_comment_id", 0);
        reportCommentType = getIntent().getIntExtra("report_comment_type", 7);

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

        binding.reportReasonRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.reportReasonRy.setAdapter(reportAdapter);
        getReportReason();


        binding.reportImageRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.reportImageRy.setAdapter(imageSelectedAdapter);
        imageSelectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String type, String content) {
                // Only the adapter's "add_picture" item opens the gallery; other item types are
                // ignored here.
                switch (type) {
                    case "add_picture":
                        showPop();
                        break;
                }
            }
        });


        binding.reportDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    // Setting the truncated text fires this watcher again with exactly 100
                    // characters, which takes the else branch and shows 100/100, while
                    // setSelection keeps the cursor at the end. For example, pasting 105
                    // characters keeps the first 100 and shows a toast.
                    if (content.length() > 100) {
                        binding.reportDescription.setText(content.substring(0, 100));
                        binding.reportDescription.setSelection(100);
                        ToastUtils.showShortSafe("不能超过100个字符");

                    } else {
                        binding.reportNum.setText(content.length() + "/100");
                    }

                } else {
                    binding.reportNum.setText("0/100");
                }

            }
        });


        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to LoginActivity and nothing is submitted.
                // Tapping submit again after returning retries.
                if (!UserManager.getInstance().getIsLogin()) {
                    startActivity(new Intent(ReportActivity.this, LoginActivity.class));
                    return;
                }
                if (reportAdapter.getSelectedPosition() == -1) {
                    ToastUtils.showShortSafe("请选择举报原因");
                    return;
                }

                String content = binding.reportDescription.getText().toString().trim();
                // Description and images are each optional, but at least one of them must be
                // present.
                if (content.equals("") && (imageSelectedAdapter.getData() == null || imageSelectedAdapter.getData().size() == 0)){
                    ToastUtils.showShortSafe("请添加举报内容或图片凭证");
                    return;
                }

                if (!binding.agree.isChecked()) {
                    ToastUtils.showShortSafe("您需要同意下方协议");
                    return;
                }

                //判断有无图片
                if (imageSelectedAdapter.getData() != null && imageSelectedAdapter.getData().size() > 0) {
                    loadingDialog.show();
                    // Each submit uploads every image again, so the addresses of an earlier try
                    // are dropped.
                    AliImgs.clear();
                    for (int i = 0; i < imageSelectedAdapter.getData().size(); i++) {
                        // Picks the file to upload for each image. A cut but uncompressed image
                        // uses its compressed path if set, else its cut path, and is skipped when
                        // the cut path is empty. An untouched image uses realPath, falling back to
                        // path. Anything compressed uses the compressed path.
                        if (imageSelectedAdapter.getData().get(i).isCut() && !imageSelectedAdapter.getData().get(i).isCompressed()) {//裁剪过
                            if (!StringUtils.isEmpty(imageSelectedAdapter.getData().get(i).getCutPath())) {
                                if (!StringUtils.isEmpty(imageSelectedAdapter.getData().get(i).getCompressPath())) {
                                    String path = imageSelectedAdapter.getData().get(i).getCompressPath();
                                    getUploadFile("complaint", path);
                                } else {
                                    String path = imageSelectedAdapter.getData().get(i).getCutPath();
                                    getUploadFile("complaint", path);
                                }
                            }
                        } else if (!imageSelectedAdapter.getData().get(i).isCut() && !imageSelectedAdapter.getData().get(i).isCompressed()) {//原图
                            if (!StringUtils.isEmpty(imageSelectedAdapter.getData().get(i).getRealPath())) {
                                String path = imageSelectedAdapter.getData().get(i).getRealPath();
                                getUploadFile("complaint", path);
                            } else {
                                String path = imageSelectedAdapter.getData().get(i).getPath();
                                getUploadFile("complaint", path);
                            }
                        } else {//压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            String path = imageSelectedAdapter.getData().get(i).getCompressPath();
                            getUploadFile("complaint", path);
                        }

                    }
                } else {
                    loadingDialog.show();
                    // The reason is the selected position as a string, so position 2 sends "2".
                    // The empty image string keeps the images field out of the request.
                    submitReport(reportedCommentId, reportAdapter.getSelectedPosition() + "", content, "");
                }


            }
        });
    }

    /**
     * 获取举报原因数据
     */
    private void getReportReason() {
        // Reasons are appended to the adapter, so a second call would list them twice.
        addSubscription(MainServer.Builder.getServer().getReportReason(UserManager.getInstance().getAccessToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<DefaultBean>() {
            @Override
            public void handleSuccess(List<DefaultBean> result) {
                reportAdapter.addData(result);
            }
        }));
    }

    private void showPop() {
        // The current list passed as selectionData lets the picker show earlier picks as already
        // chosen.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(6)//最大图片选择数量
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isPreviewVideo(false)// 预览视频
                .selectionData(imageSelectedAdapter.getData())// 是否传入已选图片
                .isCompress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> selectList) {
                        // 结果回调
                        imageSelectedAdapter.getData().addAll(selectList);
                        imageSelectedAdapter.setData(selectList);
                        imageSelectedAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onCancel() {// 取消
                    }
                });
    }

    /**
     * 获取图片是否上传成功
     */
    public void getUploadFile(String file_type, String path) {
        // Every upload is requested as png whatever the source file. The submit handler always
        // passes "complaint" as file_type.
        String file_extension = "png";
        addSubscription(MainServer.Builder.getServer()
                .getUploadFile(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken(),
                        file_type,
                        file_extension,
                        "sts")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UploadFileBean>() {
                    @Override
                    public void handleSuccess(UploadFileBean result) {
                        // The response supplies temporary STS credentials, the CDN address and the
                        // object key. Without credentials the upload is abandoned and the loading
                        // dialog closed.
                        UploadFileBean.StsInfo sts_info = result.getSts_info();
                        String cdnurl = result.getCdnurl();
                        String key = result.getKey();
                        if (sts_info != null) {
                            // The endpoint is the CDN address with "demo-bucket." removed, so
                            // "demo-bucket.oss.region" becomes "oss.region"; the bucket name is
                            // passed separately.
                            String endpoint = cdnurl;
                            if (endpoint.contains("demo-bucket.")) {
                                endpoint = endpoint.replace("demo-bucket.", "");
                            }
                            AliyunUploadFile.UploadFile(mContext, sts_info.getAccessKeyId(), sts_info.getAccessKeySecret(), sts_info.getSecurityToken(), endpoint, "demo-bucket", key, path, cdnurl, new AliyunUploadFile.CallBack() {
                                @Override
                                public void onUploadFinished(String img_url) {
                                    // An empty address marks a failed upload: the dialog closes
                                    // and this image is not counted, so the size check below
                                    // cannot be met during this submit.
                                    if (StringUtils.isEmpty(img_url)) {
                                        loadingDialog.dismiss();
                                        ToastUtils.showShortSafe("图片上传失败");
                                        return;
                                    } else {
                                        AliImgs.add(img_url);
                                    }
                                    // Every success re-checks the count, and the upload that
                                    // brings AliImgs up to the selected count triggers the report.
                                    // With three images, the report is posted once the third
                                    // address arrives, using the description as it reads at that
                                    // moment.
                                    if (AliImgs.size() == imageSelectedAdapter.getData().size()) {
                                        String reportImg = StringUtils.listToString(AliImgs);
                                        String description = binding.reportDescription.getText().toString().trim();
                                        submitReport(reportedCommentId, reportAdapter.getSelectedPosition() + "", description, reportImg);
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

    /**
     * 发起举报结果
     */
    public void submitReport(int obj_id, String reason, String content, String imgs) {
        // Builds the report body from both tokens, the stored type, the target id and the reason.
        // Content is added whenever reason is non-empty, which holds for the position strings
        // passed here. Images are added only when the joined address string is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("type", reportCommentType);
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("obj_id", obj_id);
        map.put("reason", reason);
        if (!reason.equals("")) {
            map.put("content", content);
        }
        if (!imgs.equals("")) {
            map.put("images", imgs);
        }

        addSubscription(MainServer.Builder.getServer().submitReport(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<DefaultBean>() {
            @Override
            public void handleSuccess(DefaultBean result) {

            }

            @Override
            public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                // The dialog closes on any response. Only code 0 shows the success toast and
                // closes the screen; otherwise the user stays on the form to retry.
                loadingDialog.dismiss();
                if (result.getCode() == 0) {
                    ToastUtils.showShortSafe("举报成功");
                    finish();
                }
            }
        }));


    }

}
