/*
 * Checks that every screen's generated ButterKnife binding matches the layout the screen inflates,
 * by running each binding's constructor against a freshly inflated layout. bindingClasses scans
 * the compiled classes for binding classes, and each name minus its suffix gives the screen class.
 * layoutMethod finds that screen's layout getter. The screen is allocated without running its
 * constructor so that the getter can be called and the layout inflated with the app theme.
 * Failures are collected rather than thrown, so one run reports every broken screen at once.
 */
package com.ixsazo.petlove;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen's ButterKnife binding against the layout its screen inflates: a bound id missing from the layout, or
 * a view of another class than the field, makes the binding throw.
 */
public class LayoutBindingTest extends AppTest {

    @Test
    public void everyBindingFindsItsViewsInItsScreensLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // allocateInstance from sun.misc.Unsafe is reached through reflection; it creates an
        // object without calling any constructor.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
        int checked = 0;
        for (String name : bindingClasses()) {
            Class<?> binding = Class.forName(name);
            // Drops the suffix to get the screen class, for example
            // "com.ixsazo.petlove.X_ViewBinding" becomes "com.ixsazo.petlove.X".
            Class<?> target = Class.forName(name.substring(0, name.length() - "_ViewBinding".length()));
            Method layout = layoutMethod(target);
            // Screens with no concrete layout getter are skipped and not counted in checked.
            if (layout == null) {
                continue;
            }
            layout.setAccessible(true);
            // the layout id is a constant, so a screen allocated without its constructor can tell it
            Object screen = allocate.invoke(unsafe, target);
            int layoutId = (int) layout.invoke(screen);
            // There is no parent and attachToRoot is false, so the inflated layout's own root is
            // what the binding searches.
            View root = LayoutInflater.from(context).inflate(layoutId, null, false);
            Constructor<?> constructor = binding.getConstructor(target, View.class);
            try {
                constructor.newInstance(screen, root);
                checked++;
            } catch (java.lang.reflect.InvocationTargetException e) {
                // The binding's own exception arrives wrapped, and its message names the missing
                // id or the wrong class.
                failures.add(target.getSimpleName() + ": " + e.getCause().getMessage());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against a vacuous pass: a wrong classes directory yields no bindings, and the
        // first assertion would then pass with nothing checked.
        assertTrue("bindings checked: " + checked, checked > 100);
    }

    private static Method layoutMethod(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            // Within each class getLayoutRes is tried before getLayoutId. Subclasses come before
            // superclasses, and abstract declarations are passed over so that the search continues
            // upward.
            for (String name : new String[] {"getLayoutRes", "getLayoutId"}) {
                try {
                    Method m = c.getDeclaredMethod(name);
                    if (!java.lang.reflect.Modifier.isAbstract(m.getModifiers())) {
                        return m;
                    }
                } catch (NoSuchMethodException ignored) {
                    // look further up
                }
            }
        }
        return null;
    }

    private static List<String> bindingClasses() throws Exception {
        // The classes directory comes from the petlove.classes property, else target/classes
        // relative to the working directory.
        File root = new File(System.getProperty("petlove.classes", "target/classes"));
        try (Stream<java.nio.file.Path> files = Files.walk(new File(root, "com/ixsazo/petlove").toPath())) {
            // Paths are made relative to the root and turned into dotted class names. Nested
            // classes (containing "$") and the base activity's binding are excluded, and the
            // result is sorted so failures appear in a stable order.
            return files.map(p -> root.toPath().relativize(p).toString())
                    .filter(p -> p.endsWith("_ViewBinding.class") && !p.contains("$"))
                    .map(p -> p.substring(0, p.length() - ".class".length()).replace(File.separatorChar, '.'))
                    .filter(n -> !n.equals("com.ixsazo.petlove.base.BaseActivity_ViewBinding"))
                    .sorted()
                    .collect(Collectors.toList());
        }
    }
}
