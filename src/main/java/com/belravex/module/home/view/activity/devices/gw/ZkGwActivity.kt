/*
 * Shows a control screen for one device, with function tiles in a two-column grid. It takes the
 * device and family ids from the launch intent and loads the device detail through
 * DeviceControlViewModel. The liveDeviceData observer finds the device's simple record off the
 * main thread and then picks the tiles from its template. initData must find both ids set before
 * loadData runs, because loadData force-unwraps them. EventBus online and remove events arrive on
 * background threads and either reload the detail or close the screen.
 */
package com.belravex.module.home.view.activity.devices.gw

import android.view.View
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeZkItemRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceGwZkBinding
import com.belravex.module.home.inter_face.IContainerClickLisnter
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.view.activity.devices.bean.ZkFunc
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class ZkGwActivity : Hilt_ZkGwActivity() {
    /**
     * Set from the intent extra key_device_id by the ARouter injector; if it is null, initData
     * shows an error and finishes.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Set from key_device_func_codes; in this class it is only logged.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    @JvmField
    var familyId: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Created on first access; the liveDeviceData observer replaces its items.
     */
    val mAdapter: HomeZkItemRecyclerViewAdapter by lazy {
        HomeZkItemRecyclerViewAdapter()
    }

    override fun HomeActivityDeviceGwZkBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@ZkGwActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // Retry runs the whole initData check and load again.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        rvVoiceTip.setChangeAlphaWhenPress(true)
        rvVoiceTip.onClick {
            ARouterUtil.navigation(this@ZkGwActivity, "/home/activity/devices/VoiceTipActivity")
        }

        WidgetUtils.initGridRecyclerView(
            recyclerView,
            2,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerView.adapter = mAdapter
        // A tile tap routes by its ZkFunc value; any other value does nothing.
        mAdapter.setOnContainerClickListener(object : IContainerClickLisnter<ZkFunc> {
            override fun onClick(view: View, item: ZkFunc) {
                when (item) {

                    ZkFunc.GW -> {
                        ARouterUtil.navigation(
                            this@ZkGwActivity, "/home/activity/devices/GateWayActivity",
                            "key_device_id", deviceId, "key_family_id", familyId
                        )
                    }


                    // Passes only the functions whose code contains "switch", taken from the view
                    // model's latest funcs, or an empty list if none are loaded yet.
                    ZkFunc.SW -> {
                        ARouterUtil.navigation(
                            this@ZkGwActivity, "/home/activity/devices/DeviceLightAActivity",
                            "key_device_id", deviceId, "key_family_id", familyId,
                            "key_device_func_codes", viewModel.liveDeviceFuncsData.value.orEmpty().filter { func ->
                                func.funcCode?.contains("switch") ?: false
                            }.toMutableList()

                        )

                    }

                    else -> {}
                }
            }
        })
    }

    override fun initData() {
        XLog.d(this::class.java.simpleName, "deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        // The online state is read from the shared HomeApplication.onlineList at call time.
        if (deviceId != null && familyId != null) {
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            val error = ResUtils.getString(R.string.home_device_error)

            HToastUtils.error(error)
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // postValue is used because handleOnline calls this from an EventBus background thread; an
        // offline device still has its detail loaded, with isOnline false.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel.initDeviceViewDetail(familyId!!, deviceId!!, isOnline = isOnline)
    }

    override fun initObserve() {

        viewModel.liveNetErrorRes.observe(this) {
            it?.showTip(binding.multipleStatusView)
        }
        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d("xuh", "${this::class.java.simpleName} liveDeviceData it:$it")
                // The offline suffix is added only when deviceId is missing from onlineList at the
                // moment the detail arrives.
                binding.actionBar.setTitleContent(it.deviceName + (if (HomeApplication.onlineList.contains(deviceId)) "" else getString(R.string.home_outline_title)))
                binding.actionBar.setTitleSecondContent(it.getRoomName())
                // Off the main thread, searches only the first group in
                // HomeApplication.roomDevList for the matching deviceId; first throws when that
                // list is empty or no device matches, and the Consumer then builds the tiles.
                RxJavaUtils.executeAsyncTask(
                    deviceId!!,
                    Function<String, DeviceSimpleRes> { devId ->
                        HomeApplication.roomDevList.first().deviceList.first { dev ->
                            dev.deviceId == devId
                        }

                    },
                    Consumer { simpleRes ->
                        if (simpleRes.template == "CZK0003") {
                            // Template CZK0003 gets no tiles and the stretch view is hidden, yet
                            // the content is still shown.
                            mAdapter.setNewInstance(arrayListOf())
                            binding.tvStretch.gone()
                            binding.multipleStatusView.showContentWithJuge()
                            return@Consumer
                        }

                        // Every other template starts with the gateway tile; a CZK0002 device
                        // whose funcItems include a code such as "switch_1" gets [GW, SW], and any
                        // other template gets [GW].
                        val funcList = mutableListOf(ZkFunc.GW)
                        if (simpleRes.template == "CZK0002") {
                            if (it.funcItems?.filter { func -> func.funcCode?.contains("switch") ?: false }
                                    ?.isNotEmpty() == true) {
                                funcList.add(ZkFunc.SW)
                            }
                        }
                        mAdapter.setNewInstance(funcList)



                        binding.multipleStatusView.showContentWithJuge()
                    }
                )

            }


        }


    }

    /**
     * Reloads only when this device is among the event's status ids; the new online state is
     * whether devIds contains it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {

        if (deviceId != null) {
            if (p.status.deviceIds.orEmpty().contains(deviceId)) {
                loadData(p.devIds.contains(deviceId))

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {

        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            // The toast goes through launchMain because this handler runs off the main thread;
            // finish is called straight from the background thread.
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
