/*
 * Callback that parses the reply into the type argument of a concrete subclass and hands the typed
 * value to the abstract onSuccess.
 */
package com.ixsazo.petlove.http.callback.impl;

import com.ixsazo.petlove.http.HttpUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型回调：按子类声明的类型参数 T（如 BaseBean&lt;List&lt;X&gt;&gt;）用 HttpUtils.gson 解析响应
 **/
public abstract class JsonCallBack1<T> extends JsonCallBack {

    public abstract void onSuccess(T result) throws Exception;

    @Override
    public final void onSuccess(String result) throws Exception {
        // This needs a class that directly extends JsonCallBack1 with a real type, as in new
        // JsonCallBack1<BaseBean<X>>(){}. A raw subclass makes this cast throw, and the exception
        // reaches onFailed.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T t = HttpUtils.gson.fromJson(result, type);
        onSuccess(t);
    }
}
