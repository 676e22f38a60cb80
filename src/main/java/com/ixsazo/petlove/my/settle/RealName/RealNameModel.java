/*
 * A model whose cancel call asks the shared HttpUtils instance to cancel work keyed to this model
 * object.
 */
package com.ixsazo.petlove.my.settle.RealName;

import com.ixsazo.petlove.base.model.IModel;
import com.ixsazo.petlove.http.HttpUtils;

public class RealNameModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

}
