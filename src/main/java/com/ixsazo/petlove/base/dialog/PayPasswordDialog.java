/*
 * Pay-password dialog that can only be built through Builder. show() sets the title, subtitle and
 * amount text, wires the close icon and the cancel listener, and watches the password field. When
 * the field holds six characters, the dialog is dismissed and the listener receives the password;
 * cancelling reports onCancel instead. The listener is optional, and each show() call creates a
 * new dialog.
 */
package com.ixsazo.petlove.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsazo.petlove.R;

/**
 * 支付密码输入框：输满 6 位即关闭并回调 onCompleted；点关闭或返回键回调 onCancel
 */
public class PayPasswordDialog extends Dialog {
    private static final int PASSWORD_LENGTH = 6;

    /**
     * The constructor is private, so Builder.show() is the only way to create this dialog.
     */
    private PayPasswordDialog(Activity activity) {
        super(activity);
    }

    public interface OnListener {
        void onCompleted(Dialog dialog, String password);

        void onCancel(Dialog dialog);
    }

    public static class Builder {
        private Activity activity;
        private String title;
        private String subTitle;
        private String money;
        private OnListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setMoney(String money) {
            this.money = money;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public PayPasswordDialog show() {
            PayPasswordDialog dialog = new PayPasswordDialog(activity);
            dialog.setContentView(R.layout.dialog_pay_password);
            ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
            ((TextView) dialog.findViewById(R.id.tvSubTitle)).setText(subTitle);
            ((TextView) dialog.findViewById(R.id.tvMoney)).setText(money);
            // The close icon uses cancel() rather than dismiss(), so it also fires the cancel
            // listener below.
            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.cancel());
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
            EditText etPassword = dialog.findViewById(R.id.etPassword);
            etPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The check is for equality, not at least, so onCompleted fires when the sixth
                    // digit is typed and the length becomes exactly 6.
                    if (s.length() == PASSWORD_LENGTH) {
                        // dismiss() does not fire the cancel listener, so a completed password
                        // never also reports onCancel.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onCompleted(dialog, s.toString());
                        }
                    }
                }
            });
            dialog.show();
            return dialog;
        }
    }
}
