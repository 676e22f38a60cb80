/*
 * Shows a points-shop product list with three filter buttons, and opens a product's detail screen
 * on tap. initViews sets the listeners, builds the adapter over IntegralShoplist and asks the
 * presenter for filter "0". Each button asks again with "0", "1" or "2". The presenter answers
 * through IntegralShopSuccess, which refills the same list the adapter reads. Clicks here come
 * from the listeners set in initViews, not from the binding class.
 */
package com.ixsazo.petlove.my.integral.shop;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.integral.goods_details.IntegralGoodsDetailsActivity;
import com.ixsazo.petlove.my.integral.shop.adapter.IntegralShopAdapter;
import com.ixsazo.petlove.my.integral.shop.presenter.IntegralShopPresenter;

import java.util.ArrayList;
import java.util.List;

public class IntegralShopActivity extends BaseActivity<IntegralShopView, IntegralShopPresenter> implements IntegralShopView, View.OnClickListener {


    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbIntegral)
    RadioButton rbIntegral;
    @BindView(R.id.rbIntegralAndMoney)
    RadioButton rbIntegralAndMoney;

    /**
     * This is the list instance the adapter was built with. It is refilled in place and never
     * replaced, so adapter positions always index it.
     */
    private List<IntegralShopBean> IntegralShoplist;
    private IntegralShopAdapter adapter;

    @Override
    protected IntegralShopPresenter createPresenter() {
        return new IntegralShopPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_shop;
    }

    @Override
    protected void initViews() {
        title.setText("积分商城");
        // The initial load uses the "0" filter, the same value rbAll sends.
        presenter.submit("0");
        back.setOnClickListener(this);
        rbAll.setOnClickListener(this);
        rbIntegral.setOnClickListener(this);
        rbIntegralAndMoney.setOnClickListener(this);
        IntegralShoplist = new ArrayList<>();
        adapter = new IntegralShopAdapter(R.layout.item_integral_shop, IntegralShoplist);
        rvGoods.setAdapter(adapter);
        // Passes the tapped item's points-product id under the "id" extra. The position is valid
        // for IntegralShoplist because the adapter holds that same list.
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(APP, IntegralGoodsDetailsActivity.class).putExtra("id", IntegralShoplist.get(position).getPointsProductsId())));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.rbAll:
                presenter.submit("0");
                break;
            case R.id.rbIntegral:
                presenter.submit("1");
                break;
            case R.id.rbIntegralAndMoney:
                presenter.submit("2");
                break;
        }
    }

    @Override
    public void IntegralShopSuccess(List<IntegralShopBean> list) {
        // Clears before adding so the previous filter's rows vanish: 5 rows followed by a 2-row
        // reply leaves exactly 2. notifyDataSetChanged redraws every row because no finer change
        // is reported.
        IntegralShoplist.clear();
        IntegralShoplist.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
