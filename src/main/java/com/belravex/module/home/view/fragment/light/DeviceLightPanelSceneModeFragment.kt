/*
 * Lists a light panel's scene keys; tapping one sends a scene control for its funcCode. initData
 * needs both familyId and deviceId, then loads the device's functions limited to funcCodes, and
 * the liveDeviceFuncsData observer shows them or the empty state. Data-point messages for this
 * device arriving on EventBus are passed to updateFuncsData.
 */
package com.belravex.module.home.view.fragment.light

import android.view.View
import androidx.fragment.app.viewModels
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.adapter.HomeLightPanelSceneModeRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeLayoutFragmentLightCwSceneBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.xuexiang.xui.utils.WidgetUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 灯光面板 场景按键：显示各场景键，点按下发场景
 */
@EventBusRegister
@AndroidEntryPoint
class DeviceLightPanelSceneModeFragment : Hilt_DeviceLightPanelSceneModeFragment() {

    @JvmField
    var deviceId: String? = null
    @JvmField
    var familyId: String? = null
    @JvmField
    var funcCodes: ArrayList<String>? = null

    private val adapter by lazy { HomeLightPanelSceneModeRecyclerViewAdapter() }

    override val viewModel: DeviceControlViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    override fun HomeLayoutFragmentLightCwSceneBinding.initView() {
        // Argument values replace any preset ones; a missing key keeps the preset.
        deviceId = arguments?.getString("key_device_id") ?: deviceId
        familyId = arguments?.getString("key_family_id") ?: familyId
        // as? yields null for a value of another type, which also keeps the preset list.
        funcCodes = (arguments?.getSerializable("key_device_func_codes") as? ArrayList<String>) ?: funcCodes
        WidgetUtils.initRecyclerView(recyclerView, 0)
        recyclerView.adapter = adapter
        multipleStatusView.setOnRetryClickListener { initData() }
        adapter.setSceneItemClick(object : HomeLightPanelSceneModeRecyclerViewAdapter.SceneItemClickListener {
            override fun onClick(view: View, position: Int, item: DeviceViewRes.FuncViewRes) {
                // deviceId is set here because rows only load after initData found a device id.
                viewModel.sendSceneCtl(deviceId!!, item.funcCode!!)
            }
        })
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) { it?.showTip(binding.multipleStatusView) }
        viewModel.liveDeviceFuncsData.observe(this) {
            if (it.isNullOrEmpty()) binding.multipleStatusView.showEmpty()
            else {
                binding.multipleStatusView.showContentWithJuge()
                adapter.setList(it)
            }
        }
    }

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        val family = familyId
        val device = deviceId
        // With either id missing nothing loads and no loading state is shown.
        if (family != null && device != null) {
            binding.multipleStatusView.showLoading()
            viewModel.initDeviceViewDetailArray(family, device, patternCode = funcCodes)
        }
    }

    /**
     * ASYNC delivery runs this on a background thread, not the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // Messages without a device id, or for another device, are ignored.
        if (p.deviceId != null && p.deviceId == deviceId) {
            // The map is cast unchecked to String keys; the flag is true only for type
            // getResponse, e.g. a report of any other type passes false.
            @Suppress("UNCHECKED_CAST")
            viewModel.updateFuncsData(p.data as Map<String, Any>, p.type == "getResponse")
        }
    }
}
