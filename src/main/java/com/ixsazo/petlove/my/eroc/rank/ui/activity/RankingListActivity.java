/*
 * Shows an income ranking. initViews reads "type" from the Intent, attaches an adapter to the list
 * field and asks the presenter for the rows. The reply comes back through handleListSuccess, which
 * refills that same list and stamps the update time. The rules button opens a rich-text page.
 */
package com.ixsazo.petlove.my.eroc.rank.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.eroc.rank.model.bean.RankListBean;
import com.ixsazo.petlove.my.eroc.rank.presenter.RankListPresenter;
import com.ixsazo.petlove.my.eroc.rank.ui.IRankListView;
import com.ixsazo.petlove.my.eroc.rank.ui.adapter.RankingAdapter;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜 of direct stores (type 4) or operations centres (any other type), by income. Opened from
 * the My tab with the user's identity as "type".
 */
public class RankingListActivity extends BaseActivity<IRankListView, RankListPresenter>
        implements IRankListView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.rvRanking)
    RecyclerView rvRanking;
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.ivRules)
    View ivRules;

    /**
     * Stays 0 when the Intent has no "type" extra, and is passed unchanged to the presenter.
     */
    private int type;
    /**
     * The adapter keeps this same list instance, so it is refilled in place.
     */
    private List<RankListBean> list = new ArrayList<>();
    private RankingAdapter adapter;

    @Override
    protected RankListPresenter createPresenter() {
        return new RankListPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
        back.setOnClickListener(this);
        ivRules.setOnClickListener(this);
        // The adapter must exist before the request below, because the reply calls
        // notifyDataSetChanged on it.
        adapter = new RankingAdapter(R.layout.item_ranking, list);
        rvRanking.setAdapter(adapter);
        presenter.getList(type);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRules:
                // Only a title is passed; the rules text itself is whatever RichTextActivity shows
                // for it.
                startActivity(new Intent(APP, RichTextActivity.class)
                        .putExtra("title", "排行榜规则"));
                break;
        }
    }

    @Override
    public void handleListSuccess(List<RankListBean> list) {
        // The list is cleared before adding the new rows, so repeated replies replace the rows
        // instead of piling up. A null reply leaves the ranking empty.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The time shown is read when the reply is handled, not taken from the reply itself.
        tvUpdateTime.setText("更新时间：" + SPUtils.getNetTime());
    }
}
