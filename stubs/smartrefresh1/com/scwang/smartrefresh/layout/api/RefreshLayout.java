// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): hands on to the served 2.x API (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x name of the served refresh layout interface.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
