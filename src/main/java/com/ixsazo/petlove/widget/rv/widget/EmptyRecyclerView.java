/*
 * Shows a separate placeholder view in place of this list whenever its adapter has no data, and
 * keeps the two visibilities opposite. setAdapter moves one shared observer from the old adapter
 * to the new one, and each insert, remove or full-change notification re-runs checkIfEmpty. For a
 * BaseWrapper, emptiness comes from getDataCount instead of getItemCount. Nothing is toggled until
 * setEmptyView supplies a view.
 */
package com.ixsazo.petlove.widget.rv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.widget.rv.adapter.BaseWrapper;

public class EmptyRecyclerView extends RecyclerView {

    private static final String TAG = "EmptyRecyclerView";

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering the previous adapter stops it from driving this view's visibility after it
        // has been replaced.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null){
            oldAdapter.unregisterAdapterDataObserver(observer);
        }

        super.setAdapter(adapter);

        if (adapter != null){
            adapter.registerAdapterDataObserver(observer);
        }

        checkIfEmpty();
    }

    private View emptyView;

    /**
     * Only onChanged, inserts and removals are overridden; range-changed and moved notifications
     * keep AdapterDataObserver's empty defaults and don't re-check.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            Log.i(TAG,"onItemRangeInserted"+itemCount);
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    private void checkIfEmpty(){
        Adapter adapter = getAdapter();
        if (emptyView == null){
            return;
        }
        // With no adapter the list counts as empty, so the placeholder is shown and the list
        // becomes GONE.
        if (adapter == null){
            emptyView.setVisibility(VISIBLE);
            setVisibility(GONE);
            return;
        }
        boolean isEmpty;
        if (adapter instanceof BaseWrapper){
            isEmpty = ((BaseWrapper)adapter).getDataCount() == 0;
        }else {
            isEmpty = adapter.getItemCount() == 0;
        }
        emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
        setVisibility(isEmpty ? GONE : VISIBLE);

    }

    /**
     * Works before or after setAdapter, because the visibility is applied at once.
     */
    public void setEmptyView(View view){
        this.emptyView = view;
        checkIfEmpty();
    }

}
