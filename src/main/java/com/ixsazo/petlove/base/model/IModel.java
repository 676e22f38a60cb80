package com.ixsazo.petlove.base.model;

/**
 * 所有 Model 的基类；请求以 model 实例为 tag，cancel() 取消它发出的全部请求
 */
public interface IModel {
    void cancel();
}
