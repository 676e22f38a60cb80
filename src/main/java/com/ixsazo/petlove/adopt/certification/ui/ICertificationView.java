/*
 * Callbacks through which CertificationPresenter delivers results to the screen: the card-check
 * data with its side flag, the uploaded image URLs, and the submit success.
 */
package com.ixsazo.petlove.adopt.certification.ui;

import com.ixsazo.petlove.adopt.certification.model.bean.CheckCardBean;
import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface ICertificationView extends IBaseView {
    void handleCheckResult(CheckCardBean data, boolean isFront);

    void handleUrlSuccess(List<String> url);

    /**
     * Called only after a submit that returns code 200, with no data.
     */
    void handleSubmit();
}
