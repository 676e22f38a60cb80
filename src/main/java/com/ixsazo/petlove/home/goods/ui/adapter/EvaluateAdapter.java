/*
 * Binds one product review into a list row: avatar, name, specification, comment text, a rating
 * label and the review's photos. The photos come from one comma-separated string. A single photo
 * goes into a standalone ImageView. Two or more go into a nested RecyclerView driven by
 * EvaluateImgAdapter, with a column count from initGridLayoutManager. Rows are recycled, so every
 * branch sets the visibility of both photo views.
 */
package com.ixsazo.petlove.home.goods.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.goods.model.bean.EvaluateListBean;
import com.ixsazo.petlove.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateListBean,BaseViewHolder> {

    public EvaluateAdapter(int layoutResId, List<EvaluateListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EvaluateListBean item) {
        CircleImageView c=helper.getView(R.id.ivAvatar);
        RequestOptions options =new RequestOptions().placeholder(R.mipmap.error_pic).placeholder(R.mipmap.error_pic);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getUserAvatar()).into(c);
        RecyclerView rvImg=helper.getView(R.id.rvImg);
        helper.setText(R.id.tvName,item.getUserName()).
                setText(R.id.tvParameter,item.getCommoditySpecification()).
                setText(R.id.tvContent,item.getComment());
        String e =null;
        // Ratings 1, 2 and 3 map to three labels; any other value leaves e null, which string
        // concatenation writes out as "null".
        switch (item.getUserEvaluation()){
            case 1:
                e="满意";
                break;
            case 2:
                e="一般";
                break;
            case 3:
                e="不满意";
                break;
        }
        int type=item.getState();

        // A state of 1 selects the user-review prefix; every other state selects the
        // automatic-review prefix.
        helper.setText(R.id.tvResult,type == 1?"用户评价 " + e:"自动评价 " + e);
        String img=item.getCommentImg();
        if(TextUtils.isEmpty(img)){
            rvImg.setVisibility(View.GONE);
            helper.getView(R.id.ivOne).setVisibility(View.GONE);
        }else {
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," yields two entries.
            String[]create= img.split(",");
            List<String> list=new ArrayList<>();
            // Arrays.asList gives a fixed-size view; copying into an ArrayList gives the nested
            // adapter a growable list.
            list.addAll(Arrays.asList(create));
            ImageView iv=helper.getView(R.id.ivOne);

            if(list.size()==1){
                iv.setVisibility(View.VISIBLE);
                rvImg.setVisibility(View.GONE);
                Glide.with(mContext).load(list.get(0)).into(iv);
            }else {
                // recycled holders may still carry the single-image state
                iv.setVisibility(View.GONE);
                rvImg.setVisibility(View.VISIBLE);
                // A fresh layout manager and adapter are attached on every bind, so a recycled row
                // never keeps the previous review's photos.
                rvImg.setLayoutManager(initGridLayoutManager(list.size()));
                rvImg.setAdapter(new EvaluateImgAdapter(R.layout.item_evaluate_img,list));
            }

        }

    }
    /**
     * Picks grid columns from the photo count. Counts 1, 2 and 4 give 2 columns, so 4 photos form
     * a 2x2 block. Counts 3, 5 and every other count give 3 columns, so 5 photos lay out as rows
     * of 3 and 2.
     */
    private GridLayoutManager initGridLayoutManager(int i) {

        GridLayoutManager manager = null;
        switch (i){
            case 1:
            case 2:
                manager = new GridLayoutManager(mContext, 2);
                break;
            case 3:
            case 5:
                manager = new GridLayoutManager(mContext, 3);
                break;
            case 4:
                manager = new GridLayoutManager(mContext, 2);
                break;
            default:
                manager = new GridLayoutManager(mContext, 3);
                break;
        }
        return manager;
    }

}
