/*
 * Settings screen for a device group. initData checks the group id and calls loadData, which asks
 * the view model for the GROUP settings. The liveGropData observer then rebuilds the list view,
 * one section per returned item. deviceItemClick turns a function click into either a switch
 * command or navigation to the template's page with a reload callback. EventBus events reload the
 * group, replace the held device, or close the screen when the group is removed.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.widget.LinearLayout
import androidx.activity.viewModels
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceListOP
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.function.FuncModelTemplate
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceGroupSettingBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.SettingType
import com.belravex.module.home.util.createItemViewNone
import com.belravex.module.home.util.createItemViewSwitch
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.util.throttleClickAmin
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
 * 群组设置：群组详情、群组设备、功能点、温度范围、删除群组
 */
@EventBusRegister
@AndroidEntryPoint
class DeviceGroupSettingActivity : Hilt_DeviceGroupSettingActivity() {

    /**
     * Must carry a deviceId; initData closes the screen otherwise, and later handlers assert it
     * with !!.
     */
    @JvmField
    var device: DeviceSimpleRes? = null

    override val viewModel: DeviceSettingViewModel by viewModels()

    /** 功能点点击：开关直接下发，其余按模板进入设置页 */
    val deviceItemClick = object : ISelectLisnter<FamilyDeviceInfoRes.DeviceFuncInfoRes> {
        override fun onSelect(index: Int, item: FamilyDeviceInfoRes.DeviceFuncInfoRes) {
            // The template is looked up from the function's viewModelId. UNKNOWN does nothing and
            // SW_TYPE sends a switch command. Every other template opens its goPageUrl with the
            // function's ids and name, passing nulls as empty strings, plus a callback that runs
            // loadData.
            when (val template = FuncModelTemplate.getTemplateById(item.viewModelId)) {
                FuncModelTemplate.UNKNOWN -> {}
                // The command targets the group's deviceId, not the item's, and carries the
                // opposite of the cached sw flag, so a cached true sends false.
                FuncModelTemplate.SW_TYPE -> viewModel.mBaseRepository.sendSubDevMqttMessage(
                    device!!.deviceId!!, item.functionCode, !item.sw
                )
                else -> ARouterUtil.navigation(
                    this@DeviceGroupSettingActivity, { loadData(device!!) }, template.goPageUrl,
                    "key_device_id", item.deviceId.orEmpty(),
                    "key_func_code", item.functionCode,
                    "key_func_uuid", item.funcUuid.orEmpty(),
                    "key_func_value", item.functionUserName.orEmpty()
                )
            }
        }
    }

    override fun HomeActivityDeviceGroupSettingBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.home_group_setting))
        // The group detail and group device rows each delegate to a closure object built with this
        // activity and invoked with the clicked row.
        stvGroupDetail.onClickAdmin { DeviceGroupSettingActivityInitViewClosure2x1(this@DeviceGroupSettingActivity).invoke(stvGroupDetail) }
        stvGroupDevices.onClickAdmin { DeviceGroupSettingActivityInitViewClosure3x1(this@DeviceGroupSettingActivity).invoke(stvGroupDevices) }
        btnGroupDel.onClickAdmin {
            // The confirm text names the group, preferring the latest loaded name over the routed
            // one.
            XPopup.Builder(this@DeviceGroupSettingActivity)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .animationDuration(200)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    TipBottomPopup(this@DeviceGroupSettingActivity)
                        .setStringData(
                            getString(R.string.home_group_del_txt),
                            String.format(getString(R.string.home_ask_del_device), (viewModel.liveDeviceData.value?.deviceName ?: device?.deviceName).toString()),
                            getString(R.string.home_cancel),
                            getString(R.string.home_confirm)
                        )
                        .setOnOkClickListener(
                            DeviceGroupSettingActivityInitViewInvokeInlinedCreateTipBottomPopDefaultClosure4x1(this@DeviceGroupSettingActivity)
                        )
                )
                .show()
        }
    }

    override fun initObserve() {
        viewModel.liveErrorData.observe(this, DeviceGroupSettingActivityInitObserveInlinedObserveLiveDataClosure())
        viewModel.liveDeviceData.observe(this) {
            it ?: return@observe
            binding.stvGroupDetail.setRightString(it.deviceName)
        }
        viewModel.liveGropData.observe(this) { data ->
            data ?: return@observe
            // Clearing first keeps repeated emissions from stacking duplicate sections.
            binding.groupListView.removeAllViews()
            data.forEach { item ->
                val section = XUIGroupListView.newSection(this)
                    .setSeparatorDrawableRes(
                        R.drawable.home_list_item_bg_with_border_single_selector,
                        R.drawable.home_list_item_bg_with_border_top_selector,
                        R.drawable.home_list_item_bg_with_border_bottom_selector,
                        R.drawable.home_list_item_bg_with_border_middle_selector
                    )
                    .setLeftIconSize(DensityUtils.dp2px(this, 20f), LinearLayout.LayoutParams.WRAP_CONTENT)
                // secTitle is matched against SettingType names to decide which rows the section
                // gets.
                when (item.secTitle) {
                    // A single row shows the temperature range description; its click is
                    // throttled.
                    SettingType.TEMP_RANGE.name -> section.addItemView(
                        binding.groupListView.createItemViewNone(ResUtils.getString(R.string.home_temp_set_range), item.secDesc),
                        throttleClickAmin { DeviceGroupSettingActivityInitObserveClosure2x2x1(this, item).invoke(it) }
                    )
                    // These types add no rows, yet the empty section is still attached below.
                    SettingType.GROUP.name, SettingType.SLOT.name, SettingType.ALARM.name -> {}
                    else -> item.deviceItems?.forEachIndexed { index, res ->
                        val isSw = FuncModelTemplate.SW_TYPE.viewModelIds.contains(res.viewModelId)
                        // A row is a switch view when the function's viewModelId belongs to
                        // SW_TYPE, and a plain row otherwise.
                        val v = if (isSw) binding.groupListView.createItemViewSwitch(res)
                        else binding.groupListView.createItemViewNone(res)
                        section.addItemView(v, null)
                        // Switch rows take their listener directly; other rows are wrapped in
                        // throttleClickAmin.
                        if (isSw) v.setOnClickListener(DeviceGroupSettingActivityInitObserveClosure2x2x2x1x1(this, index, res))
                        else v.setOnClickListener(throttleClickAmin {
                            DeviceGroupSettingActivityInitObserveClosure2x2x2x1x2(this, index, res).invoke(it)
                        })
                    }
                }
                section.addTo(binding.groupListView)
            }
        }
    }

    override fun initData() {
        if (device?.deviceId == null) {
            HToastUtils.error(getString(R.string.home_data_error))
            finish()
            return
        }
        loadData(device!!)
    }

    fun loadData(device: DeviceSimpleRes) {
        // Unlike the group detail screen, which passes null, this asks for the GROUP setting type.
        viewModel.initData(device.deviceId!!, SettingType.GROUP.name)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Only events about this group trigger a reload.
        if (device != null && device!!.deviceId == p.deviceId) loadData(device!!)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Runs on a background thread and closes the screen when the removed ids include this
        // group.
        if (p.devIds.contains(device?.deviceId)) finish()
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDeviceListOP(p: EventDeviceListOP) {
        // Same replacement as the detail screen: the matching entry becomes the held device and is
        // reloaded.
        p.deviceList.firstOrNull { it.deviceId == device?.deviceId }?.let { device = it; loadData(it) }
    }
}
