/*
 * Fetches one page of a product's evaluations through EvaluateModel and hands the list to the
 * attached IEvaluateView; cancel() stops work through the same model.
 */
package com.ixsazo.petlove.home.goods.presenter;

import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.goods.model.EvaluateModel;
import com.ixsazo.petlove.home.goods.model.bean.EvaluateListBean;
import com.ixsazo.petlove.home.goods.ui.IEvaluateView;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class EvaluatePresenter extends BasePresenter<IEvaluateView> {

    private EvaluateModel model = new EvaluateModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * The page number is sent as text, so 2 becomes "2". isRefresh is not used here; the callback
     * captures it and passes it back unchanged with the data.
     */
    public void getList(String commodityId,String evaluateType,int page, boolean isRefresh){
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getList(commodityId,evaluateType, String.valueOf(page), new JsonCallBack1<BaseBean<List<EvaluateListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<EvaluateListBean>> bean) {
                // The response arrives after this method returns, so attachment is checked again
                // before getView() is reached.
                if (!isViewAttached()) {
                    return;
                }
                // Responses with any other code are dropped without notifying the view.
                if (bean.getCode() == 200) {
                    getView().handleListSuccess(bean.getData(), isRefresh);
                }
            }
        });
    }
}
