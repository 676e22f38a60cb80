/*
 * Shows the merchant's income for one month as a total plus a list of entries. initViews sets the
 * header to the current month, keeps the same "yyyy-MM" value in currentMonth and builds a single
 * month popup for reuse. onResume and a confirmed popup choice both ask the presenter for that
 * month. handleSuccess writes the total and swaps the list contents in place.
 */
package com.ixsazo.petlove.my.shop.income.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.shop.deal_order.ui.popup.SelectMonthPopup;
import com.ixsazo.petlove.my.shop.income.model.bean.IncomeBean;
import com.ixsazo.petlove.my.shop.income.presenter.IncomePresenter;
import com.ixsazo.petlove.my.shop.income.ui.IIncomeView;
import com.ixsazo.petlove.my.shop.income.ui.adapter.IncomeAdapter;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class IncomeActivity extends BaseActivity<IIncomeView, IncomePresenter> implements IIncomeView, View.OnClickListener
{

    @BindView(R.id.ivLeft)
    View back;
    @BindView( R.id.tvTitle )
    TextView title;
    @BindView( R.id.rvIncome )
    RecyclerView rvIncome;
    @BindView( R.id.tvMonth )
    TextView tvMonth;
    @BindView( R.id.tvYear )
    TextView tvYear;
    @BindView( R.id.ivCalendar )
    View ivCalendar;
    @BindView( R.id.tvAllMoney )
    TextView tvAllMoney;

    private IncomeAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and never
     * replaced.
     */
    private List<IncomeBean.ListBean> list;
    /**
     * Formats amounts with two decimals, so 12.5 shows as "12.50".
     */
    private DecimalFormat format = new DecimalFormat( "0.00" );
    private SelectMonthPopup popup;
    /**
     * Month requested from the server, in "yyyy-MM" form such as "2024-03".
     */
    private String currentMonth;

    @Override
    protected IncomePresenter createPresenter()
    {return new IncomePresenter();}

    @Override
    protected void initViews()
    {
        back.setOnClickListener( this );
        ivCalendar.setOnClickListener( this );
        title.setText( "我的收入" );

        Calendar instance = Calendar.getInstance();
        int year = instance.get( Calendar.YEAR );
        // Calendar.MONTH is 0-based, so March reads as 2 and becomes 3 here, matching the 1-based
        // months the header and popup use.
        int month = instance.get( Calendar.MONTH ) + 1;
        String mm = month < 10 ? "0" + month : String.valueOf( month );
        tvMonth.setText( mm );
        tvYear.setText( String.format( Locale.getDefault(), "月/%d", year ) );
        currentMonth = year + "-" + mm;
        // Created once and reused for every calendar tap, starting on the current month.
        popup = new SelectMonthPopup( this, year, month );
        initAdapter();
    }

    private void initAdapter()
    {
        list = new ArrayList<>();
        adapter = new IncomeAdapter( R.layout.item_income, list );
        rvIncome.setAdapter( adapter );
        CustomDecoration decoration = new CustomDecoration( this, 1, R.drawable.shape_ll_divider_gray );
        rvIncome.addItemDecoration( decoration );
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // currentMonth holds the start month or the one last picked in the popup, so every resume
        // reloads the period that is shown.
        presenter.getList(  currentMonth );
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivCalendar:
                new XPopup.Builder( this )
                        .hasShadowBg( true )
                        .asCustom( popup )
                        .show();
                // Confirming in the popup stores the chosen period in currentMonth, updates the
                // header and loads it.
                popup.setListener( date -> {
                    currentMonth = date;
                    // Splits "2024-03" into "2024" and "03" for the year and month labels.
                    String[] parts = date.split( "-" );
                    tvMonth.setText( parts[1] );
                    tvYear.setText( "月/" + parts[0] );
                    presenter.getList( date );
                } );
                break;
        }
    }

    @Override
    public void handleSuccess(IncomeBean data)
    {
        tvAllMoney.setText( format.format( data.getTotalRevenue() ) );
        List<IncomeBean.ListBean> list = data.getList();
        // Clears and adds instead of reassigning, because the adapter holds this exact list.
        this.list.clear();
        this.list.addAll( list );
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes()
    {return R.layout.activity_income;}
}
