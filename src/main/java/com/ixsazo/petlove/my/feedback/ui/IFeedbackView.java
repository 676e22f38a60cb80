package com.ixsazo.petlove.my.feedback.ui;

import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

/**
 * Callbacks from FeedbackPresenter to the feedback screen.
 */
public interface IFeedbackView extends IBaseView {
    void handleSuccess();

    /**
     * Receives uploaded image URLs. The activity pairs them by index with its files.
     */
    void handleUrlSuccess(List<String> url);

    /**
     * The image upload or the submit failed; closes the loading dialog so the user can try again.
     */
    void handleUploadFailed();
}
