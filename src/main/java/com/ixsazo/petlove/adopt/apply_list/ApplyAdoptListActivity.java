/*
 * Lists adoption applications in a RecyclerView and opens the detail screen when a row is tapped.
 * initViews fills the adapter with ten empty strings, so the list always shows ten rows whose look
 * comes only from the item layout. The tapped item is not passed on, and the back arrow closes the
 * screen.
 */
package com.ixsazo.petlove.adopt.apply_list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.apply_details.ApplyAdoptDetailsActivity;
import com.ixsazo.petlove.adopt.apply_list.adapter.ApplyAdoptAdapter;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ApplyAdoptListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvApply)
    RecyclerView rvApply;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_adopt_list;
    }

    @Override
    protected void initViews() {
        title.setText("申请领养");
        back.setOnClickListener(this);
        // Each entry is an empty placeholder, and the adapter's convert never reads it, so only
        // the count of ten matters.
        List<String> petList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            petList.add("");
        }
        ApplyAdoptAdapter adapter = new ApplyAdoptAdapter(R.layout.item_apply_adopt, petList);
        rvApply.setAdapter(adapter);
        // Every row starts the same details activity through an explicit Intent built on APP,
        // whichever position was clicked.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            startActivity(new Intent(APP,ApplyAdoptDetailsActivity.class));
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
