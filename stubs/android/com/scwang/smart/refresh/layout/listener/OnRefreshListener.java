// Stand-in for OnRefreshListener (io.github.scwang90:refresh-layout-kernel, see SmartRefreshLayout): only the members this app calls.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** Told when a refresh starts. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
