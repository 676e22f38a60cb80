/*
 * Screen that lists shareholders. initViews wires the back button and gives the adapter one list
 * object that the activity keeps. Each onResume asks the presenter for fresh data, and handleList
 * refills that same list and redraws the rows.
 */
package com.ixsazo.petlove.my.eroc.shareholder.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.eroc.shareholder.model.bean.ShareholderBean;
import com.ixsazo.petlove.my.eroc.shareholder.presenter.ShareholderPresenter;
import com.ixsazo.petlove.my.eroc.shareholder.ui.IShareholderView;
import com.ixsazo.petlove.my.eroc.shareholder.ui.adapter.ShareholderAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareholderActivity extends BaseActivity<IShareholderView, ShareholderPresenter>
        implements IShareholderView {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.rvShareholder)
    RecyclerView rvShareholder;
    /**
     * Shared with the adapter. The two must keep the same object, so it is refilled and never
     * reassigned.
     */
    private List<ShareholderBean> list;
    private ShareholderAdapter adapter;

    @Override
    protected ShareholderPresenter createPresenter() {
        return new ShareholderPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shareholder;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(view -> {
            finish();
        });
        // The list must exist before the adapter is built, because the adapter is given this
        // reference.
        list = new ArrayList<>();
        adapter = new ShareholderAdapter(R.layout.item_shareholder, list);
        rvShareholder.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every return to the foreground, not just once, so the list is fetched again
        // each time the screen comes back.
        presenter.getList();
    }

    @Override
    public void handleList(List<ShareholderBean> list) {
        // Clearing first means a reply replaces the rows rather than appending to them, so
        // repeated onResume loads do not pile up duplicates.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
