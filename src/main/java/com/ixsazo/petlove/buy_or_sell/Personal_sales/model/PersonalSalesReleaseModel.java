/*
 * Builds each request URL from C.BASE_URL plus a fixed path and hands it to the HttpUtils
 * singleton along with the caller's ICallBack. It passes itself as the tag on every call, which is
 * the same object cancel later hands to HttpUtils. The model keeps no state. Three requests go
 * out: the category list as an empty POST, the sale listing as a form POST through
 * doPostWithToken, and an upload of several image files.
 */
package com.ixsazo.petlove.buy_or_sell.Personal_sales.model;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布宠物售卖
 */
public class PersonalSalesReleaseModel implements IModel {
    @Override
    public void cancel() {
        // The tag given here is this model, the same object each request below passes to
        // HttpUtils.
        HttpUtils.getInstance().cancel(this);
    }
    public void getTabList(ICallBack callBack) {
        String url= C.BASE_URL+"/appPetsale/queryPetCategoryList";
        HashMap<String,String> param=new HashMap<>();
        // The body map is empty and the call goes through doPost rather than doPostWithToken,
        // unlike the add request.
        HttpUtils.getInstance().doPost(url,param,this,callBack);
    }
    /**
     * 宠物售卖信息添加
     * @param petSaleTitle
     * @param petSaleSex
     * @param dateOfBirth
     * @param petCategoryId
     * @param petSaleVariety
     * @param petSalePrice
     * @param petSaleAge
     * @param petSaleGrade
     * @param petSaleVaccine
     * @param petSaleDeworming
     * @param petSaleImg
     * @param callBack
     */
    public void postappPetsaleaddPetsale(String petSaleTitle,
                                         String petSaleSex,
                                         String dateOfBirth,
                                         String petCategoryId,
                                         String petSaleVariety,
                                         String petSalePrice,
                                         String petSaleAge,
                                         String petSaleGrade,
                                         String petSaleVaccine,
                                         String petSaleDeworming,
                                         String petSaleImg,
                                         ICallBack callBack) {
        String url = C.BASE_URL + "/appPetsale/addPetsale";
        // Values go in as given, including nulls, which HashMap accepts. The keys must match the
        // server's field names exactly.
        Map<String, String> params = new HashMap<>();
        params.put("petSaleTitle",petSaleTitle);//宠物标题、
        params.put("petSaleSex",petSaleSex);//宠物性别
        params.put("dateOfBirth",dateOfBirth);//出生日期
        params.put("petCategoryId",petCategoryId);//宠物分类
        params.put("petSaleVariety",petSaleVariety);//宠物品种
        params.put("petSalePrice",petSalePrice);//宠物价格
        params.put("petSaleAge",petSaleAge);//宠物年龄
        params.put("petSaleGrade",petSaleGrade);//宠物等级
        params.put("petSaleVaccine",petSaleVaccine);//宠物疫苗
        params.put("petSaleDeworming",petSaleDeworming);//宠物驱虫
        params.put("petSaleImg",petSaleImg);//宠物图片
        HttpUtils.getInstance().doPostWithToken(url, params, this, callBack);
    }
    /**
     * 上传图片
     *
     * @param imgs
     * @param callBack
     */
    public void uploadHead(List<File> imgs, ICallBack callBack) {
        String url = C.BASE_URL + "/upload/uploadFiles";
        // This map stays empty, so the upload carries only the files.
        HashMap<String, Object> params=new HashMap<>();
        //使用Map传递参数
        Map<String, File> paramsStr = new LinkedHashMap<>();
        // Each key is the file name plus its index, so two files both named "a.jpg" at indexes 0
        // and 1 become "a.jpg0" and "a.jpg1" and neither replaces the other. LinkedHashMap keeps
        // the list order. An empty list sends no files, and a null list throws here.
        for (int i = 0; i < imgs.size(); i++) {
            File file = imgs.get(i);
            paramsStr.put(file.getName()+i, file);
        }
        HttpUtils.getInstance().uploadImg(url, params, paramsStr, this, callBack);
    }

}
