/*
 * Compound title bar that inflates a layout holding two icons, a title text and a container into
 * itself, then lets callers restyle those children and attach click handlers. The two-argument
 * constructor reads the background color, title and text color from XML attributes before
 * inflating, so that initView can apply them. The one-argument constructor skips the attributes
 * and uses the field defaults. Every setter acts directly on a child view found by initView, so
 * the setters work only after construction.
 */
package com.example.basicthing.basicview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.basicthing.R;

public class CustomTitleBar extends RelativeLayout {

    private RelativeLayout titleLayout;
    private ImageView left, right;
    private TextView text;

    /**
     * These defaults apply only with the one-argument constructor; the XML path overwrites all
     * three, and an unset background there becomes transparent rather than white.
     */
    private int mBgColor = Color.WHITE;
    private int mTextColor = Color.BLACK;
    private String mTitleText = "";


    public CustomTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initTypeValue(context,attrs);
        initView(context);
    }

    public void initTypeValue(Context context, AttributeSet attrs){

        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        mBgColor = typeArray.getColor(R.styleable.CustomTitleBar_custom_bg_color, Color.TRANSPARENT);
        // getString returns null when the attribute is absent, which replaces the empty-string
        // default.
        mTitleText = typeArray.getString(R.styleable.CustomTitleBar_custom_title_text);
        mTextColor = typeArray.getColor(R.styleable.CustomTitleBar_custom_text_color, Color.BLACK);
        typeArray.recycle();

    }


    public void initView(Context context){
        // Passing this as the root attaches the inflated children to this layout, which is what
        // lets the findViewById calls below find them.
        View.inflate(context, R.layout.layout_custom_title,this);
        left = findViewById(R.id.custom_title_left);
        right = findViewById(R.id.custom_title_right);
        text = findViewById(R.id.custom_title_text);
        titleLayout = findViewById(R.id.custom_title_layout);

        // These three calls consume what initTypeValue stored, so initTypeValue must run first.
        titleLayout.setBackgroundColor(mBgColor);
        text.setTextColor(mTextColor);
        text.setText(mTitleText);

    }

    public void setLeftClickListener(OnClickListener listener){
        left.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener){
        right.setOnClickListener(listener);
    }

    public void setTitleText(String titleText){

        // Null or empty input is ignored, so this cannot clear the title; the previous text stays.
        if (!TextUtils.isEmpty(titleText)){
            text.setText(titleText);
        }

    }

    public void setLayoutColor(int color){
        titleLayout.setBackgroundColor(color);
    }

    public void setTextColor(int color){
        text.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) treats the value as scaled pixels (sp).
     */
    public void setTextSize(int textSize){
        text.setTextSize(textSize);
    }

    public void setImageColor(int color){
        left.setColorFilter(color);
        right.setColorFilter(color);
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setRightVisible(int visibility){
        right.setVisibility(visibility);
    }


}
