/*
 * Lets the user choose a temperature range for one device with a two-thumb slider and stores that
 * range locally. initData checks that the routed device id and function data arrived, and initView
 * bounds the slider by the function's limits divided by its scale, then preselects any stored
 * pair. Saving writes the selection through SpHelper, posts an EventDeviceOP and closes with
 * RESULT_OK. Every status message goes through the view model's liveCallData, which initObserve
 * shows as a toast.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceTempSetRangeEditBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toast
import com.belravex.module.home.util.transInt
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceTempSetRangeEditActivity : Hilt_DeviceTempSetRangeEditActivity() {
    /**
     * Filled by the injector from the "key_device_id" extra; funcViewRes comes from
     * "key_func_code".
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var funcViewRes: DeviceViewRes.FuncViewRes? = null

    private val TAG = javaClass.simpleName

    override val viewModel: DeviceFuncViewModel by viewModels()

    override fun initData() {
        XLog.d("jdoe", "${javaClass.simpleName} $TAG deviceId:$deviceId func:$funcViewRes")
        // If either routed value is missing, an error toast is shown and the screen closes.
        if (funcViewRes == null || deviceId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    override fun HomeActivityDeviceTempSetRangeEditBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        binding.actionBar.setTitleContent(getString(R.string.home_temp_set_range))

        // Raw limits are integer-divided by the scale; for example, min 160, max 320 and scale 10
        // give a slider range of 16 to 32.
        val scale = (funcViewRes?.valueInfo?.scale).transInt(1)

        var min = (funcViewRes?.valueInfo?.min).transInt(16) / scale
        var max = (funcViewRes?.valueInfo?.max).transInt(32) / scale

        xrsBubble.min = min
        xrsBubble.max = max
        xrsBubble.reset()
        // A stored range of exactly two values replaces the device limits as starting values
        val savedValue = SpHelper.getTempSetRangeData(deviceId!!)
        if (savedValue != null && savedValue.size == 2) {
            min = savedValue[0]
            max = savedValue[1]
        }
        xrsBubble.setStartingMinMax(min, max)

        // Both selected values are stored as strings under the device id.
        btnSave.onClick(block = {
            val currentMin = xrsBubble.getSelectedMin();
            val currentMax = xrsBubble.getSelectedMax();
            if (currentMin == currentMax) {
                // Equal thumbs are refused and nothing is saved; the error reaches the user
                // through the liveCallData observer.
                viewModel.liveCallData.postValue(
                    CallData(
                        CallData.Status.ERROR,
                        getString(R.string.home_temp_set_range_tip)
                    )
                )
                return@onClick
            }

            val suc =
                SpHelper.saveTempSetRangeData(deviceId!!, currentMin.toString(), currentMax.toString())
            if (suc == true) {
                viewModel.liveCallData.postValue(
                    CallData(
                        CallData.Status.SUCCESS,
                        getString(R.string.home_text_save_suc)
                    )
                )
                // The EventDeviceOP carries this device's id and is sent before the result is set
                // and the screen closes.
                sendEvent(EventDeviceOP(deviceId!!))
                setResult(RESULT_OK)
                finish()
            } else {
                // Reached when the save returns false or null; the screen stays open so the user
                // can try again.
                viewModel.liveCallData.postValue(
                    CallData(
                        CallData.Status.ERROR,
                        getString(R.string.home_text_save_fail)
                    )
                )
            }
        })
    }

    override fun initObserve() {
        // Each non-null CallData, whether success or error, becomes a toast.
        viewModel.liveCallData.observe(this) {
            if (it != null) {
                it.toast()
            }
        }
    }
}
