/*
 * Shows the control screen for one light device as a row of tabs over a pager with one fragment
 * per tab. initData checks the device and family ids, marks the screen offline when the device is
 * not in the online list, and asks the view model for the device's view detail. The observers then
 * write errors into the status view and the device name and room into the action bar. EventBus
 * events for this device either run initData again or close the screen. The two id fields are the
 * ones the injector in the companion class writes from the intent extras.
 */
package com.belravex.module.home.view.activity.devices.light

import android.os.Build
import com.belravex.module.home.net.bean.DeviceViewReq
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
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
import com.belravex.module.home.util.getTextView
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.updateTabTv
import com.belravex.module.home.view.activity.devices.bean.LightCWPanelTab
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class DeviceLightCWPanelctivity : Hilt_DeviceLightCWPanelctivity() {

    override val viewModel: DeviceControlViewModel by viewModels()

    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    override fun initData() {
        XLog.d("dbg", javaClass.simpleName + " " + "deviceId:${deviceId} familyId:${familyId}")
        // With either id missing nothing is loaded and the screen closes, so the later non-null
        // assertions are only reached once both ids are set.
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }else{
            // The offline status is posted before the detail request, and the request is still
            // made, so an offline device shows its name while the offline view stays up.
            if (!HomeApplication.onlineList.contains(deviceId))viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))
            viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!,DeviceViewReq.ViewType.Control,null,false)
        }
    }

    override fun HomeActivityLightCwTabBinding.initView() {
        actionBar.let {
            it.setLeftContent {
                finish()
            }
            it.setRightContent(R.mipmap.device_navigationbar_icon_more) {
                ARouterUtil.navigation(this@DeviceLightCWPanelctivity,"/home/activity/devices/setting/DeviceSettingActivity", "key_device_id",deviceId)
            }
        }
        multipleStatusView.run {
            // Retry repeats the whole check-and-load sequence, including the offline check.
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
        val fragments = mutableListOf<Fragment>()
        // Fragments are built in the enum's declaration order, and each one gets both ids plus
        // that tab's function codes.
        LightCWPanelTab.values().forEach { page ->
            fragments.add(ARouterUtil.getFragment(page.url, "key_device_id", deviceId, "key_family_id", familyId, "key_device_func_codes", page.funcs.toMutableList()))
        }
        binding.viewpage.adapter = HomeFragmentAdapter(this, fragments)

        TabLayoutMediator(binding.tab, binding.viewpage) { tab, position ->
            tab.setCustomView(R.layout.home_tab_item)
            // Titles are looked up by pager position, so getPageNames must list the names in the
            // same order as values().
            tab.getTextView()?.text = LightCWPanelTab.getPageNames()[position]
            tab.view.isLongClickable = false
            // Together with turning off long click, the empty tooltip keeps a long press on a tab
            // from showing a tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                tab.view.tooltipText=""
            }
            when (position) {
                // Only the first tab is styled as selected when the tabs are first bound.
                0 -> tab.updateTabTv(position, true)
                else -> tab.updateTabTv(position, false)
            }
        }.attach()

        // Swiping is turned off, so the page changes only when a tab is tapped.
        binding.viewpage.isUserInputEnabled = false
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.updateTabTv(0, true)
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
        viewModel.liveDeviceData.observe(this) {
            it?.run {
                XLog.d("dbg", this@DeviceLightCWPanelctivity.javaClass.simpleName + " " + "liveDeviceData it:${it}")
                binding.actionBar.setTitleContent(deviceName ?: "")
                binding.actionBar.setTitleSecondContent(getRoomName())
                // The content view is only shown while the device is online, so the offline status
                // from initData is not covered by incoming data.
                if (HomeApplication.onlineList.contains(deviceId)) binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Changes to other devices are ignored, and a change to this one reloads everything
        // through initData.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnline(p: EventOnlineOP) {
        // A null id list counts as empty, so it never triggers a reload.
        if (deviceId != null && (p.status.deviceIds ?: emptyList()).contains(deviceId)) {
            initData()
        }
    }
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // A removal that does not name this device leaves the screen open.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            // Delivered on a background thread, so the toast is posted to the main thread
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }

}
