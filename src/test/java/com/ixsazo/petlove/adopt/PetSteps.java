package com.ixsazo.petlove.adopt;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.main.ui.activity.MainActivity;

import java.util.List;
import java.util.function.Predicate;

/**
 * Steps of the adoption and pet-trade tests: the main screen of a user and the items of lists.
 * Users of seed.json kept for these tests: POSTER (real-name certified, no balance, no pay password until
 * AdoptTest sets one) and BUYER (pay password 123456, balance, an address, not certified).
 */
public abstract class PetSteps extends AppTest {
    protected static final String POSTER = "13500060000";
    protected static final String BUYER = "13500060001";

    /** The first start, then logging in from there; the screen is the main screen the login opens. */
    protected static MainActivity loginToMain(String phone) {
        launchToMain();
        login(phone, PWD);
        return start(MainActivity.class);
    }

    /** The position of the first item of a BaseQuickAdapter list that matches, or -1. */
    @SuppressWarnings("unchecked")
    protected static <T> int indexOf(RecyclerView rv, Predicate<T> match) {
        List<T> data = ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (match.test(data.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T item(RecyclerView rv, Predicate<T> match) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData().get(indexOf(rv, match));
    }
}
