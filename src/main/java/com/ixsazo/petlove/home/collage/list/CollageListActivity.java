/*
 * Shows a group-buy list titled "品质拼团" that is filled with ten placeholder rows. Tapping any row
 * opens CollageDetailsActivity with no extras, and the back view finishes the screen.
 */
package com.ixsazo.petlove.home.collage.list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.collage.details.CollageDetailsActivity;
import com.ixsazo.petlove.home.collage.list.adapter.CollageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollageListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rvCollage)
    RecyclerView rvCollage;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindColor(R.color.theme)
    int theme;

    @Override
    protected void initViews() {
        title.setText("品质拼团");
        back.setOnClickListener(this);

        List<String> list = new ArrayList<>();
        // The empty strings only fix the row count at ten; CollageListAdapter never reads the item
        // value.
        for (int i = 0; i < 10; i++) list.add("");
        CollageListAdapter adapter = new CollageListAdapter(R.layout.item_collage, list);
        rvCollage.setAdapter(adapter);

        // Every row opens the same details screen because the position is not passed on.
        adapter.setOnItemClickListener((adapter1, view, position) -> startActivity(new Intent(APP, CollageDetailsActivity.class)));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_collage_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen works without a presenter.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;
        }
    }
}
