/*
 * Lists every generated view-binding class in two packages by scanning the compiled class folders
 * on the test class path. It then runs one Robolectric test per class, which calls that class's
 * static inflate(LayoutInflater, ViewGroup, boolean) by reflection under the app theme. Each test
 * asserts that a root view comes back. The parameter list is built once, before any test runs, and
 * each test instance holds only the class name.
 */
package com.prilalio.bengbeng.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every binding class of the app and of basicthing, found among the compiled classes, inflates its
 * layout through its own inflate().
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class InflateEveryBindingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() throws IOException, URISyntaxException {
        List<Object[]> names = new ArrayList<>();
        for (String pkg : new String[]{"com.prilalio.bengbeng.databinding", "com.example.basicthing.databinding"}) {
            // A package can resolve to several folders, one per output on the class path, and each
            // folder is listed. Each URL is read as a folder on disk.
            for (URL dir : Collections.list(InflateEveryBindingTest.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
                for (String file : new File(dir.toURI()).list()) {
                    if (file.endsWith("Binding.class")) {
                        // Six characters are cut for ".class", so "FooBinding.class" in the app
                        // package gives "com.prilalio.bengbeng.databinding.FooBinding".
                        names.add(new Object[]{pkg + "." + file.substring(0, file.length() - 6)});
                    }
                }
            }
        }
        // Fails when no binding was found, so a changed output path cannot make the run pass while
        // testing nothing.
        assertFalse(names.isEmpty());
        return names;
    }

    private final String name;

    public InflateEveryBindingTest(String name) {
        this.name = name;
    }

    @Test
    public void inflates() throws Exception {
        // The app theme is applied so that theme attributes referenced by the layouts resolve
        // during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ViewBinding binding = (ViewBinding) Class.forName(name)
                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
        assertNotNull(binding.getRoot());
    }
}
