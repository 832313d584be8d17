/*
 * Declares, as abstract Int properties, the resource ids a scene screen needs; being sealed, only
 * subclasses in this package and module can supply them.
 */
package com.belravex.module.scene.manager

sealed class ResLoad {

    /**
     * 场景列表为空时背景
     */
    abstract val sceneEmptyBgId: Int

    /**
     * 添加按钮背景
     */
    abstract val sceneAddBtnId: Int

    /**
     * value单选按钮
     */
    abstract val valueRadioBtnId: Int

    /**
     * value输入框背景
     */
    abstract val valueEditBgId: Int

    /**
     *  value滑块
     */
    abstract val valueProgressDrawableId: Int

    /**
     * 星期选择按键背景
     */
    abstract val weekBgId: Int
}
