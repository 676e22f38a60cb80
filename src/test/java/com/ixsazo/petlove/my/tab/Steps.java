package com.ixsazo.petlove.my.tab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Steps shared by the Shop-tab, My-tab and settings tests: the stand-in's stored tables and what a screen shows. */
public final class Steps {

    private Steps() {
    }

    /** The rows the stand-in keeps in a table (its state lives outside the sandbox). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> table(String name) {
        try {
            Class<?> store = Class.forName("backend.Store");
            Field t = store.getDeclaredField("T");
            t.setAccessible(true);
            synchronized (store) {
                List<Map<String, Object>> rows = ((Map<String, List<Map<String, Object>>>) t.get(null)).get(name);
                return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's stored row of the user with this phone. */
    public static Map<String, Object> user(String phone) {
        for (Map<String, Object> u : table("users")) {
            if (phone.equals(u.get("phonenumber"))) {
                return u;
            }
        }
        throw new AssertionError("no user " + phone);
    }

    /** Fails unless every one of these texts is shown under root. */
    public static void shows(View root, String... wanted) {
        List<String> all = texts(root);
        for (String w : wanted) {
            if (!all.contains(w)) {
                throw new AssertionError("not shown: " + w + " in " + all);
            }
        }
    }

    /** Every shown text under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
