/*
 * Passes each prompter button action on to the wrapped update proxy and reports that proxy's url.
 * After recycle has released the proxy, the other calls do nothing and getUrl gives an empty
 * string.
 */
package com.belravex.module.update.prompter

import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IPrompterProxy
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.service.OnFileDownloadListener

/**
 * 弹窗按钮对更新流程的代理
 */
class HomyPrompterProxyImpl(private var mUpdateProxy: IUpdateProxy?) : IPrompterProxy {

    override fun getUrl(): String = mUpdateProxy?.url ?: ""

    override fun startDownload(updateEntity: UpdateEntity, downloadListener: OnFileDownloadListener?) {
        mUpdateProxy?.startDownload(updateEntity, downloadListener)
    }

    override fun backgroundDownload() {
        mUpdateProxy?.backgroundDownload()
    }

    override fun cancelDownload() {
        mUpdateProxy?.cancelDownload()
    }

    override fun recycle() {
        mUpdateProxy?.recycle()
        // Without this, a later call would still reach the recycled proxy.
        mUpdateProxy = null
    }
}
