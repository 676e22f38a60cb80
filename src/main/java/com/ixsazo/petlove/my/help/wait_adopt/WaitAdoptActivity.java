/*
 * Lists adoption posts from RescueStationPresenter and lets the user mark a post through
 * getmodify. onResume asks the presenter for the list. handleAdoptData copies the result into list
 * and refreshes WaitAdoptAdapter. A tvtrue tap calls getmodify, and a success reported to
 * handlemodify triggers another list request. The adapter and both click handlers share the list
 * field, so adapter positions index it directly.
 */
package com.ixsazo.petlove.my.help.wait_adopt;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.main.ui.popup.SelectPetPopup;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.my.help.modle.RescueStationPresenter;
import com.ixsazo.petlove.my.help.modle.RescueStationView;
import com.ixsazo.petlove.my.help.wait_adopt.adapter.WaitAdoptAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaitAdoptActivity extends BaseActivity<RescueStationView, RescueStationPresenter> implements RescueStationView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvWaitAdopt)
    RecyclerView rvWaitAdopt;
    @BindView(R.id.tv_shujv)
    TextView tv_shujv;
    WaitAdoptAdapter adaptera;
    /**
     * The adapter is given this list in initViews, so the list must be updated in place rather
     * than replaced.
     */
    public List<HomeAdoptBean> list = new ArrayList<>();
    private SelectPetPopup popup;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_wait_adopt;
    }

    @Override
    protected RescueStationPresenter createPresenter() {
        return new RescueStationPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setOnClickListener(this);
        adaptera = new WaitAdoptAdapter(R.layout.item_publish, list);
        rvWaitAdopt.setAdapter(adaptera);
        // Tapping a row opens PetAdoptDetailsActivity with isDetails set to true and the row's
        // adoptId as a string.
        adaptera.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(APP, PetAdoptDetailsActivity.class).putExtra("isDetails",true).putExtra("id",  String.valueOf(list.get(position).getAdoptId()))));
        adaptera.setOnItemChildClickListener((adapter, view, position) -> {
            // The button calls getmodify for a pet not adopted yet (isAdopt "1"); a tap on one
            // already adopted does nothing. isAdopt must not be null here.
            if ((view.getId() == R.id.tvtrue) && !list.get(position).getIsAdopt().equals("2")) {
                presenter.getmodify(String.valueOf(list.get(position).getAdoptId()), "2");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting the list in onResume reloads it each time the screen comes back, for example
        // after the details screen closes.
        presenter.getrescueStationlist("3", "1");
    }

    private void showPopup(View view) {
        new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(popup)
                .show();
        popup.setListener(value -> {
        });

    }

    @Override
    public void onClick(View v) {
        // title also sends its clicks here, but it has no branch, so only ivLeft does anything.
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }

    @Override
    public void handleAdoptData(List<HomeAdoptBean> list) {
        // Clearing and refilling keeps the list the adapter holds. An empty result shows tv_shujv,
        // and a non-empty one hides it.
        this.list.clear();
        this.list.addAll(list);
        this.adaptera.notifyDataSetChanged();
        if (this.list.size() == 0) {
            tv_shujv.setVisibility(View.VISIBLE);
        } else {
            tv_shujv.setVisibility(View.GONE);
        }
    }


    @Override
    public void handlemodify(BaseBean baseBean) {
        // Code 200 fetches the list again with the same arguments as onResume, so the changed row
        // shows its new state. Any other code shows the server's message as a toast.
        if (baseBean.getCode() == 200) {
            presenter.getrescueStationlist("3", "1");
        } else {
            toast(baseBean.getMsg());
        }
    }
}
