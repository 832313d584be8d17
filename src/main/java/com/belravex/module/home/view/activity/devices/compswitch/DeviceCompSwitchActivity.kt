/*
 * Shows a device's control screen with one tab per CompSwitchTab entry, each holding a routed
 * fragment that gets the device id, the family id and that tab's function codes. initData checks
 * both ids, posts an offline status when the device is not in HomeApplication.onlineList, and asks
 * the view model to load the device details; if either id is missing it shows an error and closes.
 * initObserve turns the view model's error and device data into status-view and title updates.
 * EventBus handlers reload when this device or its online state changes, close the screen when it
 * is removed, and pass its data-point messages to the view model.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.belravex.module.home.databinding.HomeActivitySceneSwitchTabBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.updateTabTv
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
class DeviceCompSwitchActivity : Hilt_DeviceCompSwitchActivity() {

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * These fields are filled from the launching intent's extras by the injector class, under the
     * key names given here.
     */
    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "key_family_id")
    @JvmField
    var familyId: String? = null

    @Autowired(name = "key_device_func_codes")
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId")
        // Copied to locals so the null check smart-casts them to non-null, which a mutable
        // property cannot get.
        var currentFamilyId = this.familyId
        var currentDeviceId = this.deviceId
        if (currentDeviceId != null && currentFamilyId != null) {
            // The online state is read once here and used for both the offline tip and the load
            // request.
            val isOnline = HomeApplication.onlineList.contains(currentDeviceId)
            if (!isOnline) {
                // The observer in initObserve passes this to showTip on the status view.
                viewModel.liveNetErrorRes.postValue(
                    CallData(
                        CallData.Status.OUTLINE,
                        ResUtils.getString(R.string.home_device_outline)
                    )
                )
            }
            viewModel.initDeviceViewDetailArray(
                familyUUID = currentFamilyId,
                deviceId = currentDeviceId,
                patternCode = funcCodes,
                isOnline = isOnline
            )
        } else {
            // Reached when either id is null; the screen shows an error and closes without
            // loading.
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    override fun HomeActivitySceneSwitchTabBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            // Looks up the device in the cache. A group device opens group settings with the whole
            // item; any other result, including null, opens device settings with only the id.
            deviceId!!.getDeviceByRxFromCache {
                if (it != null && it.isGroupType()) {
                    ARouterUtil.navigation(
                        this@DeviceCompSwitchActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity",
                        "key_device_item",
                        it
                    )
                } else {
                    ARouterUtil.navigation(
                        this@DeviceCompSwitchActivity, "/home/activity/devices/setting/DeviceSettingActivity",
                        "key_device_id", deviceId
                    )
                }
            }
        }

        // Before the status view shows an error, the details are reloaded with the current online
        // state.
        multipleStatusView.setOnErrorBeforeUpdateListener(object :
            CustomMultipleStatusView.ErrorBeforeUpdateListener {
            override fun onError(): Boolean {
                viewModel.initDeviceViewDetailArray(
                    familyUUID = familyId!!,
                    deviceId = deviceId!!,
                    patternCode = funcCodes,
                    isOnline = HomeApplication.onlineList.contains(deviceId)
                )
                return false
            }
        })
        // Retry reruns initData, so the id check and the offline tip are applied again.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        initViewPager()
    }

    private fun initViewPager() {
        // Builds one fragment per CompSwitchTab value, in declaration order. Each fragment gets
        // its own tab's funcs, not the activity's funcCodes.
        binding.viewpage.adapter = HomeFragmentAdapter(
            this,
            ArrayList<Fragment>().apply {
                CompSwitchTab.values().forEach { tab ->
                    add(
                        ARouterUtil.getFragment(
                            tab.url,
                            "key_device_id",
                            deviceId,
                            "key_family_id",
                            familyId,
                            "key_device_func_codes",
                            tab.funcs.toMutableList()
                        )
                    )
                }
            })

        // Titles are taken by position from getPageNames, so that list must follow the same order
        // as values().
        TabLayoutMediator(
            binding.tab,
            binding.viewpage
        ) { tab, position -> tab.setText(CompSwitchTab.getPageNames()[position]) }
            .attach()

        // Swiping is disabled, so pages change only through the tabs.
        binding.viewpage.setUserInputEnabled(false)
        // A limit of size - 1 keeps every page alive; for example, with 3 tabs a limit of 2 covers
        // both neighbours of any page.
        binding.viewpage.setOffscreenPageLimit(CompSwitchTab.values().size - 1)

        //监听切换
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // updateTabTv restyles the tab text for the selected and unselected states.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.updateTabTv(isCheck = true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.updateTabTv(isCheck = false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    override fun initObserve() {
        // Null values are ignored.
        viewModel.liveNetErrorRes.observe(this) {
            if (it != null) {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d("xuh", "${javaClass.simpleName} liveDeviceData it:$it")
                // The title falls back to an empty string when the device has no name.
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
                //是否在线
                if (HomeApplication.onlineList.contains(deviceId)) {
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // The event is ignored before deviceId is set and when it is for another device; a match
        // reloads everything through initData.
        when {
            deviceId == null -> {}
            deviceId != p.deviceId -> {}
            else -> {
                initData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnline(p: EventOnlineOP) {
        when {
            deviceId == null -> {}
            // A null id list counts as empty, so it never triggers a reload.
            !(p.status.deviceIds ?: emptyList()).contains(deviceId) -> {}
            else -> {
                initData()
            }
        }
    }

    /**
     * Runs off the main thread, so the toast is sent to the main thread through launchMain.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        when {
            p.devIds.isEmpty() -> {}
            !p.devIds.contains(deviceId) -> {}
            else -> {
                viewModel.launchMain {
                    HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
                }
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // A null event id never matches, even when deviceId is also null.
        val isItemDevice = p.deviceId != null && p.deviceId == deviceId
        when {
            !isItemDevice -> {}
            else -> {
                XLog.d(
                    "handleEventMqtt",
                    "${javaClass.simpleName} data:${p.data} type:${p.type}"
                )
                // The data is cast to a map, and the flag is true only when the message type is
                // exactly "getResponse".
                viewModel.updateFuncsData((p.data as Map<String, Any?>), p.type == "getResponse")
            }
        }
    }
}
