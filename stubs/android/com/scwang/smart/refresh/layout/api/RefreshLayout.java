// Stand-in for RefreshLayout (io.github.scwang90:refresh-layout-kernel, see SmartRefreshLayout): only the members this app calls.
package com.scwang.smart.refresh.layout.api;

/** A layout that can be refreshed. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
