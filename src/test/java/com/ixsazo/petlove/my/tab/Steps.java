package com.ixsazo.petlove.my.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsazo.petlove.utils.SPUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * Steps shared by the Shop-tab, My-tab and settings tests: fresh accounts, calls to the stand-in as another
 * client would make them, its stored tables, and finding and tapping what a screen shows.
 */
public final class Steps {

    /** New accounts of these tests: 1350003xxxx (1350003000x are seed users). */
    private static final AtomicInteger PHONES = new AtomicInteger(1000);

    private Steps() {
    }

    /** Registers a fresh account (password 123456) with an SMS code and returns its phone. */
    public static String newUser() {
        String phone = freePhone();
        post("/code/register", null, "phonenumber", phone);
        post("/appuser/registered", null, "phonenumber", phone, "password", "123456", "code", Backend.smsCode(phone));
        return phone;
    }

    /** A phone number of these tests that no account has. */
    public static String freePhone() {
        String phone;
        do {
            phone = "1350003" + PHONES.incrementAndGet();
        } while (findUser(phone) != null);
        return phone;
    }

    /** A request as the logged-in app user sends it (token from the preferences); returns the whole reply. */
    public static Map<?, ?> api(String path, String... kv) {
        return post(path, SPUtils.getInstance().getString("KEY_TOKEN", ""), kv);
    }

    private static Map<?, ?> post(String path, String token, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=')
                        .append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8.name()));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("petlove.baseUrl") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                Map<?, ?> reply = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
                assertEquals(path + ": " + reply.get("msg"), 200.0, reply.get("code"));
                return reply;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
        Map<String, Object> u = findUser(phone);
        assertNotNull("no user " + phone, u);
        return u;
    }

    private static Map<String, Object> findUser(String phone) {
        for (Map<String, Object> u : table("users")) {
            if (phone.equals(u.get("phonenumber"))) {
                return u;
            }
        }
        return null;
    }

    /** A small real picture file, as the gallery would hand it over. */
    public static File picture(String name) throws IOException {
        File file = File.createTempFile("pic" + name, ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        file.deleteOnExit();
        return file;
    }

    /** The shown view whose text is exactly this, under root. */
    public static TextView text(View root, String text) {
        TextView found = findText(root, text);
        assertNotNull("not shown: " + text + " in " + texts(root), found);
        return found;
    }

    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** The list row (item view) that shows this text. */
    public static View row(View root, String text) {
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view with this id inside the list row that shows the text. */
    public static View inRow(View root, String text, int id) {
        return row(root, text).findViewById(id);
    }

    /** The confirming button of the latest dialog (platform or AppCompat AlertDialog). */
    public static Button positive() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** The XPopup on top of the screen. */
    public static BasePopupView popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        assertNotNull(top);
        return (BasePopupView) top;
    }
}
