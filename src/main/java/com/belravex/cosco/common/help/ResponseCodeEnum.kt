package com.belravex.cosco.common.help

/**
 * 服务器错误码
 */
enum class ResponseCodeEnum : IResponseCode {
    /**
     * 处理失败
     */
    ERROR {
        /**
         * 获取错误码
         */
        override val code: Int
            get() = 100

        /**
         * 获取错误信息
         */
        override val message: String
            get() = "处理失败" },

    /**
     * 成功
     */
    SUCCESS {
        /**
         * 获取错误码
         */
        override val code: Int
            get() = 200

        /**
         * 获取错误信息
         */
        override val message: String
            get() = "成功" };
}
