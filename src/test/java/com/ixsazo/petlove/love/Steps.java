package com.ixsazo.petlove.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.launch.register.ui.activity.RegisterActivity;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import backend.Backend;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Steps the pet-dating and video tests share: an account of their own (registered and, where a job
 * asks, real-name checked through the app), picked files, and finding what a screen shows.
 */
public abstract class Steps extends AppTest {

    /** Registers the phone through RegisterActivity with the code the stand-in's SMS gateway issued, then logs in. */
    protected static void newUser(String phone) {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.etPhone, phone);
        click(register, R.id.tvGetCode);
        type(register, R.id.etCode, Backend.smsCode(phone));
        type(register, R.id.etPwd, PWD);
        type(register, R.id.etPwdAgain, PWD);
        ((CheckBox) register.findViewById(R.id.cb)).setChecked(true);
        click(register, R.id.ivRegister);
        signIn(phone);
    }

    /** Logs in through LoginActivity; the screens it opened on the way are done with. */
    protected static void signIn(String phone) {
        login(phone, PWD);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Fills in the real-name check on the given CertificationActivity with the back office's first ID card. */
    protected static void certify(CertificationActivity activity, String phone) throws Exception {
        type(activity, R.id.etName, "张三");
        type(activity, R.id.etCard, "110101199001011234");
        type(activity, R.id.etPhone, phone);
        click(activity, R.id.ivZheng);
        pick(activity, download("idcard_front_1.png"));
        click(activity, R.id.ivFan);
        pick(activity, download("idcard_back_1.png"));
        click(activity, R.id.tvSubmit);
        assertEquals("认证成功！", toast());
    }

    /** A picture the stand-in serves, saved as a local file. */
    protected static File download(String name) throws Exception {
        File file = File.createTempFile("pick", "-" + name);
        file.deleteOnExit();
        try (InputStream in = new URL(System.getProperty("petlove.baseUrl") + "/files/" + name).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** A local file of the given size. */
    protected static File file(String name, int size) throws Exception {
        File file = File.createTempFile("pick", "-" + name);
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** Answers the picker the screen opened last with this file, as the system gallery does. */
    protected static void pick(Activity activity, File file) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", request);
        Uri uri = Uri.fromFile(file);
        if (Intent.ACTION_PICK.equals(request.intent.getAction())) {
            // the gallery answers a media store uri; the media store knows the file behind it
            Media.path = file.getPath();
            Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
            uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1");
        }
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    /** The popup of this class shown over the activity. */
    protected static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /** The first shown view under root that shows this text. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (a direct child of the list, as drawn) that shows this text; a list is scrolled down to find it. */
    protected static View row(ViewGroup list, String text) {
        frame();
        int count = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
        for (int position = 0; ; position++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
            if (position >= count) {
                return null;
            }
            ((RecyclerView) list).scrollToPosition(position);
            frame();
        }
    }

    /** Lets the screen draw what changed (lists lay out their rows on the next frame). */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The device's media store: answers the picked file's path for any video uri. */
    public static class Media extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
