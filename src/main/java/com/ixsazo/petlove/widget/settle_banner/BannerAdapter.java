/*
 * Pager adapter for a banner of drawable resource IDs, with one inflated image page per list
 * entry. It also registers itself as the pager's page-change listener, so onPageSelected keeps
 * currentPosition in step. A tap on any page's image then reports that tracked position to the
 * ItemClickListener. Each inflated view is added to the container and also returned as the page
 * key, and isViewFromObject compares the two by identity.
 */
package com.ixsazo.petlove.widget.settle_banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsazo.petlove.R;

import java.util.List;

public class BannerAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener  {
    /**
     * Starts at 0 and changes only through onPageSelected; it isn't reset when the list or the
     * adapter changes.
     */
    private int currentPosition= 0;
    private Context mContext;
    private List<Integer> imgList;

    public BannerAdapter(Context mContext, ViewPager viewPager,List<Integer> imgList)
    {
        this.mContext = mContext;
        this.imgList = imgList;
        // Clearing first removes every listener already on the pager, including ones added
        // elsewhere, before this adapter is added.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
    }
    private ItemClickListener itemClickListener;
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount()
    {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        Integer imagePath = imgList.get(position);
        // Inflated with a null parent, so the root's layout params aren't resolved against the
        // container; the view is attached by hand below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_viewpager, null);
        ImageView imageView = view.findViewById(R.id.iv_icon);
        imageView.setImageResource(imagePath);
        // All pages share this adapter as their click listener, which is why onClick reports
        // currentPosition and not the page's own index.
        imageView.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // object is the View that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1)
    {
        return arg0 == arg1;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener!=null){
            itemClickListener.onItemClick(currentPosition);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }
    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
