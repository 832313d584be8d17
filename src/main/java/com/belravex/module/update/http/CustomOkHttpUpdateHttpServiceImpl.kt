/*
 * Routes the update library's version-check requests to an optional IUpdateCheckListen instead of
 * making HTTP calls, and hands download and cancel straight to the injected IDownloadServiceProxy.
 * GET and POST are handled the same way. checkListen must be set before a check runs; while it is
 * null, the callback is never invoked.
 */
package com.belravex.module.update.http

import com.belravex.module.update.IUpdateCheckListen
import com.xuexiang.xupdate.easy.service.IDownloadServiceProxy
import com.xuexiang.xupdate.logs.UpdateLog
import com.xuexiang.xupdate.proxy.IUpdateHttpService

class CustomOkHttpUpdateHttpServiceImpl(var mDownloadProxy: IDownloadServiceProxy) : IUpdateHttpService {
    var checkListen: IUpdateCheckListen? = null
    override fun asyncGet(
        url: String,
        params: Map<String, Any>,
        callBack: IUpdateHttpService.Callback
    ) {
        if(null!=checkListen){
            // Only params and callBack reach the listener; url is not passed on.
            checkListen!!.checkVersion(params,callBack)
        }
    }

    override fun asyncPost(
        url: String,
        params: Map<String, Any>,
        callBack: IUpdateHttpService.Callback
    ) {
        UpdateLog.d("CustomOkHttpUpdateHttpServiceImpl asyncPost url:"+url+"  params:"+params)
        if(null!=checkListen){
            checkListen!!.checkVersion(params,callBack)
        }
    }
    override fun download(
        url: String, path: String, fileName: String,
        callback: IUpdateHttpService.DownloadCallback
    ) {
        mDownloadProxy.download(url, path, fileName, callback)
    }

    override fun cancelDownload(url: String) {
        mDownloadProxy.cancelDownload(url)
    }
}
