package com.ixsazo.petlove.adopt.publish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsazo.petlove.R;

import java.util.List;

/**
 * 选择图片的网格：the chosen images (local paths or URLs), each with a delete mark, followed by an
 * add cell while fewer than maxCount are chosen. What a tap does is left to the listener.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private Context context;
    /**
     * Kept as given, not copied: callers remove entries from getData() directly.
     */
    private List<String> data;
    /**
     * When true the images are only shown: no add cell and no delete marks.
     */
    private boolean onlyShow;
    private int maxCount;
    private int spanCount;
    private OnClickListener listener;

    public ImagePickerAdapter(Context context, List<String> data, boolean onlyShow, int maxCount, int spanCount) {
        this.context = context;
        this.data = data;
        this.onlyShow = onlyShow;
        this.maxCount = maxCount;
        this.spanCount = spanCount;
    }

    /**
     * A grid of spanCount columns is used unless the layout already gave the list a manager.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? TYPE_IMAGE : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        return !onlyShow && data.size() < maxCount ? data.size() + 1 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivImg.setImageResource(R.mipmap.address_add);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivImg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdd(v, this);
                }
            });
            return;
        }
        String imgPath = data.get(position);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.error_pic)
                .placeholder(R.mipmap.error_pic);
        Glide.with(context).setDefaultRequestOptions(options).load(imgPath).into(holder.ivImg);
        holder.ivDelete.setVisibility(onlyShow ? View.GONE : View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(v, this, imgPath, holder.getAdapterPosition());
            }
        });
        holder.ivImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPreview(v, data, holder.getAdapterPosition());
            }
        });
    }

    public List<String> getData() {
        return data;
    }

    /**
     * Shows this list from now on; like the constructor's list it is kept, not copied.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onAdd(View view, ImagePickerAdapter adapter);

        void onDelete(View view, ImagePickerAdapter adapter, String imgPath, int position);

        void onPreview(View view, List<String> imgPaths, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }
}
