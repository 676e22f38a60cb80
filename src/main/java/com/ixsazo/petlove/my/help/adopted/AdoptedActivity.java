/*
 * Screen that asks RescueStationPresenter for the adoption list with the arguments "3" and "2" and
 * shows it in a RecyclerView through AdoptedAdapter. Tapping a row opens PetAdoptDetailsActivity.
 * The presenter calls back into handleAdoptData. That method refills the one list instance that
 * both the adapter and the row click handler read.
 */
package com.ixsazo.petlove.my.help.adopted;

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
import com.ixsazo.petlove.my.help.adopted.adapter.AdoptedAdapter;
import com.ixsazo.petlove.my.help.modle.RescueStationPresenter;
import com.ixsazo.petlove.my.help.modle.RescueStationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已领养
 */
public class AdoptedActivity extends BaseActivity<RescueStationView, RescueStationPresenter> implements View.OnClickListener, RescueStationView {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvAdopted)
    RecyclerView rvAdopted;
    AdoptedAdapter adaptera;
    /**
     * This list is shared with the adapter from initViews onward. It is updated in place rather
     * than replaced, so the adapter always sees the current rows.
     */
    List<HomeAdoptBean> list = new ArrayList<>();
    @BindView(R.id.tv_shujv)
    TextView tv_shujv;
    @Override
    protected RescueStationPresenter createPresenter() {
        return new RescueStationPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("已领养");
        // The adapter is built over the same list that row taps read by position. A tap therefore
        // sends that row's adoptId, as a string "id" extra with isDetails true.
        adaptera = new AdoptedAdapter(R.layout.item_publish, list);
        rvAdopted.setAdapter(adaptera);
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
        // This runs on every resume, not only on creation, so the list reloads when the user comes
        // back from the details screen.
        presenter.getrescueStationlist("3", "2");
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
        return R.layout.activity_adopted;
    }

    @Override
    public void handleAdoptData(List<HomeAdoptBean> list) {
        // Clear followed by addAll keeps the list object the adapter was built with. An empty
        // result leaves the list empty, and the check below then shows tv_shujv.
        this.list.clear();
        this.list.addAll(list);
        adaptera.notifyDataSetChanged();
        if(this.list.size()==0){
            tv_shujv.setVisibility(View.VISIBLE);
        } else {
            tv_shujv.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlemodify(BaseBean t) {

    }
}
