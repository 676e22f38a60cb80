/*
 * Binds each module section of the profile list: title, right-side label and a nested grid of
 * items. Grid clicks become the clicked item's id for one OnClickListener, while right-label
 * clicks use the adapter's child-click route.
 */
package com.ixsazo.petlove.my.main.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.main.model.bean.MyModuleBean;

import java.util.List;

public class MyModuleAdapter extends BaseQuickAdapter<MyModuleBean,BaseViewHolder> {

    /**
     * Stays null until setListener is called, and item clicks before then are ignored.
     */
    private OnClickListener listener;

    public MyModuleAdapter(int layoutResId, List<MyModuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyModuleBean item) {
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvRight,item.getRight());

        List<MyModuleBean.ModuleItemBean> list = item.getList();
        RecyclerView rv = helper.getView(R.id.rvModuleItem);
        // Column count comes from the bean; the grid itself never scrolls vertically.
        GridLayoutManager gm = new GridLayoutManager(mContext,item.getNum()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setLayoutManager(gm);
        final ModuleItemAdapter adapter = new ModuleItemAdapter(R.layout.item_module_item,list);
        rv.setAdapter(adapter);
        // Position is mapped back through the captured list, so clicking the third cell reports
        // list.get(2).getId().
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(null != listener){
                listener.onClick(list.get(position).getId());
            }
        });

        helper.addOnClickListener(R.id.tvRight);

    }

    public interface OnClickListener{
        void onClick(int id);
    }
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
