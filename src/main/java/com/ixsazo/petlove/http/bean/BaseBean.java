/*
 * Generic reply envelope that Gson fills. T is the payload type that the callback names, for
 * example a list of beans for a list request.
 */
package com.ixsazo.petlove.http.bean;

/**
 * 接口返回的统一外层：code 为 200 表示成功，msg 为提示信息，data 为数据
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
