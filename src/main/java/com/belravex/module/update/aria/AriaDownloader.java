/*
 * Plugs an Aria download proxy into EasyUpdate. enable installs AriaDownloadServiceProxyImpl as
 * the download proxy. getUpdateHttpService builds an OkHttp update checker from the timeout and
 * post-JSON settings in EasyUpdate's stored config, together with a new proxy of the same kind.
 */
package com.belravex.module.update.aria;

import android.content.Context;

import com.xuexiang.xupdate.easy.EasyUpdate;
import com.xuexiang.xupdate.easy.config.UpdateConfig;
import com.xuexiang.xupdate.easy.service.OkHttpUpdateHttpServiceImpl;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/**
 * 功能：Aria 下载器
 */
public final class AriaDownloader {

    private AriaDownloader() {
        // Throwing here also blocks construction through reflection, so the class is used only
        // through its static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 开启Aria下载
     *
     * @param context 上下文
     */
    public static void enable(Context context) {
        //设置下载代理
        EasyUpdate.enableDownloadProxy(context, new AriaDownloadServiceProxyImpl(context));
    }

    /**
     * 获取Aria提供的更新检查网络请求服务
     *
     * @param context 上下文
     * @return 更新网络请求服务
     */
    public static IUpdateHttpService getUpdateHttpService(Context context) {
        UpdateConfig updateConfig = EasyUpdate.getUpdateConfig(context);
        return new OkHttpUpdateHttpServiceImpl(updateConfig.getTimeout(), updateConfig.isPostJson(), new AriaDownloadServiceProxyImpl(context));
    }

}
