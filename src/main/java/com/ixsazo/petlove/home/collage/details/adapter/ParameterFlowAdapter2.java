/*
 * Lists specification groups as single-choice text chips in a RecyclerView. Each chip shows the
 * title of its group's first value. Tapping a chip stores its position in mposition, reports that
 * value and position to the listener set through setListenera, then redraws every row so only the
 * chosen chip is red. mposition starts at -1, so no chip is highlighted before the first tap.
 */
package com.ixsazo.petlove.home.collage.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;

import java.util.List;

public class ParameterFlowAdapter2 extends RecyclerView.Adapter<ParameterFlowAdapter2.ViewHolder> {

    private Context context;
    List<GoodsBean.SpecificationVOBean> data;
    /**
     * -1 matches no row, so nothing starts out selected.
     */
    private int mposition = -1; //当前选的position

    public ParameterFlowAdapter2(Context context, List<GoodsBean.SpecificationVOBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public ParameterFlowAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flowlayout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is attached once per holder, not on every bind, and it reads the position
        // when the tap happens.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row this holder currently shows, even after the
                // holder has been recycled.
                mposition = holder.getAdapterPosition();    //获得当前点中的position(位置)
                // setListenera must be called before the first tap, because this call goes to the
                // listener unconditionally.
                listener.onClick(data.get(mposition).getVal().get(0), mposition);
                // A full refresh lets the previously chosen row lose its red text while the new
                // one gains it.
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ParameterFlowAdapter2.ViewHolder holder, int position) {
        // Each group needs a non-empty val list.
        holder.tv.setText(data.get(position).getVal().get(0).getSpecificationTitle());
        // For example, after a tap on the third chip, mposition is 2, so row 2 gets font_red and
        // every other row gets font_black_3.
        if (position == mposition) {
            holder.tv.setTextColor(context.getResources().getColor(R.color.font_red));
        } else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.font_black_3));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            // item_flowlayout must contain a TextView with the id tv.
            tv = itemView.findViewById(R.id.tv);
        }
    }

    public interface OnSelectListener {
        void onClick(GoodsBean.SpecificationVOBean.ValBean valBean, int mposition);
    }

    private OnSelectListener listener;

    public void setListenera(OnSelectListener listener) {
        this.listener = listener;
    }
}
