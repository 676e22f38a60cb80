/*
 * Loads the home screen's data for an IHomeView through a HomeModel and a CheckInModel, one
 * request per public method. Every request follows the same pattern: it bails out before sending
 * if the view is gone or the network is down. On reply it checks again that the view is still
 * attached, since the view may have detached while the request was in flight, and most methods
 * forward data only when the response code is 200. getAdoptData also starts a chain of adopt, then
 * sell, then goods listings, each started from the previous request's onFinished, and cancel stops
 * requests on both models.
 */
package com.ixsazo.petlove.home.main.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.home.main.model.HomeModel;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.home.main.model.bean.HomeBannerBean;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.home.main.model.bean.HomeKingKongNavigationBean;
import com.ixsazo.petlove.home.main.model.bean.HomeSellBean;
import com.ixsazo.petlove.home.main.ui.IHomeView;
import com.ixsazo.petlove.home.notice.list.model.bean.NoticeListBean;
import com.ixsazo.petlove.home.signIinpoints.SignIinPointsBean;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.main.ui.AppversionBean;
import com.ixsazo.petlove.my.check_in.main.model.CheckInModel;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.my.turntable.ui.TurntableBean;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {
    /**
     * Each model is created once per presenter and used by all of its requests, which is why
     * cancel only needs these two fields.
     */
    private HomeModel model = new HomeModel();
    private CheckInModel checkInModel = new CheckInModel();
    @Override
    public void cancel() {
       model.cancel();
       checkInModel.cancel();
    }

    /*获取领养宠物的数据*/
    public void getAdoptData(String petName) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getAdoptData(petName,new JsonCallBack1<BaseBean<List<HomeAdoptBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeAdoptBean>> bean) {
                // The log runs before the attachment check, so it prints the data even when the
                // reply is about to be dropped.
                Log.i("getLabelName","===111="+ String.valueOf(bean.getData()));
                // Returning here keeps the reply from reaching a view that left while the request
                // was pending; the same check opens every callback below.
                if (!isViewAttached()) {
                    return;
                }
                // Any other code is dropped silently here, with no message to the view.
                if (bean.getCode()==200) {
                    getView().handleAdoptData(bean.getData());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Starts the sell request from onFinished rather than onSuccess, so it does not
                // depend on this reply's code being 200.
                getBuyOrSell();
            }
        });
    }

    /*买或者卖宠物获取数据*/
    private void getBuyOrSell() {
        // getBuyOrSell and getGoodsData are private and reached only through this chain; because
        // each re-runs the guard, a view that detaches or a network that drops midway stops the
        // rest of the chain.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getBuyOrSell(new JsonCallBack1<BaseBean<List<HomeSellBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeSellBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200) {
                    getView().handleSellData(bean.getData());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Last link of the chain: getGoodsData starts nothing further.
                getGoodsData();
            }
        });
    }

    /*获取商品数据*/
    private void getGoodsData() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getGoodsData(new JsonCallBack1<BaseBean<List<HomeGoodsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeGoodsBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200) {
                    getView().handleGoodsData(bean.getData());
                }
            }
        });
    }
    /*banner*/
    public void getBanner() {
        // Stands apart from the adopt chain: its onFinished only calls super and starts nothing.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getBanner(new JsonCallBack1<BaseBean<List<HomeBannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeBannerBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200) {
                    getView().handleBannerSuccess(bean.getData());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

            }
        });
    }

    /**
     * Uses checkInModel rather than model; the status arrives as a plain String and is passed on
     * unparsed.
     */
    public void getCheckInStatus(){
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        checkInModel.getCheckStatus(new JsonCallBack1<BaseBean<String>>() {

            @Override
            public void onSuccess(BaseBean<String> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200){
                    getView().handleStatusSuccess(bean.getData());
                }
            }
        });
    }

    public void getcheckinDate() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        checkInModel.getcheckinDate(new JsonCallBack1<BaseBean<List<SignIinPointsBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<SignIinPointsBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200){
             getView().checkinDateSuccess(bean.getData());
                }
            }
        });
    }
    /*公告*/
    public void getLista() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getLista(new JsonCallBack1<BaseBean<List<NoticeListBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<NoticeListBean>> bean) {

                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200){
                    List<NoticeListBean> beans = bean.getData();
                  getView().handleListSuccess(beans);
                }
            }
        });
    }
    /*榜单*/
    public void postlotteryList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.postlotteryList(new JsonCallBack1<BaseBean<List<TurntableBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<TurntableBean>> bean) {

                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200){
                    List<TurntableBean> beans = bean.getData();
                    getView().handleTeamSuccess(beans);
                }
            }
        });
    }


    //金刚区域
    public void HomeKingkong() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.HomeKingkong(new JsonCallBack1<BaseBean<List<HomeKingKongNavigationBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeKingKongNavigationBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200) {
                    getView().HomeKingkong(bean.getData());
                }
            }
        });
    }

    public void getTabList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // Logged before the request is sent, so it appears even if the request later fails.
        Log.i("获取tab名称","====");
        model.getTabList(new JsonCallBack1<BaseBean<List<PetCategoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PetCategoryBean>> bean) {
                Log.i("获取tab名称","=="+ String.valueOf(bean.getData()));
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200) {
                    getView().handleTabListSuccess(bean.getData());
                }else {
                    getView().toast(bean.getMsg());
                }
            }
        });

    }

    public void postapplyAdoptionByUserId() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // Uses JsonCallBack, which hands over the raw body as a String, so this method parses it
        // itself with Gson into SettleStartBean.
        model.postapplyAdoptionByUserId(new JsonCallBack() {

            @Override
            public void onSuccess(String bean) throws Exception {
                if (!isViewAttached()) {
                    return;
                }

                    Log.i("宠物标签分类","" +bean );
                    // No code check precedes this: whatever the body holds is parsed and
                    // forwarded, and a body Gson cannot read throws out of onSuccess, which
                    // declares throws Exception, so the view call is skipped.
                    SettleStartBean beana = new Gson().fromJson(bean, SettleStartBean.class);
                    getView().applyAdoptionByUserIdSuccess(beana);
                }

        });

    }

    /**
     * The five values go to the model unchanged; nothing here checks for null or empty input.
     */
    public void postinsert(List<String> imgUrl,String adoptImg,String adoptAge,String adoptVariety,String adoptProfile) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // BaseBean is used raw, so the reply's data has no element type here.
        model.postinsert(imgUrl,adoptImg,adoptAge,adoptVariety,adoptProfile,new JsonCallBack1<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {

                if (!isViewAttached()) {
                    return;
                }
                    // The whole BaseBean is forwarded regardless of its code, leaving the success
                    // test to the view.
                    getView().postinsertSuccess(bean);

            }
        });
    }

    public void appVersionUpdate() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The view receives a list of AppversionBean entries, and only on code 200.
        model.appVersionUpdate(new JsonCallBack1<BaseBean<List<AppversionBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<AppversionBean>> bean) {
                if (!isViewAttached()) {
                    return;
                }
                if (bean.getCode()==200){
                    getView().appVersionUpdate(bean.getData());
                }
            }
        });
}}
