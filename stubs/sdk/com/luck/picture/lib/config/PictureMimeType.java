// Stand-in for the PictureSelector library (not served by any registry): the kind of media to pick.
package com.luck.picture.lib.config;

public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
