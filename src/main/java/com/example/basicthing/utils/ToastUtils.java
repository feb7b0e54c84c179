/*
 * Shows short toasts from any thread. A Runnable builds the toast with RxTool's context and runs
 * it on the main thread, either directly or by posting it to the main looper. RxTool must be
 * initialised before the first call.
 */
package com.example.basicthing.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

/**
 * Toast 工具
 */
public class ToastUtils {

    /**
     * Safe from any thread: off the main thread the toast is posted to the main looper.
     */
    public static void showShortSafe(final String text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        };
        // Comparing the current thread's looper with the main looper tells whether the code is
        // already on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            // Posting keeps the order of toasts requested from the same thread, and text is
            // captured as final, so it is fixed at call time.
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
