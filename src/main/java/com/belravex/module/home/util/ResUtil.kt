/*
 * Collects top-level extension helpers for the home module's device screens. They turn raw device
 * function data (codes, enum words, value ranges, battery levels, durations) into display values,
 * and bind those values to SuperTextView, seek bars, group list rows, tabs and status views.
 * Several helpers check the looper or post to the view's queue so UI changes run on the main
 * thread. Navigation helpers pick a page from a device's template, some behind admin checks or
 * runtime permissions. Other helpers format dates and durations, repair JSON text, load images
 * through Coil or a direct network read, and take a one-shot screen capture through
 * MediaProjection.
 */
package com.belravex.module.home.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.function.IRTemplate
import com.belravex.cosco.common.function.Template
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.PermissionCallBack
import com.belravex.cosco.common.help.PermissionControl
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.help.loadWebpTrends
import com.belravex.cosco.common.provider.ComaIpcProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.DeviceViewRes.FuncSubWords
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.ArcSeekBar
import com.belravex.module.home.widget.CustomMultipleStatusView
import com.belravex.module.home.widget.HSeekBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView
import com.xuexiang.xui.widget.grouplist.XUIGroupListView
import com.xuexiang.xui.widget.popupwindow.status.Status
import com.xuexiang.xui.widget.popupwindow.status.StatusView
import com.xuexiang.xui.widget.statelayout.MultipleStatusView
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView
import com.xuexiang.xutil.resource.ResUtils
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Returns false for a null or blank receiver. For the code "switch" only the part after the last
 * underscore is checked: "switch_2" and also "light_3" pass because the suffix parses as Int,
 * while "switch" alone fails because the whole string is its own last part. Any other code is a
 * plain prefix test, so "mode_cool" matches "mode".
 */
fun String?.patternCode(code : String): Boolean {
    if(this.isNullOrBlank())return  false
    return if(code == "switch"){
        this.split("_").last().isValidInt()
    }else this.startsWith(code)
}
/**
 * True only when toInt succeeds. A null receiver is turned into a thrown NumberFormatException and
 * so also yields false, as do values outside Int range such as "3000000000".
 */
fun String?.isValidInt() = runCatching {
    this?.toInt() ?: throw NumberFormatException()
}.isSuccess

/**
 * Text containing a dot is parsed as Float and rounded, so "2.5" gives 3 and "2.4" gives 2. Other
 * text goes through toIntOrNull. Unparseable text falls back to defaultValue, while a null
 * receiver returns 0 directly.
 */
fun Any?.transInt(defaultValue: Int = 0): Int {
    this ?: return 0
    return this.toString().run {
        when {
            contains(".") -> {
                val floatValue = toFloatOrNull()
                floatValue?.roundToInt()
            }
            else -> {
                toIntOrNull()
            }
        }
    } ?: defaultValue
}
/**
 * Integer text maps 1 to open, 2 to close, 3 to running, and any other integer such as "0" to
 * stop. Non-integer text is returned unchanged, and a null receiver becomes the text null through
 * toString.
 */
fun Any?.controlStrTrans(): String {
    val str = when (this.toString().isValidInt()) {
        true -> {
            when (this.toString()) {
                "1" -> "open"
                "2" -> "close"
                "3" -> "running"
                else -> "stop"
            }
        }
        else -> this.toString()
    }
    return str
}

/**
 * Shows the percentage on the right text and puts a battery icon to its left, chosen by the 0 to 9
 * level from judgeBatteryLevel. For example, 45 gives level 4 and the fourth icon; 5 gives level
 * 0, so any charge below 10 takes the empty icon and red text. setCompoundDrawables draws with the
 * bounds already on the drawable, hence the explicit setBounds to the intrinsic size before
 * attaching it.
 */
fun SuperTextView.setImgBatteryRes(battery : Int){
    this.rightTextView.text = "$battery%"
    var drawable: Drawable
    when(battery.judgeBatteryLevel()){
        1 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_1)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        2 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_2)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        3 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_3)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        4 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_4)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        5 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_5)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        6 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_6)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        7 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_7)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        8 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_8)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        9 ->{
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_9)
            setRightTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        else ->{
            setRightTextColor(ResUtils.getColor(R.color.common_color_red))
            drawable = ResUtils.getDrawable(context, R.mipmap.icon_electricity_0)
        }
    }
    // 设置Drawable边界
    drawable.setBounds(
        0,
        0,
        drawable.intrinsicWidth,
        drawable.intrinsicHeight
    )
    // 将Drawable设置到右侧文本的左侧
    rightTextView.setCompoundDrawables(drawable, null, null, null)
}
/**
 * Normal states "1", "normal" and "false" show the normal label in title color. Alarm states "2",
 * "true" and "alarm" turn red and show alarmStr when it is non-blank, else the default alarm
 * label. Any other state leaves text and colors as they were, so a reused view keeps its previous
 * look. Font padding is switched off on both right texts before either branch.
 */
fun SuperTextView.setStateRes(state : String,alarmStr : String? = null){
    rightTopTextView.includeFontPadding = false
    rightBottomTextView.includeFontPadding = false
    when(state){
        "1","normal","false" ->{
            setRightTopString(context.getString(R.string.home_normal_text))
            setRightTopTextColor(ResUtils.getColor(R.color.common_color_text_title))
            setRightBottomTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
        "2","true","alarm" ->{
            if(alarmStr.isNullOrBlank()){
                setRightTopString(context.getString(R.string.home_alarm_text))
            }else setRightTopString(alarmStr)
            setRightTopTextColor(ResUtils.getColor(R.color.home_as_red))
            setRightBottomTextColor(ResUtils.getColor(R.color.home_as_red))
        }
    }
}

/**
 * Works like setStateRes for the left text: "alarm" or "2" shows the alarm label in red, and
 * "normal" or "1" shows the monitoring label in title color. Unknown states change nothing, and
 * unlike setStateRes, "true" and "false" are not recognized here.
 */
fun SuperTextView.setLeftStateRes(state : String) {
    when(state){
        "alarm","2" ->{
            setLeftString(context.getString(R.string.home_alarm_text))
            setLeftTextColor(ResUtils.getColor(R.color.home_as_red))
        }
        "normal","1" ->{
            setLeftString(context.getString(R.string.home_monitoring_str))
            setLeftTextColor(ResUtils.getColor(R.color.common_color_text_title))
        }
    }
}
/**
 * Case-insensitive substring test, so "SOS_1", "door_state" and "AlarmType" all count; null yields
 * false.
 */
fun String?.isCodeAlarm() : Boolean{
    return when{
        this?.lowercase()?.contains("state") == true -> true
        this?.lowercase()?.contains("sos") == true -> true
        this?.lowercase()?.contains("alarm") == true -> true
        else -> false
    }
}

/**
 * "alarm" and "2" must match exactly, while "sos" and "pir" are compared in lower case. Everything
 * else, including "1", maps to the cancelled text.
 */
fun String.getAlarmStr() : String{
    return when{
        this == "alarm" -> ResUtils.getString(R.string.home_alarm_occurred)
        this == "2" -> ResUtils.getString(R.string.home_alarm_occurred)
        this.lowercase() == "sos" -> ResUtils.getString(R.string.home_alarm_occurred)
        this.lowercase() == "pir" -> ResUtils.getString(R.string.home_alarm_occurred)
        else -> ResUtils.getString(R.string.home_alarm_cancel)
    }
}
/**
 * Buckets a percentage into 0..9 by integer division: 0 or below gives 0, 100 or above gives 9, 99
 * gives 9, 45 gives 4 and 9 gives 0.
 */
fun Int.judgeBatteryLevel() : Int{
    return when{
        this <= 0 -> 0
        this >= 100 -> 9
        else -> this / 10
    }
}
/**
 * StatusView changes must happen on the main thread, so calls from other threads post the change
 * to the view's queue instead of running it directly.
 */
fun StatusView.showStatusError(text : String){
    if(Looper.getMainLooper() == Looper.myLooper()){
        statusError(text)
    }else{
        post {
            statusError(text)
        }
    }

}
/**
 * Skips views already in the NONE state; otherwise dismisses directly on the main thread or
 * through post from other threads.
 */
fun StatusView.disMiss(){
    if(this.status != Status.NONE){
        if(Looper.getMainLooper() == Looper.myLooper()){
            dismiss()
        }else{
            post {
                dismiss()
            }
        }
    }
}
/**
 * Writes the message into the error layout's tv_error before switching the status to ERROR, so the
 * error view appears with the new text. Called directly, this must already be on the main thread.
 */
fun StatusView.statusError(text: String) {
    errorView.findViewById<TextView>(R.id.tv_error).text = text
    status = Status.ERROR
}
//int[0]:min,int[1]:max,int[2]:step
fun DeviceViewRes.ValueParamInfo?.transMaxMinRange() : IntArray{
    // Returns the default [16, 30, 10] when the receiver or any of max, min, step or scale is
    // null. With a step other than 5, both bounds are divided by scale and the step slot keeps 10:
    // min 160, max 300, scale 10 gives [16, 30, 10]. With step 5, the bounds are divided by step
    // instead and the step is stored: min 80, max 150 gives [16, 30, 5]. Division is integer, and
    // a zero scale in the first branch throws ArithmeticException.
    val range = intArrayOf(16, 30, 10)
    val max = this?.max
    val min = this?.min
    val step = this?.step
    val scale = this?.scale
    if(max == null || min == null || step == null || scale == null)return range
    if(step != 5){
        range[0] = min / scale
        range[1] =max / scale
    }else{
        range[0] = min / step
        range[1] = max / step
        range[2] = step
    }
    return range
}
//小灯亮度转换
fun DeviceViewRes.ValueParamInfo?.transBrightMaxMinRange():IntArray{
    // Only the minimum is computed; max stays 100 and step stays 1 whatever the input. min is
    // expressed as a percentage of max: min 25 with max 1000 gives 2.5, rounded to 3. Any positive
    // result up to 1 becomes 1, so a small minimum never rounds down to 0, and 0 or less gives 0.
    // scale and step are only checked for null.
    val range = intArrayOf(1, 100, 1)
    val max = this?.max
    val min = this?.min
    val step = this?.step
    val scale = this?.scale
    if(max != null && min != null && step != null && scale != null){
        var minFloat = (min * 1f / (max / 100f))
        minFloat = when{
            minFloat <= 0f -> 0f
            minFloat > 0f && minFloat <= 1f -> 1f
            else -> minFloat.roundToInt().toFloat()
        }
        range[0] = minFloat.toInt()
    }

    return range
}
/**
 * Null sub-words and any unlisted wordsCode use the auto selector. Each speed accepts several
 * naming families, so "level_low", "fan_speed_enum_low" and "mau_fan_level_1" all map to the low
 * selector. Matching is exact and case-sensitive.
 */
fun DeviceViewRes.FuncSubWords?.getImgRes() : Int{
    return when{
        this == null -> R.drawable.home_fan_auto_selector
        this.wordsCode == "level_low" || this.wordsCode == "fan_speed_enum_low" || this.wordsCode == "mau_fan_level_1" -> R.drawable.home_fan_low_selector
        this.wordsCode == "level_middle" || this.wordsCode == "fan_speed_enum_middle" || this.wordsCode == "fan_speed_enum_mid" || this.wordsCode == "mau_fan_level_2" -> R.drawable.home_fan_mid_selector
        this.wordsCode == "level_high" || this.wordsCode == "fan_speed_enum_high" || this.wordsCode =="mau_fan_level_3" -> R.drawable.home_fan_high_selector
        else -> R.drawable.home_fan_auto_selector
    }
}
/**
 * Exact, case-sensitive match against four "on" spellings, one of them the Chinese word for on;
 * "TRUE" or "on" return false.
 */
fun String.getSwStatus() : Boolean{
    return this == "true" || this == "1" || this == "power_on" || this == "开"
}
/**
 * Halves a value kept in doubled units: 45 gives "22.5" and 44 gives "22". The division is
 * integer, so ".5" is appended as text rather than computed.
 */
fun Int.tranHalfString() : String{
    return when(this % 2 == 0){
        true -> (this/2).toString()
        else -> (this/2).toString() + ".5"
    }
}

/**
 * Checks whether each fixed name ends with the receiver. "control" returns "percent_control", and
 * "2", "_2" or "percent_control_2" return "percent_control_2". An empty receiver matches the first
 * name, since every string ends with "".
 */
fun String.getCurtainPercentFunc() : String{
    return when{
        "percent_control".endsWith(this) -> "percent_control"
        "percent_control_2".endsWith(this) -> "percent_control_2"
        else -> ""
    }
}
/**
 * Builds a row titled with the function's base name, with its user-given name as the detail text.
 */
fun XUIGroupListView.createItemViewNone(func : FamilyDeviceInfoRes.DeviceFuncInfoRes): XUICommonListItemView {
    return createItemViewNone(func.functionBaseName,func.functionUserName)
}

/**
 * Creates a horizontal row with no built-in accessory, a bold black title, and a detail text that
 * carries its own right arrow. The arrow is a compound drawable of the detail text, which needs
 * explicit bounds, so it is bounded to its minimum size first. If the drawable lookup returns
 * null, the row simply has no arrow.
 */
fun XUIGroupListView.createItemViewNone(title : String?,value : String? = null): XUICommonListItemView {
    val item = this.createItemView( null,title,value,XUICommonListItemView.HORIZONTAL,XUICommonListItemView.ACCESSORY_TYPE_NONE)
    item.textView.setTextColor(ResUtils.getColor(R.color.common_black))
    item.textView.setBold()
    item.detailTextView.setTextColor(ResUtils.getColor(R.color.home_family_choose_sel_pid))
    val enterImg = ContextCompat.getDrawable(item.context,R.mipmap.common_list_icon_arrow)
    enterImg?.setBounds(0, 0, enterImg.minimumWidth, enterImg.minimumHeight)
    item.detailTextView.compoundDrawablePadding =  ResUtils.getDimensionPixelSize(R.dimen.common_dp_15)
    item.detailTextView.setCompoundDrawables(null, null, enterImg, null)
    return item
}

/**
 * The title is the function's base name, and the switch starts from func.sw.
 */
fun XUIGroupListView.createItemViewSwitch(func : FamilyDeviceInfoRes.DeviceFuncInfoRes): XUICommonListItemView {
    return createItemViewSwitch(func.functionBaseName,func.sw)
}

/**
 * jumpDrawablesToCurrentState shows the switch in its initial checked state at once, instead of
 * animating from off when the row is first drawn.
 */
fun XUIGroupListView.createItemViewSwitch(title : String?,value : Boolean = false): XUICommonListItemView {
    val item = this.createItemView( null,title,"",XUICommonListItemView.HORIZONTAL,XUICommonListItemView.ACCESSORY_TYPE_SWITCH)
    item.textView.setTextColor(ResUtils.getColor(R.color.common_black))
    item.textView.setBold()
    item.switch.isChecked = value
    item.switch.jumpDrawablesToCurrentState()
    return item
}

/**
 * Delegates with the slot name, the bound device id and name, and whether the slot type is child.
 */
fun XUIGroupListView.createItemViewCustom(bindRes : DeviceSlotBindRes): XUICommonListItemView {
    return createItemViewCustom(bindRes.slotName,bindRes.deviceId,bindRes.deviceName,bindRes.isSlotTypeChild())
}

/**
 * Child slots show the device name, with the title layout placed right after the text inside the
 * text view's own LinearLayout parent; if that parent is not a LinearLayout, the extra layout is
 * not added. Other slots get a custom accessory with a bind or unbind label. A blank deviceId
 * means unbound: the bind label sits on the theme color background, with a "to be bound" text
 * formatted with slotName. Otherwise the unbind label sits on a light background beside the device
 * name.
 */
fun XUIGroupListView.createItemViewCustom(slotName : String?,deviceId : String? = null, deviceName : String? = null, isSlotTypeChild: Boolean): XUICommonListItemView {
    if(isSlotTypeChild){
        val color = ResUtils.getColor(R.color.common_black)
        val childLayout =  LayoutInflater.from(this.context).inflate(R.layout.home_custom_group_item_title,null,false)

        val item = this.createItemView(deviceName)
        item.accessoryType = XUICommonListItemView.ACCESSORY_TYPE_CUSTOM
        item.textView.setTextColor(color)
        item.textView.setBold()
        val textView = item.textView
        // The container is cleared and refilled, so the text view and the title layout sit side by
        // side in that order.
        val container = item.textView.parent as? LinearLayout
        container?.let {
            container.removeAllViews()
            container.addView(textView)
            container.addView(childLayout)
        }
        return item
    }else{
        val color: Int
        val childLayout =  LayoutInflater.from(this.context).inflate(R.layout.home_custom_group_item,null,false)

        val tvGroup = childLayout.findViewById<TextView>(R.id.group_tv)
        val container = childLayout.findViewById<View>(R.id.container)
        var content = deviceName
        if(deviceId.isNullOrBlank()){
            tvGroup.text = ResUtils.getString(R.string.home_bind_device_slot)
            tvGroup.setTextColor(ResUtils.getColor(R.color.colorWhite))
            container.setBackgroundColor(ResUtils.getColor(getBaseRes().textColorId))
            // format inserts slotName into the resource's placeholder; extra arguments beyond the
            // placeholders are ignored by String.format.
            content = context.getString(R.string.home_slot_to_be_bound).format(slotName)
            color = ResUtils.getColor(R.color.common_color_61000000)
        }else{
            tvGroup.text = ResUtils.getString(R.string.home_unbind_device_slot)
            tvGroup.setTextColor(ResUtils.getColor(R.color.common_black))
            container.setBackgroundColor(ResUtils.getColor(R.color.home_0A000000))
            color = ResUtils.getColor(R.color.common_black)
        }

        val item = this.createItemView(content)
        item.accessoryType = XUICommonListItemView.ACCESSORY_TYPE_CUSTOM
        item.textView.setBold()
        item.textView.setTextColor(color)
        item.addAccessoryCustomView(childLayout)
        return item
    }
}

/**
 * Only the function's base name is used; the row shows a chevron accessory and an empty detail
 * text.
 */
fun XUIGroupListView.createItemViewCal(context: Context,func : FamilyDeviceInfoRes.DeviceFuncInfoRes): XUICommonListItemView {
    val item = this.createItemView( null,func.functionBaseName,"",XUICommonListItemView.HORIZONTAL,XUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
    return item
}
//粗体
fun TextView.setBold() {
    this.setTextStyle(Typeface.BOLD)
}

//常规体
fun TextView.setNormal() {
    this.setTextStyle(Typeface.NORMAL)
}

/**
 * Passes the current typeface, so only the style changes and the font family is kept.
 */
fun TextView.setTextStyle(style: Int) {
    this.setTypeface(this.typeface, style)
}

/**
 * The lambda runs on every call before XLog receives the text, and a null result is logged as
 * "null". The tag is the receiver's simple class name.
 */
inline fun Any.logd(str: () -> Any?) {
    XLog.d(this::class.java.simpleName, str()?.toString() ?: "null")
}

/**
 * Logs under the fixed tag handleEventMqtt, prefixing the caller's class name, so entries from
 * different classes share one tag.
 */
inline fun Any.logMqtt(str: () -> Any?) {
    XLog.d("handleEventMqtt", "${this::class.java.simpleName} ${str()}")
}
/**
 * Same pattern with the fixed tag xuh.
 */
inline fun Any.logXuh(str: () -> Any?) {
    XLog.d("xuh", "${this::class.java.simpleName} ${str()}")
}

/**
 * 用于显示toast
 * @receiver CallData
 */
fun CallData.toast() = when (this.status) {
    // SUCCESS, ERROR and WARNING map to the matching styled toast; every other status, including
    // OUTLINE, becomes a plain toast of the message.
    CallData.Status.SUCCESS -> HToastUtils.success(this.message)
    CallData.Status.ERROR -> HToastUtils.error(this.message)
    CallData.Status.WARNING -> HToastUtils.warning(this.message)
    else -> HToastUtils.toast(this.message)
}

/**
 * Serializes any value through the shared GsonUtils helper; notEquals compares objects through
 * this output.
 */
fun Any?.toJsonStr() : String{
    return GsonUtils.toJson(this)
}
/**
 * 两个集合是否相等
 */
fun List<String>?.isEqual(second: List<String>?) = when{
    // Identical references, including two nulls, are equal. Otherwise both lists must be non-null,
    // the same size and equal element by element in the same order, so [a, b] and [b, a] differ.
    this === second -> true
    this == null || second == null -> false
    this.size != second.size -> false
    else -> (0 until this.size).none { this[it] != second[it] }
}
/**
 * Switches to the error state first, then writes errStr into its error_view_tv. If the error
 * layout has no such view, the text is silently skipped.
 */
fun MultipleStatusView.showError(errStr : String){
    this.showError()
    val view = errorView?.findViewById<TextView>(R.id.error_view_tv)
    view?.text = errStr
}
/**
 * Same as the MultipleStatusView overload, for the custom status view type.
 */
fun CustomMultipleStatusView.showError(errStr : String){
    this.showError()
    val view = errorView?.findViewById<TextView>(R.id.error_view_tv)
    view?.text = errStr
}
/**
 * 用于显示提示
 * @receiver CallData
 */
fun CallData.showTip(multipleStatusView: CustomMultipleStatusView? = null) {
    // ERROR and OUTLINE only affect the status view and are dropped when it is null; every other
    // status becomes a toast through CallData.toast.
    when (this.status) {
        CallData.Status.ERROR -> {
            multipleStatusView?.showError(this.message)
        }
        CallData.Status.OUTLINE -> {
            multipleStatusView?.showNoNetwork()
        }
        else -> toast()
    }
}
/**
 * 判断给定字符串是否为网络连接
 */
fun String?.isHttpUrl() : Boolean{
    // Only a prefix test, so both http and https pass, as does any text that merely starts with
    // "http".
    return this != null && this.startsWith("http")
}
fun FuncViewRes?.isValible() : Boolean{
   // A function view counts only when it has a non-blank funcCode, a non-null value and isRefresh
   // set.
   if(this == null) return false
   return !this.funcCode.isNullOrBlank() && this.value != null && this.isRefresh
}
fun String?.isCommonFuncCode() : Boolean{
    // Lowercases the code and tests substrings, so "light_MODE" and "switch_2" are common. "sos"
    // and "fault" must match exactly after lowercasing, so "sos_1" is not common.
    if(this.isNullOrBlank()) return false
    val funcCode = this.lowercase()
    val isCommon = when{
        funcCode.contains("state") -> true
        funcCode.contains("battery") -> true
        funcCode.contains("relay_status") -> true
        funcCode.contains("countdown") -> true
        funcCode.contains("switch") -> true
        funcCode.contains("scene") -> true
        funcCode.contains("mode") -> true
        funcCode.contains("temp_current") -> true
        funcCode.contains("humidity_value") -> true
        funcCode.contains("ac_indoor_temperature") -> true
        funcCode.contains("man_indoor_temperature") -> true
        funcCode.contains("rfh_indoor_temperature") -> true
        funcCode == "sos" -> true
        funcCode == "fault" -> true
        else -> false
    }
    if(isCommon){
        return true
    }
    return false
}
/**
 * 将页签数目换算成列表每行的view个数
 * 为空时每行1个
 * 总数等于4, 列表每行等于2个view
 * 总数为5或6, 列表每行等于3个view
 * 总数为7或8, 列表每行等于4个view
 * 其余情况取总数本身
 */
fun Int?.transSpanCount() : Int{
    // A null count yields one column per row.
    if(this == null) return 1
    return when(this){
        4 -> 2
        5 -> 3
        6 -> 3
        7 -> 4
        8 -> 4
        else -> this
    }
}
fun String?.stringToDate() : Date{
    return try {
        // Parses with the default locale and SimpleDateFormat's default lenient mode. A null or
        // unparseable string is caught and replaced with the current time, so callers never get
        // null.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.parse(this)
    } catch (e: Exception) {
        e.message
        Date()
    }
}
fun String?.stringToDateStr() : String{
    return try {
        // Round-trips through parse and format, which normalizes the text to zero-padded
        // yyyy-MM-dd. Lenient parsing rolls out-of-range fields over, and failures return "".
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(this)
        sdf.format(date)
    } catch (e: Exception) {
        e.message
        ""
    }
}
/**
 * 按给定格式将时间戳转为日期字符串
 */
fun Long?.longToDateCNStr(pattern: String = "M/dd HH:mm") : String{
    return try {
        // The elvis return makes a null receiver give "" before any formatting. Locale.CHINESE
        // only affects locale-dependent pattern letters; the default pattern prints the month
        // unpadded and the day, hour and minute zero-padded.
        SimpleDateFormat(pattern, Locale.CHINESE).format(Date(this?:return ""))
    } catch (e: Exception) {
        e.message
        ""
    }
}

/**
 *  判断当前日期的类型,今天or昨天or日期
 *  @return 2020/12/12 星期一
 */
fun Long.getDateType(): String {
    // Today and yesterday are decided by comparing year, month and day of month with now, and with
    // now minus one day, in the device time zone. Other days print as year/month/day with a
    // trailing space. Another space is always appended before the weekday name, so dated results
    // contain two spaces and today or yesterday results contain one.
    val targetCalendar = Calendar.getInstance()
    targetCalendar.timeInMillis = this;
    val now = Calendar.getInstance()
    val yesterday = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)
    }
    val stringBuilder = StringBuilder()
    when {
        //判断是否是今天
        targetCalendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && targetCalendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && targetCalendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> {
            stringBuilder.append("今天")
        }
        //判断是否是昨天
        targetCalendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && targetCalendar.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)
                && targetCalendar.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH) -> {
            stringBuilder.append("昨天")
        }
        else -> {
            stringBuilder.append("${targetCalendar.get(Calendar.YEAR)}/" +
                    "${targetCalendar.get(Calendar.MONTH) + 1}/" +
                    "${targetCalendar.get(Calendar.DAY_OF_MONTH)} ")
        }
    }
    stringBuilder.append(" ");
    //星期转换
    val day = when(targetCalendar.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "星期日"
        Calendar.MONDAY -> "星期一"
        Calendar.TUESDAY -> "星期二"
        Calendar.WEDNESDAY -> "星期三"
        Calendar.THURSDAY -> "星期四"
        Calendar.FRIDAY -> "星期五"
        Calendar.SATURDAY -> "星期六"
        else -> ""
    }
    stringBuilder.append(day);
    return stringBuilder.toString();
}

/**
 * 巴法转自定的模式
 */
fun FuncSubWords.changeMode(context: Context, arcSeekBar: ArcSeekBar? = null, imgView : ImageView? = null, textView: TextView? = null){
    // Sets the label from wordsCn, and picks colors and icon from wordsEn in lower case; a null
    // wordsEn becomes "null" and falls to the default. auto and dry share the auto gradient; heat,
    // hotfloorheart and floorheart share the hot one; fan uses the wind one; cold and any unknown
    // mode use the cold one. Colors are posted to the seek bar's queue, while the icon is set at
    // once.
    textView?.text = wordsCn
    when(wordsEn.toString().lowercase()){
        "auto" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    // For every mode the four colors are passed in the order end, start, start,
                    // end.
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_auto_end),
                        ResUtils.getColor(R.color.home_auto_start),
                        ResUtils.getColor(R.color.home_auto_start),
                        ResUtils.getColor(R.color.home_auto_end),
                    )
                }
            }

            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_au)
        }
        "heat" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_hot_end),
                        ResUtils.getColor(R.color.home_hot_start),
                        ResUtils.getColor(R.color.home_hot_start),
                        ResUtils.getColor(R.color.home_hot_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_he)
        }
        "hotfloorheart" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_hot_end),
                        ResUtils.getColor(R.color.home_hot_start),
                        ResUtils.getColor(R.color.home_hot_start),
                        ResUtils.getColor(R.color.home_hot_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_hot_floor_heart)
        }
        "floorheart" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_hot_end),
                        ResUtils.getColor(R.color.home_hot_start),
                        ResUtils.getColor(R.color.home_hot_start),
                        ResUtils.getColor(R.color.home_hot_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_floorheart)
        }
        "dry" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_auto_end),
                        ResUtils.getColor(R.color.home_auto_start),
                        ResUtils.getColor(R.color.home_auto_start),
                        ResUtils.getColor(R.color.home_auto_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_dr)
        }
        "cold" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_cold_end),
                        ResUtils.getColor(R.color.home_cold_start),
                        ResUtils.getColor(R.color.home_cold_start),
                        ResUtils.getColor(R.color.home_cold_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_co)
        }
        "fan" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_wind_end),
                        ResUtils.getColor(R.color.home_wind_start),
                        ResUtils.getColor(R.color.home_wind_start),
                        ResUtils.getColor(R.color.home_wind_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_fa)
        }
        else -> {
                if(arcSeekBar != null){
                    arcSeekBar.post {
                        arcSeekBar.setProgressColor(
                            ResUtils.getColor(R.color.home_cold_end),
                            ResUtils.getColor(R.color.home_cold_start),
                            ResUtils.getColor(R.color.home_cold_start),
                            ResUtils.getColor(R.color.home_cold_end),
                        )
                    }

                }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_co)
      }
    }
}
/**
 * 转自定义的模式
 */
fun FuncWordsRes.changeMode(context: Context, arcSeekBar: ArcSeekBar? = null, imgView : ImageView? = null, textView: TextView? = null){
    // Same mapping as the FuncSubWords variant, except that the floor heating modes are not listed
    // and so take the cold gradient and icon.
    textView?.text = wordsCn
    when(wordsEn.toString().lowercase()){
        "auto" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_auto_end),
                        ResUtils.getColor(R.color.home_auto_start),
                        ResUtils.getColor(R.color.home_auto_start),
                        ResUtils.getColor(R.color.home_auto_end),
                    )
                }
            }

            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_au)
        }
        "heat" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_hot_end),
                        ResUtils.getColor(R.color.home_hot_start),
                        ResUtils.getColor(R.color.home_hot_start),
                        ResUtils.getColor(R.color.home_hot_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_he)
        }
        "dry" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_auto_end),
                        ResUtils.getColor(R.color.home_auto_start),
                        ResUtils.getColor(R.color.home_auto_start),
                        ResUtils.getColor(R.color.home_auto_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_dr)
        }
        "cold" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_cold_end),
                        ResUtils.getColor(R.color.home_cold_start),
                        ResUtils.getColor(R.color.home_cold_start),
                        ResUtils.getColor(R.color.home_cold_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_co)
        }
        "fan" -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_wind_end),
                        ResUtils.getColor(R.color.home_wind_start),
                        ResUtils.getColor(R.color.home_wind_start),
                        ResUtils.getColor(R.color.home_wind_end),
                    )
                }
            }
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_fa)
        }
        else -> {
            if(arcSeekBar != null){
                arcSeekBar.post {
                    arcSeekBar.setProgressColor(
                        ResUtils.getColor(R.color.home_cold_end),
                        ResUtils.getColor(R.color.home_cold_start),
                        ResUtils.getColor(R.color.home_cold_start),
                        ResUtils.getColor(R.color.home_cold_end),
                    )
                }
            }

            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_co)
        }
    }
}
/**
 * 巴法转自定的地暖模式
 */
fun FuncSubWords.changeCkMode(imgView : ImageView? = null, textView: TextView? = null){
    // Matches wordsValue exactly and case-sensitively; any other or null value shows the auto
    // icon. Only the icon changes, not seek bar colors.
    textView?.text = wordsCn
    when(wordsValue){
        "MODE_FLOOR" -> {
            imgView?.setImageResource(R.mipmap.device_ck_fh_btm)
        }
        "MODE_FLOOR_DRY" -> {
            imgView?.setImageResource(R.mipmap.device_ck_fh_btm_dry)
        }
        "MODE_FLOOR_HEART" -> {
            imgView?.setImageResource(R.mipmap.device_ck_fh_btm_hot)
        }
        "MODE_HEARTING" -> {
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_he)
        }
        "MODE_CONVENTIONAL_DRY" -> {
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_dr)
        }
        "MODE_COOLING" -> {
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_co)
        }
        "MODE_FAN" -> {
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_fa)
        }
        else -> {
            imgView?.setImageResource(R.mipmap.device_ck_ac_btm_au)
        }
    }
}

// 制热模式上限为32, 其余为30; 地暖相关模式使用地暖配色
fun FuncSubWords.changeCkTemp(  seekBar: HSeekBar){
    // Both changes are posted to the bar's queue. contains matches MODE_FLOOR, MODE_FLOOR_DRY and
    // MODE_FLOOR_HEART alike, and a null wordsValue gives max 30 and the theme color.
    seekBar.post {
        seekBar.setMax(if(wordsValue == "MODE_HEARTING") 32 else 30)
        if(wordsValue?.contains("MODE_FLOOR") == true){
            seekBar.setColor(R.color.home_f_hot_start,R.color.home_f_hot_start)
        }else{
            seekBar.setColor(getBaseRes().textColorId,getBaseRes().textColorId)
        }
    }


}

/**
 * In heating mode the supplied max is replaced by 32; min and step are always used as given. The
 * update is posted to the bar's queue.
 */
fun HSeekBar.changeCkRange(mode : String,min : Int,max : Int,step : Int){
    this.post {
        this.updateRange(min,if(mode == "MODE_HEARTING") 32 else max,step)
    }
}
/**
 * 巴法转自定的风速
 */
fun FuncSubWords.changeWind(imgView : ImageView? = null, textView: TextView? = null){
    // The lowercased wordsEn picks the fan icon; null or unknown speeds show auto.
    textView?.text = wordsCn
    when(wordsEn.toString().lowercase()){
        "auto" -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_au)
        }
        "high" -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_high)
        }
        "middle" -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_mid)
        }
        "low" -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_low)
        }
        else -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_au)
        }
  }
}
/**
 * 转自定义的风速
 */
fun FuncWordsRes.changeWind(imgView : ImageView? = null, textView: TextView? = null){
    // Identical to the FuncSubWords version, for the FuncWordsRes type.
    textView?.text = wordsCn
    when(wordsEn.toString().lowercase()){
        "auto" -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_au)
        }
        "high" -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_high)
        }
        "middle" -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_mid)
        }
        "low" -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_low)
        }
        else -> {
            imgView?.setImageResource(R.mipmap.device_ac_btm_fan_au)
        }
    }
}

fun FuncSubWords.changeCkWind(imgView : ImageView? = null, textView: TextView? = null){
    // Uses the upper-case wordsValue rather than wordsEn, with an exact match; unknown values show
    // the auto icon, like AUTO itself.
    textView?.text = wordsCn
    when(wordsValue){
        "HIGH" -> {
            imgView?.setImageResource(R.mipmap.device_aircon_wind8)
        }
        "LOW" -> {
            imgView?.setImageResource(R.mipmap.device_aircon_wind3)
        }
        "MIDDLE" -> {
            imgView?.setImageResource(R.mipmap.device_aircon_wind5)
        }
        "AUTO" -> {
            imgView?.setImageResource(R.mipmap.device_aircon_auto)
        }
        else -> {
            imgView?.setImageResource(R.mipmap.device_aircon_auto)
        }
    }
}
fun FuncWordsRes.changeCkWind(imgView : ImageView? = null, textView: TextView? = null){
    // Same mapping as the FuncSubWords variant, for FuncWordsRes.
    textView?.text = wordsCn
    when(wordsValue){
        "HIGH" -> {
            imgView?.setImageResource(R.mipmap.device_aircon_wind8)
        }
        "LOW" -> {
            imgView?.setImageResource(R.mipmap.device_aircon_wind3)
        }
        "MIDDLE" -> {
            imgView?.setImageResource(R.mipmap.device_aircon_wind5)
        }
        "AUTO" -> {
            imgView?.setImageResource(R.mipmap.device_aircon_auto)
        }
        else -> {
            imgView?.setImageResource(R.mipmap.device_aircon_auto)
        }
    }
}
fun HSeekBar.setDefaultPost(value : Float){
    // Posted, so the default is applied in queue order after work posted earlier, such as a range
    // update from changeCkRange.
    this.post {
        this.setDefaultValue(value)
    }
}
fun MultipleStatusView.showContentWithJuge(){
    // Switches only when content is not already shown, so the state change is not repeated.
    if(getViewStatus() != MultipleStatusView.STATUS_CONTENT){
        showContent()
    }
}
fun CustomMultipleStatusView.showContentWithJuge(){
    if(getViewStatus() != MultipleStatusView.STATUS_CONTENT){
        showContent()
    }
}

/**
 * Compares by JSON text: null equals only null, and two values whose serialized forms match count
 * as equal even if they are different instances or types. The strings are compared literally, so
 * field order in the output matters.
 */
fun Any?.notEquals(other : Any?) : Boolean{
    return when{
        this == null -> other != null
        this.toJsonStr() == other.toJsonStr() -> false
        else -> true
    }
}
fun String?.isFuncNeedMqttValue() : Boolean{
    // Only the listed codes return true; null or anything else, including variants such as
    // "auto_power_2", returns false.
    when(this){
        "cur_calibration", "cur_calibration_2" -> return true//电流校准
        "tr_timecon","tr_timecon_2" -> return true//行程校准
        "control_back" -> return true//逆转开关
        "auto_power" -> return true//自动关机
        "time_total" -> return true//设备累计使用时长
        "home_page_display" -> return true//设备主页显示
    }
    return false
}

fun String?.getImageLoadData() : Any?{
    // Null stays null, http URLs pass through as strings for the image loader, and other names are
    // resolved through CMData.getDeviceIconData.
    return when {
        this == null -> return null
        !this.isHttpUrl() -> CMData.getDeviceIconData(this)
        else ->return this
    }
}

fun String?.getDeviceDrawable(context: Context): Drawable? {
    // Http URLs and non-Int icon data are downloaded synchronously through loadImageFromNetwork,
    // so on Android this must run off the main thread. An Int icon is loaded as a local drawable
    // resource.
    return when {
        this == null -> return null
        this.isHttpUrl() ->return this.loadImageFromNetwork()
        else  ->{
            val deviceIconData = CMData.getDeviceIconData(this)
            when(deviceIconData){
                is Int ->  ResUtils.getDrawable(context, deviceIconData)
                else ->{
                    deviceIconData.toString().loadImageFromNetwork()
                }
            }
        }
    }
}
fun String?.getSceneDrawable(context: Context): Drawable? {
    // Non-URL names are resolved to a local resource id through CMData.getSceneIconResId; URLs are
    // downloaded synchronously.
    return when {
        this == null -> return null
        this.isHttpUrl() ->return this.loadImageFromNetwork()
        else  ->ResUtils.getDrawable(context, CMData.getSceneIconResId(this))
    }
}
fun String?.loadImageFromNetwork(): Drawable? {
    // Opens the URL stream and decodes it with Drawable.createFromStream. An IOException is logged
    // and null is returned, as it is for blank input. The name "image.jpg" only labels the
    // drawable's source.
    if(this.isNullOrBlank()) return null
    var res : Drawable? = null
    try {
        // 创建URL对象
        val url = URL(this)
        // 打开URL连接
        val inputStream = url.openStream()
        // 将输入流转换为Drawable对象
        res = Drawable.createFromStream(inputStream, "image.jpg")
    } catch (e: IOException) {
        Log.d("loadImageFromNetwork", e.message!!)
    }
    return res
}

inline fun View.adminJudgeDialogShow(block : (View) -> Unit){
    // Reads the global HomeApplication.isAdmin flag at call time. Admins run block with this view.
    // Others see a bottom popup with a title, a tip and one acknowledge button; it is destroyed on
    // dismiss and closes when tapped outside.
    if (HomeApplication.isAdmin) {
        block(this)
    } else {
        XPopup.Builder(context)
            .hasShadowBg(true)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .animationDuration(200)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(TipBottomPopup(context)
                .setStringData(
                    ResUtils.getString(R.string.home_admin_judge_action_title),
                    ResUtils.getString(R.string.home_admin_judge_action_tip),
                    ResUtils.getString(R.string.home_know_text),
                    null
                ).setOnOkClickListener(View.OnClickListener {
                    // 仅作提示, 确认后无其他操作
                }))
            .show()
    }
}
fun View.adminJudgeDialogShow(isAmin : Boolean,block : (View) -> Unit){
    // Same as the inline overload, except the caller supplies the admin flag.
    if(isAmin){
        block(this)
    }else{
        XPopup.Builder(context)
            .hasShadowBg(true)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .animationDuration(200)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(TipBottomPopup(context)
                .setStringData(
                    ResUtils.getString(R.string.home_admin_judge_action_title),
                    ResUtils.getString(R.string.home_admin_judge_action_tip),
                    ResUtils.getString(R.string.home_know_text),
                    null
                ).setOnOkClickListener(View.OnClickListener {
                    // 仅作提示, 确认后无其他操作
                }))
            .show()
    }
}

fun Context.createTabItemView(text : String): View {
    // Inflates the tab layout without a parent, so the caller must attach it, for example as a
    // tab's custom view. updateTabItemView later finds its tab_tv.
    val layout = LayoutInflater.from(this).inflate(R.layout.home_custom_tab_item, null, false)
    layout.findViewById<TextView>(R.id.tab_tv).text = text
    return layout
}

fun TabLayout.Tab.updateTabItemView(selected : Boolean){
    // Acts only when the tab's custom view contains tab_tv, as created by createTabItemView.
    // Selected tabs get 16sp bold text in the selected color, others 13sp normal text.
    customView?.findViewById<TextView>(R.id.tab_tv)?.let {
        if (selected) {
            it.setTextColor(ContextCompat.getColor(it.context, R.color.home_family_choose_sel))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            it.setBold()
        } else {
            it.setTextColor(ContextCompat.getColor(it.context, R.color.home_family_choose_normal))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            it.setNormal()
        }
    }
}
fun Context.goDeviceActivity(device : DeviceSimpleRes,familyUUID: String?){
    // Infrared virtual devices open their IR template page with the setting flag false, or show an
    // error toast when no template matches the product uuid. All other devices go through the
    // id-based overload with their group flag. deviceId must be non-null; the !! throws otherwise.
    if(device.virtualType == "IR"){
        val template = IRTemplate.getTemplateById(device.productUuid)
        if (template != null) {
            ARouterUtil.navigation(this,template.goPageUrl
                ,"key_device_id", device.deviceId!!
                ,"key_infrared_is_setting", false)
        } else {
            HToastUtils.error(getString(R.string.home_template_no_find))
        }
    }else {
        goDeviceActivity(device.deviceId!!,device.realDeviceId, device.template,familyUUID,device.isGroupType())
    }
}

fun Context.goDeviceActivity(deviceId: String,realDeviceId: String?,templateId: String?, familyUUID: String?, isGroup:Boolean = false) {
    // Unknown templates show an error toast. The camera template converts the id with
    // homyDeviceIdToComaDeviceId, asks for microphone and camera permission, and opens the video
    // only when permission is granted and the provider exists. Other templates open the group page
    // when isGroup is set and a group URL exists, else the normal page. The ids go along with null
    // values sent as "", plus the template's function codes as a mutable list.
    val template = Template.getTemplateById(templateId)
    when (template) {
        Template.UNKNOWN -> {
            HToastUtils.error(getString(R.string.home_template_no_find))
        }
        Template.CAMERA_KH -> {
            val devUid = deviceId.homyDeviceIdToComaDeviceId()
            PermissionControl.getPermission(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA"), object :
                PermissionCallBack {
                override fun onPermission(isGrand: Boolean, permissions: List<String>) {
                    if (isGrand) {
                        (ARouterUtil.getNullableProvider("/comaipc/provider/ComaIpcProvider") as? ComaIpcProvider)?.openDeviceVideo(devUid)
                    }
                }
            })
        }
        else -> {
            val goPageUrl = if(isGroup && template.goGroupPageUrl != null)
                template.goGroupPageUrl!!
            else
                template.goPageUrl
            ARouterUtil.navigation(this, goPageUrl
                , "key_device_id", deviceId, "key_real_device_id", realDeviceId.orEmpty(), "key_family_id", familyUUID.orEmpty()
                , "key_device_func_codes", template.funcCodes.toMutableList()
            )
        }
    }
}

fun Context.createLoadingDialog(defaultStr : String = "",iconScale : Float = 0.4f, speed : Int = 8,cancelable : Boolean = true,cancelOutTouchSide : Boolean = false): LoadingDialog {
    // The dialog's tip text takes the theme text color; the other parameters pass through to the
    // dialog. Cancel on touch outside defaults to false, while back-key cancel defaults to true.
    val loadingDialog = WidgetUtils.getLoadingDialog(this, defaultStr)
        .setIconScale(iconScale)
        .setLoadingSpeed(speed)
    loadingDialog.setCancelable(cancelable)
    loadingDialog.setCanceledOnTouchOutside(cancelOutTouchSide)
    val tipTv = loadingDialog.findViewById<TextView>(R.id.tv_tip_message)
    tipTv?.setTextColor(ResUtils.getColor(getBaseRes().textColorId))
    return loadingDialog
}

fun String.removeExtraClosingBrace(): String {
    // Trims, then removes one trailing character at a time until the text parses as a JSON object
    // or array. For example, {"a":1}} fails because Gson rejects unconsumed trailing input, and
    // after one drop it becomes {"a":1}. Text that never becomes valid, or a bare scalar like 42,
    // is reduced to "". Each step reparses the whole string, so the cost grows quadratically with
    // length.
    var raw = this.trim()
    while (raw.isNotEmpty() && !raw.isValidJson()) {
        raw = raw.dropLast(1)
    }
    return raw
}

fun String.isValidJson(): Boolean {
    // Only objects and arrays count; a primitive such as 1 parses without error but still returns
    // false.
    return try {
        val element = JsonParser.parseString(this)
        element.isJsonObject || element.isJsonArray
    } catch (e: JsonSyntaxException) {
        false
    }
}

fun Handler.sendMessageObj(obj : Any){
    // Sends a message with what code 4097 carrying obj; the receiving handler must check that same
    // what value to pick it up.
    this.sendMessage(this.obtainMessage(4097,obj))
}

fun Long?.msecToTime() : String{
    // The receiver is multiplied by 1000 and divided again, so it is counted in whole seconds. For
    // example, 3725 gives hour 1, minute 2 and 3725 - 3600 - 120 = 5 seconds, so "01:02:05"; 45
    // gives "00:00:45". Null, zero and negatives give "00:00:00". Hours are not capped, so 100
    // hours print as three digits.
    return if (this == null) {
        "00:00:00"
    } else {
        val ss = 1000

        val msecDuration = this * ss
        if (msecDuration <= 0)
            "00:00:00"
        else {
            val second = msecDuration / ss
            val minute = second / 60
            // There are three ranges: under a minute only seconds vary, under an hour minutes and
            // seconds vary, and beyond that hours are split out and the seconds recomputed from
            // the remainder.
            if (second < 60) {
                "00:00:" + unitFormat(second)
            } else if (minute < 60) {
                val secondOfMinute = second % 60
                "00:" + unitFormat(minute) + ":" + unitFormat(secondOfMinute)
            } else {
                val hour = minute / 60
                val minuteOfHour = minute % 60
                val secondOfMinute = second - hour * 3600 - minuteOfHour * 60
                unitFormat(hour) + ":" + unitFormat(minuteOfHour) + ":" + unitFormat(secondOfMinute)
            }
        }
    }
}

fun Long?.msecToHM() : String{
    // Takes the same second-based input but drops the seconds: under a minute shows "00:00", 125
    // gives "00:02" and 3725 gives "01:02".
    return if (this == null) {
        "00:00"
    } else {
        val ss = 1000

        val msecDuration = this * ss
        if (msecDuration <= 0)
            "00:00"
        else {
            val second = msecDuration / ss
            val minute = second / 60
            if (second < 60) {
                "00:00"
            } else if (minute < 60) {
                val secondOfMinute = second % 60
                "00:" + unitFormat(minute)
            } else {
                val hour = minute / 60
                val minuteOfHour = minute % 60
                unitFormat(hour) + ":" + unitFormat(minuteOfHour)
            }
        }
    }
}

/**
 * Pads 0..9 with a leading zero; 10 and above, and negatives, are printed as they are.
 */
fun unitFormat(i: Long): String {
    var retStr: String? = null
    if (i in 0..9)
        retStr = "0$i"
    else
        retStr = "" + i
    return retStr
}

/**
 * Mirrors the screen into a full-size RGBA ImageReader, holding up to two images, through a
 * virtual display. When a frame arrives, it waits 300 ms on the main looper, copies the latest
 * image, and cuts the band from startY of height picHeight at full width. It then saves the band
 * to the album and reports the save result with the bitmap. After a capture the listener, reader
 * and display are released, so one call yields one picture. startY + picHeight must not exceed the
 * screen height, or createBitmap throws.
 */
fun Context.capturePicture(mMediaProjection: MediaProjection,startY : Int,picHeight : Int,block:(success : Boolean,bitmap : Bitmap?) -> Unit) {
    // 获取屏幕尺寸
    val displayMetrics = resources.displayMetrics

    val imageReader = ImageReader.newInstance(
        displayMetrics.widthPixels,
        displayMetrics.heightPixels,
        PixelFormat.RGBA_8888,
        2
    )
    // 创建VirtualDisplay，将屏幕内容投射到ImageReader上
    val virtualDisplay = mMediaProjection.createVirtualDisplay(
        "ScreenCapture",
        displayMetrics.widthPixels,
        displayMetrics.heightPixels,
        displayMetrics.densityDpi,
        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
        imageReader.surface, null, null
    )
    // 设置ImageReader的回调
    imageReader.setOnImageAvailableListener(object : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(imageReader: ImageReader?) {
            // After the delay, acquireLatestImage takes the newest frame queued by then and
            // discards older ones.
            Handler(mainLooper).postDelayed(object : Runnable{
                override fun run() {
                    // 获取最新的图像
                    val image = imageReader?.acquireLatestImage()
                    // 截取指定区域并保存到相册
                    if(image != null){
                        this@capturePicture.logXuh() {"onImageAvailable image:$image"}
                        val height = image.height
                        val width = image.width
                        val planes = image.planes
                        val buffer = planes[0].buffer
                        val pixelStride = planes[0].pixelStride
                        val rowStride = planes[0].rowStride
                        // Rows can be wider than width pixels. For example, width 1080,
                        // pixelStride 4 and rowStride 4352 give a rowPadding of 32 bytes, so the
                        // bitmap is made 1088 pixels wide to match the buffer layout; the crop
                        // below keeps only the real 1080 columns.
                        val rowPadding = rowStride - pixelStride * width
                        var bitmap =
                            Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
                        bitmap.copyPixelsFromBuffer(buffer)
                        var mBitmap = Bitmap.createBitmap(bitmap,0,startY,width,picHeight)
                        this@capturePicture.logXuh() {"mBitmap.getWidth():${mBitmap.width} mBitmap.getHeight()." + mBitmap.height}
                        // The image is closed before saving, which frees its reader slot. The
                        // teardown runs only after block has been called.
                        image.close()
                        block(SaveUtils.saveBitmapToAlbum(this@capturePicture,mBitmap),mBitmap)
                        if (imageReader != null) {
                            imageReader.setOnImageAvailableListener(null, null)
                            imageReader.close()
                        }
                        if (virtualDisplay != null) {
                            virtualDisplay?.release()
                        }
                    }
                }
            },300)
        }
    }, null)

}

/**
 * Takes the text after the first "coma_" and drops its final character, so "dev_coma_abc1" gives
 * "abc". Without "coma_", the whole id minus its last character is returned.
 */
fun String.homyDeviceIdToComaDeviceId(): String {
    return substringAfter("coma_").dropLast(1)
}

/**
 * Looks up tab_textview in the custom view, a different id from the tab_tv used by
 * createTabItemView. Null when there is no custom view or no such child.
 */
val TabLayout.Tab.textView: TextView?
    get() = this.customView?.findViewById(R.id.tab_textview)

val TabLayout.Tab.imageView: ImageView?
    get() = this.customView?.findViewById(R.id.tab_icon)

/**
 * Selected text uses the resource loader's tab color, otherwise black. The icon and selected state
 * are then refreshed for the given position, which defaults to the tab's own.
 */
fun TabLayout.Tab.updateTabTv(pos: Int = this.position, isCheck: Boolean) {
    textView?.setTextColor(
        ResUtils.getColor(
            if (isCheck)
                getResLoad().tabTextSelectedColorId
            else
                R.color.common_black
        )
    )
    changeTabInfo(pos,isCheck)
}

fun TabLayout.Tab.changeTabInfo(pos: Int, isSelected: Boolean = false) {
    // Position 0 uses the cw mode icons and every other position the scene mode icons, each in a
    // selected and an unselected form.
    val drawRes = if(pos == 0) {
        if(isSelected)
            R.mipmap.home_icon_tab_light_cw_mode_select
        else R.mipmap.home_icon_tab_light_cw_mode_unselect
    } else {
        if(isSelected)
            R.mipmap.home_icon_tab_light_scene_mode_select
        else R.mipmap.home_icon_tab_light_scene_mode_unselect
    }

    imageView?.loadWebpTrends(drawRes)
    imageView?.isSelected = isSelected
}

fun String.formatString(@StringRes resId: Int): String {
    // Uses String.format with the default locale, inserting the receiver into the resource's first
    // placeholder.
    return String.format(ResUtils.getString(resId), this)
}

fun Int.formatInt(@StringRes resId: Int): String {
    // Same as formatString, with an Int argument.
    return String.format(ResUtils.getString(resId), this)
}


fun Context.getUpdateTime(): String{
    // Formats the current time with the default "M/dd HH:mm" pattern into the update-time
    // resource. The toString and toLongOrNull round trip always succeeds for currentTimeMillis.
    return getString(R.string.home_format_update_time).format(System.currentTimeMillis().toString().toLongOrNull()?.longToDateCNStr())
}

fun Context.getUpdateTime(timeStr: String?, default: String = System.currentTimeMillis().toString().toLong().longToDateCNStr()): String{
    // Uses timeStr verbatim when given. The default is computed at call time as the current
    // formatted time, even when timeStr is not null.
    return getString(R.string.home_format_update_time).format(timeStr ?: default)
}

fun String?.getDoorLockErrorImgRes(): Int {
    // Exact codes choose an icon. tongue_not_out reuses the key_in icon, and unknown or null codes
    // fall back to the five-wrong-password icon.
    return when (this) {
        "wrong_finger" -> R.mipmap.home_icon_error_finger
        "tongue_bad" -> R.mipmap.home_icon_error_deadbolt
        "too_hot" -> R.mipmap.home_icon_error_hot
        "key_in" -> R.mipmap.home_icon_error_key_in
        "pry" -> R.mipmap.home_icon_error_thef
        "shock" -> R.mipmap.home_icon_error_zd
        "wrong_card" -> R.mipmap.home_icon_error_card_five
        "wrong_password" -> R.mipmap.home_icon_error_psw
        "low_battery" -> R.mipmap.home_icon_error_elec_low
        "tongue_not_out" -> R.mipmap.home_icon_error_key_in
        "power_off" -> R.mipmap.home_icon_error_elct_no
        "wrong_5_lock" -> R.mipmap.home_icon_erro_pswr_five_time
        "defense" -> R.mipmap.home_icon_error_pir
        "unclosed_time" -> R.mipmap.home_icon_error_door_not_close
        else -> R.mipmap.home_icon_erro_pswr_five_time // 默认图标
    }
}

fun String?.getDoorLockErrorStrRes(): Int {
    // Parallels the icon mapping: tongue_not_out reuses the key_in text, and unknown codes get the
    // generic door lock error text.
    return when (this) {
        "wrong_finger" -> R.string.home_wrong_finger
        "tongue_bad" -> R.string.home_tongue_bad
        "too_hot" -> R.string.home_too_hot
        "key_in" -> R.string.home_key_in
        "pry" -> R.string.home_pry
        "shock" -> R.string.home_shock
        "wrong_card" -> R.string.home_wrong_card
        "wrong_password" -> R.string.home_wrong_password
        "low_battery" -> R.string.home_low_battery
        "tongue_not_out" -> R.string.home_key_in
        "power_off" -> R.string.home_power_off
        "wrong_5_lock" -> R.string.home_wrong_5_lock
        "defense" -> R.string.home_door_error_pir
        "unclosed_time" -> R.string.home_unclosed_time
        else -> R.string.home_door_lock_err // 默认文案
    }
}

fun Float.transCwValue():Int{
    // Maps linearly as 2700 + value * 3.8, rounded: 0 gives 2700, 50 gives 2890 and 100 gives
    // 3080. The input 1 is special-cased to 2700 instead of 2704.
    return when{
        this == 1f -> 2700
        else -> {
            (2700 + this * 3.8).roundToInt()
        }
    }
}

fun String?.isFuncBatrry():Boolean{
    // Case-insensitive: "Battery_percentage" counts, while "battery_alarm" does not because it
    // contains alarm.
    if(this.isNullOrBlank()) return false

    if(this.lowercase().contains("battery") && !this.lowercase().contains("alarm")){
        return true
    }
    return false
}
/**
 * familyUUID defaults to the stored family id read at call time. Navigation to the nearby-device
 * page runs inside throttleAdmin, with a null id sent as "".
 */
fun View.goToNearDevice(activity: Activity,familyUUID : String? = SpHelper.getFamilyUUID()){
    throttleAdmin {
            ARouterUtil.navigation(activity,"/home/activity/AddDevNearActivity"
                ,"key_family_id", familyUUID.orEmpty())
    }
}

/**
 * Requests camera permission and hands activity, viewModel, this view and block to
 * ResUtilGoToScanDeviceClosure2, which receives the permission result. block defaults to
 * ResUtilGoToScanDeviceClosure.
 */
fun View.goToScanDevice(activity: Activity, viewModel: NavHomeViewModel? = null, block: (View)->Unit = ResUtilGoToScanDeviceClosure) {
    PermissionControl.getPermission(PermissionControl.CAMERA, ResUtilGoToScanDeviceClosure2(activity, viewModel, this, block))
}

fun String.getRegexWifiStartStr():String? {
    // 定义双引号之间的内容的正则表达式
    val pattern = Pattern.compile("\"([^\"]*)\"")
    // Returns the text between the first pair of double quotes: SSID "home_net" gives home_net.
    // Empty quotes give "", and text without a quoted part gives null.
    val matcher = pattern.matcher(this)
    if (matcher.find()) {
        return matcher.group(1) // 返回第一组匹配的结果
    }
    return null
}

fun String?.isValidCOMAPhoneNumber(): Boolean {
    // Requires exactly eleven ASCII digits and nothing else, so spaces, a plus sign or a country
    // prefix fail.
    return !this.isNullOrBlank() && this.matches(Regex("^\\d{11}$")) // 正则表达式检查是否为11位数字
}

fun Any?.isBoolTrue(): Boolean {
    // Booleans are returned as they are; anything else is true only when its text is exactly
    // "true", so "True" or 1 give false.
    return when (this) {
        null -> false
        is Boolean -> this
        else -> this.toString() == "true" // 直接比较字符串内容
    }
}

/**
 * Builds a Coil request for data and target, then applies builder last so it can override both.
 * enqueue starts the load asynchronously, and the returned Disposable cancels it.
 */
inline fun Context.load(
    data: Any?,
    target: Target,
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    var request = ImageRequest.Builder(this).data(data).target(target).apply(builder).build()
    return Coil.imageLoader(this).enqueue(request)
}
/**
 * Same as the Context variant, but the target is a LoadingViewTarget wrapping this dialog, and the
 * dialog's own context drives the request.
 */
inline fun LoadingDialog.load(
    data: Any?,
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    val target: Target = LoadingViewTarget(this)
    val request =
        ImageRequest.Builder(context).data(data).target(target).apply(builder).build()
    return Coil.imageLoader(context).enqueue(request)
}

fun String?.isCompSwith() : Boolean{
    // A null id gives false without a lookup; otherwise the result is true only when the id
    // resolves to the LIGHT_COMP_SWITCH template.
    return this != null && Template.getTemplateById(this) == Template.LIGHT_COMP_SWITCH
}

/**
 * Splits on splitStr and parses the last part with transInt. "switch_3" gives 3, "led_2.6" gives 3
 * after rounding, and "switch" or a null receiver gives defaultValue.
 */
fun String?.getIndex(defaultValue:Int = 0,splitStr:String = "_"): Int {
    var result = defaultValue
    if(this == null) return result
    return this.split(splitStr).lastOrNull()?.transInt(defaultValue) ?:defaultValue
}

fun FuncViewRes.getFuncInitValue():Any?{
    // Enum functions start at "stop" for control codes, otherwise at the last sub-item's
    // wordsValue, or null when there is none. Bool starts false. Value starts at min divided by
    // scale as Float, so min 160 with scale 10 gives 16.0; a missing min counts as 0 and a missing
    // scale as 1. The division is in Float, so scale 0 gives Infinity or NaN rather than throwing.
    return when(this.type){
        "Enum" -> if(this.funcCode?.startsWith("control") == true)"stop" else this.subItems?.lastOrNull()?.wordsValue
        "Bool" -> false
        "Value" -> valueInfo?.let { (it.min?:0) * 1f / (it.scale?:1) }
        else -> null
    }
}

/**
 * Looks up the device, then lets block turn it into extras. Each key and value becomes a flat
 * vararg pair, with nulls replaced by "", before navigating from this activity. If the device is
 * not found, nothing happens beyond the toast from getDeviceByRxFromCache.
 */
fun Activity.navigationWithDevice(deviceId : String,url : String,block : (DeviceSimpleRes) -> Map<String,Any?>) {
    deviceId.getDeviceByRxFromCache(Consumer {
        ARouterUtil.navigation(this,url,*block(it).toVararg().map { v -> v ?: "" }.toTypedArray())
    })

}
fun String.getDeviceByRxFromCache(consumer : Consumer<DeviceSimpleRes>){
    // The receiver is the device id. Only the device list of the first entry in
    // HomeApplication.roomDevList is searched, and an empty roomDevList makes first() throw
    // NoSuchElementException inside the task. A missing device shows the not-found toast and
    // consumer is not called; otherwise consumer gets the single match.
    RxJavaUtils.executeAsyncTask(this,Function<String, List<DeviceSimpleRes>> { devId ->
        listOfNotNull(HomeApplication.roomDevList.first().deviceList.firstOrNull {
            it.deviceId == devId
        })
    }, Consumer<List<DeviceSimpleRes>> {
        if(it.isEmpty()) {
            toast(ResUtils.getString(R.string.home_device_no_or_delete_tip)) // 设备不存在或已删除
            return@Consumer
        }else{
            consumer.accept(it.first())
        }
    })
}
/**
 * Flattens entries into key, value, key, value in the map's iteration order, so {a=1, b=null}
 * becomes [a, 1, b, null].
 */
fun Map<String,Any?>.toVararg() : Array<out Any?> {
    return mutableListOf<Any?>().apply {
        this@toVararg.forEach {
            add(it.key)
            add(it.value)
        }
    }.toTypedArray()
}
/**
 * The cast is unchecked: because T is erased, a wrong type is not caught here and surfaces as a
 * ClassCastException where the result is used as T.
 */
fun<T> Any.cast() : T{
    @Suppress("UNCHECKED_CAST")
    return this as T
}
