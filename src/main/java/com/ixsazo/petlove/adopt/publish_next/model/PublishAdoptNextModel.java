/*
 * Sends the adoption form to the server. publish posts to /appAdopt/insert and modify posts to
 * /appAdopt/modify. Both build a string map of the form fields and a separate map holding the
 * label id list under anlabelAdoptIds. Both maps go to HttpUtils doPostWithToken1 with this model
 * as owner, so cancel can stop them.
 */
package com.ixsazo.petlove.adopt.publish_next.model;

import android.util.Log;

import com.google.gson.Gson;
import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishAdoptNextModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void publish(String adoptImg, String adoptBirthday, String adoptName, List<String> anlabelAdoptIds,
                        String adoptVariety, String adoptGender, String adoptSource, String petCategoryId,
                        String adoptDescription, String ownersName, String phoneNumber, String wechat,
                        String address, String adoptClaim, String cover, ICallBack call){
        String url = C.BASE_URL + "/appAdopt/insert";
        Map<String, String> map = new HashMap<>();

        // The label ids are a list, so they travel in their own map instead of the string-only
        // field map.
        Map<String, List<String>> labelMap = new HashMap<>();

        labelMap.put("anlabelAdoptIds",anlabelAdoptIds);

        // Logs the label list and its size, so anlabelAdoptIds must be non-null when publish is
        // called.
        Log.i("adoptLabel","===="+anlabelAdoptIds.toString());
        Log.i("adoptLabel","===="+anlabelAdoptIds.size());

        map.put("adoptImg", adoptImg);//图片  用,分割
        map.put("adoptName", adoptName);//昵称
        map.put("adoptVariety", adoptVariety);//品种
        map.put("adoptGender", adoptGender);//性别
        map.put("adoptSource", adoptSource);//来源
        map.put("petCategoryId", petCategoryId);//宠物类型
        map.put("adoptDescription", adoptDescription);//描述
        map.put("ownersName", ownersName);//主人名字
        map.put("phoneNumber", phoneNumber);//电话
        map.put("wechat", wechat);//微信
        map.put("address", address);//地址
        map.put("adoptClaim", adoptClaim);//领养要求
        map.put("adoptBirthday", adoptBirthday);//宠物生日
        map.put("cover", cover);//宠物封面
        // Logs only the string fields as JSON, so the labels do not appear in this line.
        LogUtils.d("发布---" +new Gson().toJson(map));
        HttpUtils.getInstance().doPostWithToken1(url, map, labelMap,this, call);
    }
    //修改领养信息
    public void modify(String adoptImg, String adoptBirthday, String adoptId, String adoptName,
                        List<String> anlabelAdoptIds, String adoptVariety, String adoptGender, String adoptSource,
                        String petCategoryId, String adoptDescription, String ownersName, String phoneNumber,
                        String wechat, String address, String adoptClaim, String cover, ICallBack call){
        // Carries the same fields as publish plus adoptId and a state field. The argument order
        // differs from publish: adoptBirthday is second and adoptId third, so callers must match
        // this signature.
        String url = C.BASE_URL + "/appAdopt/modify";
        Map<String, String> map = new HashMap<>();

        Map<String, List<String>> labelMap = new HashMap<>();

        // Unlike publish, modify does not log the list, so it is passed on without being
        // dereferenced here.
        labelMap.put("anlabelAdoptIds",anlabelAdoptIds);

        map.put("adoptImg", adoptImg);//图片  用,分割
        map.put("adoptName", adoptName);//昵称
        map.put("adoptVariety", adoptVariety);//品种
        map.put("adoptGender", adoptGender);//性别
        map.put("adoptSource", adoptSource);//来源
        map.put("petCategoryId", petCategoryId);//宠物类型
        map.put("adoptDescription", adoptDescription);//描述
        map.put("ownersName", ownersName);//主人名字
        map.put("phoneNumber", phoneNumber);//电话
        map.put("wechat", wechat);//微信
        map.put("address", address);//地址
        map.put("adoptClaim", adoptClaim);//领养要求
        map.put("adoptBirthday", adoptBirthday);//宠物生日
        map.put("adoptId", adoptId);//宠物id
        // Modify always sends state "1", while publish sends no state field at all.
        map.put("state", "1");
        map.put("cover", cover);//宠物封面
        LogUtils.d("发布---" +new Gson().toJson(map));
        HttpUtils.getInstance().doPostWithToken1(url, map, labelMap,this, call);
    }
}
