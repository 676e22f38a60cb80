package com.ixsazo.petlove.my.order;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.main.ui.activity.MainActivity;

/** What the tests of carts, orders and refunds share: entering as a user, the size of lists. */
abstract class OrderTestBase extends AppTest {

    /** Logs in and opens the My tab, which stores the identity and whether a pay password is set. */
    static void enter(String phone) {
        login(phone, PWD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rbMy);
    }

    /** How many rows a list holds. */
    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }
}
