/*
 * Screen that requests the list with the arguments "3" and "1" and shows it through
 * ReviewedAdapter. Tapping a row opens PetAdoptDetailsActivity. handleAdoptData refills the single
 * list instance that both the adapter and the row click handler read, so the tapped position
 * always matches what is drawn.
 */
package com.ixsazo.petlove.my.help.reviewed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.help.modle.RescueStationPresenter;
import com.ixsazo.petlove.my.help.modle.RescueStationView;
import com.ixsazo.petlove.my.help.reviewed.adapter.ReviewedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *已审核
 */
public class ReviewedActivity extends BaseActivity<RescueStationView, RescueStationPresenter> implements RescueStationView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvReviewed)
    RecyclerView rvReviewed;
    ReviewedAdapter adaptera;
    /**
     * The adapter holds this exact list, so it must be changed in place and never reassigned.
     */
    private List<HomeAdoptBean> list = new ArrayList<>();
    @BindView(R.id.tv_shujv)
    TextView tv_shujv;

    @Override
    protected RescueStationPresenter createPresenter() {
        return new RescueStationPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("已审核");
        // Row taps look up this same list by position. They send the row's adoptId as a string
        // "id" extra, together with isDetails set to true.
        adaptera = new ReviewedAdapter(R.layout.item_publish, list);
        rvReviewed.setAdapter(adaptera);
        //设置item的点击事件
        adaptera.setOnItemClickListener((adapter, view, position) -> {
            //跳至宠物认领详情
            startActivity(new Intent(APP, PetAdoptDetailsActivity.class)
                    .putExtra("isDetails", true)
                    .putExtra("id", String.valueOf(list.get(position).getAdoptId())));
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //已审核
        presenter.getrescueStationlist("3","1");

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reviewed;
    }

    @Override
    public void handleAdoptData(List<HomeAdoptBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adaptera.notifyDataSetChanged();
        // An empty reply shows the tv_shujv text and a non-empty one hides it. Because the list
        // was changed in place, notifyDataSetChanged lets the adapter redraw every row.
        if(this.list.size()==0){
            tv_shujv.setVisibility(View.VISIBLE);
        }else{
            tv_shujv.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlemodify(BaseBean t) {

    }
}
