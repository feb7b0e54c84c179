/*
 * Two-state button that holds two texts with the same label plus a marker image: checked shows the
 * selected text and the image, unchecked shows only the other text. initTypes reads the initial
 * state, label and both text sizes from styled attributes. initViews then inflates the layout and
 * applies them, so initTypes must run first, as both constructors do. Each text keeps its own
 * fixed size, and toggling only swaps which one is visible.
 */
package com.prilalio.bengbeng.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalio.bengbeng.R;

public class MarketButtonView extends RelativeLayout {

    /**
     * Holds only the initial state from XML; setChecked does not update this field.
     */
    private boolean checked;
    private String text;
    private float checkedSize;
    private float unCheckedSize;

    private TextView textSelected;
    private TextView textUnselected;
    private ImageView imageSelected;

    public MarketButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypes(context, attrs);
        initViews(context);
    }

    public MarketButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypes(context, attrs);
        initViews(context);
    }

    public void initTypes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarketButtonView);
        // Defaults: checked false, text null if unset, checked size 20 and unchecked size 16.
        checked = typedArray.getBoolean(R.styleable.MarketButtonView_checked, false);
        text = typedArray.getString(R.styleable.MarketButtonView_text);
        checkedSize = typedArray.getFloat(R.styleable.MarketButtonView_textCheckedSize, 20F);
        unCheckedSize = typedArray.getFloat(R.styleable.MarketButtonView_textUncheckedSize, 16F);
        typedArray.recycle();
    }

    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_market_button, this, true);
        textSelected = findViewById(R.id.text1);
        textUnselected = findViewById(R.id.text2);
        imageSelected = findViewById(R.id.image);
        setChecked(checked);
        textSelected.setText(text);
        textUnselected.setText(text);
        // setTextSize(float) takes scaled-pixel units, so the default 20 means 20sp.
        textSelected.setTextSize(checkedSize);
        textUnselected.setTextSize(unCheckedSize);
    }

    /**
     * Returns the XML label; setButtonText changes the shown texts but not this field, so getText
     * keeps the old value.
     */
    public String getText() {
        return text;
    }

    public void setButtonText(String text) {
        textSelected.setText(text);
        textUnselected.setText(text);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the button keeps its size when
     * toggled.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            textSelected.setVisibility(VISIBLE);
            imageSelected.setVisibility(VISIBLE);
            textUnselected.setVisibility(INVISIBLE);
        } else {
            textSelected.setVisibility(INVISIBLE);
            imageSelected.setVisibility(INVISIBLE);
            textUnselected.setVisibility(VISIBLE);
        }
    }


}
