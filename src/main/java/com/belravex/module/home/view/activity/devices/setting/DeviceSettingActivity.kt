/*
 * Displays and edits the settings of one device. initData passes deviceId and type to the view
 * model and requests the family's room list; the observers registered in initObserve then fill the
 * header rows and rebuild groupListView from liveGropData on each emission. The click handlers
 * from initView read the current LiveData values at click time and open dialogs, popups or other
 * screens, several of which are given initData as a callback to reload. EventBus handlers reload
 * on matching device operations, patch function items from data-point messages and post them back
 * into liveGropData, and close the screen when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.belravex.module.home.viewmodel.bean.CallData
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import coil.load
import coil.loadAny
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.function.FuncModelTemplate
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.view.ChooseDeviceImgPopView
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeDeviceSettingBinding
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.CKTypeIcon
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.SettingType
import com.belravex.module.home.util.createItemViewCustom
import com.belravex.module.home.util.createItemViewNone
import com.belravex.module.home.util.createItemViewSwitch
import com.belravex.module.home.util.getImageLoadData
import com.belravex.module.home.util.homyDeviceIdToComaDeviceId
import com.belravex.module.home.util.isBoolTrue
import com.belravex.module.home.util.isFuncNeedMqttValue
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.throttleClickAmin
import com.belravex.module.home.view.activity.devices.bean.CameraSettingMenu
import com.belravex.module.home.view.activity.devices.bean.GroupParams
import com.belravex.module.home.viewmodel.DeviceSettingViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.grouplist.XUIGroupListView
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The subscriber methods at the end declare their own thread modes: handleEventFunc runs on the
 * main thread, while handleEventDp and handleRemoveDevs run on a background thread, which is why
 * handleEventDp writes LiveData with postValue.
 */
@EventBusRegister
@AndroidEntryPoint
class DeviceSettingActivity : Hilt_DeviceSettingActivity() {

    //region profile
    @JvmField
    var deviceId: String? = null

    /**
     * Passed unchanged to the view model's initData alongside deviceId; it may stay null.
     */
    @JvmField
    var type: String? = null


    /**
     * Activity-scoped view model; its LiveData fields are the source of the view updates made in
     * initObserve.
     */
    override val viewModel: DeviceSettingViewModel by viewModels()

    /**
     * Reloads the screen only when the returned result carries an Intent; a result without data
     * leaves the current views unchanged.
     */
    val activityResultCallback by lazy {
        ActivityResultCallback<ActivityResult> { result ->
            XLog.d(
                "xuh",
                "${javaClass.simpleName} activityResultCallback result:${result}"
            )
            if (null != result.data) {
                initData()
            }
        }
    }
    //endregion

    val deviceItemClick by lazy { DeviceSettingActivityDeviceItemClickClosure2x1(this) }
    /**
     * Both click closures are built on first access and hold this activity.
     */
    val slotItemClick by lazy { DeviceSettingActivitySlotItemClickClosure2x1(this) }


    /**
     * Only wires listeners; no data is read here, so each handler reads the latest LiveData value
     * when the click happens.
     */
    override fun HomeDeviceSettingBinding.initView() {

        // The back arrow closes the screen.
        binding.actionBar.setLeftContent {
            finish()
        }
        binding.actionBar.setTitleContent(getString(R.string.home_device_setting_text))

        // Opens an edit dialog pre-filled with the displayed name, which the liveDeviceData
        // observer set from data.deviceName, so the cast expects that text to be a plain String.
        binding.llDeviceName.onClickAdmin {
            //修改名字
            EditDialog(
                this@DeviceSettingActivity,
                R.style.common_edit_dialog,
                2,
                20
            ).apply {
                setMessage(binding.tvDeviceName.text as String)
                setTitle(getString(R.string.home_edit_device_name))
                // The new name goes to updateDevice only when deviceId is set; the dialog is
                // dismissed in either case.
                setOnDialogActionListener { dialog, text ->

                    deviceId?.let { it1 ->
                        viewModel.updateDevice(
                            it1,
                            text
                        )
                    }
                    dialog.dismiss()
                }
                show()
            }
        }


        // Nothing happens until the room list has been loaded. The preselected index comes from
        // comparing each room name with the displayed room name, e.g. rooms [Kitchen, Bedroom]
        // with "Bedroom" shown give index 1; when the shown text matches no room, as with the
        // fallback label from the device observer, indexOfFirst returns -1.
        binding.llRoomChoose.onClickAdmin {
            val list = viewModel.roomList.value ?: return@onClickAdmin


            //选中index

            val index = list.indexOfFirst { it.name == binding.tvRoomName.text }

            this@DeviceSettingActivity.createBottomBeanPop(
                getString(R.string.home_choose_room),
                list.toMutableList(),
                "name",
                index,
                listener = DeviceSettingActivityInitViewDigClosure3x1x2(this@DeviceSettingActivity),
            ).show()
        }

        // Icon picker popup; because it is destroyed on dismiss, each click builds a fresh
        // instance.
        binding.llDeviceIcon.onClickAdmin {
            //修改图标
            ChooseDeviceImgPopView(
                this@DeviceSettingActivity,
                DeviceSettingActivityInitViewPopClosure4x1(this@DeviceSettingActivity)
            ).let { iconPopView ->
                XPopup.Builder(this@DeviceSettingActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(iconPopView)
                    .show()
            }
        }

        // Delete confirmation. The message inserts the current device name; if no device data has
        // been loaded yet, the inserted text is the string "null".
        binding.llDevicesDel.onClickAdmin {
            //删除设备
            XPopup.Builder(this@DeviceSettingActivity)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .animationDuration(200)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    TipBottomPopup(this@DeviceSettingActivity)
                        .setStringData(
                            getString(R.string.home_device_del_txt),
                            String.format(
                                getString(R.string.home_ask_del_device),
                                viewModel.liveDeviceData.value?.deviceName.toString()
                            ),
                            getString(R.string.home_cancel),
                            getString(R.string.home_confirm)
                        )
                        .setOnOkClickListener(
                            DeviceSettingActivityInitViewInvokeInlinedCreateTipBottomPopDefaultClosure5x1(
                                this@DeviceSettingActivity
                            )
                        )
                )
                .show()

        }
        //ota
        binding.llDeviceUpgrade.onClickAdmin {


            // Firmware upgrade is offered only when deviceId is in HomeApplication.onlineList; the
            // non-null assertion throws if deviceId is null. An offline device gets a tip popup
            // with a confirm text and a null second button text.
            if (!HomeApplication.onlineList.contains(deviceId!!)) {

                XPopup.Builder(this@DeviceSettingActivity)
                    .hasShadowBg(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .animationDuration(200)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        TipBottomPopup(this@DeviceSettingActivity)
                            .setStringData(
                                ResUtils.getString(R.string.home_device_outline),
                                getString(R.string.home_ota_outline_tip),
                                ResUtils.getString(R.string.home_confirm),
                                null
                            )
                            .setOnOkClickListener(
                                DeviceSettingActivityInitViewInvokeInlinedCreateTipBottomPopDefaultClosure6x1()
                            )
                    )
                    .show()

            } else {
                // For an online device, opens the upgrade screen with the device id and current
                // packageVersion, handing initData over as the reload callback.
                viewModel.liveDeviceData.value?.let {
                    ARouterUtil.navigation(
                        this@DeviceSettingActivity,
                        { initData() },
                        "/home/activity/devices/setting/DeviceOTActivity",
                        "key_device_id",
                        it.deviceId,
                        "key_device_ota_version",
                        it.packageVersion
                    )
                }
            }

        }

        // Opens the module version screen for the loaded device, with initData as the reload
        // callback; nothing happens before device data is loaded.
        binding.lvDeviceVersion.onClickAdmin {
            viewModel.liveDeviceData.value?.let {
                ARouterUtil.navigation(
                    this@DeviceSettingActivity,
                    { initData() },
                    "/home/activity/devices/setting/DeviceSettingModuleVersionActivity",
                    "key_device_id",
                    it.deviceId
                )
            }
        }

        // Opens the restart screen without a reload callback; this row is shown only while
        // liveCanRtData is true.
        binding.lvDeviceRestart.onClickAdmin {

            viewModel.liveDeviceData.value?.let {
                ARouterUtil.navigation(
                    this@DeviceSettingActivity,
                    "/home/activity/devices/setting/DeviceSettingGwRestartActivity",
                    "key_device_id",
                    it.deviceId
                )
            }
        }

    }

    /**
     * Registers all observers with this activity as lifecycle owner, so updates stop when it is
     * destroyed.
     */
    override fun initObserve() {
        viewModel.liveErrorData.observe(
            this,
            DeviceSettingActivityInitObserveInlinedObserveLiveDataClosure<CallData>()
        )
        // Only non-null values reach the inner branch, so a null emission leaves the IP row as it
        // was; a value makes the row visible and shows its toString.
        viewModel.liveIpData.observe(this) {
            if (null != it) {
                if (it == null) {
                    binding.lvDeviceIp.gone()
                } else {
                    binding.lvDeviceIp.visible()
                    binding.tvIp.text = it.toString()
                }
            }
        }

        // A null emission leaves the restart row untouched; true shows it and false hides it.
        viewModel.liveCanRtData.observe(this) {
            if (null != it) {
                if (it) {
                    binding.lvDeviceRestart.visible()
                } else {
                    binding.lvDeviceRestart.gone()
                }
            }
        }

        // Fills the header rows from the device data and then asks for OTA information; that
        // request runs again on every emission, and the non-null assertion throws if the data has
        // no deviceId.
        viewModel.liveDeviceData.observe(this) {
            it?.let { data ->

                binding.tvProductName.text = data.productName
                binding.tvProductModel.text = data.productModel

                binding.tvDeviceName.text = data.deviceName
                // A device without a houseName shows a fixed whole-house label, which is not one
                // of the room names used by the room picker.
                binding.tvRoomName.text = data.houseName ?: "全屋"
                binding.tvClientId.text = data.clientId

                viewModel.deviceOtaGet(
                    data.deviceId!!,
                    DeviceSettingActivityInitObserveClosure4x1(this@DeviceSettingActivity)
                )

                // Shows the base placeholder image while the device image loads.
                binding.ivDeviceIcon.loadAny(data.deviceImg.getImageLoadData()) {
                    placeholder(getBaseRes().placeholderPicId)
                }
            }
        }

        // Rebuilds the whole function list from scratch on every emission, including the list
        // reposted by handleEventDp.
        viewModel.liveGropData.observe(this) { data ->
            data?.let {

                XLog.d("xuh", "${javaClass.simpleName} liveGropData size:$it")
                it.forEach { group: GroupParams ->
                    XLog.d(
                        "xuh",
                        "${javaClass.simpleName} group: ${group.secTitle}, deviceItems count: ${group.deviceItems?.size}"
                    )
                    group.deviceItems?.forEach { item ->
                        XLog.d(
                            "xuh",
                            "${javaClass.simpleName}   -> funcCode: ${item.functionCode}, viewModelId: ${item.viewModelId}, name: ${item.functionUserName}"
                        )
                    }
                }

                XLog.d(
                    "xuh",
                    "${javaClass.simpleName} liveGropData:$it childCount:${binding.groupListView.childCount}"
                )

                // Removing the old views first is what keeps repeated emissions from stacking
                // duplicate sections.
                if (binding.groupListView.childCount != 0) {
                    binding.groupListView.removeAllViews()
                }

                it.forEach { item ->

                    val size = DensityUtils.dp2px(this, 20f)
                    // One section per GroupParams; the four drawables give rows their single, top,
                    // bottom and middle backgrounds, and left icons are 20dp wide.
                    val section = XUIGroupListView.newSection(this)
                        .setSeparatorDrawableRes(
                            R.drawable.home_list_item_bg_with_border_single_selector,
                            R.drawable.home_list_item_bg_with_border_top_selector,
                            R.drawable.home_list_item_bg_with_border_bottom_selector,
                            R.drawable.home_list_item_bg_with_border_middle_selector
                        )
                        .setLeftIconSize(size, LinearLayout.LayoutParams.WRAP_CONTENT)

                    // The section kind is chosen by matching secTitle against SettingType enum
                    // names; any other title falls through to the generic device item rows.
                    when (item.secTitle) {
                        // A single row showing the range text from secDesc.
                        SettingType.TEMP_RANGE.name -> {
                            section.addItemView(
                                binding.groupListView.createItemViewNone(
                                    ResUtils.getString(R.string.home_temp_set_range),
                                    item.secDesc
                                ),
                                throttleClickAmin {
                                    DeviceSettingActivityInitObserveClosure5x4x1(
                                        this@DeviceSettingActivity,
                                        item
                                    ).invoke(it)
                                }
                            )
                        }

                        // Each func value is converted to Int: 1 adds the multi-key control row, 0
                        // adds the group creation row, and other values add nothing, e.g.
                        // funcItems ["0","1"] give two rows in that order.
                        SettingType.GROUP.name -> {
                            item.funcItems?.let { funcs ->

                                for (func in funcs) {
                                    when (func.toInt()) {
                                        1 -> {
                                            //多键控制
                                            section.addItemView(
                                                binding.groupListView.createItemViewNone(
                                                    getString(R.string.home_multi_control_str),
                                                    " "
                                                ),
                                                throttleClickAmin {
                                                    DeviceSettingActivityInitObserveClosure5x4x2x2(
                                                        this@DeviceSettingActivity
                                                    ).invoke(it)
                                                }
                                            )
                                        }

                                        0 -> {
                                            //群组创建
                                            section.addItemView(
                                                binding.groupListView.createItemViewNone(
                                                    ResUtils.getString(R.string.home_group_create_str),
                                                    " "
                                                ),
                                                throttleClickAmin {
                                                    DeviceSettingActivityInitObserveClosure5x4x2x1(
                                                        this@DeviceSettingActivity
                                                    ).invoke(it)
                                                }
                                            )
                                        }
                                    }
                                }
                            }

                        }

                        // One custom row per slot; the click closure receives the slot and its
                        // position in slotItems.
                        SettingType.SLOT.name -> {
                            item.slotItems?.forEachIndexed { index, slot ->
                                section.addItemView(
                                    binding.groupListView.createItemViewCustom(
                                        slot
                                    ),
                                    throttleClickAmin {
                                        DeviceSettingActivityInitObserveClosure5x4x3x1(
                                            this@DeviceSettingActivity,
                                            index,
                                            slot
                                        ).invoke(it)
                                    }
                                )
                            }
                        }

                        // One row per CameraSettingMenu value. The WORK_MODE row appears only when
                        // comaIpcProvider exists and returns a mode for the converted device id,
                        // and then it shows that mode's name; every other menu shows a blank
                        // value.
                        SettingType.ALARM.name -> {

                            //运行模式
                            CameraSettingMenu.values().forEach {
                                if (it == CameraSettingMenu.WORK_MODE) {
                                    val comaDeviceId = deviceId!!.homyDeviceIdToComaDeviceId()
                                    val modeName =
                                        viewModel.mBaseRepository.comaIpcProvider?.getSettingMode(comaDeviceId)
                                    modeName?.let { cameraMode ->
                                        section.addItemView(
                                            binding.groupListView.createItemViewNone(
                                                it.menuName,
                                                cameraMode.modeName
                                            ),
                                            throttleClickAmin { v ->
                                                DeviceSettingActivityInitObserveClosure5x4x4(
                                                    this@DeviceSettingActivity,
                                                    comaDeviceId,
                                                    cameraMode
                                                ).invoke(v)
                                            }
                                        )
                                    }
                                } else {
                                    section.addItemView(
                                        binding.groupListView.createItemViewNone(
                                            it.menuName, " "
                                        ),
                                        throttleClickAmin { v ->
                                            DeviceSettingActivityInitObserveClosure5x4x5(
                                                this@DeviceSettingActivity
                                            ).invoke(v)
                                        }
                                    )
                                }

                            }


                        }

                        else -> {
                            // Rows whose viewModelId is listed in FuncModelTemplate.SW_TYPE are
                            // built as switch rows, all others as plain rows.
                            item.deviceItems?.forEachIndexed { index, res ->

                                XLog.d(
                                    "xuh",
                                    "${javaClass.simpleName} func[$index]: functionCode=${res.functionCode}, viewModelId=${res.viewModelId}, functionUserName=${res.functionUserName}"
                                )

                                val v1 =
                                    if (FuncModelTemplate.SW_TYPE.viewModelIds.contains(res.viewModelId)) {
                                        binding.groupListView.createItemViewSwitch(res)
                                    } else {
                                        binding.groupListView.createItemViewNone(res)
                                    }

                                // The row is added without a section listener; its click listener
                                // is set on the view directly below.
                                section.addItemView(
                                    v1,
                                    null
                                )

                                //func item
                                if (FuncModelTemplate.SW_TYPE.viewModelIds.contains(res.viewModelId)) {
                                    //开关
                                    v1.setOnClickListener(
                                        DeviceSettingActivityInitObserveClosure5x4x6x2x1(
                                            this@DeviceSettingActivity,
                                            index,
                                            res
                                        )
                                    )
                                } else {
                                    // Plain rows are wrapped in throttleClickAmin, while switch
                                    // rows take their closure directly without that wrapper.
                                    v1.setOnClickListener(
                                        throttleClickAmin {
                                            DeviceSettingActivityInitObserveClosure5x4x6x2x2(
                                                this@DeviceSettingActivity,
                                                index,
                                                res
                                            ).invoke(it)
                                        }
                                    )
                                }
                            }
                        }
                    }
                    // The section is attached only after all of its rows have been added.
                    section.addTo(binding.groupListView)
                }

                // In this class the loading state set by initData is replaced only here, after
                // every section has been rebuilt.
                binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    /**
     * Called at startup, after results from other screens and on matching device events, so it
     * must stay safe to run repeatedly.
     */
    override fun initData() {
        binding.multipleStatusView.showLoading()

        // deviceId is required: without it the screen shows an error toast and closes.
        if (deviceId != null) {
            viewModel.initData(deviceId!!, type)
        } else {
            HToastUtils.error(getString(R.string.home_data_error))
            finish()
        }


        // The room list is requested only when a family UUID is stored.
        SpHelper.getFamilyUUID()?.let {
            viewModel.getFamilyRoomList(it)
        }
    }

    /**
     * Reloads only for events about this screen's device; a null deviceId never matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    /**
     * Runs on a background thread. It updates the currently shown function items with values from
     * a data-point message and then reposts the list so the observer rebuilds the rows. Example:
     * data {"control_back": "forward"} for an item with that functionCode sets its label to the
     * forward text; for a switch-type item with value true, sw becomes true.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} p.data:${p.data} type:${p.type}")
        if (p.deviceId == deviceId) {
            // Null or empty data is ignored.
            if (!(p.data as Map<*, *>?).isNullOrEmpty()) {
                // toMutableList copies only the outer list; the GroupParams and item objects are
                // the same ones, so the loop below changes them in place.
                val list = (viewModel.liveGropData.value ?: emptyList()).toMutableList()
                @Suppress("UNCHECKED_CAST")
                val map = p.data!! as Map<String, Any>
                // after the matching entry for a function the remaining entries are skipped
                for (params in list) {
                    val deviceItems = params.deviceItems
                    if (!deviceItems.isNullOrEmpty()) {
                        for (res in deviceItems) {
                            // The label lets each matching branch stop scanning the map as soon as
                            // an entry has been applied to the current item.
                            entries@ for (entry in map.entries) {
                                // An entry applies only when its key equals the item's
                                // functionCode and the function either needs its MQTT value shown
                                // or is a switch type.
                                if (entry.key == res.functionCode &&
                                    (res.functionCode.isFuncNeedMqttValue() ||
                                            FuncModelTemplate.SW_TYPE.viewModelIds.contains(res.viewModelId))
                                ) {
                                    when (res.functionCode) {
                                        "auto_power" -> {
                                            res.functionUserName = getString(
                                                if (entry.value.isBoolTrue()) R.string.home_auto_power_on
                                                else R.string.home_auto_power_off
                                            )
                                            break@entries
                                        }

                                        "home_page_display" -> {
                                            // The displayed text becomes the typeName that
                                            // CKTypeIcon returns for the value.
                                            res.functionUserName =
                                                CKTypeIcon.getIconByType(entry.value.toString()).typeName
                                            break@entries
                                        }

                                        "control_back" -> {
                                            // Only the exact value "forward" gives the forward
                                            // label; any other value shows the back label.
                                            res.functionUserName = getString(
                                                if (entry.value == "forward") R.string.home_forward_text
                                                else R.string.home_back_text
                                            )
                                            break@entries
                                        }
                                    }
                                    // Reached only for function codes without a special case
                                    // above; switch types take the value as their on/off state.
                                    if (FuncModelTemplate.SW_TYPE.viewModelIds.contains(res.viewModelId)) {
                                        res.sw = entry.value.isBoolTrue()
                                        break@entries
                                    }
                                    // For any other function the raw value's text becomes the
                                    // displayed name.
                                    res.functionUserName = entry.value.toString()
                                    break@entries
                                }
                            }
                        }
                    }
                }
                // postValue is needed because this thread is not the main thread; the new list
                // instance triggers the rebuild in the liveGropData observer.
                viewModel.liveGropData.postValue(list)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Closes the screen when the removed ids include this device.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            finish()
        }
    }

}
