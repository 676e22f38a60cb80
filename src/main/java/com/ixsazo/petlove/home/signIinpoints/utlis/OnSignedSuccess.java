package com.ixsazo.petlove.home.signIinpoints.utlis;

/**
 * 签到的回调
 */

public interface OnSignedSuccess {


    /**
     * 签到成功的回调接口
     * position 位置
     */
    void OnSignedSuccess(final int position);


}
