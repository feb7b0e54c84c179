/*
 * An AppCompatTextView subclass that adds no behaviour of its own. Its only constructor is the
 * two-argument one, so it can be inflated from XML but not built with just a Context in code.
 */
package com.example.basicthing.basicview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView used in layouts; only the XML constructor exists.
 */
public class ForegroundTextView extends AppCompatTextView {

    public ForegroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
