/*
 * Shows one device's control screen as tabs, building one fragment per Comp8SwitchTab entry and
 * passing each fragment the device id, family id and that tab's function codes. initData asks
 * DeviceControlViewModel to load the device detail, and only requests MQTT when the device is in
 * HomeApplication.onlineList. initObserve turns the view model's live data into status-view states
 * and title text. EventBus handlers reload the screen on device or online events for this device,
 * close it when the device is removed, and forward datapoint responses to the view model.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import androidx.fragment.app.Fragment
import androidx.activity.viewModels

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeFragmentAdapter
import com.belravex.module.home.databinding.HomeActivitySceneSwitch8TabBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.updateTabTv
import com.belravex.module.home.view.activity.devices.bean.Comp8SwitchTab
import com.belravex.module.home.view.activity.devices.bean.CompSwitchTab
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.CustomMultipleStatusView
import com.xuexiang.xutil.resource.ResUtils

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceComp8SwitchActivity : Hilt_DeviceComp8SwitchActivity() {
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel by viewModels<DeviceControlViewModel>()

    override fun HomeActivitySceneSwitch8TabBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            // The device is resolved from cache. Group devices open group settings with the whole
            // item, and other devices pass only the id. A null deviceId throws here.
            deviceId!!.getDeviceByRxFromCache {
                if (it?.isGroupType() == true) {
                    ARouterUtil.navigation(
                        this@DeviceComp8SwitchActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity",
                        "key_device_item",
                        it
                    )
                } else {
                    ARouterUtil.navigation(
                        this@DeviceComp8SwitchActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity",
                        "key_device_id",
                        deviceId
                    )
                }
            }
        }

        multipleStatusView.apply {
            setOnErrorBeforeUpdateListener(object: CustomMultipleStatusView.ErrorBeforeUpdateListener{
                override fun onError(): Boolean {
                    // This re-requests the detail using the current online state, with the same
                    // arguments initData builds. It has no null check, so a null familyId or
                    // deviceId throws.
                    viewModel.initDeviceViewDetailArray(
                        familyUUID = familyId!!,
                        deviceId = deviceId!!,
                        patternCode = funcCodes,
                        sendMqtt =  HomeApplication.onlineList.contains(deviceId)
                    )
                    return false
                }
            })
            // Retry reruns initData, which re-posts the offline status if the device is still not
            // online.
            setOnRetryClickListener {
                initData()
            }

            setOnBackClickListener {
                finish()
            }
        }

        initViewPager()
    }

    private fun initViewPager() {
        // Fragments are built in enum order, so adapter positions match the getPageNames indices
        // the mediator uses for tab titles.
        binding.viewpage.adapter = HomeFragmentAdapter(this@DeviceComp8SwitchActivity, Comp8SwitchTab.values()
            .map {
                ARouterUtil.getFragment<Fragment>(
                    it.url,
                    "key_device_id", deviceId,
                    "key_family_id", familyId,
                    "key_device_func_codes", it.funcs.toMutableList()
                )
            }.toMutableList())
        TabLayoutMediator(binding.tab, binding.viewpage) { tab, position
            ->
            tab.text =
                Comp8SwitchTab.getPageNames()[position]
        }.attach()
        // Swiping is disabled, so pages change only through tab taps.
        binding.viewpage.isUserInputEnabled = false
        binding.viewpage.offscreenPageLimit = CompSwitchTab.values().size - 1
        // Tab text is restyled on select and unselect. Reselecting changes nothing.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.updateTabTv(isCheck = true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.updateTabTv(isCheck = false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun initData() {
        XLog.d("xuh", "${this::class.java.simpleName} " + "deviceId:$deviceId familyId:$familyId")
        // Both ids are required. Without them the screen shows an error toast and closes.
        if (deviceId != null && familyId != null) {
            var mqttOpera = false
            // For example, if deviceId is absent from onlineList, an OUTLINE status is posted and
            // the detail is still loaded with sendMqtt false.
            if (HomeApplication.onlineList.contains(deviceId)) {
                mqttOpera = true
            } else {
                viewModel.liveNetErrorRes.postValue(
                    CallData(CallData.Status.OUTLINE, ResUtils.getString(
                        R.string.home_device_outline
                    ))
                )
            }
            viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, patternCode = funcCodes, sendMqtt = mqttOpera)
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    override fun initObserve() {
        // Each error or offline CallData is rendered onto multipleStatusView.
        viewModel.liveNetErrorRes.observe(this) {
            it?.let { t ->
                t.showTip(binding.multipleStatusView)
            }
        }

        viewModel.liveDeviceData.observe(this) {
            it?.let { t ->
                XLog.d("xuh", "${this::class.java.simpleName} " + "liveDeviceData it:$it")
                binding.actionBar.setTitleContent(t.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(t.getRoomName())
                // Content is shown only for online devices, so an offline status stays visible
                // even after device data arrives.
                if (HomeApplication.onlineList.contains(deviceId)) {
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Only events for this device trigger a reload.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId != null) {
            // A null deviceIds list is treated as empty, so it never triggers a reload.
            if ((p.status.deviceIds ?: emptyList()).contains(deviceId)) {
                initData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        //设备删除成功
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            // This handler runs on an EventBus background thread, so the toast is dispatched
            // through launchMain.
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // Datapoints for other devices are ignored. A type of "getResponse" is passed as true, and
        // any other type as false.
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d("handleEventMqtt", "${this::class.java.simpleName} " + "data:${p.data} type:${p.type}")
            viewModel.updateFuncsData(p.data as Map<String, Any?>, p.type == "getResponse")
        }
    }
}
