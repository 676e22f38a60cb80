// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): hands on to the served 2.x API (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

/**
 * The served classic footer under its 1.x name.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
