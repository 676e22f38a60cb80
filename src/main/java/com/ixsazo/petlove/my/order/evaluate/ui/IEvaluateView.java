/*
 * Callbacks the evaluate presenter uses after a finished submit and a finished photo upload.
 */
package com.ixsazo.petlove.my.order.evaluate.ui;

import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface IEvaluateView extends IBaseView {
    void handleSuccess();

    void handleUrlSuccess(List<String> list, int position);
}
