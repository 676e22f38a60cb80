// Stand-in for RxPay (com.cuieney.sdk.rxpay): only what the app calls.
package com.cuieney.sdk.rxpay;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Event bus for payment results; Companion.getDefault() is the shared bus.
 */
public class RxBus {

    public static final Companion Companion = new Companion();

    private static final RxBus sDefault = new RxBus();

    private final FlowableProcessor<Object> mBus = PublishProcessor.create().toSerialized();

    public void post(Object event) {
        mBus.onNext(event);
    }

    public static final class Companion {
        private Companion() {
        }

        public RxBus getDefault() {
            return sDefault;
        }
    }
}
