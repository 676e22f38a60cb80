/*
 * Shows the search hits for the term passed in the "content" extra, which also becomes the title.
 * initViews wires the back button and an adapter over a list the activity owns. Each onResume asks
 * the presenter for results, and handleListSuccess replaces that list's contents in place and
 * refreshes the adapter. Tapping a row opens the details screen for that hit's spouseId.
 */
package com.ixsazo.petlove.love.search.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.love.details.ui.activity.LovePetDetailsActivity;
import com.ixsazo.petlove.love.search.model.bean.PetSearchListBean;
import com.ixsazo.petlove.love.search.presenter.PetSearchListPresenter;
import com.ixsazo.petlove.love.search.ui.IPetSearchListView;
import com.ixsazo.petlove.love.search.ui.adapter.PetSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class PetSearchListActivity extends BaseActivity<IPetSearchListView, PetSearchListPresenter> implements IPetSearchListView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvPetSearch)
    RecyclerView rvPetSearch;

    private PetSearchAdapter adapter;

    /**
     * The same instance the adapter was built with, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<PetSearchListBean.AppSpouseVOBean> list;
    private String content;

    @Override
    protected PetSearchListPresenter createPresenter() {
        return new PetSearchListPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if(intent!=null){
            // content stays null if the extra is missing, and that null is still sent to the
            // presenter in onResume.
            content = intent.getStringExtra("content");
            title.setText(content);
        }
        back.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new PetSearchAdapter(R.layout.item_pet_search_list,list);
        rvPetSearch.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(APP, LovePetDetailsActivity.class).
                putExtra("id",String.valueOf(list.get(position).getSpouseId()))));
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the details screen reloads the list.
        presenter.getList(content);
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
    public void handleListSuccess(List<PetSearchListBean.AppSpouseVOBean> list) {
        // Clearing first makes each response replace the rows instead of appending to them.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pet_search_list;
    }
}
