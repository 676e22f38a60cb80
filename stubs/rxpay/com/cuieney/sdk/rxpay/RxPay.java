// Stand-in for RxPay (com.cuieney.sdk.rxpay): billing, so it answers unpaid; only a test may make it answer paid.
package com.cuieney.sdk.rxpay;

import android.app.Activity;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Alipay and WeChat Pay requests. No payment is made here: each request answers false (unpaid)
 * unless a test has called {@link #setPaidForTest(boolean)}.
 */
public class RxPay {

    private static boolean sPaid;

    public RxPay(Activity activity) {
    }

    /**
     * For tests only: makes every later request answer paid (true) or unpaid (false).
     */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    /**
     * Answers on a background thread, as an Alipay payment does.
     */
    public Flowable<Boolean> requestAlipay(String orderInfo) {
        return Flowable.fromCallable(() -> sPaid).subscribeOn(Schedulers.io());
    }

    /**
     * Answers at once on the subscribing thread.
     */
    public Flowable<Boolean> requestWXpay(String json) {
        return Flowable.just(sPaid);
    }
}
