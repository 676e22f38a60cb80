package com.ixsazo.petlove.widget.rv.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of adapters that add extra rows (header, footer, load-more) around their data.
 * EmptyRecyclerView asks it for the data rows alone to decide whether the list is empty.
 */
public abstract class BaseWrapper<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Number of data rows, without the rows the wrapper adds.
     */
    public abstract int getDataCount();
}
