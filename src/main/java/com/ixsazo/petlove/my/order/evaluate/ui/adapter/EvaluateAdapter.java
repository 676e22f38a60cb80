/*
 * Binds each ordered goods item to an evaluation row with an image picker grid, the goods name and
 * specification, a text box and a three-choice rating group. User input is written straight back
 * into the row's bean: the text as content, and the rating as the code "1", "2" or "3". The host
 * can then read the beans rather than the views. Image picker clicks are forwarded to a single
 * listener set through setListener, and onAdd also receives the row's adapter position.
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

public class EvaluateAdapter extends BaseQuickAdapter<OrderListBean.OrderGoodsVOBean,BaseViewHolder> {
    private OnImagePickerItemClickListener listener;
    /**
     * Overwritten on every convert call, so it holds the picker of the row bound most recently;
     * the click callbacks below use the picker passed to them, not this field.
     */
    private ImagePickerAdapter adapter;

    public EvaluateAdapter(int layoutResId, @Nullable List<OrderListBean.OrderGoodsVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderListBean.OrderGoodsVOBean bean) {
        RecyclerView recyclerView = helper.getView(R.id.rvImgs);
        List<String> images = bean.getImages();
        if (images == null) {
            // A bean without images gets a new empty list instead of null; the other constructor
            // arguments are the same in both branches.
            adapter  = new ImagePickerAdapter(mContext, new ArrayList<>(), false,5,2);
        } else {
            adapter  = new ImagePickerAdapter(mContext, images, false,5,2);
        }
        recyclerView.setAdapter(adapter);
        helper.setText(R.id.tvGoodsName,bean.getGoodsName());
        helper.setText(R.id.tvParameter,bean.getGoodsSpecification());

        EditText etContent = helper.getView(R.id.etContent);
        // Rows are recycled, so the watcher from an earlier bind is kept as a tag and removed
        // here; left in place, it would keep copying this box's text into the previous row's bean.
        Object oldWatcher = etContent.getTag(R.id.etContent);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is restored after the old watcher is removed and before the new one is added,
        // so restoring it triggers no write-back.
        etContent.setText(bean.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole current text into the bean after every edit.
                if (editable != null) {
                    bean.setContent(editable.toString());
                }
            }
        };
        etContent.addTextChangedListener(watcher);
        etContent.setTag(R.id.etContent, watcher);

        adapter.setListener(new ImagePickerAdapter.OnClickListener() {
            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String filePath, int pos) {
                if (listener != null) {
                    // The picker position is dropped; only the file path is passed on.
                    listener.onDelete(view,adapter,filePath);
                }

            }

            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                if (listener != null) {
                    // The position is read when the click happens, not at bind time, so it follows
                    // later moves; it can be RecyclerView.NO_POSITION while the row is being
                    // removed.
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


        // A bean with no stored evaluation gets "1", the same value rbGood sets, so a row whose
        // group reports no change keeps "1".
        if (bean.getUserEvaluation() == null) {
            bean.setUserEvaluation("1");
        }
        XRadioGroup rg =  helper.getView(R.id.rg);
        // Each bind replaces the group's listener, so a recycled group writes only to the current
        // bean; a checked id other than the three below leaves the rating unchanged.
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
     * Callbacks check for null at click time, so this may be called before or after rows are
     * bound.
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
