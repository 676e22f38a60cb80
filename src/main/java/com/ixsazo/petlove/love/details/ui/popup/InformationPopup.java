/*
 * Shows a centered dialog with a contact's name, phone number and WeChat id, read from the
 * LoveMainPetBean given at construction, and reports which of two actions the user picked. The
 * call and copy buttons each close the dialog first and then notify the listener, while the close
 * icon only dismisses.
 */
package com.ixsazo.petlove.love.details.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.love.details.model.bean.LoveMainPetBean;

public class InformationPopup extends CenterPopupView {

    private OnSelectListener listener;
    /**
     * Read only in onCreate, so it must be non-null by the time the popup is first shown.
     */
    private LoveMainPetBean data;

    public InformationPopup(Context context, LoveMainPetBean data) {
        super(context);
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_information;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivDismiss).setOnClickListener(v->dismiss());
        ((TextView)findViewById(R.id.tvName)).setText(String.format("姓名：%s",data.getSpouseOwnersName()));
        ((TextView)findViewById(R.id.tvPhone)).setText(String.format("联系电话：%s",data.getSpousePhone()));
        ((TextView)findViewById(R.id.tvWeChat)).setText(String.format("微信号：%s", data.getSpouseWechat()));
        findViewById(R.id.tvCall).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is optional and is read at tap time, so it can be set after
                // showing; with none set the button just closes the dialog.
                if (listener != null) {
                    listener.onCall();
                }
            }
        });
        findViewById(R.id.tvCopy).setOnClickListener(v->{
            dismiss();
            if (listener != null) {
                listener.onCopy();
            }
        });
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener{
        void onCall();
        void onCopy();
    }
}
