/*
 * Screen for claiming a won prize. It shows the prize from the "data" intent extra, chooses a
 * delivery address and submits the name, phone, address text and lottery record id through the
 * presenter. The address comes either from presenter.getAddressList(), called on each resume while
 * selectFlag is false, or from the address list screen through onActivityResult. Both paths go
 * through setAddressBean, which fills the address fields and id. Submitting needs a non-empty id,
 * and the presenter's winningprizeAdd callback closes the screen.
 */
package com.ixsazo.petlove.my.turntable.gettheprize;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.turntable.gettheprize.presenter.GetthePrizepresnter;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.GetthePrizeView;
import com.ixsazo.petlove.my.turntable.model.DialogPrizeBean;

import java.util.Collections;
import java.util.List;

public class GetthePrizeActivity extends BaseActivity<GetthePrizeView, GetthePrizepresnter> implements GetthePrizeView, View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llAddress)
    View llAddress;
    @BindView(R.id.llNoAddress)
    View llNoAddress;
    @BindView(R.id.tvNamea)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvName)
    TextView tvtitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    /**
     * Becomes true when the address row is tapped or when a picked address comes back; from then
     * on onResume no longer reloads the list over the current choice.
     */
    private boolean selectFlag;
    /**
     * Id of the address on screen; null when the user has none, which blocks submit.
     */
    private String id;
    /**
     * Prize passed in by the caller; used for the name and image here and for the lottery record
     * id on submit.
     */
    private DialogPrizeBean data;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            data = (DialogPrizeBean) intent.getSerializableExtra("data");
        }
        tvTitle.setText("奖品领取");
        // The price and parameter views of the goods row are hidden, so only the prize name and
        // image are shown.
        tvPrice.setVisibility(View.GONE);
        tvParameter.setVisibility(View.GONE);
        // Needs the "data" extra, because data is dereferenced whether or not the extra was found.
        tvtitle.setText(data.getItemName());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .error(R.mipmap.error_pic);
        // error_pic is shown while the image loads and again if loading fails.
        Glide.with(this).setDefaultRequestOptions(requestOptions).load(data.getItemImg()).into(ivGoods);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The llNoAddress path leaves selectFlag false, so coming back from that screen reloads
        // the list; the llAddress path has set it, so no reload happens.
        if (!selectFlag) presenter.getAddressList();
    }

    @Override
    protected GetthePrizepresnter createPresenter() {
        return new GetthePrizepresnter();
    }

    @Override
    public void setAddressBean(List<AddressListBean> reselt) {
        // A null or empty list clears id, so submit shows a toast, and swaps in the no-address
        // row.
        if (reselt == null || reselt.isEmpty()) {
            id = null;
            llNoAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            llNoAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // Use the default address if there is one, otherwise the first
            for (int i = 0; i < reselt.size(); i++) {
                // Example: with acquiescence values [0, 1], i=0 first shows item 0, then i=1
                // replaces it with item 1 and stops; with [0, 0], every pass shows item 0 again.
                if (reselt.get(i).getAcquiescence() == 1) {
                    id = reselt.get(i).getId();
                    tvName.setText(reselt.get(i).getReceiver());
                    tvPhone.setText(reselt.get(i).getPhone());
                    // Area and detail address are joined with no separator.
                    tvAddress.setText(String.format("%s%s", reselt.get(i).getArea(), reselt.get(i).getAddress()));
                    break;
                } else {
                    id = reselt.get(0).getId();
                    tvName.setText(reselt.get(0).getReceiver());
                    tvPhone.setText(reselt.get(0).getPhone());
                    tvAddress.setText(String.format("%s%s", reselt.get(0).getArea(), reselt.get(0).getAddress()));
                }
            }
        }
    }

    /**
     * The address tapped on the list screen ("data") replaces the shown one and is kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter hides the prize field data. requestCode and resultCode are not checked, so
        // results for 100 and 200 are handled alike, and a result with no extras changes nothing.
        AddressListBean bean = data == null ? null : data.getParcelableExtra("data");
        if (bean != null) {
            selectFlag = true;
            // The single bean is wrapped in a list so setAddressBean can be reused; with one
            // element its loop shows that bean whatever its default flag.
            setAddressBean(Collections.singletonList(bean));
        }
    }

    @Override
    public void winningprizeAdd(String result) {
        // Closes the screen once the presenter reports the claim.
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_gettheprize;
    }

    @Override
    @OnClick({R.id.llAddress, R.id.llNoAddress, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAddress:
                // Set before launching, so the onResume that runs on return does not reload the
                // list and replace the address on screen.
                selectFlag = true;

                startActivityForResult(new Intent(APP, AddressListActivity.class)
                        .putExtra("isOrder", true)
                        .putExtra("id", id), 100);
                break;
            case R.id.llNoAddress:
                startActivityForResult(new Intent(APP, AddressListActivity.class).putExtra("isOrder", true), 200);
                break;
            case R.id.tvSubmit:
                // TextUtils.isEmpty catches both the null set by setAddressBean and an empty id.
                if (TextUtils.isEmpty(id)) {
                    toast("您还没有地址");
                    return;
                }
                // Sends the text on screen rather than a bean, so the address reaches the server
                // as displayed, with area and detail joined.
                presenter.postwinningprizeAdd(tvName.getText().toString().trim(),
                        tvPhone.getText().toString().trim(),
                        tvAddress.getText().toString().trim(),
                        String.valueOf(data.getLotteryRecordId()));
                break;
        }
    }
}
