/*
 * Lists adoption posts through PublishAdoptListPresenter. initViews creates an empty list and
 * adapter once, and every onResume requests the list again, so it reloads on return from the
 * details screen. Results replace the list's contents in place before the adapter is notified.
 * Tapping a row opens PetAdoptDetailsActivity with that post's id.
 */
package com.ixsazo.petlove.adopt.publish_list.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.adopt.publish_list.presenter.PublishAdoptListPresenter;
import com.ixsazo.petlove.adopt.publish_list.ui.IPublishAdoptListView;
import com.ixsazo.petlove.adopt.publish_list.ui.adapter.PublishAdapter;
import com.ixsazo.petlove.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PublishAdoptListActivity extends BaseActivity<IPublishAdoptListView, PublishAdoptListPresenter>
        implements IPublishAdoptListView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvPublish)
    RecyclerView rvPublish;

    private PublishAdapter adapter;//发布管理适配器

    /**
     * The same instance is given to the adapter, and handleListSuccess refills it rather than
     * reassigning it.
     */
    private List<AdoptPetBean> list;//发布列表

    @Override
    protected PublishAdoptListPresenter createPresenter() {
        return new PublishAdoptListPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取列表
        presenter.getList();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("我的发布");

        list = new ArrayList<>();
        initAdapter();

    }

    //适配器
    private void initAdapter() {
        adapter = new PublishAdapter(R.layout.item_publish,list);
        rvPublish.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The id extra is a string built from the adoptId of the bean at the tapped position.
            startActivity(new Intent(APP, PetAdoptDetailsActivity.class)
                    .putExtra("id",String.valueOf(list.get(position).getAdoptId())));
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleListSuccess(List<AdoptPetBean> list) {
        // Clearing before addAll replaces the rows wholesale, so repeated onResume loads do not
        // duplicate them.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
