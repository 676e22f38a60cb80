/*
 * Intro screen that requires real-name certification before a settle-in application. The intent
 * extra id picks which application page the main button opens, and isCertification, refreshed by a
 * verifiedId request on every resume, decides whether the button opens that page or a prompt to
 * certify. A scroll listener fades in the top bar's background over the first 200 pixels of scroll
 * and shows the back arrow from 50 on. onResume applies the same rule to the current scroll
 * position, and onPause restores full opacity. It implements IModel so that requests tied to this
 * activity can be cancelled.
 */
package com.ixsazo.petlove.my.settle;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.my.eroc.join_in.ui.activity.JoinInCenterActivity;
import com.ixsazo.petlove.my.settle.person.ui.activity.ApplyPersonSettleInActivity;
import com.ixsazo.petlove.my.settle.pet.ui.activity.ApplyPetSettleInActivity;
import com.ixsazo.petlove.my.settle.shop.ui.activity.ShopSettleActivity;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.ObservableScrollView;

import java.util.HashMap;
import java.util.Map;

public class SettleStartActivity extends BaseActivity implements View.OnClickListener, IModel {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.ivBac)
    View ivBac;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.llTop)
    View llTop;
    /**
     * Current user id, re-read from storage on each resume and sent to verifiedId.
     */
    public String userida;
    /**
     * Defaults to false, and only a reply of 2 sets it, so until such a reply arrives the main
     * button shows the certification prompt.
     */
    private boolean isCertification;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settle_start;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent!=null){
            // A missing extra or a null intent leaves id at 0, which matches no case in onClick.
            id = intent.getIntExtra("id",0);


        }
        // The top bar starts fully transparent and the back arrow hidden; both appear as the page
        // scrolls.
        llTop.getBackground().setAlpha(0);

        back.setVisibility(View.GONE);
        back.setOnClickListener(this);
        ivBac.setOnClickListener(this);


        initTop();
    }

    /**
     * Settle type chosen by the caller: the values 19, 12, 13, 14 and 15 each select a target in
     * onClick.
     */
    private int id;

    @Override
    protected void onResume() {
        super.onResume();
        userida = SPUtils.getInstance().getString("APP_USER_ID", "");

        // Certification status is fetched again on every resume.
        modify(userida);
        // Reapplies the scroll-based fade, because onPause forced the bar opaque and the scroll
        // listener fires only on movement.
        int y = scrollView.getScrollY();
        if (y < 50) {
            TitleAlphaChange(y, 200);
            back.setVisibility(View.GONE);
        } else if (y >= 50 && y < 200) {
            TitleAlphaChange(y, 200);
            back.setVisibility(View.VISIBLE);
        } else {
            // At 200 or more the ratio is fixed at 1/1, which gives alpha 255.
            TitleAlphaChange(1, 1);
            back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Three bands: below 50 the bar fades with the arrow hidden (y 40 gives 40/200*255 = 51); from
     * 50 to 199 it keeps fading with the arrow shown (y 100 gives 127); at 200 and beyond it is
     * fully opaque.
     */
    private void initTop() {
        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            if (y < 50) {
                TitleAlphaChange(y, 200);
                back.setVisibility(View.GONE);
            } else if (y >= 50 && y < 200) {
                TitleAlphaChange(y, 200);
                back.setVisibility(View.VISIBLE);
            } else {
                TitleAlphaChange(1, 1);
                back.setVisibility(View.VISIBLE);
            }
        });
    }


    //通过计算 比例值，改变透明度
    private void TitleAlphaChange(int alphaY, float maxAlphaChaneY) {
        // The division is done in float because the divisor is a float, and the product is
        // truncated: 150/200*255 = 191.25 becomes 191. Math.abs keeps a negative scroll value from
        // producing a negative alpha.
        int currentAlpha = (int) ((Math.abs(alphaY) / Math.abs(maxAlphaChaneY)) * 255);
        llTop.getBackground().setAlpha(currentAlpha);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBac:
                // Only certified users go on. Each matching id starts its page, and
                // ShopSettleActivity gets applicationType "1" for id 19 and "0" for id 12. The ids
                // are tested with separate ifs, and the screen finishes even when none of them
                // matched.
                if (isCertification) {

                    if (id==19) {
                        startActivity(new Intent(APP, ShopSettleActivity.class).putExtra("applicationType","1"));
                    }
                    if (id==12) {
                        startActivity(new Intent(APP, ShopSettleActivity.class).putExtra("applicationType","0"));
                    }
                    if (id==13) {
                        startActivity(new Intent(APP, ApplyPetSettleInActivity.class));
                    }
                    if (id==14) {
                        startActivity(new Intent(APP, ApplyPersonSettleInActivity.class));
                    }
                    if (id==15) {
                        startActivity(new Intent(APP, JoinInCenterActivity.class));
                    }
                    finish();
                } else {
                    showOutLoginDialog();
                }
                break;
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaves the bar background fully opaque while paused; onResume recomputes the faded
        // value.
        llTop.getBackground().setAlpha(255);
    }

    /**
     * Same verifiedId check as the settings screen: reply data 1 clears isCertification, 2 sets
     * it, and any other value keeps the previous state. Nothing changes if onSuccess is never
     * called.
     */
    public void modify(String userId) {
        String url = C.BASE_URL2 + "/my/verifiedId";
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        HttpUtils.getInstance().doPostWithToken(url, map, this, new JsonCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                Gson gson = new Gson();
                SettleStartBean bean = gson.fromJson(data, SettleStartBean.class);
                if (bean.getData() == 1) {
                    isCertification = false;
                } else if (bean.getData() == 2) {
                    isCertification = true;
                }
            }
        });
    }


    @Override
    public void cancel() {
        // Cancels HttpUtils requests tied to this object, the same reference that modify passes to
        // doPostWithToken.
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 弹出提示框
     */
    private void showOutLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("请先实名认证？");
        builder.setNegativeButton("取消", null);
        // Confirming opens CertificationActivity and closes this screen; cancel only dismisses the
        // dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(APP, CertificationActivity.class));
                finish();
            }
        });
        builder.create().show();
    }
}
