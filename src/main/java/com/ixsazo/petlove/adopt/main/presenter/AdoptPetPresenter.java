/*
 * Loads the adoption screen: getTab fetches the pet categories, and getList fetches the entries
 * for one category. Both return at once when the view is detached or the network is down, and both
 * check attachment again when the response arrives. Data reaches the view only on code 200. Other
 * codes are dropped without a toast, unlike in CertificationPresenter. cancel() only forwards to
 * the model, which drops its tagged requests.
 */
package com.ixsazo.petlove.adopt.main.presenter;

import com.ixsazo.petlove.adopt.main.model.AdoptPetModel;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.adopt.main.ui.IAdoptPetView;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;

import java.util.List;

public class AdoptPetPresenter extends BasePresenter<IAdoptPetView> {
    private AdoptPetModel model;
    public AdoptPetPresenter() {
        model=new AdoptPetModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getTab(){
        if (unViewAttachedOrNetworkDisconnected())    return;
        // The category list uses PetCategoryBean from the publish module, not a bean from the
        // adoption package.
        model.getTab( new JsonCallBack1<BaseBean<List<PetCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> baseBean) {
                if (!isViewAttached())  return;

                if (baseBean.getCode() == 200) {
                    getView().handleListSuccess(baseBean.getData());
                }
            }
        });
    }
    public void getList(String petCategoryId){
        if (unViewAttachedOrNetworkDisconnected())    return;
        // petCategoryId is forwarded unchanged as a string, and the view receives the full list
        // for that category.
        model.getList(petCategoryId, new JsonCallBack1<BaseBean<List<AdoptPetBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AdoptPetBean>> baseBean) {
                if (!isViewAttached())  return;
                if (baseBean.getCode() == 200) {
                    getView().handleAdoptListSuccess(baseBean.getData());
                }
            }
        });
    }
}
