/*
 * Shows one gas sensor device: its alarm state, its battery level and a list of alarm history
 * records. initData checks the routed ids and flags the device offline if
 * HomeApplication.onlineList lacks it. It then asks DeviceControlViewModel for the device details.
 * The observers in initObserve fill the title, send each valid function value through mHandler and
 * request the history list. EventBus handlers reload, patch or close the screen when events for
 * the same deviceId arrive.
 */
package com.belravex.module.home.view.activity.devices.sensor

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.DeviceLogMessageItemAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesGasBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getUpdateTime
import com.belravex.module.home.util.isFuncBatrry
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setImgBatteryRes
import com.belravex.module.home.util.setStateRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class GasActivity : Hilt_GasActivity() {

    @Autowired(name = "key_family_id")
    @JvmField
    var familyId: String? = null

    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()
    /**
     * Created on first access; it holds the property history rows fed by livePropHisListData.
     */
    private val mAdapter: DeviceLogMessageItemAdapter by lazy { DeviceLogMessageItemAdapter() }

    override fun HomeActivityDevicesGasBinding.initView() {
        binding.actionBar.setLeftContent { finish() }
        // The settings screen gets only the deviceId, not the familyId.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(this@GasActivity, "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId)
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }

        binding.lvHis.tvHisTitle.setText(getString(R.string.home_sensor_record_alarm))
        // Navigates only once liveSensorCode holds a value; those codes are passed on as
        // "key_func_codes" to filter the history screen.
        lvHis.hisMore.onClick {
            viewModel.liveSensorCode.value?.let {
                ARouterUtil.navigation(
                    this@GasActivity,
                    "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes", it
                )
            }
        }
        WidgetUtils.initRecyclerView(
            lvHis.recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        lvHis.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        XLog.d("xuh", "${this.javaClass.simpleName} deviceId:$deviceId familyId:$familyId")
        binding.multipleStatusView.showLoading()
        // Both ids are required; if either is null, an error toast is shown and the activity
        // finishes instead of loading.
        if (deviceId != null && familyId != null) {
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // When offline, the OUTLINE status is posted first so its tip appears, but the device
        // details are still requested with isOnline = false.
        if (!isOnline) viewModel.liveNetErrorRes.postValue(
            CallData(
                CallData.Status.OUTLINE,
                ResUtils.getString(R.string.home_device_outline)
            )
        )
        viewModel.initDeviceViewDetail(familyId!!, deviceId!!, isOnline = isOnline)
    }

    /**
     * A reused instance reloads everything, so events that re-launch this screen refresh its data.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData()
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.run { it.showTip(binding.multipleStatusView) }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.run {
                binding.actionBar.setTitleContent(this.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(this.getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.run {
                // An empty function list shows the empty state and skips both the history request
                // and the widget updates.
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    //加载属性历史记录
                    viewModel.liveDeviceData.value?.let {
                        // Sensor codes fall back to an empty array when liveSensorCode has not
                        // been set yet.
                        viewModel.getPropertyHisList(
                            it.deviceId!!,
                            it.productUuid!!,
                            (viewModel.liveSensorCode.value ?: emptyList()).toTypedArray()
                        )
                    }
                    //初始化属性功能控件
                    it.forEach {
                        // Items that fail isValible are dropped and never reach handlerUpdateUI.
                        if (it.isValible()) {
                            mHandler.sendMessageObj(it)
                        }
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
        viewModel.livePropHisListData.observe(this) {
            it?.run {
                // The update time is refreshed on every emission, including an empty list.
                binding.lvHis.tvUpdateTime.setText(getUpdateTime())
                if (it.isEmpty()) {
                    binding.lvHis.multipleStatusView.showEmpty()
                } else {
                    binding.lvHis.multipleStatusView.showContent()
                }
                mAdapter.run {
                    // The list is copied to a new mutable list before it is handed to the adapter.
                    this.setNewInstance(it.toMutableList())
                }
            }
        }
    }

    /**
     * 主线程 更新ui
     */
    override fun handlerUpdateUI(obj: Any) {
        // Only FuncViewRes objects are expected; any other type throws ClassCastException here.
        val item = obj as DeviceViewRes.FuncViewRes
        item.isRefresh = false
        when {
            // The match ignores case and is checked before the battery case, so a code such as
            // "Gas_State" always takes this branch.
            item.funcCode?.lowercase(Locale.ROOT)?.contains("state") == true -> {
                XLog.d(
                    "xuh",
                    "${this.javaClass.simpleName} liveDeviceFuncsData item:$item"
                )
                binding.stvState.setStateRes("${item.value}", getString(R.string.home_exceeded_str))
            }

            item.funcCode.isFuncBatrry() -> {
                binding.stvBattery.visible()
                "${item.value}".toFloatOrNull()?.let {
                    binding.stvBattery.setImgBatteryRes(it.roundToInt())
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Any device operation for this device triggers a full reload through initData.
        if (deviceId != null && deviceId == p.deviceId)
            initData()
    }


    /**
     * Runs on a background thread; loadData uses postValue, which is allowed off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId != null) {
            // Reacts only when this device is listed in the status ids; it counts as online if
            // devIds contains it.
            if ((p.status.deviceIds ?: emptyList()).contains(deviceId))
                loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt",
            "${this.javaClass.simpleName} data:${p.data} type:${p.type} thread:${Thread.currentThread().name}"
        )
        if (p.deviceId != null && p.deviceId == deviceId) {
            // A message of type "getResponse" is passed as true to updateFuncsData; every other
            // type is passed as false.
            viewModel.updateFuncsData(p.data as Map<String,Any?>, p.type == "getResponse")
        }
    }



    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // When this device is among the removed ids, the toast is shown through launchMain and the
        // screen closes.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }


}
