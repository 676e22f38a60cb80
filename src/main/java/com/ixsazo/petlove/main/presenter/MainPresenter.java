/*
 * Presenter linking IMainView to MainModel. Each request method returns at once when
 * unViewAttachedOrNetworkDisconnected() reports true, otherwise calls the matching model method
 * with a callback. Because the reply arrives later, every callback checks isViewAttached() again
 * before using getView(). cancel() delegates to the model so the requests it started can be
 * dropped.
 */
package com.ixsazo.petlove.main.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.main.model.MainModel;
import com.ixsazo.petlove.main.ui.AppversionBean;
import com.ixsazo.petlove.main.ui.IMainView;
import com.ixsazo.petlove.my.settle.SettleStartBean;

import java.util.List;

/**
 * 主界面展首页的Presenter
 */
public class MainPresenter extends BasePresenter<IMainView> {

    /**
     * One model per presenter, so cancel() reaches every request this presenter started.
     */
    private MainModel model = new MainModel();

    /**
     * 取消访问网络
     */
    @Override
    public void cancel() {
        model.cancel();
    }


    /**
     * 获取极光ID存储后台
     */
    public void insertRegistrationId() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        // The response is only received; nothing is forwarded to the view.
        model.insertRegistrationId(new JsonCallBack1<BaseBean>(){
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }

            }
        });
    }

    /**
     * 版本更新
     */
    public void appVersionUpdate() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.appVersionUpdate(new JsonCallBack1<BaseBean<List<AppversionBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AppversionBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                // Only code 200 reaches the view; any other code is ignored without a message.
                if (bean.getCode() == 200) {

                    getView().appVersionUpdate(bean.getData());
                }
            }
        });
    }


    public void getTabList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        Log.i("获取tab名称", "====");
        model.getTabList(new JsonCallBack1<BaseBean<List<PetCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> bean) {
                // Logged before the attachment check, so it also runs when the view is gone.
                Log.i("获取tab名称", "==" + bean.getData());
                if (!isViewAttached()) {
                    return;
                }

                if (bean.getCode() == 200) {//请求成功的ui

                    getView().handleListSuccess(bean.getData());

                } else {//请求失败的ui
                    // Any code other than 200 shows the server's message to the user.
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    //申请给宠物
    public void postapplyAdoptionByUserId() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        // Uses the raw-string callback and parses the body into SettleStartBean with Gson, and the
        // result is passed to the view whatever its status fields hold.
        model.postapplyAdoptionByUserId(new JsonCallBack() {
            @Override
            public void onSuccess(String json) throws Exception {
                if (!isViewAttached()) {
                    return;
                }
                Log.i("宠物标签分类", "" + json);

                SettleStartBean bean = new Gson().fromJson(json, SettleStartBean.class);
                getView().applyAdoptionByUserIdSuccess(bean);
            }
        });

    }


    //开通权限
    public void postinsert(List<String> petTags, String sex, String age, String petExperience, String occupation) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The whole BaseBean goes to the view without checking its code, leaving success handling
        // to postinsertSuccess.
        model.postinsert(petTags, sex, age, petExperience, occupation, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().postinsertSuccess(bean);
            }
        });

    }

}
