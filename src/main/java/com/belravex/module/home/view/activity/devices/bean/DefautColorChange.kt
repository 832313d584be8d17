/*
 * Three constants naming a kind of color change; declaration order fixes each one's ordinal.
 */
package com.belravex.module.home.view.activity.devices.bean

enum class DefautColorChange {
    /**
     * 更改默认颜色
     */
    UPDATE,

    /**
     * 添加颜色
     */
    ADD,

    /**
     * 删除颜色
     */
    REMOVE
}
