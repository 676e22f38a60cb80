/*
 * A bottom sheet for choosing one specification value and a quantity for a goods item; the choice
 * is handed to a registered callback. onCreate binds the views and shows the discount line only
 * when the stored user type is "9". It then fills the picture, price and stock from the goods bean
 * and wires the adapter's selection callback. Each tap on a value updates the picture, the labels
 * and the fields that submit reports. On submit the code scans every checked value and requires a
 * specification id. It then dismisses the popup and passes quantity, id, price, image URL and
 * title to the listener.
 */
package com.ixsazo.petlove.home.collage.details.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.collage.details.adapter.ParameterFlowAdapter2;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;
import com.ixsazo.petlove.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SelectParamaterPopup extends BottomPopupView implements View.OnClickListener {
    private ParameterFlowAdapter2 adapter;
    private Context context;
    private List<GoodsBean.SpecificationVOBean> parameterList;
    /**
     * Quantity reported on submit; it starts at 1, tvReduce stops it from going below 1, and tvAdd
     * sets no upper limit.
     */
    private int number = 1;
    private TextView tvNumber, tvPrice, tvStock, tvParameter, tvDiscountPrice;
    private ImageView ivGoods;
    private OnClickListener listener;
    private String parameterId;//规格id
    private String parameterValue;//规格名称
    private String imgUrl;//规格图片
    /**
     * Set only in the selection callback: the discount price for user type "9", otherwise the
     * specification price, so it stays 0.0 until a value is tapped.
     */
    private double price;//商品价格
    private GoodsBean bean;
    private boolean isSelect;
    /**
     * The "0.00" pattern always prints two decimals, e.g. 12.5 becomes "12.50" and 0 becomes
     * "0.00".
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    /**
     * Only stores the arguments; the views do not exist yet, so the list and bean are first used
     * in onCreate.
     */
    public SelectParamaterPopup(Context context, List<GoodsBean.SpecificationVOBean> parameterList, GoodsBean bean) {
        super(context);
        this.context = context;
        this.parameterList = parameterList;
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvParameter = findViewById(R.id.rvParameter1);
        // The adapter is kept in a field because initAdapter, called at the end of onCreate,
        // attaches the selection listener to it.
        rvParameter.setAdapter(adapter = new ParameterFlowAdapter2(context, parameterList));

        View tvReduce = findViewById(R.id.tvReduce);
        View tvAdd = findViewById(R.id.tvAdd);
        View tvSubmit = findViewById(R.id.tvSubmit);
        tvNumber = findViewById(R.id.tvNumber);
        ivGoods = findViewById(R.id.ivGoods);
        tvPrice = findViewById(R.id.tvPrice);
        tvStock = findViewById(R.id.tvStock);
        tvParameter = findViewById(R.id.tvParameter);
        tvDiscountPrice = findViewById(R.id.tvDiscountPrice);
        // Reads the stored user type and falls back to "0" when none is saved.
        String userType = SPUtils.getInstance().getString("USER_TYPE", "0");
        // the discount price is only shown for user type "9"
        if (userType.equals("9")) {
            tvDiscountPrice.setVisibility(View.VISIBLE);
        } else {
            tvDiscountPrice.setVisibility(View.GONE);
        }
        Common.setClipViewCornerRadius(ivGoods, 20);

        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Both calls write to the views found above, so they must run after the findViewById
        // calls.
        initData();
        initAdapter();
    }

    private void initData() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        // The picture field holds comma-separated URLs and only the first is loaded, e.g.
        // "a.jpg,b.jpg" shows "a.jpg".
        String[] split = bean.getCommodityPicture().split(",");
        Glide.with(context).setDefaultRequestOptions(options).load(split[0]).into(ivGoods);

        tvPrice.setText(String.format("￥%s", format.format(bean.getCommodityPrice())));
        // The discount label reads 0.00 until a specification value is tapped.
        tvDiscountPrice.setText("折扣价：" + String.format("￥%s", format.format(0)));
        tvStock.setText(String.format("库存%s件", bean.getCommodityInStock()));
    }

    private void initAdapter() {
        adapter.setListenera(new ParameterFlowAdapter2.OnSelectListener() {
            @Override
            public void onClick(GoodsBean.SpecificationVOBean.ValBean bean, int position) {
                //选中
                parameterId = bean.getSpecificationId();
                parameterValue = bean.getSpecificationTitle();
                imgUrl = bean.getSpecificationImg();
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.error_pic)
                        .placeholder(R.mipmap.error_pic);
                Glide.with(context).setDefaultRequestOptions(options).load(imgUrl).into(ivGoods);
                // The user type decides which price is reported on submit, while the two labels
                // below show both the specification and discount prices whatever the type.
                if (SPUtils.getInstance().getString("USER_TYPE", "0").equals("9")) {
                    price = bean.getDiscountPrice();
                } else {
                    price = bean.getSpecificationPrice();
                }
                tvPrice.setText(String.format("￥%s", format.format(bean.getSpecificationPrice())));
                tvDiscountPrice.setText("折扣价：" + String.format("￥%s", format.format(bean.getDiscountPrice())));
                tvStock.setText(String.format("库存%s件", bean.getSpecificationInStock()));
                tvParameter.setText(String.format("已选：%s", bean.getSpecificationTitle()));
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_parameter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                // Rescans the adapter's check state and overwrites any id set by a tap; if several
                // values are checked, the last one in group then value order wins.
                for (int i = 0; i < parameterList.size(); i++) {
                    List<GoodsBean.SpecificationVOBean.ValBean> val = parameterList.get(i).getVal();
                    for (int j = 0; j < val.size(); j++) {
                        if (val.get(j).isCheck()) {
                            parameterId = val.get(j).getSpecificationId();
                            isSelect = true;
                        }
                    }
                }
                // An empty or null id means nothing is chosen, so a toast is shown and the popup
                // stays open.
                if (TextUtils.isEmpty(parameterId)) {
                    Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The popup is dismissed before the callback runs; with no listener set, the
                // choice is dropped without notice.
                dismiss();
                String id = parameterId;
                if (listener != null)
                    listener.onClick(number, id, price, imgUrl, parameterValue);
                break;

            case R.id.tvAdd:
                // The label shows the incremented value first, then the field catches up, so both
                // end equal, e.g. 1 becomes 2.
                tvNumber.setText(number + 1 + "");
                number++;
                break;

            case R.id.tvReduce:
                // At the minimum of 1 only a toast is shown and the quantity is left unchanged.
                if (number == 1) {
                    BaseApp.APP.toast("不能再少了");
                } else {
                    tvNumber.setText(number - 1 + "");
                    number--;
                }
                break;

            default:
                break;
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the quantity (at least 1), the specification id, the price chosen by user type, and
     * the image URL and title of the last tapped value.
     */
    public interface OnClickListener {
        void onClick(int number, String parameter, double price, String imgUrl, String parameterValue);
    }
}
