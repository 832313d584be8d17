package com.belravex.module.update

import com.xuexiang.xupdate.proxy.IUpdateHttpService

interface IUpdateCheckListen {

    /**
     * 请求版本更新
     *
     * @param params   请求参数
     * @param callBack 版本更新监听
     */
    fun checkVersion(params: Map<String, Any>,callBack: IUpdateHttpService.Callback)
}
