/*
 * Binds IncomeActivity's view fields to views found by id, searching the window's decor view when
 * no source view is given. unbind clears those fields again. The base binding is set up first and
 * released last.
 */
package com.ixsazo.petlove.my.shop.income.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class IncomeActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private IncomeActivity target;


    public IncomeActivity_ViewBinding(IncomeActivity target)
    {
        // Passes the whole window, so every id is searched from the top of the activity's view
        // tree.
        this( target, target.getWindow().getDecorView() );
    }

    public IncomeActivity_ViewBinding(IncomeActivity target, View source)
    {
        super( target, source.getContext() );
        this.target = target;

        // Each lookup is required: a missing view, or one of the wrong type, makes Utils throw
        // with the quoted field name in the message.
        target.back = Utils.findRequiredView( source, R.id.ivLeft, "field 'back'" );
        target.title = Utils.findRequiredViewAsType( source, R.id.tvTitle, "field 'title'", TextView.class );
        target.rvIncome = Utils.findRequiredViewAsType( source, R.id.rvIncome, "field 'rvIncome'", RecyclerView.class );
        target.tvMonth = Utils.findRequiredViewAsType( source, R.id.tvMonth, "field 'tvMonth'", TextView.class );
        target.tvYear = Utils.findRequiredViewAsType( source, R.id.tvYear, "field 'tvYear'", TextView.class );
        target.ivCalendar = Utils.findRequiredView( source, R.id.ivCalendar, "field 'ivCalendar'" );
        target.tvAllMoney = Utils.findRequiredViewAsType( source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class );
    }

    @Override
    public void unbind()
    {
        IncomeActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if ( target == null )throw new IllegalStateException( "Bindings already cleared." );
        else this.target = null;

        target.back = null;
        target.title = null;
        target.rvIncome = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.ivCalendar = null;
        target.tvAllMoney = null;

        super.unbind();
    }

}
