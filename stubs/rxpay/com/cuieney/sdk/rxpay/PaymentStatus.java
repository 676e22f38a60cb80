// Stand-in for RxPay (com.cuieney.sdk.rxpay): only what the app calls.
package com.cuieney.sdk.rxpay;

/**
 * A payment result sent over RxBus.
 */
public class PaymentStatus {

    private final boolean status;

    public PaymentStatus(boolean status) {
        this.status = status;
    }
}
