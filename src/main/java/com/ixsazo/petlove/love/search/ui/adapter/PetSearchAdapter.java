/*
 * Binds each search hit to a row: name and age as text, a sex icon, and the first listed image,
 * loaded by Glide with a fallback picture shown while loading and on error.
 */
package com.ixsazo.petlove.love.search.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.search.model.bean.PetSearchListBean;

import java.util.List;

public class PetSearchAdapter extends BaseQuickAdapter<PetSearchListBean.AppSpouseVOBean, BaseViewHolder> {
    public PetSearchAdapter(int layoutResId, List<PetSearchListBean.AppSpouseVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetSearchListBean.AppSpouseVOBean item) {
        helper.setText(R.id.tvTitle, item.getSpouseName());
        ImageView iv_tupian = helper.getView(R.id.iv_tupian);

        // Only the exact string "1" selects search_boy; any other value, null included, shows
        // search_girl.
        helper.setImageResource(R.id.ivSex, "1".equals(item.getSpouseSex())?R.mipmap.search_boy:R.mipmap.search_girl);

        helper.setText(R.id.tvAge,item.getAge());
        // Only images[0] is loaded; for "a.jpg,b.jpg" that is a.jpg.
        String[] images = item.getSpouseImg().split(",");
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        Glide.with(mContext).setDefaultRequestOptions(options).load(images[0]).into(iv_tupian);

    }
}
