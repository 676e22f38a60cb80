// Stand-in for the Cy FlowLayout library (com.cy.cyflowlayoutlibrary): only what the app calls.
package com.cy.cyflowlayoutlibrary;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Gives a FlowLayout one view per item of the list.
 */
public abstract class FlowLayoutAdapter<T> {

    private final List<T> list;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public abstract View getView(FlowLayout parent, int position);

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    /**
     * Sets the text and looks of views inside one item.
     */
    public static class ViewHolder {
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setText(int viewId, String text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
        }

        public void setBackgroundResource(int viewId, int resId) {
            itemView.findViewById(viewId).setBackgroundResource(resId);
        }

        public void setTextColor(int viewId, int color) {
            ((TextView) itemView.findViewById(viewId)).setTextColor(color);
        }
    }
}
