/*
 * Scans for Zigbee sub-devices through a gateway over MQTT, lists what the gateway reports and
 * lets the user name one and add it to a room. initData checks gateId, then either shows a tip
 * fragment (when uuid is set) or starts scanning; onNextClick leaves the tip and starts scanning
 * too. Scanning sends a scan command and schedules MSG_RETRY; handlerEvent then shows the retry UI
 * or scans again. MQTT replies arrive on an EventBus background thread and are merged into
 * viewModel.liveDeviceResData, whose observer redraws the list and restarts the retry timer.
 * Tapping a device opens the name dialog, then a room picker if needed, then sends the add
 * command.
 */
package com.belravex.module.home.view.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.SerDevice
import com.belravex.cosco.common.di.SubDeviceReq
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.YiDunResLoad
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeDeviceAddRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeAddRemoveDevicesAcBinding
import com.belravex.module.home.entrust.loadingDialog
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getDeviceDrawable
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.toast
import com.belravex.module.home.view.fragment.AddDevZgbTipFragment
import com.belravex.module.home.viewmodel.DeviceAddScanningViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xutil.resource.ResUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Zigbee device add.
 */
@EventBusRegister @AndroidEntryPoint
class AddDevZgbActivity : Hilt_AddDevZgbActivity() {
    companion object {
        private const val MSG_RETRY  = 10001
        private const val MSG_STOP  = 10002
        /**
         * Delay in milliseconds before each MSG_RETRY check (100000 ms = 100 s).
         */
        private const val VALUE_TIMEOUT = 100000L
    }
    /**
     * Gateway id. initData finishes the screen when it is null, and the later gateId!! calls
     * depend on that check.
     */
    @JvmField
    var gateId: String? = null
    @JvmField
    var roomId: String? = null
    /**
     * When non-null, initData shows the tip fragment for this id before any scan starts.
     */
    @JvmField
    var uuid: String? = null // typeId

    private lateinit var mAdapter: HomeDeviceAddRecyclerViewAdapter
    private lateinit var mFragmentManager: FragmentManager
    /**
     * Holds the tip fragment once replaceFragment has created it.
     */
    private var switchFragment : Fragment? = null
    /**
     * Set by playRadaranim and reused to start the other scanning views; onDestroy cancels it and
     * sets it back to null.
     */
    private var animation: Animation? = null
    private val mLoadingDialog: LoadingDialog by loadingDialog(R.string.home_device_text, true, null)
    /**
     * 使用 by viewModels 并不需要在onCreate()中创建viewModel
     */
    override val viewModel: DeviceAddScanningViewModel by viewModels()

    /**
     * Handles the delayed MSG_RETRY scheduled by keepRetry. If the list is still empty, scanning
     * stops and the retry UI appears. Otherwise the scan is sent again and the next check is
     * scheduled.
     */
    override fun handlerEvent(what: Int, obj: Any?) {
        when(what) {
            MSG_RETRY -> {
                val list = viewModel.liveDeviceResData.value
                if (list.isNullOrEmpty()) {
                    noScanDevicesRetry()
                } else {
                    keepRetry()
                }
            }
            MSG_STOP -> {
                stopScanDevices()
            }
            else -> {}
        }
    }

    /**
     * Built once and shared by all list items, so each item click replaces its action listener
     * with one bound to the tapped device.
     */
    private val editNameDialog: EditDialog by lazy {
        EditDialog(this, R.style.common_edit_dialog, 2, 20).apply {
            setTitle(getString(R.string.home_device_name_title))
        }
    }

    /**
     * Picks scanning images by resource loader type. It sends the same false-flag scan call that
     * stopScanDevices and onDestroy use before any scan is started.
     */
    override fun HomeAddRemoveDevicesAcBinding.initView() {
        ivScanning.setImageResource(if(getBaseRes() is YiDunResLoad) R.mipmap.device_img_scanning_yidun else R.mipmap.device_img_scanning)
        ivScanningSm.setImageResource(if(getBaseRes() is YiDunResLoad) R.mipmap.device_img_scanning_yidun else R.mipmap.device_icon_search)
        gateId?.let { viewModel.sendMqttScan(it, false) }

        actionBar.setTitleContent(getString(R.string.home_scan_dev_text))
        mFragmentManager = supportFragmentManager
        WidgetUtils.initRecyclerView(
            binding.recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )

        mAdapter = HomeDeviceAddRecyclerViewAdapter()
        binding.recyclerView.adapter = mAdapter

        initListeners()
    }

    /**
     * Sends the scan with flag true and queues MSG_RETRY after VALUE_TIMEOUT. It does not clear an
     * earlier MSG_RETRY, so callers that need a single pending check must remove it first.
     */
    private fun keepRetry() {
        viewModel.sendMqttScan(gateId!!, true)
        mHandler.sendEmptyMessageDelayed(MSG_RETRY, VALUE_TIMEOUT)
    }

    private fun HomeAddRemoveDevicesAcBinding.initListeners() {
        actionBar.setLeftContent { finish() }
        // Clicking a device edits its name, works out the room, then sends the add request.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter.getItem(position) as SerDevice
            editNameDialog.setMessage(item.deviceName.toString())
            editNameDialog.setOnDialogActionListener { dialog, s ->
                item.deviceName = s
                // If neither the activity's roomId nor the device's houseUuid is set, the room
                // picker opens. The dialog closes at once, and the add request is sent only when
                // the picker returns data holding result_home_id.
                if (roomId.isNullOrBlank() && item.houseUuid.isNullOrBlank()) {
                    ARouterUtil.navigation(
                        this@AddDevZgbActivity,
                        {result: ActivityResult ->
                            XLog.d(this@initListeners.javaClass.simpleName, "callback result:$result")
                            result.data?.let {
                                item.houseId = it.getStringExtra("result_home_id")
                                chooseHomeBackSend(item)
                            }
                        },
                        "/home/activity/ChooseDeviceRoomActivity")
                    dialog.dismiss()
                    return@setOnDialogActionListener
                }
                // houseUuid wins over roomId. Example: with roomId "r1" and a blank houseUuid,
                // houseId becomes "r1".
                item.houseId = if(item.houseUuid.isNullOrBlank()) {
                    roomId
                } else item.houseUuid
                chooseHomeBackSend(item)
                dialog.dismiss()
            }
            if (!editNameDialog.isShowing) editNameDialog.show()
        }
        // Clears the radar animation and closes; onDestroy then sends the scan stop.
        binding.btnCancel.onClick {
            ivScanning.clearAnimation()
            finish()
        }
        binding.btnManually.onClick {
            ARouterUtil.navigation(this@AddDevZgbActivity, "/home/activity/DeviceSelectActivity")
        }
        // Restores the scanning state that noScanDevicesRetry hid and scans again.
        binding.tvRetryScan.onClick {
            binding.llTip.gone()
            binding.tvScanning.visible()
            binding.btnManually.gone()
            binding.ivScanning.startAnimation(animation)
            keepRetry()
        }
    }

    /**
     * Loads the device icon and sends a single-device add request on a background task, then shows
     * the loading dialog with that icon. The liveCallData observer dismisses the dialog when the
     * result arrives.
     */
    private fun chooseHomeBackSend(item: SerDevice) {
        RxJavaUtils.executeAsyncTask(item,
            {
                val res = it.deviceImg.getDeviceDrawable(this@AddDevZgbActivity)
                viewModel.sendMqttAddDev(gateId!!, listOf(SubDeviceReq(item.productId, item.nodeId, item.clientId, item.houseId, item.deviceName)))
                res
            },
            {
                if (it != null) mLoadingDialog.setLoadingIcon(it as Drawable)
                mLoadingDialog.show()
            }
        )
    }

    /**
     * A missing gateId ends the screen with an error toast before any scan or fragment is started.
     */
    override fun initData() {
        if (gateId == null) {
            val m = getString(R.string.home_data_error)
            HToastUtils.error(m)
            finish()
            return
        }
        XLog.d(javaClass.simpleName, "initData :typeId=$uuid")
        if (uuid != null) {
            binding.devTip.visible()
            replaceFragment(uuid!!, null)
        } else {
            binding.devTip.gone()
            startScanning()
        }
    }

    /**
     * Creates the tip fragment on its first call and swaps it into dev_tip. The transaction is
     * committed synchronously and allows state loss.
     */
    private fun replaceFragment(uuid: String, f: Fragment?) {
        val fragmentTransaction = mFragmentManager.beginTransaction()
        var f = f
        if (switchFragment == null) {
            switchFragment = AddDevZgbTipFragment.newInstance(uuid)
            f = switchFragment
        }
        fragmentTransaction.replace(R.id.dev_tip, f!!)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Hides the tip container and starts scanning, the same path initData takes when uuid is null.
     */
    fun onNextClick() {
        XLog.d(this.javaClass.simpleName, "-----call donext")
        binding.devTip.gone()
        startScanning()
    }

    /**
     * Starts the radar, waits 1000 ms in the view model's IO scope, then sends the first scan
     * through keepRetry.
     */
    private fun startScanning() {
        playRadaranim()
        viewModel.launchIO {
            delay(1000)
            keepRetry()
        }
    }

    /**
     * Stops the gateway scan, hides the small scanning indicator and relabels the cancel button as
     * finish.
     */
    private fun stopScanDevices() {
        viewModel.sendMqttScan(gateId!!, false)
        binding.llScanningSm.clearAnimation()
        binding.llScanningSm.gone()
        binding.btnCancel.text = getString(R.string.home_finish_text)
    }

    /**
     * Shows the no-devices state (step1, retry tip, manual-add button), clears both scanning
     * animations and stops the gateway scan.
     */
    private fun noScanDevicesRetry() {
        XLog.d(this.javaClass.simpleName, "noScanDevicesRetry")
        binding.ivScanning.animation = null
        binding.ivScanningSm.animation = null
        if (binding.rvScanning.visibility == View.VISIBLE) {
            binding.rvScanning.gone()
        }
        binding.step1.visible()
        binding.llTip.visible()
        binding.tvScanning.gone()
        binding.btnManually.visible()
        viewModel.sendMqttScan(gateId!!, false)
    }

    /**
     * Each call result is shown as a toast and closes the loading dialog if it is showing.
     */
    override fun initObserve() {
        viewModel.liveCallData.observe(this) {
            if (it != null) {
                it.toast()
                if (mLoadingDialog.isLoading) mLoadingDialog.dismiss()
            }
        }
        // Each non-null list switches the screen to list view and cancels the pending MSG_RETRY
        // before keepRetry queues a new one. The 100 s check therefore restarts whenever the list
        // changes, and only one check stays pending.
        viewModel.liveDeviceResData.observe(this) {
            if (it != null) {
                binding.ivScanning.animation = null
                binding.rvScanning.visible()
                binding.step1.gone()
                binding.ivScanningSm.startAnimation(animation)
                mAdapter.setList(it)
                if (mHandler.hasMessages(MSG_RETRY)) {
                    mHandler.removeMessages(MSG_RETRY)
                }
                keepRetry()
            }
        }
    }

    /**
     * mqtt 返回扫描到的设备
     * @param p EventSerRespMsg
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventMqtt(p: EventSerRespMsg<*>) {
        // Runs on an EventBus background thread (ASYNC). "adddevs" carries a collection of
        // SerDevice; "newdevReport" carries a list of string maps.
        val cn = javaClass.simpleName
        val pMsg = "p" + p.data + " type:" + p.type + " thread:" + Thread.currentThread().name
        XLog.d("handleEventMqtt", "$cn $pMsg")
        if (p.type == "adddevs") { // 扫描返回已添加设备
            p.data?.let {
                updateAddDevice(it.cast<Collection<SerDevice>>().toMutableList())
            }
        }   else if(p.type == "newdevReport") { // 新加设备的状态
            p.data?.let {
                updateBindDevice(it.cast())
            }
        }
    }

    @Synchronized
    private fun updateAddDevice(SerList: MutableList<SerDevice> ) {
        if (SerList.isNotEmpty()) { // the scan had devices reporter
            val devicesList = (viewModel.liveDeviceResData.value ?: emptyList()).toMutableList()
            // skip devices that are already listed
            SerList.removeAll { dev -> devicesList.any { it.nodeId == dev.nodeId } }
            devicesList.addAll(SerList)
            viewModel.refreshSerDevices(devicesList)
        }
    }

    /**
     * Runs only for a non-empty report. It also posts a success result, which closes the loading
     * dialog, and sends EventFamilyOP.
     */
    @Synchronized
    private fun updateBindDevice(res: List<Map<String, String>> ) {
        if (res.isNotEmpty()) { // the scan had devices reporter
            val devicesList = (viewModel.liveDeviceResData.value ?: emptyList()).toMutableList()
            // drop devices that have been reported as bound
            devicesList.removeAll { dev -> res.any { it.containsValue(dev.nodeId) } }
            viewModel.refreshSerDevices(devicesList)
            // postValue is used because this runs off the main thread.
            viewModel.liveCallData.postValue(CallData(CallData.Status.SUCCESS, getString(R.string.home_add_device_suc)))
            sendEvent(EventFamilyOP())
        }
    }

    /**
     * Loads a fresh rotation with a linear interpolator on each call and stores it in animation
     * for the other scanning views.
     */
    private fun playRadaranim(){
        animation = AnimationUtils.loadAnimation(this, R.anim.home_radar_rotation)
        animation?.interpolator = LinearInterpolator()
        binding.ivScanning.startAnimation(animation)
    }
    /**
     * 退出页面时，停止扫描并取消动画
     */
    override fun onDestroy() {
        // Stops the gateway scan when the screen closes, if a gateway id was given.
        gateId?.let { viewModel.sendMqttScan(it, false) }
        animation?.let {
            it.cancel()
            animation = null
        }
        super.onDestroy()
    }

}
