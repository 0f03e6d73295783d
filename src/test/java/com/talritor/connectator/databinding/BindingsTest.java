package com.talritor.connectator.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.talritor.connectator.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class inflates its layout and finds each of its views there. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() throws Exception {
        // Lists the binding classes beside ActivityMainBinding on disk; this only works when test
        // classes load from a directory, not a jar.
        String[] names = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI())
                .getParentFile().list((dir, name) -> name.endsWith("Binding.class"));
        // File.list gives no fixed order, so sorting keeps the test names stable between runs.
        Arrays.sort(names);
        List<Object[]> list = new ArrayList<>();
        for (String name : names) {
            list.add(new Object[]{name.replace(".class", "")});
        }
        return list;
    }

    private final String name;

    public BindingsTest(String name) {
        this.name = name;
    }

    private ViewBinding inflate() throws Exception {
        // Inflated under the app theme so theme attributes used by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return (ViewBinding) Class.forName(getClass().getPackage().getName() + "." + name)
                .getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(context));
    }

    @Test
    public void inflatesAndBindsItsLayout() throws Exception {
        ViewBinding binding = inflate();
        assertNotNull(binding.getRoot());
        // Every public field of a binding is one of its views, so each must be non-null.
        for (Field field : binding.getClass().getFields()) {
            assertNotNull(field.getName(), field.get(binding));
        }
    }

    /** Without any one of its views, bind names that view. */
    @Test
    public void aMissingViewIsNamed() throws Exception {
        View root = inflate().getRoot();
        List<View> withIds = new ArrayList<>();
        // A root that is not a group has no child views to remove.
        if (root instanceof ViewGroup) {
            collectIds((ViewGroup) root, withIds);
        }
        for (View view : withIds) {
            // A fresh inflate for each view, so only that one id is cleared.
            View fresh = inflate().getRoot();
            fresh.findViewById(view.getId()).setId(View.NO_ID);
            try {
                Class.forName(getClass().getPackage().getName() + "." + name).getMethod("bind", View.class).invoke(null, fresh);
                fail(name + " bound without " + root.getResources().getResourceName(view.getId()));
            } catch (InvocationTargetException e) {
                assertEquals("Missing required view with ID: " + root.getResources().getResourceName(view.getId()),
                        e.getCause().getMessage());
            }
        }
    }

    private static void collectIds(ViewGroup group, List<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() != View.NO_ID) {
                out.add(child);
            }
            // The app's own views (time picker, collapsible text) bind their insides themselves.
            if (child instanceof ViewGroup && !child.getClass().getName().startsWith("com.talritor")) {
                collectIds((ViewGroup) child, out);
            }
        }
    }
}
