/*
 * Hosts a two-tab control screen for one CW light, with tab pages listed by LightCWModuleTab, and
 * ends at once when the device or family id is missing. initData checks online state and asks
 * DeviceControlViewModel to load the device. initObserve turns the view model's error and device
 * LiveData into the status view and the title. Choosing a tab sends a work_mode command. EventBus
 * events about this device reload the data or close the screen.
 */
package com.belravex.module.home.view.activity.devices.light

import androidx.fragment.app.Fragment
import android.os.Build
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeFragmentAdapter
import com.belravex.module.home.databinding.HomeActivityLightCwTabBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.getTextView
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.updateTabTv
import com.belravex.module.home.view.activity.devices.bean.LightCWModuleTab
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceLightCWModuleActivity : Hilt_DeviceLightCWModuleActivity() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun initData() {
        // Both ids are set from the intent extras before this runs, so null here means the
        // launching intent did not carry them.
        XLog.d("devtag", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId")
        if (deviceId != null && familyId != null) {
            // An offline device first gets an OUTLINE status, which the liveNetErrorRes observer
            // shows as a tip. The load below still runs, but content is only shown once the device
            // is listed online.
            if (HomeApplication.onlineList.contains(deviceId).not()) {
                viewModel
                    .liveNetErrorRes
                    .postValue(
                        CallData(
                            CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)
                        )
                    )
            }

            // The result arrives through liveDeviceData, handled in initObserve.
            viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, patternCode = null)
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }


    override fun HomeActivityLightCwTabBinding.initView() {
        actionBar.setLeftContent { finish() }

        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            // The device is looked up from the cache. A group device opens group settings with the
            // whole item, and anything else, including a null result, opens device settings with
            // just the id.
            deviceId!!.getDeviceByRxFromCache {
                if (it?.isGroupType() == true) {
                    ARouterUtil.navigation(
                        this@DeviceLightCWModuleActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity", "key_device_item", it
                    )
                } else {
                    ARouterUtil.navigation(
                        this@DeviceLightCWModuleActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId
                    )
                }
            }
        }

        // Retry runs the same online check and reload as the first start.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        initViewPager()
    }



    private fun initViewPager() {
        // One fragment is made per LightCWModuleTab value, in enum order, each given both ids and
        // that tab's function codes. The pager position therefore equals the enum index, which
        // getPageNames must match.
        binding.viewpage.adapter = HomeFragmentAdapter(
            this,
            LightCWModuleTab.values().map {
                ARouterUtil.getFragment<Fragment>(
                    it.url, "key_device_id", deviceId, "key_family_id", familyId,
                    "key_device_func_codes", it.funcs.toMutableList()
                )
            }.toMutableList()
        )

        TabLayoutMediator(binding.tab, binding.viewpage) { tab, position ->
            tab.setCustomView(R.layout.home_tab_item)
            tab.getTextView()?.text = LightCWModuleTab.getPageNames()[position]

            //规避长按彩蛋弹出tab位置
            tab.view.isLongClickable = false
            // View.tooltipText exists only from API 26, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }

            // Position 0 starts out highlighted because it is the page the pager shows first.
            if (position == 0) {
                tab.updateTabTv(position, true)
            } else {
                tab.updateTabTv(position, false)
            }
        }.attach()

        // With swiping off, pages change only by tapping tabs, so every page change goes through
        // onTabSelected and sends its work_mode.
        binding.viewpage.isUserInputEnabled = false
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    updateTabTv(0, true)
                    // The first tab maps to "white", and every other position maps to "scene".
                    if (position == 0) {
                        viewModel.controlLightKV(deviceId!!, "work_mode", "white")
                    }
                    else{
                        viewModel.controlLightKV(deviceId!!, "work_mode", "scene")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.updateTabTv(0, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.showTip(binding.multipleStatusView)
        }

        // A null value is ignored. A device that is not online keeps the status view as it is.
        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d("devtag", "${javaClass.simpleName} liveDeviceData it:$it")
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
                if (HomeApplication.onlineList.contains(deviceId)) {
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Only changes to this screen's device trigger a reload.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnline(p: EventOnlineOP) {
        // A null id list counts as empty. When this device appears in an online update, initData
        // reruns and now finds it in onlineList.
        if (deviceId != null && (p.status.deviceIds ?: emptyList()).contains(deviceId)) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // This runs on a background thread, so the toast is posted to the main thread through
        // launchMain.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain { HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success)) }
            finish()
        }
    }
}
