// Stand-in for the PictureSelector library (not served by any registry): loads an image into a view
// for the picker screens (the app's GlideEngine implements it).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
