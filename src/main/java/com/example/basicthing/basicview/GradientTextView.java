/*
 * Draws text filled with a two-color linear gradient instead of a solid color. The constructors
 * read the two colors and a direction flag from XML attributes. On each draw, onDraw builds a new
 * shader sized to the view's current width or height and installs it on the text paint before the
 * superclass draws the glyphs.
 */
package com.example.basicthing.basicview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.basicthing.R;

public class GradientTextView extends AppCompatTextView {

    private int horizontal;
    private int gradientStartColor;
    private int gradientEndColor;


    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initTypeValue(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeValue(context, attrs);
    }

    public void initTypeValue(Context context, AttributeSet attrs){

        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);

        // 1, the default, runs the gradient left to right; any other value runs it top to bottom.
        horizontal = typeArray.getInt(R.styleable.GradientTextView_textViewHorizontal, 1);
        gradientStartColor = typeArray.getInt(R.styleable.GradientTextView_textViewGradientStartColor, Color.WHITE);
        gradientEndColor = typeArray.getInt(R.styleable.GradientTextView_textViewGradientEndColor, Color.BLACK);

        typeArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        LinearGradient linearGradient;

        // For example, at width 300 the start color sits at x = 0 and the end color at x = 300;
        // CLAMP holds the edge colors beyond that span.
        if (horizontal == 1)
            linearGradient = new LinearGradient(0,0,getWidth(),0,
                    gradientStartColor,gradientEndColor, Shader.TileMode.CLAMP);
        else
            linearGradient = new LinearGradient(0,0,0,getHeight(),
                    gradientStartColor,gradientEndColor, Shader.TileMode.CLAMP);

        // Must be set before super.onDraw, because the superclass draws the text with this same
        // paint.
        getPaint().setShader(linearGradient);
        super.onDraw(canvas);
    }
}
