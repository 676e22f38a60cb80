package com.ixsazo.petlove.home.search.main.ui.adapter;

import java.util.List;

/**
 * Hot search chips. Bound the same way as the history chips.
 */
public class SearchHotAdapter extends SearchAdapter {

    public SearchHotAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
}
