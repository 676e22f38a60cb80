package com.ixsazo.petlove.my.tab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.main.ui.fragment.MyFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Tests that start from the My tab. A tall screen, so that the whole tab and short lists are laid out. */
@Config(qualifiers = "h2000dp")
public abstract class TabTest extends AppTest {

    protected MainActivity main;
    private ActivityController<MainActivity> shown;

    /**
     * The My tab of the app as started now. The app started before is closed first, as logging in again does
     * (each home page runs its banner and notice animations while it lives).
     */
    protected View myTab() {
        if (shown != null) {
            shown.pause().stop().destroy();
        }
        shown = Robolectric.buildActivity(MainActivity.class).setup();
        main = shown.get();
        settle();
        click(main, R.id.rbMy);
        return fragment(main, MyFragment.class).getView();
    }

    /** Chooses province, city and district on the wheels of the open city picker and confirms. */
    protected static void pickRegion(int province, int city, int district) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        int[] values = {province, city, district};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // what a turn of the wheel reports to its listener
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        tap(picker.getWindow().getDecorView(), "确定");
    }

    /** The view with this id inside the list row that shows the text. */
    protected static View inRow(View root, String text, int id) {
        return row(root, text).findViewById(id);
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
