// Stand-in for the PictureSelector library (not served by any registry): the picker options.
// forResult answers at once with the newest image files of the device's pictures folder (at most
// maxSelectNum), or onCancel when there are none. Crop, compress and screen options are accepted
// and not applied.
package com.luck.picture.lib;

import android.os.Environment;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * maxSelectNum starts at 0, so unless it is set, forResult finds nothing and calls onCancel.
 * requestCode and the image engine are ignored and no screen opens, unlike PictureSelector, whose
 * forResult starts its own picker screen.
 */
public class PictureSelectionModel {

    private int maxSelectNum;

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) { return this; }
    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }
    public PictureSelectionModel isPreviewVideo(boolean preview) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel enableCrop(boolean enable) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean circle) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel showCropGrid(boolean show) { return this; }
    public PictureSelectionModel isCompress(boolean compress) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel selectionData(List<LocalMedia> selected) { return this; }

    public void forResult(int requestCode, OnResultCallbackListener<LocalMedia> listener) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        List<LocalMedia> result = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                if (result.size() < maxSelectNum && file.isFile() && type != null && type.startsWith("image/")) {
                    result.add(new LocalMedia(file.getPath()));
                }
            }
        }
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }
}
