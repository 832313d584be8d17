package com.belravex.cosco.common.inter_face

interface CameraSubsribeCallback {

    /**
     * 显示loading
     */
    fun showLoading() {
    }

    /**
     * 隐藏loading
     */
    fun hideLoading() {
    }

    /**
     * 订阅成功
     * @param expire 订阅时间
     */
    fun onSubscribeSuccess(expire: Long) {
    }

    /**
     * 请求成功
     */
    fun onRequestSuccess() {
    }

    /**
     * 请求失败
     * @param errorMsg 错误信息
     * @param methodName 出错的方法名
     */
    fun onRequestError(errorMsg: String, methodName: String) {
    }

    /**
     * 登录成功
     * @param topic 订阅的主题
     */
    fun success(topic: String?) {
    }

    /**
     * 登录失败
     * @param errorCode 错误码（1：token 失效）
     */
    fun failed(topic: String?, tid: String?, errorCode: Int) {
    }
}
