/*
 * Builds one swipeable card page per PairBean, showing the first image, the name, the variety with
 * a sex icon, and the address. Page taps are reported through an optional OnItemClickListener.
 * Each page's key is its own inflated view, which is added to the container on creation and
 * removed on destroy.
 */
package com.ixsazo.petlove.love.pair.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.love.pair.model.bean.PairBean;

import java.util.List;

public class CardPageAdapter extends PagerAdapter {

    private List<PairBean> data;
    private Context mContext;

    public CardPageAdapter(Context context, List<PairBean> data) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of an exception.
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.item_pair,null);
        PairBean bean = data.get(position);
        ImageView ivPic = view.findViewById(R.id.iv);
        // For example, "a.jpg,b.jpg" splits into two entries, and only pics[0] is loaded.
        String[] pics = bean.getSpouseImg().split(",");
        // The same image is shown while loading and again if loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        Glide.with(mContext).setDefaultRequestOptions(options).load(pics[0]).into(ivPic);
        // Rounds the image's corners through Common with a radius of 20.
        Common.setClipViewCornerRadius(ivPic,20);
        TextView tvVariety = view.findViewById(R.id.tvVariety);
        TextView tvAddress = view.findViewById(R.id.tvAddress);
        TextView tvName = view.findViewById(R.id.tvName);
        tvName.setText(bean.getSpouseName());
        tvVariety.setText(bean.getSpouseVariety());
        // Calling equals on the constant keeps a null sex from throwing and sends it to the
        // female-icon branch.
        if ("1".equals(bean.getSpouseSex())) {
            tvVariety.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pair_man, 0, 0, 0);
        } else {
            tvVariety.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pair_girl, 0, 0, 0);
        }
        tvAddress.setText(bean.getSpouseAddress());
        // position is captured when the page is built, so a tap reports the index this page was
        // created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClick(v,position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Rebuilds every page after notifyDataSetChanged() so cards match the current list.
        return POSITION_NONE;
    }

    /**
     * Stays null until setOnItemClickListener is called, and in that state taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
