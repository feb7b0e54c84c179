/*
 * Converts sizes between dp and pixels using the display density of the given context's resources;
 * dp2px only forwards to dip2px.
 */
package com.prilalio.bengbeng.utils;

import android.content.Context;

public class Utils {

    /**
     * dp转px
     */
    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }

    /**
     * dip转px
     */
    public static int dip2px(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 =
        // 5.0, so 5.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * px转dip
     */
    public static int px2dip(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
