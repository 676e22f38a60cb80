/*
 * Runs the favourites screen in two modes held in flag. In browsing mode, tapping an item opens
 * its goods or pet-sale detail screen. In selection mode, each item shows a checkbox and the ids
 * of checked items collect in idList. Every resume asks the presenter for the list;
 * handleCollectionList then refills list, clears idList and shows checkboxes again when the
 * presenter passes true. Delete joins idList into a comma-separated string after a confirmation
 * dialog. An empty result hides the management views and falls back to browsing mode.
 */
package com.ixsazo.petlove.my.collection.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.my.collection.model.bean.CollectionBean;
import com.ixsazo.petlove.my.collection.presenter.CollectionPresenter;
import com.ixsazo.petlove.my.collection.ui.ICollectionView;
import com.ixsazo.petlove.my.collection.ui.adapter.CollectionAdapter1;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏界面：展示收藏的商品和宠物出售信息列表，通过checkBox选择要删除的列表项并删除
 * 点击默认状态下的宠物/物品卡片，跳转到宠物/物品详情界面
 */
public class CollectionActivity extends BaseActivity<ICollectionView, CollectionPresenter> implements ICollectionView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.tvDelete)
    View tvDelete;
    @BindColor(R.color.white)
    int font_white;

    //全选单选框
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    //收藏的商品和宠物出售信息的列表
    @BindView(R.id.rvCollection)
    EmptyRecyclerView rvCollection;
    private CollectionAdapter1 adapter;

    //全选的布局
    @BindView(R.id.llAllSelect)
    View llAllSelect;
    //收藏的整个布局
    @BindView(R.id.llCollection)
    View llCollection;
    //没有数据时的布局
    @BindView(R.id.llNoData)
    View llNoData;

    /**
     * Shared with the adapter and only cleared and refilled in place, so the adapter always sees
     * the same object.
     */
    private List<CollectionBean> list;
    //多删中用来展示的标识
    private boolean flag;
    //被选中要删除的列表项数组和包含要被删除的id字符串
    private List<String> idList;
    /**
     * Reused for every delete and emptied with setLength(0) before each build.
     */
    private StringBuilder ids;

    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("我的收藏");
        back.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText("管理");
        right.setOnClickListener(this);
        initRadius();
        list = new ArrayList<>();
        idList = new ArrayList<>();
        adapter = new CollectionAdapter1(R.layout.item_collection, list);
        rvCollection.setAdapter(adapter);
        rvCollection.setEmptyView(llNoData);
        //删除
        tvDelete.setOnClickListener(this);
        ids = new StringBuilder();

        //选中时添加到删除数组里，取消选中时从数组中删除对应的id
        adapter.setListener(new CollectionAdapter1.OnCheckedListener() {
            @Override
            public void onChecked(String id) {
                // Appends without a duplicate check; onDelete removes every matching copy, so a
                // repeated id does not survive an uncheck.
                idList.add(id);
                for (int i = 0; i < idList.size(); i++) {
                    LogUtils.d(idList.get(i));
                }
            }

            @Override
            public void onDelete(String id) {
                for (int i = 0; i < idList.size(); i++) {
                    if (id.equals(idList.get(i))) {
                        idList.remove(i);
                        // Stepping back after remove keeps the index on the element that slid into
                        // the removed slot, so back-to-back duplicates are not skipped.
                        i--;
                    }
                }
            }
        });
        //全选的监听
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Calling notifyDataSetChanged while RecyclerView is computing a layout throws, so the
            // change is applied only when the list is idle. A toggle made while the list is
            // scrolling leaves the items unchanged even though the checkbox itself flips.
            if (rvCollection.getScrollState() == RecyclerView.SCROLL_STATE_IDLE &&
                    !rvCollection.isComputingLayout()) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(isChecked);
                }
                adapter.notifyDataSetChanged();
            }
        });
        //当为默认状态时，跳转到收藏的对应详情界面
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored in selection mode. Type 1 opens goods and type 2 opens a pet
                // sale, each with its id passed as a string extra; any other type does nothing.
                if (!flag) {
                    if (list.get(position).getType() == 1) {
                        startActivity(new Intent(APP, GoodsDetailsActivity.class).putExtra("id", String.valueOf(list.get(position).getCommodityVo().getCommodityId())));
                    } else if (list.get(position).getType() == 2) {
                        startActivity(new Intent(APP, PetSellDetailsActivity.class).putExtra("id", String.valueOf(list.get(position).getPcPetsaleVo().getPetSaleId())));
                    }
                }
            }
        });
    }

    private void initRadius() {
        Common.setClipViewCornerRadius(tvDelete, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, such as coming back from a
        // detail screen; the current mode decides whether the items come back with checkboxes.
        presenter.getCollectionList(flag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                // Nothing loaded means there is nothing to manage, so the button does nothing.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Shown here and hidden again in the browsing branch, so in the end it stays
                // visible only when entering selection mode.
                llAllSelect.setVisibility(View.VISIBLE);
                //多选管理
                if (flag) {
                    //flag为true表示为删除界面，转到正常界面
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setShowCheck(false);
                    }
                    tvDelete.setVisibility(View.GONE);
                    right.setText("管理");
                    flag = false;
                    llAllSelect.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    tvDelete.setVisibility(View.VISIBLE);
                    //flag为false表示为正常界面改为删除界面，添加选择框，各个收藏项的checkBox
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setShowCheck(true);
                    }
                    tvDelete.setVisibility(View.VISIBLE);
                    right.setText("完成");
                    flag = true;
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvDelete:
                showDeleteDialog();
                break;
        }
    }

    //选择要删除的栏目后点击删除按钮，弹出提示框确认删除，按选中的id删除
    private void showDeleteDialog() {
        AlertDialog builder =
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确认删除？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定",
                                ((dialog, which) -> {
                                    // For idList ["3","7"], the first pass sees an empty builder
                                    // and appends "3", and the second appends ",7", giving "3,7".
                                    // With nothing selected, the presenter is still called with an
                                    // empty string.
                                    ids.setLength(0);
                                    for (int i = 0; i < idList.size(); i++) {
                                        if (TextUtils.isEmpty(ids)) {
                                            ids.append(idList.get(i));
                                        } else {
                                            ids.append(",").append(idList.get(i));
                                        }
                                    }
                                    presenter.delete(ids.toString());
                                }))
                        .create();
        builder.show();
    }

    /**
     * 获取到的数据进行处理
     */
    @Override
    public void handleCollectionList(List<CollectionBean> list, boolean flag) {
        // Cleared in place rather than replaced, because the adapter holds this same list.
        this.list.clear();
        // Cleared on every load so that ids picked before a reload are not sent in a later delete.
        idList.clear();
        // An empty result forces browsing mode and the no-data layout; the incoming flag can still
        // be true, but there are no items to mark.
        if (list.size()==0){
            tvDelete.setVisibility(View.GONE);
            llAllSelect.setVisibility(View.GONE);
            llCollection.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            right.setText("管理");
            this.flag = false;
        } else {
            llCollection.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        this.list.addAll(list);
        //删除中刷新则显示选择框
        if (flag) {
            for (int i = 0; i < this.list.size(); i++) {
                this.list.get(i).setShowCheck(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_collection;
    }
}
