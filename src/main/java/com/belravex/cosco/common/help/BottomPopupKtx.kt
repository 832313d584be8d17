package com.belravex.cosco.common.help

import android.content.Context
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.cosco.common.ui.CustomBottomMultiSelectPopup
import com.belravex.cosco.common.ui.CustomBottomPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/*
 * 底部选择弹窗的创建方法：弹窗只创建不显示，由调用方 show()
 * isDestroyOnDismiss 为 false 时弹窗关闭后可再次 show()（popupInfo 保留）
 * 每个方法有两种写法：context.createXxx(…) 与 createXxx(context, …)，两者 JVM 签名相同，扩展写法用 @JvmName 区分
 */

/**
 * 底部字符串单选弹窗
 * @param title 标题
 * @param data 选项
 * @param isDestroyOnDismiss 关闭后是否销毁
 * @param checkedPosition 默认选中的位置，-1 表示不选中
 * @param selectListener 选择回调
 */
@JvmName("createBottomPopWithContext")
fun Context.createBottomPop(
    title: CharSequence?,
    data: Array<String>,
    isDestroyOnDismiss: Boolean = true,
    checkedPosition: Int = -1,
    selectListener: CustomBottomPopup.OnSelectListener? = null,
): CustomBottomPopup = createBottomPop(this, title, data, isDestroyOnDismiss, checkedPosition, selectListener)

/**
 * 底部字符串单选弹窗
 * @see Context.createBottomPop
 */
fun createBottomPop(
    context: Context,
    title: CharSequence?,
    data: Array<String>,
    isDestroyOnDismiss: Boolean = true,
    checkedPosition: Int = -1,
    selectListener: CustomBottomPopup.OnSelectListener? = null,
): CustomBottomPopup {
    val popup = CustomBottomPopup(context)
        .setStringData(title, data, checkedPosition)
        .setOnSelectListener(selectListener)
    XPopup.Builder(context)
        .isDestroyOnDismiss(isDestroyOnDismiss)
        .asCustom(popup)
    return popup
}

/**
 * 底部对象单选弹窗，选项显示对象的 idField 字段（为空时显示 toString()）
 * @param title 标题
 * @param data 选项
 * @param idField 显示的字段名
 * @param defaultCheckedIndex 默认选中的位置，-1 表示不选中
 * @param isDestroyOnDismiss 关闭后是否销毁
 * @param listener 选择回调
 */
@JvmName("createBottomBeanPopWithContext")
fun <T> Context.createBottomBeanPop(
    title: CharSequence?,
    data: MutableList<T>,
    idField: String? = null,
    defaultCheckedIndex: Int = -1,
    isDestroyOnDismiss: Boolean = true,
    listener: CustomBeanBottomPopup.OnSelectListener<T>? = null,
): CustomBeanBottomPopup<T> =
    createBottomBeanPop(this, title, data, idField, defaultCheckedIndex, isDestroyOnDismiss, listener)

/**
 * 底部对象单选弹窗
 * @see Context.createBottomBeanPop
 */
fun <T> createBottomBeanPop(
    context: Context,
    title: CharSequence?,
    data: MutableList<T>,
    idField: String? = null,
    defaultCheckedIndex: Int = -1,
    isDestroyOnDismiss: Boolean = true,
    listener: CustomBeanBottomPopup.OnSelectListener<T>? = null,
): CustomBeanBottomPopup<T> =
    createBottomBeanWithImgPop(context, title, data, idField, null, defaultCheckedIndex, isDestroyOnDismiss, listener)

/**
 * 底部带图片的对象单选弹窗，选项显示对象的 key 字段，图片取 img_key 字段（图片地址或设备图标名）
 * @param title 标题
 * @param list 选项
 * @param key 显示的字段名
 * @param img_key 图片的字段名
 * @param defaultCheckedIndex 默认选中的位置，-1 表示不选中
 * @param isDestroyOnDismiss 关闭后是否销毁
 * @param listener 选择回调
 */
@JvmName("createBottomBeanWithImgPopWithContext")
fun <T> Context.createBottomBeanWithImgPop(
    title: CharSequence?,
    list: MutableList<T>,
    key: String? = null,
    img_key: String? = null,
    defaultCheckedIndex: Int = -1,
    isDestroyOnDismiss: Boolean = true,
    listener: CustomBeanBottomPopup.OnSelectListener<T>? = null,
): CustomBeanBottomPopup<T> =
    createBottomBeanWithImgPop(this, title, list, key, img_key, defaultCheckedIndex, isDestroyOnDismiss, listener)

/**
 * 底部带图片的对象单选弹窗
 * @see Context.createBottomBeanWithImgPop
 */
fun <T> createBottomBeanWithImgPop(
    context: Context,
    title: CharSequence?,
    list: MutableList<T>,
    key: String? = null,
    img_key: String? = null,
    defaultCheckedIndex: Int = -1,
    isDestroyOnDismiss: Boolean = true,
    listener: CustomBeanBottomPopup.OnSelectListener<T>? = null,
): CustomBeanBottomPopup<T> {
    val popup = CustomBeanBottomPopup(context, title, list)
    if (!key.isNullOrBlank()) {
        popup.setNameFile(key)
    }
    if (!img_key.isNullOrBlank()) {
        popup.setImgFile(img_key)
    }
    popup.setPos(defaultCheckedIndex)
        .setOnSelectListener(listener)
    XPopup.Builder(context)
        .isDestroyOnDismiss(isDestroyOnDismiss)
        // the default row is drawn checked, yet a click on it still chooses it (the popup ignores a click on its checked row)
        .setPopupCallback(object : SimpleCallback() {
            override fun onShow(popupView: BasePopupView) {
                popup.checkedPosition = -1
            }
        })
        .asCustom(popup)
    return popup
}

/**
 * 底部字符串多选弹窗
 * @param title 标题
 * @param content 标题下的说明
 * @param confirm 确认按钮文字，为空时不显示
 * @param cancel 取消按钮文字，为空时用默认文字
 * @param data 选项
 * @param isDestroyOnDismiss 关闭后是否销毁
 * @param selectItems 默认选中的选项
 * @param listener 选择回调
 */
fun createBottomMultiSelectPop(
    context: Context,
    title: CharSequence?,
    content: CharSequence? = null,
    confirm: CharSequence? = null,
    cancel: CharSequence? = null,
    data: Array<String>,
    isDestroyOnDismiss: Boolean = true,
    selectItems: HashSet<String>? = null,
    listener: CustomBottomMultiSelectPopup.OnSelectListener? = null,
): CustomBottomMultiSelectPopup {
    val popup = CustomBottomMultiSelectPopup(context)
        .setStringData(title, content, cancel, confirm, data, selectItems)
        .setOnSelectListener(listener)
    XPopup.Builder(context)
        .isDestroyOnDismiss(isDestroyOnDismiss)
        .asCustom(popup)
    return popup
}
