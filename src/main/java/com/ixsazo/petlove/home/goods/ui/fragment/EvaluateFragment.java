/*
 * Shows a product's reviews in a paged list filtered by radio buttons. The product id arrives
 * through newInstance's arguments. Each resume and each filter click asks the presenter for page 1
 * with clear set, while pull-up load-more asks for the current page without clearing. The
 * presenter answers through handleListSuccess, which changes the same list the adapter was built
 * on, so one notifyDataSetChanged redraws it.
 */
package com.ixsazo.petlove.home.goods.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.home.goods.model.bean.EvaluateListBean;
import com.ixsazo.petlove.home.goods.presenter.EvaluatePresenter;
import com.ixsazo.petlove.home.goods.ui.IEvaluateView;
import com.ixsazo.petlove.home.goods.ui.adapter.EvaluateAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情->评价
 */
public class EvaluateFragment extends BaseFragment<IEvaluateView, EvaluatePresenter> implements IEvaluateView {
    @BindView(R.id.rvEvaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbGood)
    RadioButton rbGood;
    @BindView(R.id.rbMiddle)
    RadioButton rbMiddle;
    @BindView(R.id.rbBad)
    RadioButton rbBad;
    @BindView(R.id.rbPicture)
    RadioButton rbPicture;

    /**
     * Filter code sent with every request and set in onClick: "0" for all, "1" to "3" for the
     * three rating buttons, "4" for the picture button.
     */
    private String type = "0";
    private EvaluateAdapter adapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned.
     */
    private List<EvaluateListBean> list;
    List<EvaluateListBean> datalist;
    /**
     * Next page to request on load-more; only handleListSuccess advances it.
     */
    private int page = 1;

    private  String id;

    /**
     * Stores the product id under "id"; initViews reads it back and leaves id null when no
     * arguments were set.
     */
    public static EvaluateFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        EvaluateFragment fragment = new EvaluateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initViews() {
        Bundle bundle=getArguments();
        if(bundle!=null){
            id=bundle.getString("id");
        }

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        rvEvaluate.setLayoutManager(manager);
        adapter = new EvaluateAdapter(R.layout.item_evaluate1, list);
        rvEvaluate.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        // Load-more reuses the current type and page and appends, so new results keep the filter
        // last chosen.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 ->presenter.getList(id, type,page,false) );
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        presenter.getList(id, type,1,true);
    }

    @Override
    public void handleListSuccess(List<EvaluateListBean> listBeans,boolean clear) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        datalist=new ArrayList<>();
        // On a clear the page resets to 1 and is then bumped to 2, so the next load-more requests
        // page 2; each appended batch moves it up by one. listBeans must be non-null because
        // addAll is called on it.
        if (clear) {
            list.clear();
            page = 1;
        }
        page++;
        datalist=listBeans;
        list.addAll(datalist);
        adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.rbAll, R.id.rbGood, R.id.rbMiddle, R.id.rbBad, R.id.rbPicture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbAll:
                type = "0";
                presenter.getList(id, type,1,true);
                break;
            case R.id.rbGood:
                type = "1";
                presenter.getList(id, type,1,true);
                break;
            case R.id.rbMiddle:
                type = "2";
                presenter.getList(id, type,1,true);
                break;
            case R.id.rbBad:
                type = "3";
                presenter.getList(id, type,1,true);
                break;
            case R.id.rbPicture:
                type = "4";
                presenter.getList(id, type,1,true);
                break;
        }
    }
}
