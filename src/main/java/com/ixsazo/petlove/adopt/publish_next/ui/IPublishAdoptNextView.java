/*
 * Presenter callbacks: one after publish or modify succeeds, one with uploaded image URLs.
 */
package com.ixsazo.petlove.adopt.publish_next.ui;

import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

public interface IPublishAdoptNextView extends IBaseView {
    void handlePublishSuccess();

    void handleUrlSuccess(List<String> data);
}
