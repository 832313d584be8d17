/*
 * Builds the home module's XPopup dialogs: anchored pickers for family, room, product and
 * add-device actions; bottom tips; a text input dialog; gateway pickers; and Context extension
 * builders for Wi-Fi, OTA, color, group and sensitivity sheets. Each method configures an
 * XPopup.Builder, attaches the caller's callback to a custom popup view (directly or wrapped in a
 * closure class), and passes that view to asCustom. Apart from showEditPop, methods that return a
 * popup only build it, so the caller must call show(). createDeviceAddXPopup, showTipBottomPop and
 * showTipBottomPopAllDev display their popup themselves. The object keeps no state between calls.
 */
package com.belravex.module.home.util

import android.content.Context
import android.graphics.Bitmap
import android.net.wifi.ScanResult
import android.view.Gravity
import android.view.View

import com.belravex.cosco.common.constant.LightColorItem
import com.belravex.cosco.common.help.createBottomBeanWithImgPop
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.R
import com.belravex.module.home.adapter.ColorSelectGridAdapter
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.net.bean.SeriesProductRes
import com.belravex.module.home.popup.AsbSentiSetPopView
import com.belravex.module.home.popup.CaptureShowPopup
import com.belravex.module.home.popup.ColorChooseBottomPopup
import com.belravex.module.home.popup.ColorTempChooseBottomPopup
import com.belravex.module.home.popup.CustomAttachListPopupView
import com.belravex.module.home.popup.CustomPartShadowPopupView
import com.belravex.module.home.popup.DeviceAddGuidTipBottomPopup
import com.belravex.module.home.popup.FamAttachPopup
import com.belravex.module.home.popup.GroupDeviceAddFailTipBottomPopup
import com.belravex.module.home.popup.GroupEmptyTipPopup
import com.belravex.module.home.popup.OtaTipBottomPopup
import com.belravex.module.home.popup.RoomAttachPopup
import com.belravex.module.home.popup.SwitchBoxBottomPopup
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.popup.TipUpdateBottomPopup
import com.belravex.module.home.popup.WifiBottomPopup
import com.belravex.module.home.popup.WifiOpenBottomPopup
import com.belravex.module.home.widget.colorpickerRec.ColorTempObserver
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.XPopupUtils
import com.xuexiang.xutil.resource.ResUtils

object XPopupUtil {

    /**
     * 家庭选择
     */
    fun createFamSelectXPopup(
        context: Context, atView: View, famList: List<FamilyInfoRes>,
        block: (position: Int, item: FamilyInfoRes) -> Unit,
    ): BasePopupView {
        // Anchors the family list to atView with no dimmed background and destroys it on dismiss,
        // so the returned view is good for one showing. The block is wrapped in
        // XPopupUtilCreateFamSelectXPopupClosure and set as the FamAttachPopup adapter listener,
        // with a fixed container width of 200f.
        return XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .atView(atView)
            .hasShadowBg(false)
            .asCustom(FamAttachPopup(context, famList)
                .setChooseAdapterListner(XPopupUtilCreateFamSelectXPopupClosure(block)).setContainerWidth(200f)
            )
    }

    /**
     * 房间选择
     */
    fun createDeviceSelectXPopup(
        context: Context,
        atView: View,
        offsetX: Float = 100f,
        famList: List<RoomRes>,
        block: (view: View, position: Int, item: RoomRes) -> Unit,
    ): BasePopupView {
        // offsetX is used twice: converted from dp to pixels for the horizontal offset, and used
        // raw for the container width. With the default 100f, the popup shifts by 100dp in pixels
        // and setContainerWidth gets 2 * 100 + 3 = 203f. The closure receives atView as well as
        // the block. isDestroyOnDismiss is not set here, so the library default applies.
        return XPopup.Builder(context)
            .isCenterHorizontal(true)
            .atView(atView)
            .offsetX(XPopupUtils.dp2px(context, offsetX))
            .hasShadowBg(false)
            .asCustom(RoomAttachPopup(context, famList)
                .setRoomChooseAdapterListner(XPopupUtilCreateDeviceSelectXPopupClosure(block, atView))
                .setContainerWidth(2 * offsetX + 3)
            )
    }

    /**
     *  添加设备
     */
    fun createDeviceAddXPopup(
        context: Context,
        atView: View,
        offsetX: Float = 100f,
        onSelectListener: OnSelectListener,
    ) {
        // Shows the popup immediately and returns nothing, so callers cannot keep or dismiss it
        // through this method. The three strings and the three mipmap icons line up by index, so
        // the listener's position 0, 1 and 2 map to home_add_device_near, home_device_scan and
        // home_add_device_manual in that order. To add an entry, extend both arrays together.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasStatusBarShadow(false)
            .isCoverSoftInput(true)
            .hasShadowBg(false)
            .borderRadius(XPopupUtils.dp2px(context, 14f).toFloat())
            .atView(atView)
            .asCustom(
                CustomAttachListPopupView(
                    context,
                    0,
                    R.layout.home_item_dev_add
                )
                    .setStringData(
                        arrayOf(
                            ResUtils.getString(R.string.home_add_device_near),
                            ResUtils.getString(R.string.home_device_scan),
                            ResUtils.getString(R.string.home_add_device_manual)
                        ),
                        intArrayOf(
                            R.mipmap.home_icon_list_add_device,
                            R.mipmap.home_icon_list_scan,
                            R.mipmap.home_icon_list_manual_addition
                        )
                    )
                    .setContentGravity(Gravity.LEFT)
                    .setOnSelectListener(onSelectListener)
            ).show()
    }

    /**
     * 产品选择
     */
    fun createDeviceSelectXPopup(
        context: Context,
        atView: View,
        data: List<SeriesProductRes.ProductSimpleRes>,
        iSelectLisnter: ISelectLisnter<SeriesProductRes.ProductSimpleRes>,
    ): BasePopupView {
        // Overload chosen by the data type. The product list drops below atView and opens the soft
        // keyboard when shown. Popup lifecycle events go to
        // XPopupUtilCreateDeviceSelectXPopupClosure2, and iSelectLisnter is wrapped in
        // XPopupUtilCreateDeviceSelectXPopupClosure3 before it reaches CustomPartShadowPopupView.
        return XPopup.Builder(context)
            .atView(atView)
            .autoOpenSoftInput(true)
            .setPopupCallback(XPopupUtilCreateDeviceSelectXPopupClosure2())
            .asCustom(
                CustomPartShadowPopupView(
                    context, data,
                    XPopupUtilCreateDeviceSelectXPopupClosure3(iSelectLisnter),
                )
            ).cast()
    }


    /**
     * tip提示框
     */
    fun createTipBottomPop(
        context: Context,
        destroy: Boolean = true,
        cancelOutside: Boolean = true,
        title: String? = null,
        tipStr: String,
        cancelStr: String,
        okStr: String? = null,
        block: () -> Unit = XPopupUtilCreateTipBottomPopClosure,
    ): BasePopupView {
        // Bottom tip that slides up and fades in over 200 ms on a dimmed background. destroy and
        // cancelOutside both default to true, and title and okStr default to null. Only the ok
        // click is tied to block, through XPopupUtilCreateTipBottomPopClosure2. No listener is set
        // here for the cancel button.
        return XPopup.Builder(context)
            .hasShadowBg(true)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .animationDuration(200)
            .isDestroyOnDismiss(destroy) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(cancelOutside)
            .asCustom(
                TipBottomPopup(context)
                    .setStringData(title = title, tipMsg = tipStr, cancle = cancelStr, ok = okStr)
                    .setOnOkClickListener(XPopupUtilCreateTipBottomPopClosure2(block))
            )
    }


    /**
     *  基础编辑框
     */
    fun showEditPop(
        context: Context,
        title: String? = null,
        content: String? = null,
        inputContent: String,
        hint: String? = null,
        hideCancel: Boolean = true,
        bindLayoutId: Int = 0,
        confirmStr: String? = null,
        inputConfirmListener: OnInputConfirmListener,
        cancelListener: OnCancelListener? = null,
    ): BasePopupView {
        // The popup is built and filled before the builder sees it, so title, hint, preset text
        // and button state are in place when it first shows.
        val popup = InputConfirmPopupView(context, bindLayoutId).apply {
            setTitleContent(title, content, hint)
            // The confirm button text changes only when confirmStr is given; otherwise the
            // library's default label stays.
            confirmStr?.let { setConfirmText(it) }
            this.inputContent = inputContent
            // hideCancel defaults to true, so the cancel button is hidden unless the caller passes
            // false.
            isHideCancel = hideCancel
        }
        // One wrapper instance is kept in a local so the confirm button and the keyboard action
        // below report through the same object, which also holds the popup.
        val myListener = XPopupUtilShowEditPopOnInputConfirmListenerClosure(inputConfirmListener, popup)
        popup.setListener(myListener, cancelListener)
        // autoDismiss(false) stops the library from closing the dialog on its own when the buttons
        // are pressed. moveUpToKeyboard(false) keeps the popup from being lifted as the keyboard,
        // opened by autoOpenSoftInput, appears.
        XPopup.Builder(context)
            .hasStatusBarShadow(false)
            .hasNavigationBar(false)
            .autoDismiss(false)
            .popupPosition(PopupPosition.Bottom)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(false)
            .asCustom(popup)
            .show()
        // Runs after show(). editText is read with a safe call, so the editor-action listener is
        // attached only if the field is non-null at that point.
        popup.editText?.setOnEditorActionListener(
            XPopupUtilShowEditPopClosure(
                myListener,
                popup
            )
        )
        // The returned popup is already on screen. Callers use it to dismiss it or read its state,
        // not to show it again.
        return popup
    }

    /**
     * 添加设备底部组列表
     */
    fun showTipBottomPop(
        mcontext: Context,
        gateDeviceList: List<DeviceSimpleRes>? = null,
        onLineDevices: List<String>? = null,
        itemInfo: ElemeGroupedItem.ItemInfo? = null,
        roomId: String? = null,
    ) {
        // Three outcomes. If at least one gateway is online, a gateway picker opens. If gateways
        // exist but none are online, an offline tip is shown. If the list is null or empty, a tip
        // asks the user to add a gateway first.
        if (gateDeviceList?.isNotEmpty() == true) {
            val deviceList =
                gateDeviceList.filter {
                    // A gateway is kept only if its deviceId appears in onLineDevices. A null
                    // onLineDevices makes the check null, which is not true, so nothing is kept.
                    // Example: gateways A, B and C with only "B" online gives [B].
                    onLineDevices?.contains(it.deviceId) == true
                }.toMutableList()
            if (deviceList.isNotEmpty()) {
                // The picker opens with initial position 0, even when it holds more than one
                // gateway. itemInfo and roomId go only to XPopupUtilShowTipBottomPopClosure3
                // together with the context.
                mcontext.createBottomBeanWithImgPop(
                    ResUtils.getString(R.string.home_choose_gateway_bind),
                    deviceList,
                    "deviceName",
                    "deviceImg",
                    0,
                    false,
                    XPopupUtilShowTipBottomPopClosure3(mcontext, itemInfo, roomId)
                ).show()
            } else {
                // Offline case. This is a one-button tip (ok = null) built with the same settings
                // createTipBottomPop uses by default: dimmed, slides up over 200 ms, destroyed on
                // dismiss, closable by an outside tap.
                XPopup.Builder(mcontext)
                    .hasShadowBg(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .animationDuration(200)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        TipBottomPopup(mcontext)
                            .setStringData(
                                title = ResUtils.getString(R.string.home_gateway_outline),
                                tipMsg = ResUtils.getString(R.string.home_gateway_connect_network_validate),
                                cancle = ResUtils.getString(R.string.home_know_text),
                                ok = null
                            )
                            .setOnOkClickListener(XPopupUtilShowTipBottomPopInlinedCreateTipBottomPopDefaultClosure())
                    ).show()
            }
        } else {
            // No gateways at all. The tip reuses the offline layout, but its message comes from
            // home_device_can_add_to_gw.
            XPopup.Builder(mcontext)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .animationDuration(200)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    TipBottomPopup(mcontext)
                        .setStringData(
                            title = ResUtils.getString(R.string.home_add_gw_first_please),
                            tipMsg = ResUtils.getString(R.string.home_device_can_add_to_gw),
                            cancle = ResUtils.getString(R.string.home_know_text),
                            ok = null
                        )
                        .setOnOkClickListener(XPopupUtilShowTipBottomPopInlinedCreateTipBottomPopDefaultClosure2())
                ).show()
        }
    }


    /**
     * 发现/全部 设备底部组列表
     */
    fun showTipBottomPopAllDev(
        mcontext: Context,
        chooseDevId: String? = null,
        gateDeviceList: List<DeviceSimpleRes>? = null,
        onLineDevices: List<String>? = null,
        block: (deviceSimpleRes: DeviceSimpleRes) -> Unit = XPopupUtilShowTipBottomPopAllDevClosure,
    ) {
        // Same three-way flow as showTipBottomPop, except that the current gateway is preselected
        // and the chosen DeviceSimpleRes is passed to block.
        if (gateDeviceList?.isNotEmpty() == true) {
            val deviceList =
                gateDeviceList.filter {
                    onLineDevices?.contains(it.deviceId) == true
                }.toMutableList()
            if (deviceList.isNotEmpty()) { //有网关在线
                // Finds the index of chooseDevId in the filtered online list, not in
                // gateDeviceList. Example: online [A, B] with chooseDevId "B" gives 1. A null
                // chooseDevId, or an id that is offline or absent, gives -1, and that value is
                // passed on unchanged.
                val selectPosition = deviceList.indexOfLast {
                    it.deviceId == chooseDevId
                }
                // block reaches the picker only through XPopupUtilShowTipBottomPopAllDevClosure4.
                mcontext.createBottomBeanWithImgPop(
                    ResUtils.getString(R.string.home_choose_gateway_bind),
                    deviceList,
                    "deviceName",
                    "deviceImg",
                    selectPosition,
                    false,
                    XPopupUtilShowTipBottomPopAllDevClosure4(block)
                )
                    .show()
            } else {
                // Offline case. It shows the same text as the offline tip in showTipBottomPop.
                XPopup.Builder(mcontext)
                    .hasShadowBg(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .animationDuration(200)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        TipBottomPopup(mcontext)
                            .setStringData(
                                title = ResUtils.getString(R.string.home_gateway_outline),
                                tipMsg = ResUtils.getString(R.string.home_gateway_connect_network_validate),
                                cancle = ResUtils.getString(R.string.home_know_text),
                                ok = null
                            )
                            .setOnOkClickListener(XPopupUtilShowTipBottomPopAllDevInlinedCreateTipBottomPopDefaultClosure())
                    ).show()
            }
        } else {
            // No-gateway case. Unlike showTipBottomPop, the message comes from home_device_no_gw.
            XPopup.Builder(mcontext)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .animationDuration(200)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    TipBottomPopup(mcontext)
                        .setStringData(
                            title = ResUtils.getString(R.string.home_add_gw_first_please),
                            tipMsg = ResUtils.getString(R.string.home_device_no_gw),
                            cancle = ResUtils.getString(R.string.home_know_text),
                            ok = null
                        )
                        .setOnOkClickListener(XPopupUtilShowTipBottomPopAllDevInlinedCreateTipBottomPopDefaultClosure2())
                ).show()
        }
    }


    /**
     * Context extensions like this use the receiver both as the builder context and as the popup's
     * context, so they can only be called on a Context or inside this object's scope.
     */
    fun Context.createWifiBottom(
        title: String? = null,
        items: MutableList<ScanResult>,
        destroy: Boolean = true,
        onSelectListener: WifiBottomPopup.OnSelectListener,
    ): WifiBottomPopup {
        // The scan results list is handed to WifiBottomPopup as the same instance. destroy
        // defaults to true, so pass false to keep the popup for reuse.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                WifiBottomPopup(
                    this,
                    title,
                    items
                ).apply {
                    // The listener is attached inside apply, before asCustom, so it is in place
                    // before any caller can show the popup.
                    setOnSelectListener(onSelectListener)
                }
            ).cast()
    }

    fun Context.createGroupAddFailBottom(
        title: String? = null,
        items: MutableList<DeviceSimpleRes>,
        destroy: Boolean = true,
    ): GroupDeviceAddFailTipBottomPopup {
        // Takes no listener. Whatever the user can do is left to GroupDeviceAddFailTipBottomPopup
        // with the given title and devices.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                GroupDeviceAddFailTipBottomPopup(
                    this,
                    title,
                    items
                )
            ).cast()
    }

    fun Context.createWifiOpenBottom(
        destroy: Boolean = true,
        onSelectListener: View.OnClickListener,
    ): WifiOpenBottomPopup {
        // The single click listener is registered as the popup's Wi-Fi button listener.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                WifiOpenBottomPopup(
                    this
                ).apply {
                    setOnWifiClickListener(onSelectListener)
                }
            ).cast()
    }

    fun Context.createOtaTipBottom(
        destroy: Boolean = true,
        onSelectListener: View.OnClickListener,
    ): OtaTipBottomPopup {
        // The click listener is registered through setOnBtnClickListener on OtaTipBottomPopup.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                OtaTipBottomPopup(
                    this
                ).apply {
                    setOnBtnClickListener(onSelectListener)
                }
            ).cast()
    }

    fun Context.createHomeGwOtaTipBottom(
        data: MutableList<DeviceOtaGetRes>,
        destroy: Boolean = true,
        onSelectListener: View.OnClickListener,
    ): TipUpdateBottomPopup {
        // Of the sheets built here, this one does not use the default drag and outside-tap
        // dismissal, so closing it depends on the popup's own controls.
        return XPopup.Builder(this)
            .isDestroyOnDismiss(destroy)
            .hasShadowBg(true)
            .enableDrag(false)//不可拖拽
            .dismissOnTouchOutside(false)//不可点击外部消失
            .asCustom(
                TipUpdateBottomPopup(
                    this
                ).apply {
                    // The OTA list and the listener go in through initData, and the listener is
                    // passed as a named argument.
                    initData(data, onSelectListener = onSelectListener)
                }
            ).cast()
    }

    fun Context.createColorChooseBottom(
        destroy: Boolean = true,
        title: String?,
        tip: String? = null,
        items: MutableList<LightColorItem>? = null,
        onSelectListener: ColorSelectGridAdapter.OnItemClickListener,
        onAddPicClickListener: ColorChooseBottomPopup.OnAddPicClickListener,
        observer: ColorChooseBottomPopup.ColorCallBack? = null,
    ): ColorChooseBottomPopup {
        // items may be null and defaults to null. observer is passed to setColorObserver even when
        // it is null.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                ColorChooseBottomPopup(
                    this,
                    title,
                    tip,
                    items,
                ).apply {
                    // Item clicks on the color grid go to onSelectListener.
                    setOnSelectListener(onSelectListener)
                    // The add-picture listener type belongs to ColorChooseBottomPopup itself,
                    // unlike in the color-temperature variant below.
                    setOnAddPicClickListener(onAddPicClickListener)
                    setColorObserver(observer)
                }
            ).cast()
    }

    /**
     * Mirrors createColorChooseBottom, except that the add-picture listener type comes from
     * ColorSelectGridAdapter and the observer is a ColorTempObserver.
     */
    fun Context.createColorTempRecChooseBottom(
        destroy: Boolean = true,
        title: String?,
        tip: String? = null,
        items: MutableList<LightColorItem>? = null,
        onSelectListener: ColorSelectGridAdapter.OnItemClickListener,
        onAddPicClickListener: ColorSelectGridAdapter.OnAddPicClickListener,
        observer: ColorTempObserver? = null,
    ): ColorTempChooseBottomPopup {
        // Same builder settings as the color sheet: dimmed background, destroyed on dismiss unless
        // destroy is false.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                ColorTempChooseBottomPopup(
                    this,
                    title,
                    tip,
                    items,
                ).apply {
                    setOnSelectListener(onSelectListener)
                    setOnAddPicClickListener(onAddPicClickListener)
                    // A null observer is forwarded unchanged.
                    setColorObserver(observer)
                }
            ).cast()
    }

    fun Context.createAddGuideTipBottom(
        destroy: Boolean = true,
        onMoreListener: View.OnClickListener,
        onGoListener: View.OnClickListener,
    ): DeviceAddGuidTipBottomPopup {
        // Two separate actions. onGoListener goes to the main button setter, and onMoreListener
        // goes to the "more" setter.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                DeviceAddGuidTipBottomPopup(
                    this,
                ).apply {
                    setOnBtnClickListener(onGoListener)
                    setOnMoreClickListener(onMoreListener)
                }
            ).cast()
    }


    /**
     * 截图展示
     */
    fun createFamSelectXPopup(
        context: Context,
        atView: View,
        bitmap: Bitmap,
    ): CaptureShowPopup {
        // Overload of the family picker name, chosen by the Bitmap argument. asCustom returns the
        // view it was given, typed as BasePopupView, so the cast gets back CaptureShowPopup. It is
        // destroyed on dismiss.
        return XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .atView(atView)
            .hasShadowBg(false)
            .asCustom(CaptureShowPopup(context, bitmap)
            ) as CaptureShowPopup
    }

    /**
     *  停电勿扰
     */
    fun createLightDisturbXPopup(
        context: Context,
        iResultLisnter: IResultLisnter<Boolean>,
    ): SwitchBoxBottomPopup {
        // Not destroyed on dismiss, so the returned instance can be shown again. Its texts are
        // fixed Chinese literals rather than string resources.
        return XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(true)
            .asCustom(
                SwitchBoxBottomPopup(context).apply {
                    // isChecked = false, so the switch starts off each time this builds a new
                    // popup. The tip text describes the double toggle within 5 seconds needed to
                    // turn the light on.
                    setStringData(
                        title = "停电勿扰",
                        tipStr = "在停电勿扰模式下，重新通电后，灯具不会突然亮起，\n需在5秒内连续开关两次才能打开灯具。",
                        stvtitle = "停电勿扰",
                        stvTipStr = "连续两次开关才能启动灯",
                        cancelStr = "取消",
                        positiveStr = "确认",
                        isChecked = false
                    )
                    // The result listener is passed straight to the popup without a wrapper.
                    setOnResultListener(iResultLisnter)
                }
            ) as SwitchBoxBottomPopup
    }

    fun Context.createGroupEmptyTipBottom(
        destroy: Boolean = true,
        onEditListener: IResultLisnter<View>,
        onDeleteListener: IResultLisnter<View>,
    ): GroupEmptyTipPopup {
        // Edit and delete clicks go to separate IResultLisnter<View> callbacks that the caller
        // supplies.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                GroupEmptyTipPopup(
                    this,
                ).apply {
                    setOnEditClickListener(onEditListener)
                    setOnDeleteClickListener(onDeleteListener)
                }
            ).cast()
    }

    /**
     *  人体感应灵敏度
     */
    fun Context.createAsbSentiSetBottom(
        destroy: Boolean = true,
        sensitivity: Int,
        max: Int,
        min: Int,
        step: Int,
        iResultLisnter: IResultLisnter<Int>,
    ): AsbSentiSetPopView {
        // Arguments go to AsbSentiSetPopView in the order sensitivity, max, min, step, with max
        // before min. Swapping them silently changes the range. The Int result passes through
        // XPopupUtilCreateAsbSentiSetBottomPopupClosure.
        return XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                AsbSentiSetPopView(
                    this, sensitivity, max, min, step, XPopupUtilCreateAsbSentiSetBottomPopupClosure(iResultLisnter)
                )
            ).cast()
    }

    /**
     *  群组中有设备未连接时的提示，查看原因进入群组说明
     */
    fun createDeviceOutLineTipPopup(context: Context, block: () -> Unit): BasePopupView {
        // Reuses createTipBottomPop with its defaults: no title, destroyed on dismiss, closable by
        // an outside tap. block runs from the ok button. The popup is returned unshown.
        return createTipBottomPop(
            context,
            tipStr = ResUtils.getString(R.string.home_group_device_outline_tip),
            cancelStr = ResUtils.getString(R.string.home_know_text),
            okStr = ResUtils.getString(R.string.home_group_device_outline_why),
            block = block
        )
    }
}
