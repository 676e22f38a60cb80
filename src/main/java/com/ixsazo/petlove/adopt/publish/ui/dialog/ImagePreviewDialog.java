/*
 * Shows the given images in a ViewPager filling a full-screen, no-title black dialog, starting at
 * the given position. Each page is a fresh ImageView loaded by Glide, added to the pager in
 * instantiateItem and removed in destroyItem, so pages are built only as the pager needs them. The
 * image list is kept as given, so it should not change while the dialog is open.
 */
package com.ixsazo.petlove.adopt.publish.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsazo.petlove.R;

import java.util.List;

/**
 * 图片预览: full-screen pager over local paths or URLs, opened at the tapped image. A tap on an image
 * closes it.
 */
public class ImagePreviewDialog extends Dialog {
    private List<String> images;
    private int position;

    public ImagePreviewDialog(Context context, List<String> images, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.images = images;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(getContext());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty list gives a pager with no pages.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key returned by instantiateItem is the view itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView imageView = new ImageView(getContext());
                RequestOptions options = new RequestOptions().error(R.mipmap.error_pic);
                Glide.with(getContext()).setDefaultRequestOptions(options).load(images.get(pos)).into(imageView);
                // Any tap on an image closes the whole dialog.
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Done before setContentView, once the adapter is set.
        viewPager.setCurrentItem(position);
        setContentView(viewPager);
    }
}
