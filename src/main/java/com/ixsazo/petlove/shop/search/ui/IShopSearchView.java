/*
 * View contract for the shop search screen; it adds nothing to IBaseView.
 */
package com.ixsazo.petlove.shop.search.ui;

import com.ixsazo.petlove.base.view.IBaseView;

public interface IShopSearchView extends IBaseView {
}
