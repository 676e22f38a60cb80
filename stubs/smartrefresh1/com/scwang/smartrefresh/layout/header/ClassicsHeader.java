// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): hands on to the served 2.x API (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

/**
 * The served classic header under its 1.x name.
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
