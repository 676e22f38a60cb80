/*
 * Shows a swipeable stack of pairing cards for an id passed in through the fragment arguments,
 * with a details screen opened on card tap. newInstance stores the id in the argument bundle, and
 * initViews reads it back and wires the pager, adapter and click listener over the fragment's
 * list. On each onFragmentResume the presenter's getList is called with that id. The result comes
 * back through handleListSuccess, which refills the list, notifies the adapter and switches
 * between the data layout and the no-data view.
 */
package com.ixsazo.petlove.love.pair.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.love.details.ui.activity.LovePetDetailsActivity;
import com.ixsazo.petlove.love.pair.model.bean.PairBean;
import com.ixsazo.petlove.love.pair.presenter.PairPresenter;
import com.ixsazo.petlove.love.pair.ui.CardPageTransformer;
import com.ixsazo.petlove.love.pair.ui.IPairView;
import com.ixsazo.petlove.love.pair.ui.adapter.CardPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class PairFragment extends BaseFragment<IPairView, PairPresenter> implements IPairView {
    private CardPageAdapter cardPageAdapter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvDetails)
    View tvDetails;
    @BindView(R.id.llDetails)
    View llDetails;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvVariety)
    TextView tvVariety;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llHaveData)
    View llHaveData;
    @BindView(R.id.tvNoData)
    View tvNoData;

    /**
     * Handed to the adapter in initViews and changed only by handleListSuccess through clear and
     * addAll; the click listener indexes into it by page position.
     */
    private List<PairBean> list = new ArrayList<>();

    /**
     * Read from the arguments in initViews and passed to the presenter on every resume; it stays
     * null when the fragment has no arguments bundle.
     */
    private String id;
    private String petId;

    public static PairFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        // The key "id" must match the key read back in initViews.
        bundle.putString("id", id);
        PairFragment mFragment = new PairFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected PairPresenter createPresenter() {
        return new PairPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pair1;
    }

    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
        }

        Common.setClipViewCornerRadius(tvDetails, 20);

        // ViewPager keeps this many pages on each side of the current one alive, so up to three
        // cards either side are not recreated while swiping.
        viewPager.setOffscreenPageLimit(3);
        cardPageAdapter = new CardPageAdapter(activity, list);
        cardPageAdapter.setOnItemClickListener(new CardPageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                Log.d("点击测试", "点击的页面" + position);
                // The tapped entry's spouse id is sent to the details screen under the extra key
                // "id".
                startActivity(new Intent(APP, LovePetDetailsActivity.class).putExtra("id", list.get(position).getSpouseId()));
            }
        });
        // Passing true makes ViewPager draw pages in reverse order, last to first, while the
        // transformer is applied.
        viewPager.setPageTransformer(true, new CardPageTransformer(viewPager));
        viewPager.setAdapter(cardPageAdapter);

        isInit = true;
        initAdapter();
    }

    private void initAdapter() {
        // All three callbacks are empty, so page changes currently trigger nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The list is requested again on every resume, not only on the first one.
        presenter.getList(id);
    }

    @Override
    public void handleListSuccess(List<PairBean> list) {
        // A null or empty result only flips the visibility; the old list contents and the adapter
        // are left as they were.
        if (list != null && !list.isEmpty()) {
            this.list.clear();
            this.list.addAll(list);
            cardPageAdapter.notifyDataSetChanged();
            llHaveData.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }else{
            llHaveData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    public int positionid = 0;
}
