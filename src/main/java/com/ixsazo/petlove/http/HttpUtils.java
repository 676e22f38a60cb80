/*
 * Lazily created singleton that forwards each HTTP call to one registered IHttpProcessor and owns
 * a shared, configured Gson. register must run before any request or cancel, because every
 * forwarding method throws HttpProcessorUnregisterException while realProcessor is null. Each
 * request carries a tag object that cancel later uses to drop it. doSyncPost is the only path that
 * signs its parameters before forwarding.
 */
package com.ixsazo.petlove.http;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixsazo.petlove.http.adapter.DoubleDefault0Adapter;
import com.ixsazo.petlove.http.adapter.IntegerDefault0Adapter;
import com.ixsazo.petlove.http.adapter.LongDefault0Adapter;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.http.exception.HttpProcessorUnregisterException;
import com.ixsazo.petlove.http.processor.IHttpProcessor;
import com.ixsazo.petlove.http.utils.ParamUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * http 代理对外访问入口
 **/
public class HttpUtils implements IHttpProcessor {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HttpUtils _instance;
    /**
     * Static and public; it stays null until getInstance first builds an instance, whose
     * constructor creates it.
     */
    public static Gson gson;
    private IHttpProcessor realProcessor;

    private HttpUtils() {
        buildGson();
    }

    /**
     * The first check avoids locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static HttpUtils getInstance() {
        if (_instance == null) {
            synchronized (HttpUtils.class) {
                if (_instance == null) {
                    _instance = new HttpUtils();
                }
            }
        }
        return _instance;
    }

    //代理类注册
    public void register(IHttpProcessor realProcessor) {
        this.realProcessor = realProcessor;
    }

    private void buildGson() {
        if (gson == null) {
            // Gson looks adapters up by exact type, so the Integer, Double and Long adapters are
            // registered for both the boxed and primitive forms. serializeNulls writes null fields
            // out instead of omitting them.
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(long.class, new LongDefault0Adapter())
                    .serializeNulls()
                    .create();
        }
    }

    @Override
    public void doGet(String url, Object tag, ICallBack callBack) {
        // Each forwarding method fails fast with this same check, so a request made before
        // register throws rather than being lost.
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.doGet(url, tag, callBack);
    }

    @Override
    public void doGet(String url, String token, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.doGet(url, token, tag, callBack);
    }

    @Override
    public void doPost(String url, Map<String, String> params, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.doPost(url, params, tag, callBack);
    }

    @Override
    public void doPostLong(String url, Map<String, Integer> params, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.doPostLong(url, params, tag, callBack);
    }

    @Override
    public void doPostWithToken(String url, Map<String, String> params, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.doPostWithToken(url, params, tag, callBack);
    }

    @Override
    public void doPostWithToken1(String url, Map<String, String> params, Map<String, List<String>> lParams, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.doPostWithToken1(url, params, lParams, tag, callBack);
    }

    @Override
    public void doSyncPost(String url, Map<String, String> params, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        // This runs after the register check, so the parameters are not touched when no processor
        // is registered.
        ParamUtils.addKeySignWithMethodPost(params);
        realProcessor.doSyncPost(url, params, tag, callBack);
    }

    @Override
    public void download(String url, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.download(url, tag, callBack);
    }

    @Override
    public void url2Bitmap(String url, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.url2Bitmap(url, tag, callBack);
    }

    @Override
    public void uploadImg(String url, Map<String, Object> params, Map<String, File> files, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.uploadImg(url, params, files, tag, callBack);
    }

    @Override
    public void uploadImgNoOtherParam(String url, Map<String, List<File>> files, Object tag, ICallBack callBack) {
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.uploadImgNoOtherParam(url, files, tag, callBack);
    }


    @Override
    public void cancel(Object tag) {
        // cancel needs a registered processor too, so a model's cancel called before register
        // throws.
        if (realProcessor == null) throw new HttpProcessorUnregisterException();
        realProcessor.cancel(tag);
    }


    /**
     * Compares the calling thread's Looper with the main one. A thread without a Looper gets null
     * and so reads as not main.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
