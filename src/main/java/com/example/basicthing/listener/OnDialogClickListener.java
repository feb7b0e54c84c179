/*
 * Two callbacks: one for submitted content, one for a view click with content.
 */
package com.example.basicthing.listener;

import android.view.View;

public interface OnDialogClickListener {

    void OnDataSubmit(String content);

    void onClick(View v, String content);
}
