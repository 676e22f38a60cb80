/*
 * Network operations. Each one gets a tag that a later cancel(tag) matches, and an ICallBack that
 * receives the results.
 */
package com.ixsazo.petlove.http.processor;

import com.ixsazo.petlove.http.callback.ICallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 网络请求的实现接口，HttpUtils 把请求转交给注册的实现
 **/
public interface IHttpProcessor {
    void doGet(String url, Object tag, ICallBack callBack);

    void doGet(String url, String token, Object tag, ICallBack callBack);

    void doPost(String url, Map<String, String> params, Object tag, ICallBack callBack);

    /**
     * Same as doPost, but the values are Integers.
     */
    void doPostLong(String url, Map<String, Integer> params, Object tag, ICallBack callBack);

    /**
     * 请求头带上登录 token
     */
    void doPostWithToken(String url, Map<String, String> params, Object tag, ICallBack callBack);

    /**
     * 带 token，lParams 中的每个值以同名字段重复提交
     */
    void doPostWithToken1(String url, Map<String, String> params, Map<String, List<String>> lParams, Object tag, ICallBack callBack);

    /**
     * Blocking form post. It runs and calls back on the caller's thread instead of being queued.
     */
    void doSyncPost(String url, Map<String, String> params, Object tag, ICallBack callBack);

    void download(String url, Object tag, ICallBack callBack);

    void url2Bitmap(String url, Object tag, ICallBack callBack);

    void uploadImg(String url, Map<String, Object> params, Map<String, File> files, Object tag, ICallBack callBack);

    void uploadImgNoOtherParam(String url, Map<String, List<File>> files, Object tag, ICallBack callBack);

    /**
     * Cancels the requests whose tag equals this one.
     */
    void cancel(Object tag);
}
