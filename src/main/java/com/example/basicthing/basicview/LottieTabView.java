/*
 * Builds a bottom-navigation tab from a Lottie animation and a name label, reading android:text
 * and android:checked when it is inflated from XML. The constructor applies the starting state
 * once. After that, the owner must call selected() on the chosen tab and unSelected() on the
 * others, because the view keeps no selection flag of its own.
 */
package com.example.basicthing.basicview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.basicthing.databinding.LottieTabViewBinding;

/**
 * 底部导航的一个 tab：lottie 动画加名字。
 * XML: android:text is the tab name, android:checked="true" starts it selected.
 */
public class LottieTabView extends FrameLayout {

    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_UNSELECTED = 0xFF7F7F7F;

    private final LottieTabViewBinding binding;

    public LottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent set to true, the binding's root is added as a child of this
        // FrameLayout.
        binding = LottieTabViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The attribute ids must be in ascending order: checked before text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checked, android.R.attr.text});
        // The indexes follow the array above: 0 is checked and 1 is text. A missing checked
        // attribute yields false, so the tab starts unselected.
        boolean checked = typedArray.getBoolean(0, false);
        binding.tabName.setText(typedArray.getText(1));
        typedArray.recycle();
        if (checked) {
            selected();
        } else {
            unSelected();
        }
    }

    /**
     * 选中：播放动画，名字变白
     */
    public void selected() {
        binding.animationView.playAnimation();
        binding.tabName.setTextColor(COLOR_SELECTED);
    }

    /**
     * 未选中：动画回到第一帧，名字变灰
     */
    public void unSelected() {
        binding.animationView.cancelAnimation();
        // Cancelling only stops the animation where it is, so progress is reset to 0 to show the
        // first frame again.
        binding.animationView.setProgress(0);
        binding.tabName.setTextColor(COLOR_UNSELECTED);
    }
}
