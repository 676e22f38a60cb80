/*
 * Lists the posts RescueStationPresenter returns for the "1","1" query. The user can open a post's
 * details or, for a row with state 2, the publish screen. onResume requests the list.
 * handleAdoptData copies the result into list and refreshes WaitReviewAdapter1. The click handlers
 * read rows from that same list by adapter position.
 */
package com.ixsazo.petlove.my.help.wait_review;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.adopt.publish.ui.activity.PublishAdoptActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.help.modle.RescueStationPresenter;
import com.ixsazo.petlove.my.help.modle.RescueStationView;
import com.ixsazo.petlove.my.help.wait_review.adapter.WaitReviewAdapter1;

import java.util.ArrayList;
import java.util.List;

public class WaitReviewActivity extends BaseActivity<RescueStationView, RescueStationPresenter> implements RescueStationView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvWaitReview)
    RecyclerView rvWaitReview;
    @BindView(R.id.tv_shujv)
    TextView tv_shujv;
    WaitReviewAdapter1 adaptera;
    /**
     * The adapter is built over this list, so handleAdoptData refills it in place instead of
     * replacing it.
     */
    List<HomeAdoptBean> list = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_wait_review;
    }

    @Override
    protected RescueStationPresenter createPresenter() {
        return new RescueStationPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("待审核");
        adaptera = new WaitReviewAdapter1(R.layout.item_publish, list);
        rvWaitReview.setAdapter(adaptera);
        // A row tap opens PetAdoptDetailsActivity with isDetails set to true and the row's adoptId
        // as a string.
        adaptera.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(APP, PetAdoptDetailsActivity.class).putExtra("isDetails",true).putExtra("id",  String.valueOf(list.get(position).getAdoptId()))));
        adaptera.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a tvtrue tap on a row whose state is 2 opens PublishAdoptActivity with that
            // adoptId; a tap on any other state is ignored.
            if ((view.getId() == R.id.tvtrue) && list.get(position).getState() == 2) {
                startActivity(new Intent(APP, PublishAdoptActivity.class).putExtra("adoptId",String.valueOf(list.get(position).getAdoptId())));
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested on every resume, so it is current after returning from the details
        // or publish screen.
        presenter.getrescueStationlist("1", "1");
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }

    @Override
    public void handleAdoptData(List<HomeAdoptBean> list) {
        this.list.clear();
        this.list.addAll(list);
        this.adaptera.notifyDataSetChanged();
        // An empty result shows tv_shujv; otherwise tv_shujv is hidden.
        if (this.list.size()==0){
            tv_shujv.setVisibility(View.VISIBLE);
        } else {
            tv_shujv.setVisibility(View.GONE);
        }
    }



    /**
     * This screen sends no getmodify request, so the callback has nothing to handle.
     */
    @Override
    public void handlemodify(BaseBean baseBean) {

    }
}
