/*
 * Requests a shop's category list by merchant id, and the pet category tabs with no parameters.
 * Both are plain POSTs tagged with this model so that cancel can stop them.
 */
package com.ixsazo.petlove.shop.goods.category.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShopCategoryModel  implements IModel {


    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
    //分类接口
    public void getCategory(String merchantId,ICallBack callback){
        String url= C.BASE_URL+"/appMerchantClassification/queryListByMerchantId";
        Map<String,String> params=new HashMap<>();
        params.put("merchantId",merchantId);
        HttpUtils.getInstance().doPost(url,params,this,callback);
    }
    /**
     * 获取领养datatab
     */
    public void getTab(ICallBack callBack) {
        String url= C.BASE_URL+"/love/queryPetCategory";
        HashMap<String,String > params=new HashMap<>();
        // The map stays empty, so this request is the same for every caller.
        HttpUtils.getInstance().doPost(url,params,this,callBack);
    }

}
