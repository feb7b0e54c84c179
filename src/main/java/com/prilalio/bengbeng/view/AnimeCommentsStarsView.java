/*
 * Shows up to five star icons over a two-layer bar whose top layer (show) is sized to a fraction
 * of the bottom layer's (bg) width. The constructors read the styled attributes and then inflate
 * the layout. What is shown is set by setShowInfo, which turns stars visible and sizes the bar
 * once bg has a width. setShowInfo only ever makes stars visible and never hides them, so a later
 * call with a smaller count leaves the earlier stars showing.
 */
package com.prilalio.bengbeng.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilalio.bengbeng.R;

public class AnimeCommentsStarsView extends LinearLayout {

    private int starNum = 0;

    private float processPercent = 0f;

    private ImageView one, two, three, four, five;

    private View bg, show;

    public AnimeCommentsStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeValue(context, attrs);
        initView(context);
    }

    public AnimeCommentsStarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeValue(context, attrs);
        initView(context);
    }

    public void initTypeValue(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimeCommentsStars);

        starNum = typedArray.getInt(R.styleable.AnimeCommentsStars_starNum, 0);

        // processPercent is the fill fraction, expected from 0 to 1. It defaults to 0.
        processPercent = typedArray.getFloat(R.styleable.AnimeCommentsStars_processPercent, 0);
        typedArray.recycle();
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_anime_comments_starts, this, true);
        one = findViewById(R.id.star1);
        two = findViewById(R.id.star2);
        three = findViewById(R.id.star3);
        four = findViewById(R.id.star4);
        five = findViewById(R.id.star5);
        bg = findViewById(R.id.view1);
        show = findViewById(R.id.view2);
    }

    public void setShowInfo(int starNum, float percent) {
        this.processPercent = percent;
        // stars are revealed from the last one backwards
        switch (starNum) {
            // The cases fall through with no break: starNum 3 makes three, four and five visible,
            // and any value outside 1 to 5 changes no star.
            case 5:
                one.setVisibility(VISIBLE);
            case 4:
                two.setVisibility(VISIBLE);
            case 3:
                three.setVisibility(VISIBLE);
            case 2:
                four.setVisibility(VISIBLE);
            case 1:
                five.setVisibility(VISIBLE);
        }
        // Before layout getWidth returns 0, so reading bg's width is deferred through post; the
        // nested post then resizes show with that width.
        bg.post(new Runnable() {
            @Override
            public void run() {
                final int width = bg.getWidth();
                show.post(new Runnable() {
                    @Override
                    public void run() {
                        // processPercent is read when this runnable runs, so the latest value set
                        // wins; for example, bg 300 px wide and percent 0.6 give show 180 px, and
                        // the cast truncates any fraction.
                        int wi = (int) (width * processPercent);
                        // This cast needs show's parent to be a LinearLayout, or it throws
                        // ClassCastException.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) show.getLayoutParams();
                        params.width = wi;
                        show.setLayoutParams(params);
                    }
                });
            }
        });
    }

}
