/*
 * Builds a purchase-details screen: initViews sets the header title, makes the back view close the
 * activity, and gives rvGoods a BuyPetAdapter over ten empty strings. The screen has no presenter,
 * and its layout comes from getLayoutRes.
 */
package com.ixsazo.petlove.buy_or_sell.buy_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.buy_or_sell.buy_details.adapter.BuyPetAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuyPetDetailsActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;

    @Override
    protected void initViews() {
        title.setText("购买详情");
        back.setOnClickListener(this);
        // The strings carry no content and the adapter's convert writes nothing, so only the list
        // size, ten here, decides how many item_buy_pet rows appear.
        List<String> data = new ArrayList<>();
        for(int x =0;x<10;x++){
            data.add("");
        }
        rvGoods.setAdapter(new BuyPetAdapter(R.layout.item_buy_pet,data));

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_buy_pet_details;
    }

    @Override
    public void onClick(View v) {
        // The id check means only the ivLeft view finishes the activity.
        if(v.getId()==R.id.ivLeft) {
            finish();
        }
    }
}
