/*
 * Binds each pet in an order to an evaluation row that shows the pet's sale title and variety, an
 * image picker grid, a text box and a rating group. Typed text and the chosen rating ("1", "2" or
 * "3") are stored directly on the PetBean, so the beans carry the result once editing ends. Picker
 * delete, add and preview clicks go to a single listener set through setListener, and the add
 * click carries the row's current adapter position.
 */
package com.ixsazo.petlove.my.order.evaluate.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.ui.adapter.ImagePickerAdapter;
import com.ixsazo.petlove.my.order.list.model.bean.OrderListBean;
import com.ixsazo.petlove.widget.XRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePetAdapter extends BaseQuickAdapter<OrderListBean.PetBean,BaseViewHolder> {

    private OnImagePickerItemClickListener listener;
    /**
     * Replaced on each bind, so it refers to the picker of the last row bound, not to any
     * particular row.
     */
    private ImagePickerAdapter adapter;

    public EvaluatePetAdapter(int layoutResId, @Nullable List<OrderListBean.PetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.PetBean bean) {
        RecyclerView recyclerView = helper.getView(R.id.rvImgs);
        List<String> images = bean.getImages();
        if (images == null) {
            // A null image list becomes a new empty list so the picker never receives null.
            adapter  = new ImagePickerAdapter(mContext, new ArrayList<>(), false,5,2);
        } else {
            adapter  = new ImagePickerAdapter(mContext, images, false,5,2);
        }
        recyclerView.setAdapter(adapter);

        helper.setText(R.id.tvGoodsName,bean.getPetSaleTitle());
        helper.setText(R.id.tvParameter,bean.getPetSaleVariety());

        EditText etContent = helper.getView(R.id.etContent);
        // The watcher stored on a recycled view still points at the bean it was created for;
        // removing it stops edits here from landing in that old bean.
        Object oldWatcher = etContent.getTag(R.id.etContent);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change replaces the bean's content with the full text of the box.
                if (editable != null) {
                    bean.setContent(editable.toString());
                }
            }
        };
        etContent.addTextChangedListener(watcher);
        // Stored under the view's own id so the next bind of this view can find and remove it.
        etContent.setTag(R.id.etContent, watcher);

        adapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String filePath, int pos) {
                if (listener != null) {
                    // Only the path reaches the outer listener; the picker position is not
                    // forwarded.
                    listener.onDelete(view,adapter,filePath);
                }
            }

            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                if (listener != null) {
                    // Evaluated at click time, so it reflects the row's position then, or
                    // NO_POSITION if the row is leaving the list.
                    listener.onAdd(view,adapter, helper.getAdapterPosition());
                }
            }

            @Override
            public void onPreview(View view, List<String> list, int pos) {
                if (listener != null) {
                    listener.onPreview(view,list,pos);
                }
            }
        });

        // A pet with no stored rating gets "1", the value rbGood also sets.
        if (bean.getUserEvaluation() == null) {
            bean.setUserEvaluation("1");
        }
        XRadioGroup rg =  helper.getView(R.id.rg);
        // Set anew on each bind so the handler writes to this bind's bean; unknown ids fall
        // through without changing the rating.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbGood:
                    bean.setUserEvaluation("1");
                    break;
                case R.id.rbNormal:
                    bean.setUserEvaluation("2");
                    break;
                case R.id.rbBad:
                    bean.setUserEvaluation("3");
                    break;
            }
        });
    }

    /**
     * Stored for all rows; a null listener simply makes clicks do nothing.
     */
    public void setListener(OnImagePickerItemClickListener listener){
        this.listener=listener;
    }


    public interface OnImagePickerItemClickListener{
        void onDelete(View view, ImagePickerAdapter adapter, String imgPath);

        void onAdd(View view, ImagePickerAdapter adapter, int pos);

        void onPreview(View view, List<String> list, int pos);
    }
}
