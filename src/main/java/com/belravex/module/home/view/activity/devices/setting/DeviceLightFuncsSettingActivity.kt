/*
 * Shows a device's function settings in two cards: switch-type functions get toggles, and the rest
 * get a bottom-sheet option picker. User changes are sent through DeviceFuncViewModel. The
 * activity needs deviceId and a non-empty funcs list filled from the route before initData runs,
 * or it shows an error and closes. initData asks for current values over MQTT, and in group mode
 * first posts initial values itself. EventBus data-point events for this device go to
 * updateFuncsData, and the observer of liveFuncViewResData splits each emitted list and fills both
 * adapters.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.dp2px
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeFuncSettingRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceLightFuncsBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getFuncInitValue
import com.belravex.module.home.util.notEquals
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.lxj.xpopup.core.BasePopupView
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class DeviceLightFuncsSettingActivity : Hilt_DeviceLightFuncsSettingActivity() {

    /**
     * Target device id from the route; initData closes the screen when it is null.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Function descriptors from the route; group mode mutates these same objects, and they are
     * handed to updateFuncsData on every report.
     */
    @JvmField
    var funcs: ArrayList<DeviceViewRes.FuncViewRes>? = null

    /**
     * When true, initData shows initial values instead of waiting for a device report.
     */
    @JvmField
    var isGroup: Boolean = false

    override val viewModel: DeviceFuncViewModel by viewModels()

    /**
     * The two cards use separate adapter instances so each holds its own list.
     */
    private val funcSettingAdapt: HomeFuncSettingRecyclerViewAdapter by lazy {
        HomeFuncSettingRecyclerViewAdapter()
    }

    private val swSettingAdapt: HomeFuncSettingRecyclerViewAdapter by lazy {
        HomeFuncSettingRecyclerViewAdapter()
    }

    override fun HomeActivityDeviceLightFuncsBinding.initView() {

        actionBar.setTitleContent(getString(R.string.home_func_settings))
        actionBar.setLeftContent { finish() }

        WidgetUtils.initRecyclerView(binding.recyclerViewSw, dp2px(1f), ResUtils.getColor(R.color.home_diliver_color))
        binding.recyclerViewSw.adapter = swSettingAdapt

        swSettingAdapt.setCheckChangeListener(object :
                HomeFuncSettingRecyclerViewAdapter.OnCheckedChangeListener {
                // A toggle sends its control at once; items without a funcCode are ignored, and
                // deviceId!! throws if the id is still null.
                override fun onCheckedChanged(
                    view: View,
                    isChecked: Boolean,
                    item: DeviceViewRes.FuncViewRes
                ) {
                    item.funcCode?.let {
                        viewModel.controlLightBackSw(deviceId!!, it, isChecked)
                    }
                }
            })


        WidgetUtils.initRecyclerView(binding.recyclerView, dp2px(1f), ResUtils.getColor(R.color.home_diliver_color))
        binding.recyclerView.adapter = funcSettingAdapt

        funcSettingAdapt.setOnSelectListener(object :
            ISelectLisnter<DeviceViewRes.FuncViewRes> {
            // Tapping a row in the other card opens the option picker for that function.
            override fun onSelect(index: Int, item: DeviceViewRes.FuncViewRes) {
                showBottomPop(item)
            }
        })
    }

    override fun initData() {

        XLog.d("xuh", "${this::class.java.simpleName} func:${deviceId} funcs:${funcs}")

        if (deviceId == null || funcs.isNullOrEmpty()) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }

        // Loading stays visible until the observer shows either the empty state or the content.
        binding.multipleStatusView.showLoading()

        // Group control has no device state to report, so show initial values
        if (isGroup) {
            funcs?.forEach {
                it.value = it.getFuncInitValue()
                it.isRefresh = true
            }
            // Posts the same list instance that was just mutated, so the observer renders initial
            // values right away.
            viewModel.liveFuncViewResData.postValue(funcs)
        }

        // Request the current value of every function
        val attrs = funcs!!.map { it.funcCode }
        if (attrs.isNotEmpty()) {
            // Functions without a code are dropped from the request.
            viewModel.sendAttrReportMqttMessageList(deviceId!!, attrs.filterNotNull())
        }
    }

    override fun initObserve() {
        // Every call result posted by the view model is shown as a toast.
        viewModel.liveCallData.observe(this) {
            it?.run {
                it.toast()
            }
        }
        viewModel.liveFuncViewResData.observe(this) {
            it?.run {
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {

                    // Switch functions go to their own card, the rest to the other one
                    val (swFuncs, funcs) = it.partition {
                        // Any code containing "switch" anywhere goes to the switch card;
                        // funcCode!! throws for a null code. The local funcs here shadows the
                        // field and holds only the non-switch part.
                        return@partition it.funcCode!!.contains("switch")
                    }

                    if (swFuncs.isNotEmpty()) {
                        binding.cvSw.visible()
                        swSettingAdapt.setList(swFuncs)
                    } else {
                        binding.cvSw.gone()
                    }


                    if (funcs.isNotEmpty()) {
                        binding.cvOther.visible()
                        funcSettingAdapt.setList(funcs)
                    } else {
                        binding.cvOther.gone()
                    }

                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    /**
     * ASYNC mode runs this on a background thread, so finish is called off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNullOrEmpty()) {
            return
        }
        // Closes only if one of the removed ids equals this screen's deviceId.
        p.devIds.find {
            return@find it == deviceId
        }?.run {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // Events for other devices are ignored.
        p.deviceId?.run {
            if (p.deviceId == deviceId) {
                XLog.d("handleEventMqtt", "${this@DeviceLightFuncsSettingActivity::class.java.simpleName} data:${p.data} type:${p.type}")
                val viewModel = this@DeviceLightFuncsSettingActivity.viewModel
                val value = p.data as Map<*, *>?
                // A get response always refreshes, other reports only when a value changed
                val isNeedChange = p.type == "getResponse"

                // Uses the field funcs, not the observer's partitioned list.
                viewModel.updateFuncsData(
                    res = value,
                    funcItems = funcs,
                    isPropGet = isNeedChange
                )
            }
        }
    }

    private fun showBottomPop(funcViewRes: DeviceViewRes.FuncViewRes) {
        // Silently does nothing for a function without a code or without sub items.
        funcViewRes.funcCode ?: return
        if (funcViewRes.subItems.isNullOrEmpty()) {
            return
        }

        // The first sub item holds the title and the code to send
        val title = funcViewRes.subItems!![0].wordsCn

        // The remaining sub items are the selectable options
        val cells = funcViewRes.subItems!!.drop(1).toMutableList()
        // Example: sub items [header, A with value "0", B with value "1"] and value 1 give cells
        // [A, B] and currentIndex 1; a value matching no option gives -1.
        val currentIndex = cells.indexOfFirst {
            return@indexOfFirst it.wordsValue == "${funcViewRes.value}"
        }

        // "wordsCn" names the property used as each option's label.
        createBottomBeanPop(
            title,
            cells,
            "wordsCn",
            currentIndex,
            true,
            object :
                CustomBeanBottomPopup.OnSelectListener<DeviceViewRes.FuncSubWords> {
                override fun onSelect(po: Int, data: DeviceViewRes.FuncSubWords, popView: BasePopupView) {
                    // Sends the header's wordsCode with the chosen option's value, then closes the
                    // sheet; the sheet does not change funcViewRes.value itself.
                    viewModel.sendSubDevMqttMessage(
                        deviceId!!,
                        funcViewRes.subItems!![0].wordsCode!!,
                        data.wordsValue!!
                    )
                    popView.dismiss()
                }
            }
        ).show()
    }


}
