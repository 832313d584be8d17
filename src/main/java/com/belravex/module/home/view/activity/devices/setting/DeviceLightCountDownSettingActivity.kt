/*
 * Shows a device's countdown functions as a list, lets the user set each one in hours and minutes,
 * and sends the chosen value to the device over MQTT. The functions are handed in through
 * `deviceId` and `funcs`. `ready()` asks the device to report their current values.
 * `handleEventDp` merges each report into `funcs` and reposts them on `liveFuncViewResData`. Two
 * observers of that data run on every post: one restarts the per-row timers in `countDownMap`, and
 * the other refills the adapter. The adapter then pulls each row's timer by position.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.util.SparseArray
import androidx.activity.viewModels
import androidx.core.util.forEach
import androidx.lifecycle.Observer
import com.belravex.cosco.base.ktx.dp2px
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeCountDownRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceLightCountDownBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.popup.TaskTimeHMCall
import com.belravex.module.home.popup.TaskTimeHMPopView
import com.belravex.module.home.timercountdown.CheapRvCountDownTimer
import com.belravex.module.home.timercountdown.IActionListener
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.notEquals
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showError
import com.belravex.module.home.util.toast
import com.belravex.module.home.util.transInt
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.lxj.xpopup.XPopup
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe 灯光倒计时
 */
@AndroidEntryPoint
@EventBusRegister
class DeviceLightCountDownSettingActivity : Hilt_DeviceLightCountDownSettingActivity() {

    override val viewModel: DeviceFuncViewModel by viewModels()

    /**
     * Must be set before `initData` runs; if it or `funcs` is null, the screen shows an error and
     * closes.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * The items' `value` and `isRefresh` are overwritten in place by `handleEventDp` when device
     * reports arrive.
     */
    @JvmField
    var funcs: ArrayList<DeviceViewRes.FuncViewRes>? = null

    override fun HomeActivityDeviceLightCountDownBinding.initView() {
        actionBar.apply {
            setTitleContent(getString(R.string.home_count_down_str))
            setLeftContent { finish() }
        }

        WidgetUtils.initRecyclerView(
            binding.recyclerView,
            dp2px(1f),
            ResUtils.getColor(R.color.home_diliver_color)
        )
        binding.recyclerView.adapter = cdAdapter
        // Tapping a row opens the time picker for that row's function.
        cdAdapter.setOnSelectListener(object : ISelectLisnter<DeviceViewRes.FuncViewRes> {
            override fun onSelect(index: Int, item: DeviceViewRes.FuncViewRes) {
                showTimeChoose(item)
            }

        })

        // The adapter looks up a row's timer by position; it gets null while no nonzero value has
        // ever been seen at that position.
        cdAdapter.setOnActionListener(object : IActionListener {
            override fun getCountDownTimer(position: Int): CheapRvCountDownTimer? {
                return countDownMap.get(position)
            }

        })
    }

    /**
     * 选择时间弹窗
     */
    private fun showTimeChoose(viewRes: DeviceViewRes.FuncViewRes) {
        // The picker's upper bound comes from the function's `valueInfo.max`, converted with
        // `transInt`.
        TaskTimeHMPopView(
            this@DeviceLightCountDownSettingActivity,
            2,
            true,
            (viewRes.valueInfo?.max).transInt(),
            null,
            object : TaskTimeHMCall {
                override fun onChoose(hour: String, min: String) {
                    // The choice becomes seconds, e.g. hour "1" and min "30" give 3600 + 1800 =
                    // 5400; a part that does not parse counts as 0.
                    val time = (hour.toIntOrNull() ?: 0) * 3600 + (min.toIntOrNull() ?: 0) * 60

                    // The value is stored before sending, so the list reposted below already holds
                    // the new time.
                    viewRes.value = time

                    // With no `funcCode`, nothing is sent or reposted, although `value` has
                    // already been changed.
                    viewRes.funcCode?.let {
                        viewModel.sendSubDevMqttMessage(
                            deviceId!!,
                            it,
                            time
                        )

                        // Reposting the adapter's data fires both observers, so the row's timer
                        // restarts and the list redraws.
                        viewModel.liveFuncViewResData.postValue(cdAdapter.data)
                    }
                }
            }
        ).also {
            XPopup.Builder(this@DeviceLightCountDownSettingActivity)
                .isDestroyOnDismiss(true)
                .asCustom(
                    it
                )
                .show()
        }
    }

    internal val cdAdapter by lazy { HomeCountDownRecyclerViewAdapter() }
    /**
     * Keyed by row position rather than `funcCode`; entries are reused on later updates and are
     * not removed.
     */
    private val countDownMap = SparseArray<CheapRvCountDownTimer>()

    override fun onDestroy() {
        // Every timer is cancelled and detached from its listener before the screen is torn down.
        countDownMap.forEach { _, cheapRvCountDownTimer ->
            cheapRvCountDownTimer?.apply {
                closeCountDownTimer(this)
            }
        }

        super.onDestroy()
    }

    override fun initData() {
        XLog.d("dev", "${this.javaClass.simpleName} " + "func:$deviceId funcs:$funcs")

        if (deviceId == null || funcs == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }

        ready()
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this, Observer { it?.let { it.toast() } })

        // Runs on every post, including ones caused by `handleEventDp` and the time picker.
        viewModel.liveFuncViewResData.observeForever {
            XLog.d("dev", "${this.javaClass.simpleName} " + "observeForever it:$it")
            if (!it.isNullOrEmpty()) {
                for (i in 0 until it.size) {
                    // The value is parsed through text, e.g. 90 or "90.0" gives 90 and non-numeric
                    // text gives 0.
                    val time =
                        (it[i].value.toString().toFloatOrNull() ?: 0).toLong()

                    // The old timer is cancelled first, so a row whose value is now zero is left
                    // with no running timer.
                    closeCountDownTimer(countDownMap.get(i))

                    if (time != 0L)
                        (countDownMap.get(i) ?: CheapRvCountDownTimer().also {
                            countDownMap.put(
                                i,
                                it
                            )
                        }).startCountDown()
                }
            }

        }

        // An empty list shows the empty state; otherwise the adapter receives the list and the
        // content is shown.
        viewModel.liveFuncViewResData.observe(this, Observer { it?.let {
            if (it.isEmpty())
                binding.multipleStatusView.showEmpty()
            else {
                cdAdapter.setList(it)
                binding.multipleStatusView.showContentWithJuge()
            }
        } })
    }

    private fun ready() {

        binding.multipleStatusView.showLoading()
        // Functions without a code give null keys here; those are dropped before the request is
        // sent.
        val keys = funcs!!.map {
            it.funcCode
        }.toList()
        if (keys.isNotEmpty()) {

            // Only values already known to be zero are shown at once; others wait for the device report
            if (funcs!!.all {
                    (it.value.toString().toFloatOrNull() ?: 0L).toLong() == 0L
                }) {
                viewModel.liveFuncViewResData.postValue(funcs)
            }

            // Requests a report of every known code; the reply comes back through `handleEventDp`.
            viewModel.sendAttrReportMqttMessageList(deviceId!!, keys.filterNotNull())
        } else {
            binding.multipleStatusView.showError(
                getString(R.string.home_no_data_error)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Closes the screen when a removal event includes this device.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // Events for other devices are ignored.
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d("handleEventMqtt", "${this.javaClass.simpleName} " + "data:${p.data} type:${p.type}")
            // For a "getResponse" every matched code is overwritten and marked refreshed, even
            // when unchanged. If such a response carries no data, the unchanged list is still
            // reposted.
            val isResponse = p.type == "getResponse"
            var isChange = isResponse
            val data = p.data as Map<*, *>?
            val funcs = funcs as List<DeviceViewRes.FuncViewRes>?
            if (funcs.isNullOrEmpty()) return


            if (!data.isNullOrEmpty()) {
                isChange = false
                for (i in funcs) {
                    // Only the first key that matches a function is applied; functions with no
                    // matching key keep their old value and flag.
                    for ((k, v) in data) {
                        if (k == i.funcCode) {
                            if (isResponse || i.value.notEquals(v)) {
                                i.value = v
                                i.isRefresh = true
                                isChange = true
                            } else {
                                i.isRefresh = false
                            }
                            break
                        }
                    }
                }
            }

            // `postValue` is used because this handler runs on a background thread under
            // `ThreadMode.ASYNC`.
            if (isChange) viewModel.liveFuncViewResData.postValue(funcs as List<DeviceViewRes.FuncViewRes>?)
        }
    }

    /**
     * A null timer, as for a position that never started one, is skipped.
     */
    private fun closeCountDownTimer(cheapRvCountDownTimer: CheapRvCountDownTimer?) {
            cheapRvCountDownTimer?.cancelCountDownAndRemoveListener()
    }

}
