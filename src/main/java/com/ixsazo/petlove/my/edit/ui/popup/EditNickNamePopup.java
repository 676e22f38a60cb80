/*
 * Shows a centered popup where the user types a nickname. onCreate wires the cancel and submit
 * buttons, and a trimmed, non-empty name is handed to the listener registered through setListener
 * after the popup has been dismissed.
 */
package com.ixsazo.petlove.my.edit.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.app.BaseApp;

public class EditNickNamePopup extends CenterPopupView {
    /**
     * Assigned by the caller. While it is null, a valid submit neither closes the popup nor
     * reports the name.
     */
    private OnSubmitNameListener listener;

    public EditNickNamePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etName = findViewById(R.id.etName);
        View dismissView = findViewById(R.id.tvDismiss);
        View submitView = findViewById(R.id.tvSubmit);
        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        submitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input made only of spaces, such as "   ", counts as empty
                // and shows the toast instead of calling back.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    BaseApp.APP.toast("请输入昵称");
                    return;
                }
                if (listener != null) {
                    dismiss();
                    listener.onClick(name);
                }
            }
        });
    }

    public void setListener(OnSubmitNameListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_nick_name;
    }

    public interface OnSubmitNameListener {
        void onClick(String name);
    }
}
