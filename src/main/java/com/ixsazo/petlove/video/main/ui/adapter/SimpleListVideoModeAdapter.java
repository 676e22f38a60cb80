/*
 * Feeds a ListView with one row per video data bean. Each new row is inflated from the simple
 * video layout and gets an empty holder stored in its tag, and recycled rows read that holder back
 * instead of inflating again.
 */
package com.ixsazo.petlove.video.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.video.main.model.bean.VideoListBean;

import java.util.List;

public class SimpleListVideoModeAdapter extends BaseAdapter {
    public static final String TAG = "ListNormalAdapter22";
    protected boolean isPlay;
    protected boolean isFull;
    private List<VideoListBean.DataBean> list;
    private LayoutInflater inflater;
    private Context context;

    public SimpleListVideoModeAdapter(Context context, List<VideoListBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null or empty list both report zero rows, so a missing list shows an empty view
        // instead of throwing in getView.
        if (list == null || list.isEmpty())
            return 0;
        else
            return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the ListView has no recycled view to offer. Storing the
        // holder with setTag is what lets the reuse branch below find it.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.list_video_simple_mode1, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoListBean.DataBean dataBean = list.get(position);
        return convertView;
    }

    class ViewHolder {

    }

}
