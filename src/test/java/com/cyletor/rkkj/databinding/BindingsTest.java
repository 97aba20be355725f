/*
 * Checks that every view binding class in the two binding packages inflates its layout and fills
 * each view field, and that every layout without a binding also inflates. Both passes run in one
 * plain FragmentActivity. Failures are gathered in a list instead of thrown, so a single run
 * reports every broken layout. The names of the inflated bindings are kept so the layout pass can
 * skip the layouts they already covered.
 */
package com.cyletor.rkkj.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding in the build inflates its layout and finds each view it names, and every other
 * layout of the app inflates, in an activity with the app's theme.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingAndLayoutInflates() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        Set<String> bound = new HashSet<>();
        for (String pkg : new String[] {"com.cyletor.rkkj.databinding", "com.cyletor.ijk.databinding"}) {
            // The binding packages are listed as directories on disk through the class loader's
            // resources.
            for (URL url : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/'))))
            for (String file : new File(url.toURI()).list()) {
                // the sandbox's class loader lists each directory twice
                if (!file.endsWith("Binding.class") || !bound.add(file.replace(".class", ""))) continue;
                Class<?> cls = Class.forName(pkg + "." + file.replace(".class", ""));
                try {
                    Object binding;
                    try {
                        // Bindings for an ordinary root have the three-argument inflate; a binding
                        // for a merge root has only inflate with a parent, which it attaches to.
                        Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        binding = inflate.invoke(null, inflater, new FrameLayout(activity), false);
                    } catch (NoSuchMethodException e) {
                        Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = inflate.invoke(null, inflater, new FrameLayout(activity));
                    }
                    // The public non-static fields are the bound views, so a null one means the
                    // layout lacks that id.
                    for (Field field : cls.getFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                            failed.add(cls.getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                } catch (InvocationTargetException e) {
                    // Reflection wraps the inflate failure, so the cause is recorded.
                    failed.add(cls.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // the layouts the app's classes inflate without a binding
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            StringBuilder binding = new StringBuilder();
            // The layout name becomes the binding class name, so activity_store_home gives
            // ActivityStoreHomeBinding.
            for (String part : name.split("_")) binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            if (bound.contains(binding + "Binding")) continue;
            try {
                inflater.inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()),
                        new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        // Comparing with an empty list makes a failure print every collected message.
        assertEquals(new ArrayList<String>(), failed);
    }
}
