// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;

/** The global settings of the update check; newBuild() starts one check. */
public class XUpdate {
    private static final XUpdate sInstance = new XUpdate();

    Application mContext;
    boolean mIsGet;
    boolean mIsWifiOnly;
    boolean mIsAutoMode;
    boolean mSupportSilentInstall;
    IUpdateHttpService mIUpdateHttpService;
    IUpdatePrompter mIUpdatePrompter;
    OnUpdateFailureListener mOnUpdateFailureListener;

    public static XUpdate get() {
        return sInstance;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean isDebug) {
        UpdateLog.debug(isDebug);
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    /**
     * This flag is only stored: the update check shown here never reads it, whereas XUpdate
     * refuses to check off wifi when it is set.
     */
    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        mSupportSilentInstall = supportSilentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setIUpdatePrompter(IUpdatePrompter updatePrompter) {
        mIUpdatePrompter = updatePrompter;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    public void init(Application application) {
        mContext = application;
    }

    public static Context getContext() {
        return sInstance.mContext;
    }
}
