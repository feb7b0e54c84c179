/*
 * A TextView subclass with a single attribute-taking constructor, the form used when inflating
 * from layout XML.
 */
package com.prilalio.bengbeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextBorderView extends TextView {

    public TextBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
