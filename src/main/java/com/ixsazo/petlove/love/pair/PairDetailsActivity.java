/*
 * Shows a pairing-details screen. initViews sets the title, wires the back view and fills rvImgs
 * with a PairImgAdapter over five rows, and a click on the back view ends the activity. No
 * presenter is created, so this screen loads nothing from the network.
 */
package com.ixsazo.petlove.love.pair;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.love.pair.ui.adapter.PairImgAdapter;

import java.util.ArrayList;
import java.util.List;

public class PairDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvImgs)
    RecyclerView rvImgs;

    @Override
    protected void initViews() {
        title.setText("配对详情");
        back.setOnClickListener(this);
        // Five empty strings only fix the row count at five, because the adapter's convert never
        // reads the item.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 5;i++){
            strings.add("");
        }
        rvImgs.setAdapter(new PairImgAdapter(R.layout.item_pair_img, strings));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pair_details;
    }
}
