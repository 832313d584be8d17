/*
 * Maps each resource slot declared by ResLoad to a fixed id from this module's R class. Mipmap
 * images serve the empty page and add button, and drawables serve the value and week controls.
 */
package com.belravex.module.scene.manager

import com.belravex.module.scene.R

class HomyResLoad : ResLoad() {

    /**
     * 场景列表为空时背景
     */
    override val sceneEmptyBgId: Int
        get() = R.mipmap.scene_page

    /**
     * 添加按钮背景
     */
    override val sceneAddBtnId: Int
        get() = R.mipmap.scene_icon_add

    /**
     * value单选按钮
     */
    override val valueRadioBtnId: Int
        get() = R.drawable.rb_bg_selector

    /**
     * value输入框背景
     */
    override val valueEditBgId: Int
        get() = R.drawable.value_edit_bg

    /**
     * value滑块
     */
    override val valueProgressDrawableId: Int
        get() = R.drawable.launcher_seekbar_style

    /**
     * 星期选择按键背景
     */
    override val weekBgId: Int
        get() = R.drawable.week_bg_selector
}
