/*
 * Lets the user pick one device from a slot's device list and bind it to that slot. initData
 * checks the ids passed in and asks the view model for the slot's devices. initObserve draws that
 * list, or an empty state with a tip popup. The action bar's right button sends the bind request
 * for the chosen device and shows a loading dialog. The page closes only when a "slotBind" event
 * with code 0 for this device reports a bindId equal to the chosen device's id. Selection lives in
 * the items' isChoose flags inside liveSlotDeviceList, which the check listener rewrites and posts
 * back.
 */
package com.belravex.module.home.view.activity.devices

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.EventBusUtils
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.event.EventSlotBindRefresh
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeSlotBindRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceSlotBindLayoutBinding
import com.belravex.module.home.entrust.loadingDialog
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showError
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceSlotViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceSlotChooseActivity : Hilt_DeviceSlotChooseActivity() {
    /**
     * Set from the "key_device_id" intent extra by the ARouter injector, and also used to filter
     * incoming bind events.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var slotId: String? = null

    /**
     * Must be positive: the default 0 means the extra was absent, and initData then closes the
     * page.
     */
    @JvmField
    var slotSort = 0

    @JvmField
    var deviceName: String? = null


    override val viewModel: DeviceSlotViewModel by viewModels()
    /**
     * One adapter instance is shared by the list observer, which replaces its data, and the check
     * listener, which reads it.
     */
    val bindAdapter: HomeSlotBindRecyclerViewAdapter by lazy { HomeSlotBindRecyclerViewAdapter() }
    /**
     * Also rerun by the status view's retry button, which refetches the list.
     */
    override fun initData() {
        XLog.d(
            javaClass.simpleName,
            "deviceId:${deviceId} slotId:${slotId} sort:${slotSort}"
        )
        binding.multipleStatusView.showLoading()
        // For example, if the "key_slot_sort" extra is missing, slotSort stays 0, so an error
        // toast shows and the page finishes before any request.
        if (deviceId.isNullOrEmpty() ||
            slotId.isNullOrEmpty() ||
            slotSort <= 0
        ) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // slotId cannot be null here, because the check above returns otherwise.
        viewModel.getDeviceSlotDevices(slotId!!)
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) {
            if (it == null) return@observe
            // The right button posts an ERROR here when nothing is chosen, so that message
            // replaces the list with the error view. Any other status only shows a toast.
            if (it.status == CallData.Status.ERROR) {
                binding.multipleStatusView.showError(it.message)
            } else {
                it.toast()
            }
        }

        viewModel.liveSlotDeviceList.observe(this) {
            if (it == null) return@observe
            XLog.d("xuh", javaClass.simpleName + " " + "liveDeviceData it:$it")
            // Every post, including the one from the check listener, replaces all adapter data
            // with a fresh copy of the list.
            bindAdapter.setNewInstance(it.toMutableList())
            // With no devices, the page shows the add-device tip popup and the empty state
            // together.
            if (it?.isEmpty() == true) {
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .animationDuration(200)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        TipBottomPopup(this)
                            .setStringData(
                                ResUtils.getString(R.string.home_bind_device_slot_no),
                                String.format(ResUtils.getString(R.string.home_bind_device_slot_go_tip)),
                                ResUtils.getString(R.string.home_cancel),
                                ResUtils.getString(R.string.home_go_to_add_device)
                            )
                            // the confirm button only dismisses the popup
                            .setOnOkClickListener { }
                    )
                    .show()
                binding.multipleStatusView.showEmpty()
            } else {
                binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    private val mLoadingDialog: LoadingDialog by loadingDialog(
        R.string.home_device_text,
        true, null
    )

    override fun HomeActivityDeviceSlotBindLayoutBinding.initView() {
        actionBar.setTitleContent(getString(R.string.home_slot_choose_device))
        actionBar.setLeftContent {
            finish()
        }
        // Takes the first item flagged isChoose, and the check listener keeps at most one flagged.
        actionBar.setRightContent(getResLoad().homeChooseYesId) {
            val chooseDevice =
                viewModel.liveSlotDeviceList.value?.firstOrNull { deviceInfo -> deviceInfo.isChoose }
            if (chooseDevice == null) {
                viewModel.liveCallData.postValue(
                    CallData(
                        CallData.Status.ERROR,
                        ResUtils.getString(R.string.home_choose_one_slot_device_tip)
                    )
                )
                return@setRightContent
            }
            // The bind result does not return through this call; handleEventMqtt closes the page
            // once a matching confirmation event arrives.
            viewModel.bindSlot(deviceId!!, slotSort, chooseDevice.deviceId!!)
            // Repeated taps while the dialog is already loading do not show it again.
            if (!mLoadingDialog.isLoading) {
                mLoadingDialog.show()
            }
        }
        // Two-column grid with the item margin as spacing.
        WidgetUtils.initGridRecyclerView(
            recyclerView, 2,
            ResUtils.getDimensionPixelOffset(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent),
        )
        recyclerView.adapter = bindAdapter
        bindAdapter.setOnCheckedChangedListener { item, isChecked ->
            XLog.d(
                "xuh",
                javaClass.simpleName + " " + "onCheckedChanged item:${item} isChecked:${isChecked}"
            )
            // Runs off the main thread, which is why the list is posted rather than set directly.
            viewModel.launchIO {
                val data = bindAdapter.data.toMutableList()
                // Unchecking clears only that item. Checking makes the selection exclusive: with
                // A, B and C where B is chosen, checking C leaves A and B false and C true.
                if (isChecked.not()) {
                    data.find { it.deviceId == item.deviceId }?.apply {
                        isChoose = false
                    }
                } else {
                    data.forEach {
                        it.isChoose = (it.deviceId == item.deviceId)
                    }
                }
                viewModel.liveSlotDeviceList.postValue(data)
            }
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
    }

    /**
     * ASYNC mode delivers the event on a background thread, not the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventMqtt(p: EventSerRespMsg<Any>) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} " + "p${p.data?.toString()} type:${p.type}")
        // Ignores events for other devices, other types and non-zero codes.
        if (p.deviceId == null
            || p.deviceId != deviceId
            || p.type != "slotBind"
            || p.code != 0
        ) return
        // close the page once the server confirms the chosen device was bound
        p.data?.let { it.cast<Map<String, String?>>() }?.apply {
            val bindId = this["bindId"] ?: return
            // The bind must match the device the user currently has chosen; otherwise the event is
            // dropped and the page stays open.
            if (bindId != viewModel.liveSlotDeviceList.value?.find { it.isChoose }?.deviceId
            ) return
            // Tells other listeners which device's slots changed, then returns RESULT_OK to the
            // caller.
            EventBusUtils.postEvent(EventSlotBindRefresh(deviceId!!))
            setResult(RESULT_OK)
            finish()
        }
    }

}
