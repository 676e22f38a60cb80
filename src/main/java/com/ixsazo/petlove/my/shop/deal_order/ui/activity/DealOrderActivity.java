/*
 * Screen listing a merchant's deal orders for one month. initViews sets the labels to the current
 * month, builds the month popup once and attaches an adapter over a list the activity owns. Each
 * onResume asks the presenter for currentMonth. Picking a month in the popup updates currentMonth
 * and the labels and fetches again. handleList refills that same list in place.
 */
package com.ixsazo.petlove.my.shop.deal_order.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.shop.deal_order.model.bean.DealOrderBean;
import com.ixsazo.petlove.my.shop.deal_order.presenter.DealOrderPresenter;
import com.ixsazo.petlove.my.shop.deal_order.ui.IDealOrderView;
import com.ixsazo.petlove.my.shop.deal_order.ui.adapter.DealOrderAdapter;
import com.ixsazo.petlove.my.shop.deal_order.ui.popup.SelectMonthPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DealOrderActivity extends BaseActivity<IDealOrderView, DealOrderPresenter>
        implements IDealOrderView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R.id.ivCalendar)
    View ivCalendar;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;

    /**
     * Month key sent to the server, shaped year, dash, two-digit month, as built in initViews or
     * received from the popup.
     */
    private String currentMonth;
    /**
     * Created once in initViews and reused on every calendar click.
     */
    private SelectMonthPopup popup;
    private DealOrderAdapter adapter;
    /**
     * The adapter holds this exact instance, so it must be changed in place and never reassigned.
     */
    private List<DealOrderBean> list;

    @Override
    protected DealOrderPresenter createPresenter() {
        return new DealOrderPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("成交订单");
        back.setOnClickListener(this);
        ivCalendar.setOnClickListener(this);

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the month people read.
        int month = c.get(Calendar.MONTH) + 1;

        // Pads one-digit months, so month 3 becomes "03" and currentMonth becomes "<year>-03".
        String rightMonth = month < 10 ? "0" + month : String.valueOf(month);
        tvMonth.setText(rightMonth);
        tvYear.setText(String.format(Locale.getDefault(), "月/%d", year));
        currentMonth = year + "-" + rightMonth;

        popup = new SelectMonthPopup(this, year, month);
        initAdapter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_deal_order;
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new DealOrderAdapter(R.layout.item_deal_order, list);
        rvOrder.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initViews and again each time the screen returns to the foreground, so the
        // list is reloaded for whichever month is selected.
        presenter.getList(currentMonth);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.ivCalendar:
                //日期选择
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(popup)
                        .show();
                // The listener is set again on each click; a picked time becomes currentMonth,
                // updates the labels and is requested.
                popup.setListener(time -> {
                    currentMonth = time;
                    // The time is expected to contain a dash with the month after it; a string
                    // with no dash would make parts[1] throw.
                    String[] parts = time.split("-");
                    tvMonth.setText(parts[1]);
                    tvYear.setText("月/" + parts[0]);
                    presenter.getList(time);
                });
                break;
        }
    }

    @Override
    public void handleList(List<DealOrderBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
