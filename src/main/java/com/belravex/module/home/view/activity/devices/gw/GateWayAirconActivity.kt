/*
 * Lists the air-conditioner units bound to one gateway and opens a unit's control page when
 * tapped. initData builds the list from the first entry of HomeApplication.roomDevList, keeping
 * devices whose bindingGateway equals deviceId. It adds an offline suffix to the title when
 * deviceId is not in HomeApplication.onlineList. It runs again on retry and on each online event,
 * so the title and list follow that shared state. A removal event naming this gateway closes the
 * screen.
 */
package com.belravex.module.home.view.activity.devices.gw

import androidx.activity.viewModels
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeGwAddItemRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceGateWayAirConBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.goDeviceActivity
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 空调网关：其下的空调内机列表
 */
@EventBusRegister
@AndroidEntryPoint
class GateWayAirconActivity : Hilt_GateWayAirconActivity() {
    /**
     * The gateway's id; if it is still null when initData runs, the screen shows an error and
     * finishes.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * lazy builds the adapter on first use in initView and keeps it for every later initData
     * refresh.
     */
    private val mAdapter by lazy { HomeGwAddItemRecyclerViewAdapter() }

    override fun HomeActivityDeviceGateWayAirConBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@GateWayAirconActivity, "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId
            )
        }
        multipleStatusView.setOnRetryClickListener { initData() }
        WidgetUtils.initRecyclerView(
            recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Items that are not DeviceSimpleRes are ignored; the family id becomes an empty
            // string when none is stored.
            if (item is DeviceSimpleRes) this@GateWayAirconActivity.goDeviceActivity(item, SpHelper.getFamilyUUID().orEmpty())
        }
    }

    override fun initData() {
        if (deviceId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        val isOnline = deviceId in HomeApplication.onlineList
        binding.actionBar.setTitleContent(getString(R.string.home_gw_aircon_text) + if (isOnline) "" else getString(R.string.home_outline_title))
        // Only the first room list is searched; an empty roomDevList or a null deviceList gives an
        // empty list and the empty view.
        val subs = HomeApplication.roomDevList.firstOrNull()?.deviceList.orEmpty().filter { it.bindingGateway == deviceId }
        if (subs.isEmpty()) {
            binding.multipleStatusView.showEmpty()
        } else {
            mAdapter.setNewInstance(subs.toMutableList())
            binding.multipleStatusView.showContentWithJuge()
        }
    }

    override fun initObserve() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnline(p: EventOnlineOP) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.contains(deviceId)) finish()
    }
}
