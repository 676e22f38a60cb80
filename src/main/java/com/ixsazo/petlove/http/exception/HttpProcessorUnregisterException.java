/*
 * Unchecked, so request methods can throw it without declaring it.
 */
package com.ixsazo.petlove.http.exception;

/**
 * 未调用 HttpUtils.register() 注册网络请求实现就发起请求时抛出
 */
public class HttpProcessorUnregisterException extends RuntimeException {
    public HttpProcessorUnregisterException() {
        super("HttpUtils 未注册 IHttpProcessor");
    }
}
