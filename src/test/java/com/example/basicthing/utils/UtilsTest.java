/*
 * Robolectric checks of PhoneUtils' screen size and StringUtils' emoji-aware cutting.
 */
package com.example.basicthing.utils;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void phoneUtilsGivesTheScreenSize() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // PhoneUtils returns the sizes as strings, so the expected pixel counts are turned into
        // text.
        assertEquals(metrics.widthPixels + "", PhoneUtils.getWidth());
        assertEquals(metrics.heightPixels + "", PhoneUtils.getHeight());
    }

    @Test
    public void subStringKeepsEmojiWhole() {
        // A limit of -1 returns the input whole. With 1, three emoji come back as two whole ones,
        // never half a surrogate pair.
        assertEquals("\uD83D\uDE00ab", StringUtils.subString("\uD83D\uDE00ab", -1));
        assertEquals("\uD83D\uDE00\uD83D\uDE00", StringUtils.subString("\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00", 1));
    }
}
