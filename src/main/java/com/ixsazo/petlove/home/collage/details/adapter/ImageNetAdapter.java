/*
 * Binds a list of image strings to a Banner. Each page is a single ImageView inflated from the
 * banner image layout, and Glide loads the string into it with center cropping and full disk
 * caching.
 */
package com.ixsazo.petlove.home.collage.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixsazo.petlove.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<String, ImageNetAdapter.ImageHolder> {


    public ImageNetAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of banner_image to be an ImageView, and ImageHolder relies on
        // the same requirement.
        ImageView banner = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(banner);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // Glide is tied to the item view, so the request follows that view's lifecycle;
        // DiskCacheStrategy.ALL caches both the source data and the transformed result.
        Glide.with(holder.itemView)
                .load(data)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        // Sets the same crop mode on the view itself, to match the centerCrop transform.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Holds the page root, which is the ImageView itself.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
