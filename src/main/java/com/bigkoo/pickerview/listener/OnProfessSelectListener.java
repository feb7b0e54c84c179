/*
 * Callback for a two-level option selection, passing both indices and the triggering view.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnProfessSelectListener {
     void onOptionsSelect(int options1, int options2, View v);
}
