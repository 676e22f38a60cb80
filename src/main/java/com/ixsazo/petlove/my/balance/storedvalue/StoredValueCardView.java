package com.ixsazo.petlove.my.balance.storedvalue;

import com.ixsazo.petlove.base.view.IBaseView;

import java.util.List;

/**
 * Callbacks for the stored value card screen.
 */
public interface StoredValueCardView extends IBaseView {
    void StoredValueCardSuess(
            StoredValueCardBean data);
    
    /**
     * isRefresh repeats the flag given to the request. data is null when the request failed.
     */
    void userSvcRecordingListSuess(
            List<StoredValueCardListBean> data, boolean isRefresh);
}
