package com.belravex.module.home.view.activity.devices.infrared.bean

import androidx.annotation.StringDef

/**
 * @description: 使用此注解，会强制限定值
 */
@StringDef(IRType.AC, IRType.FAN, IRType.TV)
@Retention(AnnotationRetention.SOURCE)
annotation class IRTypeDef
