/*
 * The presenter uses this callback to pass a loaded favourites list and the selection-mode flag to
 * the screen.
 */
package com.ixsazo.petlove.my.collection.ui;

import com.ixsazo.petlove.base.view.IBaseView;
import com.ixsazo.petlove.my.collection.model.bean.CollectionBean;

import java.util.List;

public interface ICollectionView extends IBaseView {
    void handleCollectionList(List<CollectionBean> list, boolean flag);
}
