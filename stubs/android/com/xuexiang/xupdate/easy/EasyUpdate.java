// Stand-in for XUpdate-Easy (com.github.xuexiangjys.XUpdateAPI:xupdate-easy), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.easy;

import android.content.Context;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.easy.config.UpdateConfig;
import com.xuexiang.xupdate.easy.service.IDownloadServiceProxy;
import com.xuexiang.xupdate.easy.service.OkHttpUpdateHttpServiceImpl;

/** Sets XUpdate up with an OkHttp http service and a download proxy. */
public final class EasyUpdate {
    private static UpdateConfig sUpdateConfig;

    private EasyUpdate() {
    }

    public static UpdateConfig getUpdateConfig(Context context) {
        if (sUpdateConfig == null) {
            sUpdateConfig = new UpdateConfig();
        }
        return sUpdateConfig;
    }

    public static void enableDownloadProxy(Context context, IDownloadServiceProxy proxy) {
        UpdateConfig config = getUpdateConfig(context);
        XUpdate.get().setIUpdateHttpService(new OkHttpUpdateHttpServiceImpl(config.getTimeout(), config.isPostJson(), proxy));
    }
}
