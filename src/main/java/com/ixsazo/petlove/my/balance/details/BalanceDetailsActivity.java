/*
 * Shows a read-only list of balance entries handed over by the calling screen. initViews reads the
 * list from the Intent, gives it to a BalanceDetailsAdapter and adds a divider decoration. Nothing
 * is fetched here, so the list shown is exactly what the caller put in the extra.
 */
package com.ixsazo.petlove.my.balance.details;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.my.balance.adapter.BalanceDetailsAdapter;
import com.ixsazo.petlove.my.balance.main.model.bean.BalanceBean;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.util.List;

/**
 * 余额明细. Shows the balance entries that BalanceActivity passes in the "list" extra; no request is
 * sent, so it has no presenter.
 */
public class BalanceDetailsActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews() {
        // Stays null when there is no Intent or no "list" extra, and that null then goes to the
        // adapter as its data.
        List<BalanceBean> list = null;
        Intent intent = getIntent();
        if (intent != null) {
            // The cast only checks that the extra is a List, so its elements must already be
            // BalanceBean; the unchecked warning is suppressed for this reason.
            list = (List<BalanceBean>) intent.getSerializableExtra("list");
        }
        ((TextView) findViewById(R.id.tvTitle)).setText("余额明细");
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
        RecyclerView rvBalanceDetails = findViewById(R.id.rvBalanceDetails);
        rvBalanceDetails.setAdapter(new BalanceDetailsAdapter(R.layout.item_balance_details, list));
        // Draws the gray divider drawable between rows.
        rvBalanceDetails.addItemDecoration(new CustomDecoration(this, 1, R.drawable.shape_ll_divider_gray));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_balance_details;
    }
}
