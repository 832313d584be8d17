// Stand-in for LoadingCancelListener (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.progress.loading;

/** Told when a loading dialog is cancelled. */
public interface LoadingCancelListener {
    void onCancelLoading();
}
