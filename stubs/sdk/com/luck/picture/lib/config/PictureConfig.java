// Stand-in for the PictureSelector library (not served by any registry): selection modes.
package com.luck.picture.lib.config;

public class PictureConfig {

    public static final int SINGLE = 1;
}
