/*
 * Search entry screen for one merchant's goods. It reads the merchant id from the launching intent
 * and asks the presenter for data on every resume. It sends the trimmed search text, with that id,
 * to ShopSearchActivityList1. Back finishes the screen, and the Enter key only hides the keyboard.
 */
package com.ixsazo.petlove.shop.search.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.shop.search.presenter.ShopSearchPresenter;
import com.ixsazo.petlove.shop.search_list1.ui.ShopSearchActivityList1;

public class ShopSearchActivity extends BaseActivity<IShopSearchView, ShopSearchPresenter> implements IShopSearchView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.etGoods)
    EditText etGoods;
    @BindView(R.id.tvSearch)
    View tvSearch;

    /**
     * Merchant id from the intent extra "id". It stays null if the extra is absent, and it is
     * passed on unchanged both to the presenter and to the results screen.
     */
    private String id;

    @Override
    protected ShopSearchPresenter createPresenter() {
        return new ShopSearchPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        // Only the ACTION_DOWN half of an Enter press is handled. Returning true consumes it, so
        // the EditText gets no newline or other Enter action, and the search starts only from
        // tvSearch.
        etGoods.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });
        // The shared Common helper clips the input box to rounded corners.
        Common.setClipViewCornerRadius(etGoods, 30);
        tvSearch.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shop_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from the results screen, so the request
        // repeats each time the screen becomes visible.
        presenter.getList(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.tvSearch:
                // Surrounding whitespace is trimmed first, so input made only of spaces counts as
                // empty and shows the toast instead of opening the results.
                String content = etGoods.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    toast("您还没有输入数据");
                    return;
                }
                // The results screen needs both extras: "id" for the merchant and "content" for
                // the search text.
                startActivity(new Intent(APP, ShopSearchActivityList1.class)
                        .putExtra("id", id)
                        .putExtra("content", content));
                break;
        }
    }
}
