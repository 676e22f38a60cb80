/*
 * Screen that only inflates activity_pet_details. It creates no presenter and sets up no views in
 * initViews.
 */
package com.ixsazo.petlove.my.settle.pet.ui.activity;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;

public class PetDetailsActivity extends BaseActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_pet_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }
}
