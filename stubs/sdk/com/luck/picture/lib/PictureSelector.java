// Stand-in for the PictureSelector library (not served by any registry): no gallery or camera
// screen. Both openGallery and openCamera pick from the image files in the device's pictures folder.
package com.luck.picture.lib;

import android.app.Activity;

public class PictureSelector {

    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel();
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel();
    }
}
