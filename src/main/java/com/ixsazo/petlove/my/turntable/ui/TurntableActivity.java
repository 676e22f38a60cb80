/*
 * Runs a prize wheel screen. A start tap asks the presenter for a draw, lotterSuccess turns the
 * pan to the drawn prize, and the pan's end callback re-enables start and shows the win dialog.
 * mIsClickStart is the guard shared across these callbacks. Tapping the prize card opens a record
 * dialog whose list is filled later by userLotteryRecordSuccess, and a claimable record leads to
 * the claim screen. The back icon closes the screen and the rules text opens a rich text page.
 */
package com.ixsazo.petlove.my.turntable.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.text.utils.LuckPanLayout;
import com.ixsazo.petlove.my.text.utils.RotatePan;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.my.turntable.adapter.DialogPrizeAdapter;
import com.ixsazo.petlove.my.turntable.gettheprize.GetthePrizeActivity;
import com.ixsazo.petlove.my.turntable.model.DialogPrizeBean;
import com.ixsazo.petlove.my.turntable.model.LotteryBean;
import com.ixsazo.petlove.my.turntable.presenter.TurntablePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the view the presenter calls back and as the listener for the pan's stop event,
 * which initViews registers.
 */
public class TurntableActivity extends BaseActivity<TurntableView, TurntablePresenter> implements TurntableView, View.OnClickListener, LuckPanLayout.AnimationEndListener {

    /**
     * True from the moment a draw is requested until the pan stops or the request fails; while it
     * is set, rotation returns at once.
     */
    private boolean mIsClickStart;

    @BindView(R.id.iv_start)
    ImageView mIvStart;
    @BindView(R.id.luckpan_layout)
    LuckPanLayout luckpan_layout;
    @BindView(R.id.rotatePan)
    RotatePan rotatePan;
    @BindView(R.id.tv_myprize)
    TextView tv_myprize;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_Lotteryrules)
    TextView tv_Lotteryrules;
    @BindView(R.id.cad_myprize)
    CardView cad_myprize;

    /**
     * Result of the last successful draw. dialogWinPrize reads its image and name, and
     * lotterSuccess sets it before starting the spin that later triggers that dialog.
     */
    private LotteryBean lotterydata;
    private AlertDialog dialogdia;
    public TextView tvmyprize;
    public TextView tv_jilu;
    /**
     * Refreshed in place by userLotteryRecordSuccess and read by position in the claim click
     * handler.
     */
    private List<DialogPrizeBean> prizelsit;
    private DialogPrizeAdapter dialogadapter;
    public RecyclerView rv_lucklist;
    public AlertDialog.Builder dialog;
    public AlertDialog.Builder dialoga;
    private AlertDialog dialogdis;
    int Prizeid;

    @Override
    protected TurntablePresenter createPresenter() {
        return new TurntablePresenter();
    }

    @Override
    protected void initViews() {


        cad_myprize.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        tv_Lotteryrules.setOnClickListener(this);

        // Without this registration endAnimation never runs, so mIsClickStart would stay true
        // after the first spin and start would stay disabled.
        luckpan_layout.setAnimationEndListener(this);

    }


    /**
     * Only requests a draw. The pan starts turning in lotterSuccess once the result arrives; until
     * it stops (or the draw fails) further taps are ignored.
     */
    public void rotation(View view) {
        if (mIsClickStart) {
            return;
        }
        mIsClickStart = true;
        presenter.postlottery();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tv_Lotteryrules:
                // Opens the rules page, passing its heading as the "title" extra.
                startActivity(new Intent(APP, RichTextActivity.class).putExtra("title", "活动规则"));

                break;
            case R.id.cad_myprize:
                dialogjilu();
                break;
        }
    }

    /**
     * 获取中奖记录列表
     */
    public void dialogjilu() {

        // The record request goes out before the dialog views below are built, and
        // userLotteryRecordSuccess writes into the rv_lucklist, tv_jilu, prizelsit and
        // dialogadapter created here.
        presenter.postuserLotteryRecordList();
        dialog = new AlertDialog.Builder(this, R.style.ShareDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.list_luck, null);
        dialog.setView(inflate);
        rv_lucklist = inflate.findViewById(R.id.rv_lucklist);
        tvmyprize = inflate.findViewById(R.id.tv_prize);
        tv_jilu = inflate.findViewById(R.id.tv_jilu);
        LinearLayoutManager managerne = new LinearLayoutManager(this);
        managerne.setOrientation(OrientationHelper.VERTICAL);
        rv_lucklist.setLayoutManager(managerne);
        // Each opening builds a fresh empty list and adapter, so records from an earlier opening
        // are not shown.
        prizelsit = new ArrayList<>();
        dialogadapter = new DialogPrizeAdapter(R.layout.dialog_prizeitem, prizelsit);
        rv_lucklist.setAdapter(dialogadapter);

        // Keeps the shown dialog so that the close text and a claim tap can dismiss it.
        dialogdis = dialog.show();

        tvmyprize.setOnClickListener(new View.OnClickListener() {//我的兑换点击事件
            @Override
            public void onClick(View v) {
                dialogdis.dismiss();
            }
        });
        //领取奖品接口
        dialogadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RadioButton btn_re = view.findViewById(R.id.text_receive);
                if (view.getId() == R.id.text_receive) {
                    // Only records whose claim status is "1" react; the dialog closes first, then
                    // the whole record goes to the claim screen as the "data" extra.
                    if ((prizelsit.get(position).getClaimStatus()).equals("1")) {
                        dialogdis.dismiss();
                        startActivity(new Intent(APP, GetthePrizeActivity.class).putExtra("data", (Serializable) prizelsit.get(position)));
                    }
                }
            }
        });
    }

    /**
     * 获取中奖记录列表回调
     */
    @Override
    public void userLotteryRecordSuccess(List<DialogPrizeBean> list) {

        // An empty result hides the list and shows the no-record text. A non-empty result replaces
        // prizelsit's contents in place and refreshes the adapter.
        if (list.size() == 0) {
            rv_lucklist.setVisibility(View.GONE);
            tv_jilu.setVisibility(View.VISIBLE);
        } else {

            rv_lucklist.setVisibility(View.VISIBLE);
            prizelsit.clear();
            prizelsit.addAll(list);
            dialogadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void lotterSuccess(LotteryBean data) {
        lotterydata = data;
        Prizeid = data.getPrizeId();

        // The prize id is lowered by one before it becomes the pan's target, so an id of 3 targets
        // position 2; the pan reports its stop through endAnimation.
        luckpan_layout.rotate(Prizeid - 1, 100);

    }

    /**
     * A draw that brings no result turns nothing, so start may be tapped again.
     */
    @Override
    public void lotterFailed() {
        mIsClickStart = false;
    }

    @Override
    public void handleTeamSuccess(List<TurntableBean> list) {

    }

    /**
     * 中奖提示对话框
     */
    public void dialogWinPrize() {
        dialoga = new AlertDialog.Builder(this, R.style.ShareDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_winaprize, null);
        dialoga.setView(inflate);
        ImageView img_prize = inflate.findViewById(R.id.Img_priaze);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tvmyprize = inflate.findViewById(R.id.tv_prize);
        // The error image also serves as the placeholder, so a slow or failed load of the prize
        // image still shows a picture.
        RequestOptions errorOptions = new RequestOptions().error(R.mipmap.error_pic).placeholder(R.mipmap.error_pic);
        Glide.with(APP).setDefaultRequestOptions(errorOptions).load(lotterydata.getPrizeImg()).into(img_prize);
        tv_name.setText(lotterydata.getPrizeName());
        // Keeps the shown dialog so the button below can dismiss it; touches outside the dialog
        // also close it.
        dialogdia = dialoga.show();
        dialogdia.setCanceledOnTouchOutside(true);
        tvmyprize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogdia.dismiss();
            }
        });
    }

    /**
     * 转盘结束
     */
    @Override
    public void endAnimation(int position) {
        // The flag is cleared before the win dialog opens, so start works again once the pan has
        // stopped.
        mIsClickStart = false;
        dialogWinPrize();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_turntable;
    }
}
