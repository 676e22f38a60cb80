/*
 * Screen that lists adoption posts for one pet category at a time. On each resume it rereads the
 * certification flag and asks the presenter for categories. handleListSuccess shows the first
 * category's name and requests that category's posts, and handleAdoptListSuccess refills the list
 * behind the RecyclerView. Tapping the title opens a popup over the same category list so the user
 * can switch category. The add and right buttons send users without a token to login, and the add
 * button also sends uncertified users to the certification flow.
 */
package com.ixsazo.petlove.adopt.main.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationStartActivity;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.adopt.main.presenter.AdoptPetPresenter;
import com.ixsazo.petlove.adopt.main.ui.IAdoptPetView;
import com.ixsazo.petlove.adopt.main.ui.adapter.AdoptAdapter;
import com.ixsazo.petlove.adopt.main.ui.popup.SelectPetPopup;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.adopt.publish.ui.activity.PublishAdoptActivity;
import com.ixsazo.petlove.adopt.publish_list.ui.activity.PublishAdoptListActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class AdoptPetActivity extends BaseActivity<IAdoptPetView, AdoptPetPresenter> implements IAdoptPetView , View.OnClickListener{

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvAdopt)
    RecyclerView rvAdopt;
    @BindView(R.id.ivAdd)
    View ivAdd;
    @BindView(R.id.tvRight)
    View right;

    private SelectPetPopup popup;
    /**
     * Categories from the last delivery, shared by reference with each popup, so the list is
     * refilled in place and never reassigned.
     */
    private List<PetCategoryBean> tabList;
    /**
     * Backing list of the adapter, also used to find the clicked post's id, so it must be changed
     * in place and never replaced.
     */
    private List<AdoptPetBean> list;
    /**
     * Read from preferences on resume with a default of false, so a certification finished on
     * another screen is picked up when the user returns.
     */
    private boolean isCertification;
    private AdoptAdapter adoptAdapter;


    @Override
    protected AdoptPetPresenter createPresenter() {
        return new AdoptPetPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        // Fixed text that stays until a non-empty category list replaces it.
        title.setText("猫");

        title.setOnClickListener(this);

        tabList = new ArrayList<>();
        list = new ArrayList<>();
        ivAdd.setOnClickListener(this);
        right.setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        adoptAdapter = new AdoptAdapter(R.layout.item_adopt, list);
        rvAdopt.setAdapter(adoptAdapter);
        CustomDecoration customDecoration = new CustomDecoration(this, 1, R.drawable.shape_ll_divider_gray_10dp);
        rvAdopt.addItemDecoration(customDecoration);
        // The click position indexes list directly, which matches the rows because the adapter was
        // built over this same list object.
        adoptAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            startActivity(new Intent(APP,PetAdoptDetailsActivity.class).putExtra("isDetails",true)
                    .putExtra("id",list.get(i).getAdoptId()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isCertification = (boolean) SPUtils.getInstance().getBoolean("CERTIFICATION",false);
        LogUtils.d("实名认证--"+isCertification);
        // Runs on every resume, not just once, and each later handleListSuccess resets the title
        // and posts to the first category, dropping a category chosen in the popup.
        presenter.getTab();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvTitle:

                showPopup(view);

                break;

            case R.id.ivAdd:
                // An empty token means the user is not logged in, and login is checked before
                // certification.
                if (TextUtils.isEmpty(Common.getToken())){
                    startActivity(new Intent(APP,LoginActivity.class));
                }else {
                    if (isCertification){
                        startActivity(new Intent(APP,PublishAdoptActivity.class)
                                .putExtra("adoptId",""));
                    }else {
                        startActivity(new Intent(APP, CertificationStartActivity.class));
                    }
                }

                break;

            case R.id.ivLeft:
                finish();
                break;

            case R.id.tvRight:
                if (TextUtils.isEmpty(Common.getToken())){
                    startActivity(new Intent(APP,LoginActivity.class));
                }else {
                    startActivity(new Intent(APP, PublishAdoptListActivity.class));
                }
                break;
        }
    }

    private void showPopup(View view) {
        // A new popup is built on each tap over tabList itself, so it shows the latest categories,
        // or an empty list if none have arrived.
        popup = new SelectPetPopup(this,tabList);

        new XPopup.Builder(this)
                .atView(view)
                .isCenterHorizontal(true)  //是否与目标居中对齐
                .hasShadowBg(false)
                .asCustom(popup)
                .show();

        // Setting the listener after show() works because the popup reads it only when a row is
        // tapped, and position indexes tabList because the popup shares that list.
        popup.setListener(position -> {
            presenter.getList( tabList.get(position).getCategoryId());
            title.setText(tabList.get(position).getCategoryName());
        });
    }


    @Override
    public void handleListSuccess(List<PetCategoryBean> list) {

        // The list is refilled before the empty check, so an empty result also empties the popup's
        // list but leaves the title and posts unchanged.
        tabList.clear();
        tabList.addAll(list);
        if (list.isEmpty()) {
            return;
        }
        // The first category is the default choice: with categories [A, B], the title becomes A's
        // name and A's posts are requested.
        PetCategoryBean adoptPetTabBean = list.get(0);
        title.setText(adoptPetTabBean.getCategoryName());
        presenter.getList(adoptPetTabBean.getCategoryId());

    }

    @Override
    public void handleAdoptListSuccess(List<AdoptPetBean> list) {

        // Refilled in place because the adapter holds this list object, and notifyDataSetChanged
        // redraws every row.
        this.list.clear();
        this.list.addAll(list);
        adoptAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_adopt_pet;
    }
}
