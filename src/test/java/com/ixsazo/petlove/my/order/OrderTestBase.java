package com.ixsazo.petlove.my.order;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.main.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** What the tests of carts, orders and refunds share: entering as a user, rows of lists, dialogs. */
abstract class OrderTestBase extends AppTest {

    /** Logs in and opens the My tab, which stores the identity and whether a pay password is set. */
    static void enter(String phone) {
        login(phone, PWD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rbMy);
    }

    /** Row i of a list, scrolled into view when it is not laid out. */
    static View row(View parent, int listId, int i) {
        RecyclerView list = parent.findViewById(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder == null) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            holder = list.findViewHolderForAdapterPosition(i);
        }
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** How many rows a list holds. */
    static int rows(View parent, int listId) {
        return ((RecyclerView) parent.findViewById(listId)).getAdapter().getItemCount();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Text of a view of the screen itself, not of a list row that reuses the id. */
    static String text(Activity activity, int id) {
        return ((TextView) own(activity.findViewById(android.R.id.content), id)).getText().toString();
    }

    private static View own(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = own(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of the dialog shown last. */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the positive button of the alert dialog shown last. */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        Button b = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
        click(b);
    }

    /** Types the pay password into the PayPasswordDialog shown last; six digits complete it. */
    static void payPassword(String password) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etPassword)).setText(password);
        settle();
    }
}
