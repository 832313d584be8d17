/*
 * Shows one air station device as a list of sections built from its function values, plus a
 * three-level air quality dashboard. initData checks the ids set on the public fields, and
 * loadData asks the view model for the device detail, passing online state taken from
 * HomeApplication.onlineList. The view model's live data then fill the title bar, the status view,
 * the section list and the dashboard. EventBus handlers reload after a command succeeds or the
 * online state changes, push data-point updates into the view model, and close the screen when the
 * device is removed; three of them run on background threads.
 */
package com.belravex.module.home.view.activity.devices.th

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeSmartAirEnvSectionAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesSmartAirStationBinding
import com.belravex.module.home.net.bean.AirQualityDashboardUi
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transInt
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class SmartAirStationActivity : Hilt_SmartAirStationActivity() {

    /**
     * Public fields filled in before initData runs; initData closes the screen if deviceId or
     * familyId is still null.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed on as patternCode and may stay null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    private val sectionAdapter by lazy {
        HomeSmartAirEnvSectionAdapter()
    }

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDevicesSmartAirStationBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@SmartAirStationActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // Retry re-runs initData, which shows the loading state again before reloading.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        recyclerViewSections.layoutManager = LinearLayoutManager(recyclerViewSections.context)
        recyclerViewSections.adapter = sectionAdapter
        recyclerViewSections.isNestedScrollingEnabled = false
    }

    override fun initData() {
        binding.multipleStatusView.showLoading()
        // Both ids are required; without them an error toast is shown and the screen closes.
        if (deviceId != null && familyId != null) {
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // An offline device still loads its detail with isOnline false, but the OUTLINE status is
        // posted first so the error observer shows the offline tip.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        // Results arrive through liveDeviceData and liveDeviceFuncsData, observed in initObserve.
        viewModel.initDeviceViewDetailArray(
            familyUUID = familyId!!,
            deviceId = deviceId!!,
            patternCode = funcCodes,
            isOnline = isOnline
        )
    }

    override fun initObserve() {
        // loadData can run on a background thread through handleOnline, which is why it uses
        // postValue; the observer still runs on the main thread.
        viewModel.liveNetErrorRes.observe(this) {
            it?.run {
                it.showTip(binding.multipleStatusView)
            }
        }

        viewModel.liveDeviceData.observe(this) {
            it?.run {
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }

        viewModel.liveDeviceFuncsData.observe(this) {
            it?.run {
                if (it.isNotEmpty()) {
                    // An empty function list shows the empty state instead.
                    binding.multipleStatusView.showContentWithJuge()
                    // Battery and display level are not listed as sections
                    sectionAdapter.setList(
                        SmartAirEnvMapper.mapFromFuncList(
                            it.filterNot { func ->
                                func.funcCode?.contains("battery") == true ||
                                    func.funcCode?.contains("display_level") == true
                            }
                        )
                    )
                    // The dashboard gets the unfiltered list because it reads display_level, which
                    // the section list leaves out.
                    updateAirQualityDashboard(it)
                } else {
                    binding.multipleStatusView.showEmpty()
                }
            }
        }
    }

    private fun updateAirQualityDashboard(items: List<DeviceViewRes.FuncViewRes>) {
        val displayLevelFunc = items.firstOrNull { it.funcCode == "display_level" }
        // The value is clamped to 0..2, so 5 becomes 2 (severe) and -1 becomes 0 (good).
        val displayLevel = displayLevelFunc?.value.transInt(0).coerceIn(0, 2)
        val ui = resolveAirQualityDashboardUi(displayLevel)
        binding.tvAirQualityStatus.setText(ui.statusTextRes)
        binding.tvAirQualityStatus.setTextColor(ResUtils.getColor(ui.statusColorRes))
        binding.ivAirQuality.setImageResource(ui.imageRes)
    }

    private fun resolveAirQualityDashboardUi(level: Int): AirQualityDashboardUi {
        // Level 1 is moderate and 2 is severe; 0 and anything else fall to good.
        return when (level) {
            1 -> AirQualityDashboardUi(
                statusTextRes = R.string.home_air_quality_moderate,
                statusColorRes = R.color.home_FF7500,
                imageRes = R.mipmap.air_quality_dashboard_moderate
            )

            2 -> AirQualityDashboardUi(
                statusTextRes = R.string.home_air_quality_severe,
                statusColorRes = R.color.home_FB2B2D,
                imageRes = R.mipmap.air_quality_dashboard_severe
            )

            else -> AirQualityDashboardUi(
                statusTextRes = R.string.home_air_quality_good,
                statusColorRes = R.color.home_12C0A0,
                imageRes = R.mipmap.air_quality_dashboard_good
            )
        }
    }

    // 指令操作成功事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun handleEventFunc(p: EventDeviceOP) {
        // Only events for this device trigger a full reload.
        if (deviceId == p.deviceId) {
            initData()
        }
    }

    // 在线事件订阅
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @Suppress("unused")
    fun handleOnline(p: EventOnlineOP) {
        // Reacts only when the event's status lists this device; the device counts as online if
        // devIds also contains it.
        if (deviceId != null && p.status.deviceIds.orEmpty().contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    /**
     * Dp事件订阅
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @Suppress("unused")
    fun handleEventDp(p: EventDpRespMsg) = p.run {
        // Only this device's data points are applied; the second argument is true only when the
        // event type is "getResponse".
        if (p.deviceId == deviceId) {
            viewModel.updateFuncsData(
                p.data,
                p.type == "getResponse"
            )
        }
    }

    /**
     * 设备被移除事件
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @Suppress("unused")
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (deviceId != null && p.devIds.contains(deviceId)) {
            // This handler runs on a background thread, so the toast is sent to the main thread
            // through launchMain, while finish is called directly.
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
