package com.belravex.cosco.base.utils

/**
 * 标记需要注册 EventBus 的类
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class EventBusRegister
