/*
 * Settle-in entry screen that shows a three-image ViewPager banner; tapping an image opens one of
 * two application forms, and the back arrow finishes the screen. All setup happens in
 * initFirstBanner, which initViews calls. A surrounding FrameLayout forwards its touches to the
 * pager.
 */
package com.ixsazo.petlove.my.settle;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.my.settle.person.ui.activity.ApplyPersonSettleInActivity;
import com.ixsazo.petlove.my.settle.pet.ui.activity.ApplyPetSettleInActivity;
import com.ixsazo.petlove.widget.settle_banner.BannerAdapter;
import com.ixsazo.petlove.widget.settle_banner.PageAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要入驻
 */
public class SettleActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;
    @BindView(R.id.fl)
    FrameLayout fl;
    /**
     * Drawable resource ids shown by the banner, in page order; the positions in onItemClick refer
     * to this order.
     */
    List<Integer> imgList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settle;
    }

    @Override
    protected void initViews() {
        initFirstBanner();
    }

    private void initFirstBanner() {

        title.setText("我要入驻");
        back.setOnClickListener(this);
        imgList.add(R.mipmap.settle_1);
        imgList.add(R.mipmap.settle_2);
        imgList.add(R.mipmap.settle_3);
        // The list is filled first, so positions 0 to 2 exist when the adapter is attached.
        BannerAdapter adapter = new BannerAdapter(this, mViewpager, imgList);
        mViewpager.setAdapter(adapter);
        // ViewPager takes this margin in pixels, not dp, so the gap varies with screen density.
        mViewpager.setPageMargin(20);//设置页面间的间距
        // With three pages, a limit of 3 on each side keeps every page attached once it has been
        // created.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setPageTransformer(false, new PageAnimation());
        mViewpager.setAdapter(adapter);
        // Opens on the middle image (index 1), so there is a page on each side.
        mViewpager.setCurrentItem(1);

        adapter.setItemClickListener(new BannerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 opens the pet application; 1 and 2 both open the person application;
                // any other position does nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(APP, ApplyPetSettleInActivity.class));
                        break;
                    case 1:
                    case 2:
                        startActivity(new Intent(APP, ApplyPersonSettleInActivity.class));
                        break;
                }
            }
        });


        // Touches that reach the frame itself are handed to the pager so they can still swipe it;
        // the pager's return value decides whether the event counts as consumed.
        fl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mViewpager.dispatchTouchEvent(motionEvent);
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

}
