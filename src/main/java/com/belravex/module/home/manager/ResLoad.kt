/*
 * Abstract catalogue of resource ids for styling; because it is sealed, all subclasses must live
 * in this package and module, so a when over ResLoad can be exhaustive.
 */
package com.belravex.module.home.manager

sealed class ResLoad {

    /**
     * 房间背景样式
     */
    abstract val homeBgRoomSelectorId: Int

    /**
     * 房间管理时选择框样式
     */
    abstract val homeChooseYesId: Int

    /**
     * 设备列表空背景
     */
    abstract val deviceEmptyBgId: Int

    /**
     * 开关滑块样式
     */
    abstract val thumDrawableId: Int

    /**
     * 开关背景样式
     */
    abstract val trackCheckedId: Int

    /**
     * 开关指示器样式
     */
    abstract val lightSwitchId: Int

    /**
     * 三色开关样式
     */
    abstract val triadSwSelectorId: Int

    /**
     * tab选项内容选中字体颜色
     */
    abstract val tabTextSelectedColorId: Int
}
