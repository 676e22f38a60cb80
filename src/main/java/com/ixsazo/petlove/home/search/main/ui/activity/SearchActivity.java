/*
 * Search screen that keeps a per-mode history of recent terms in shared preferences and shows
 * server-supplied hot terms, both as wrapping tag lists. Intent flags pick one of three modes
 * (general, shop, pet), which decide the dictionary type sent for hot terms, the preference key
 * for history and the result screen opened. Each resume reloads history, rebuilds both adapters
 * and asks the presenter for hot terms, which come back through handleListSuccess. A search from
 * the button or the Enter key saves the term at the front of the history and opens the mode's
 * result list.
 */
package com.ixsazo.petlove.home.search.main.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.search.list.ui.SearchListActivity;
import com.ixsazo.petlove.home.search.main.model.bean.SearchBean;
import com.ixsazo.petlove.home.search.main.presenter.SearchPresenter;
import com.ixsazo.petlove.home.search.main.ui.ISearchView;
import com.ixsazo.petlove.home.search.main.ui.adapter.SearchAdapter;
import com.ixsazo.petlove.home.search.main.ui.adapter.SearchHotAdapter;
import com.ixsazo.petlove.love.search.ui.activity.PetSearchListActivity;
import com.ixsazo.petlove.shop.search_list.ui.activity.ShopSearchListActivity;
import com.ixsazo.petlove.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseActivity<ISearchView, SearchPresenter> implements ISearchView, View.OnClickListener {


    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.etGoods)
    EditText etGoods;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.flowLayoutHistory)
    RecyclerView flowLayoutHistory;
    @BindView(R.id.tvClear)
    View tvClear;
    @BindView(R.id.hotLayoutHistory)
    RecyclerView hotLayoutHistory;
    private SPUtils spUtils;
    private SearchAdapter adapter;
    private SearchHotAdapter hotAdapter;
    /**
     * Dictionary type of the current mode: "1" general, "2" shop, "3" pet; set in initData and
     * read by onClick to pick which history key to clear.
     */
    private String type;
    private boolean isLove;
    private boolean isShop;
    /**
     * Raw stored history JSON for the current mode, an empty string when nothing is saved.
     */
    private String json;
    /**
     * Stays null until stored JSON is parsed or a first term is searched.
     */
    private List<String> historyData;
    /**
     * Created once here and shared by reference with hotAdapter, so handleListSuccess refills it
     * in place instead of replacing it.
     */
    private List<String> hotList;

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void initViews() {
        // Both flags default to false, which selects the general mode; where both are true, isShop
        // wins in every branch below.
        Intent intent = getIntent();
        if (intent != null) {
            isLove = intent.getBooleanExtra("isLove", false);
            isShop = intent.getBooleanExtra("isShop", false);
        }
        initRadius();
        hotList = new ArrayList<>();
        back.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        //输入框搜索
        etGoods.setOnKeyListener((view, keyCode, event) -> {
            // Only ACTION_DOWN triggers the search, so one Enter press does not run it twice;
            // returning true consumes the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.getAction() == KeyEvent.ACTION_DOWN) {
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getSearchEt();
                return true;
            }
            return false;
        });


    }

    /**
     * Runs on every resume, so the adapters are rebuilt over whatever historyData initData just
     * read from preferences.
     */
    private void initAdapter() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        flowLayoutHistory.setLayoutManager(manager);
        adapter = new SearchAdapter(R.layout.item_flowlayout, historyData);
        flowLayoutHistory.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a history tag does not reorder or resave the history.
                toActivity(historyData.get(position));
            }
        });
        FlexboxLayoutManager hotManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        hotLayoutHistory.setLayoutManager(hotManager);
        hotAdapter = new SearchHotAdapter(R.layout.item_flowlayout, hotList);
        hotLayoutHistory.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toActivity(hotList.get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData must run first: it sets type for getHot and creates hotAdapter, which
        // handleListSuccess notifies.
        initData();
        presenter.getHot(type);
    }

    private void initData() {
        spUtils = SPUtils.getInstance();
        if (isShop) {
            type = "2";
            json = spUtils.getString("SHOP_HISTORY_SEARCH", "");
        } else if (isLove) {
            type = "3";
            json = spUtils.getString("PET_HISTORY_SEARCH", "");
        } else {
            type = "1";
            json = spUtils.getString("HISTORY_SEARCH", "");
        }
        // The clear button is shown only when this mode has stored history.
        if (TextUtils.isEmpty(json)) {
            tvClear.setVisibility(View.GONE);
        } else {
            tvClear.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(json)) {
            // This local Type shadows the type field inside the block; the field keeps its mode
            // string.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            historyData = new Gson().fromJson(json, type);
        }
        // 热门搜索列表在没有历史记录时也需要适配器
        initAdapter();
    }

    /**
     * Trims the input; a non-empty term updates and saves the history, then opens results,
     * otherwise a toast is shown.
     */
    public void getSearchEt() {
        String content = etGoods.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (historyData == null) {
                historyData = new ArrayList<>();
            }
            // Cap of 20: a list of 20 drops its last, oldest entry before the new term goes to the
            // front, so it ends at 20 again.
            if (historyData.size() >= 20) {
                historyData.remove(historyData.size() - 1);
            }
            //去重
            for (int i = 0; i < historyData.size(); i++) {
                // Removes an earlier copy so adding at index 0 moves the term to the top, e.g. [b,
                // a, c] searched with "a" becomes [a, b, c].
                if (historyData.get(i).equals(content)) {
                    historyData.remove(i);
                }
            }
            historyData.add(0, content);
            // Saved under the same key initData reads for this mode, so the next resume shows the
            // updated list.
            if (isShop) {
                SPUtils.getInstance().putString("SHOP_HISTORY_SEARCH", new Gson().toJson(historyData));
            } else if (isLove) {
                SPUtils.getInstance().putString("PET_HISTORY_SEARCH", new Gson().toJson(historyData));
            } else {
                SPUtils.getInstance().putString("HISTORY_SEARCH", new Gson().toJson(historyData));
            }
            toActivity(content);
        } else {
            toast("\u60a8\u8fd8\u6ca1\u6709\u8f93\u5165\u6570\u636e");
        }
    }

    /**
     * Passes the term as the "content" extra to the shop, pet or general result list, in that
     * order of precedence.
     */
    private void toActivity(String content) {
        //shop
        if (isShop) {
            startActivity(new Intent(APP, ShopSearchListActivity.class).putExtra("content", content));
            //pet
        } else if (isLove) {
            startActivity(new Intent(APP, PetSearchListActivity.class).putExtra("content", content));
        } else {
            startActivity(new Intent(APP, SearchListActivity.class).putExtra("content", content));
        }
    }

    private void initRadius() {
        // Clips the input box and search button to rounded corners of radius 30 through Common.
        Common.setClipViewCornerRadius(etGoods, 30);
        Common.setClipViewCornerRadius(tvSearch, 30);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvClear:
                // Maps type back to the key initData used: "1" general, "2" shop, anything else
                // pet.
                if ("1".equals(type)) {
                    spUtils.remove("HISTORY_SEARCH");
                } else if ("2".equals(type)) {
                    spUtils.remove("SHOP_HISTORY_SEARCH");
                } else {
                    spUtils.remove("PET_HISTORY_SEARCH");
                }
                // Empties the list the adapter holds and refreshes it, then hides the button as
                // initData does for empty history.
                historyData.clear();
                adapter.notifyDataSetChanged();
                toast("\u6e05\u9664\u6210\u529f");
                tvClear.setVisibility(View.GONE);
                break;
            case R.id.tvSearch:
                getSearchEt();
                break;
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleListSuccess(List<SearchBean> data) {
        // Cleared first because hot terms are requested on every resume; without it each return to
        // the screen would append the same terms again.
        hotList.clear();
        for (int i=0;i<data.size();i++){
            hotList.add(data.get(i).getDictionary());
        }
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }

}
