/*
 * Shows a list of exchange records fetched through ChangeRecordPresenter, and opens the goods
 * details screen for a tapped row. initViews creates one list that the adapter holds, and
 * ChangeRecordSuccess refills that same list in place, so the adapter and the click handler always
 * read the same data. initViews must have created the list before any result arrives.
 */
package com.ixsazo.petlove.my.integral.record;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.integral.goods_details.IntegralGoodsDetailsActivity;
import com.ixsazo.petlove.my.integral.record.adapter.ChangeRecordAdapter;
import com.ixsazo.petlove.my.integral.record.presenter.ChangeRecordPresenter;
import com.ixsazo.petlove.my.integral.record.ui.ChangeRecordBean;
import com.ixsazo.petlove.my.integral.record.ui.ChangeRecordView;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordActivity extends BaseActivity<ChangeRecordView, ChangeRecordPresenter> implements ChangeRecordView,View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.rvChangeRecord)
    RecyclerView rvChangeRecord;
    /**
     * Shared with the adapter and assigned only in initViews; after that it is only changed in
     * place, so the adapter keeps pointing at the live data.
     */
    private  List<ChangeRecordBean> ChangeRecordlist;
    private ChangeRecordAdapter adapter;


    @Override
    protected ChangeRecordPresenter createPresenter() {
        return new ChangeRecordPresenter();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the records are fetched again when the user
        // comes back from another screen such as the details page.
        presenter.subexchangeRecord();
    }

    @Override
    protected void initViews() {
        title.setText("兑换记录");
        back.setOnClickListener(this);

        ChangeRecordlist=new ArrayList<>();
        adapter=new ChangeRecordAdapter(R.layout.item_change_record,ChangeRecordlist);
        rvChangeRecord.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, i) -> {
            // Position i indexes the same list the adapter displays, and the tapped record's
            // product id is passed on as the "id" extra.
            startActivity(new Intent(APP, IntegralGoodsDetailsActivity.class).putExtra("id",ChangeRecordlist.get(i).getPointsProductsId()));
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_record;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivLeft) {
            finish();
        }
    }

    @Override
    public void ChangeRecordSuccess(List<ChangeRecordBean> list) {
        // Clearing and then adding replaces the contents without swapping the list object the
        // adapter holds; a full notify is used because the whole list may differ.
        ChangeRecordlist.clear();
        ChangeRecordlist.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
