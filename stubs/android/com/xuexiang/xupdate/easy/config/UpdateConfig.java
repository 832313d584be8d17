// Stand-in for XUpdate-Easy (com.github.xuexiangjys.XUpdateAPI:xupdate-easy), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.easy.config;

/** The easy update's settings. */
public class UpdateConfig {
    private int mTimeout = 20000;
    private boolean mIsPostJson;

    public int getTimeout() {
        return mTimeout;
    }

    public UpdateConfig setTimeout(int timeout) {
        mTimeout = timeout;
        return this;
    }

    public boolean isPostJson() {
        return mIsPostJson;
    }

    public UpdateConfig setIsPostJson(boolean isPostJson) {
        mIsPostJson = isPostJson;
        return this;
    }
}
