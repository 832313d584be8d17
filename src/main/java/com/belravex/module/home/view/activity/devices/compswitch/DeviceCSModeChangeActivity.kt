/*
 * Shows the switch and scene entries of one channel (`num`) of a device and lets the user pick
 * which one is that channel's mode. `initData` checks the ids and asks the view model to load the
 * device's functions. The observers pair the loaded functions with a selected flag on a background
 * task and hand the pairs to the adapter. Row taps write the `mode_<num>` value, and the adapter's
 * own click opens an edit or scene screen, passing `initData` as the callback. EventBus events
 * reload the list, close the screen or patch the function data.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import android.view.View
import com.belravex.module.home.net.bean.DeviceViewReq
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.dp2px
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeCSModeChooseAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceCsmodeChangeBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class DeviceCSModeChangeActivity : Hilt_DeviceCSModeChangeActivity() {

    /**
     * Created lazily on first access. It is shared by `initView`, which attaches it and its click
     * handlers, and by the functions observer, which fills it.
     */
    private val adapter by lazy {
        HomeCSModeChooseAdapter()
    }

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Filled from the `key_device_id` extra by the injector class. It stays null when that extra
     * is missing, and `initData` then closes the screen.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Read from the serializable extra `key_device_func_codes` and passed as-is (possibly null) to
     * the view model's load call.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    /**
     * Channel index used to build func codes: with num = 2 the screen reads `mode_2`, `switch_2`
     * and `scene_2`. It stays 1 when `key_device_cs_num` is absent.
     */
    @JvmField
    var num: Int = 1

    @JvmField
    var name: String? = null

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} initData deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes num:$num name:$name")
        // Both ids are needed for loading; `return` after `finish()` keeps the load call from
        // running with null ids.
        if(deviceId==null || familyId==null){
            HToastUtils.error(getString(R.string.home_data_error))
            finish()
            return
        }
        viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, DeviceViewReq.ViewType.Control, funcCodes, true)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let { callData ->
                callData.showTip(binding.multipleStatusView)
            }
        }

        viewModel.liveDeviceData.observe(this) {
            it?.let {
                XLog.d("xuh", "${javaClass.simpleName} liveDeviceData it:$it")
                // The payload is only logged. The title is `name`, falling back to the
                // `home_mode_choose` string.
                binding.actionBar.setTitleContent("${name ?: getString(R.string.home_mode_choose)}")
            }
        }

        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let {
                XLog.d("xuh", "${javaClass.simpleName} liveDeviceFuncsData:$it")

                // An empty function list shows the empty state and skips the pairing below.
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                    return@observe
                }
                // Pairing runs off the main thread and the result callback fills the adapter.
                // Example: if `mode_1` has value `scene_1`, the list is (switch_1, false),
                // (scene_1, true).
                RxJavaUtils.executeAsyncTask(it, { funcViewRes ->
                    val modeRes = funcViewRes.first { it.funcCode == "mode_$num" }
                    val switchRes = funcViewRes.first { it.funcCode == "switch_$num" }
                    val sceneRes = funcViewRes.first { it.funcCode == "scene_$num" }
                    // each entry is marked selected when the mode value names its func code
                    arrayListOf(
                        Pair(switchRes, switchRes.funcCode == "${modeRes.value}"),
                        Pair(sceneRes, sceneRes.funcCode == "${modeRes.value}")
                    )
                }, {
                    XLog.d("xuh", "${javaClass.simpleName} liveDeviceFuncsData pairList:${it.toJsonStr()}")
                    // Replaces the adapter's whole data with a mutable copy of the two pairs.
                    adapter.setNewInstance(it.toMutableList())
                    binding.multipleStatusView.showContentWithJuge()
                })
            }
        }
    }

    override fun HomeActivityDeviceCsmodeChangeBinding.initView() {
        binding.recyclerView.apply {
            // Sets up the list with a 12dp translucent divider.
            WidgetUtils.initRecyclerView(
                this,
                dp2px(12f),
                ResUtils.getColor(R.color.common_translucent)
            )
        }

        actionBar.apply {
            setLeftContent {
                finish()
            }
        }

        recyclerView.apply {
            adapter = this@DeviceCSModeChangeActivity.adapter
        }

        // A row tap sends `mode_<num>` = that row's func code, e.g. `mode_1` = `switch_1`. The
        // shown selection changes only when new function data reaches `liveDeviceFuncsData`.
        adapter.setOnItemClickListener { _, view, position ->
            viewModel.controlLightKV(
                deviceId!!,
                "mode_$num",
                adapter.getItem(position).first.funcCode!!
            )
        }

        adapter.setOnItemClick(object : HomeCSModeChooseAdapter.ItemClickListener {
            override fun onClick(
                view: View,
                position: Int,
                item: DeviceViewRes.FuncViewRes,
                isSelect: Boolean
            ) {
                // Switch entries open the function edit screen with device id, func code, uuid and
                // the func name as `key_func_value`. Every other entry opens the scene chooser for
                // this family and func uuid.
                if (item.funcCode?.startsWith("switch") == true) {
                    ARouterUtil.navigation(
                        this@DeviceCSModeChangeActivity,
                        { initData() },
                        "/home/activity/devices/setting/DeviceSettingFuncsEditActivity",
                        "key_device_id", item.deviceId,
                        "key_func_code", item.funcCode,
                        "key_func_uuid", item.funcUuid,
                        "key_func_value", item.funcName,
                    )
                } else {
                    ARouterUtil.navigation(
                        this@DeviceCSModeChangeActivity,
                        { initData() },
                        "/home/activity/devices/setting/DeviceChooseFuncSceneActivity",
                        "key_family_id", familyId,
                        "key_func_uuid", item.funcUuid
                    )
                }

            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Reloads only for operations on this device; with a null `deviceId` nothing happens.
        if (deviceId!=null && deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // This handler runs on a background thread, so the toast is posted through `launchMain`.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d("handleEventMqtt", "${javaClass.simpleName} data:${p.data} type:${p.type}")
            // The payload is treated as a func-code-to-value map; the second argument is true only
            // for `getResponse` messages.
            viewModel.updateFuncsData(p.data as Map<String, Any>, p.type == "getResponse")
        }
    }
}
