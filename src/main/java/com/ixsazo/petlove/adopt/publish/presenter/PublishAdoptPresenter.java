/*
 * Presenter for the adopt publish screen that loads two lists in sequence. It fetches the pet
 * labels first, then the pet categories and breeds through a model from the love publish module.
 * Each result reaches the view only when the response code is 200 and the view is still attached.
 * cancel stops pending requests on both models.
 */
package com.ixsazo.petlove.adopt.publish.presenter;

import com.ixsazo.petlove.adopt.publish.model.PublishAdoptModel;
import com.ixsazo.petlove.adopt.publish.model.bean.LabelBean;
import com.ixsazo.petlove.adopt.publish.ui.IPublishAdoptView;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.love.publish.model.PublishLoveModel;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;

import java.util.List;

public class PublishAdoptPresenter extends BasePresenter<IPublishAdoptView> {

    private PublishAdoptModel model = new PublishAdoptModel();
    private PublishLoveModel publishLoveModel = new PublishLoveModel();

    @Override
    public void cancel() {
        model.cancel();
        publishLoveModel.cancel();
    }

    /**
     * 获取标签
     */
    public void getLabel() {
        // Returns without any request when no view is attached or the network is down, and in that
        // case getPet is not chained either.
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.getLabel(new JsonCallBack1<BaseBean<List<LabelBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<LabelBean>> bean) {
                // The view may have detached while the request was in flight.
                if (!isViewAttached()) return;

                // Any code other than 200 is dropped without telling the view.
                switch (bean.getCode()) {
                    case 200:
                        getView().handleLabelList(bean.getData());
                        break;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

                // Chained here rather than started alongside, so the category request goes out
                // only after the label request finishes.
                getPet();
            }
        });

    }

    /**
     * 获取宠物分类 品种
     */
    public void getPet() {
        if (unViewAttachedOrNetworkDisconnected()) return;

        publishLoveModel.getPet(new JsonCallBack1<BaseBean<List<PetCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> bean) {
                // Same attached check and 200-only rule as the label request.
                if (!isViewAttached()) return;

                switch (bean.getCode()) {
                    case 200:
                        getView().handlePetSuccess(bean.getData());
                        break;

                }
            }
        });

    }

}
