/*
 * Drives a screen that discovers nearby devices. It runs a UDP listener and an MQTT scan on a
 * chosen gateway, lists what it finds, and binds a picked device once the user names it and a room
 * is resolved. Timing goes through the base class handler: a retry message fires 100 s after each
 * scan start or list update, and a 40 s check watches the last device sent for binding. Devices
 * reach the list from UDP gateway replies and from the MQTT "adddevs" and "newdevReport" events,
 * and each is merged through refreshSerDevices. The selected gateway's id lives in the spChooseGw
 * tag, and MQTT scan and add requests are skipped while that tag holds no String.
 */
package com.belravex.module.home.view.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.SerDevice
import com.belravex.cosco.common.di.SubDeviceReq
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.YiDunResLoad
import com.belravex.cosco.common.help.createBottomBeanWithImgPop
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.cosco.common.ui.view.NumEditDialog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeDeviceAddRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityAddNearBinding
import com.belravex.module.home.entrust.loadingDialog
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.udp.UdpClient
import com.belravex.module.home.udp.data.BindGwReq
import com.belravex.module.home.udp.data.BindGwRes
import com.belravex.module.home.udp.data.SendData
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.DistType
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.XPopupUtil.createWifiOpenBottom
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.getDeviceDrawable
import com.belravex.module.home.util.load
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toast
import com.belravex.module.home.util.transInt
import com.belravex.module.home.viewmodel.DeviceAddScanningViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xutil.net.NetworkUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class AddDevNearActivity : Hilt_AddDevNearActivity() {

    companion object {
        /**
         * Delay in milliseconds (100 s) before MSG_RETRY decides whether to keep scanning or to
         * stop.
         */
        private const val VALUE_TIMEOUT: Long = 100000
        /**
         * Message codes dispatched in handlerEvent. The scan-start, gateway-reply and bind-check
         * codes are not private.
         */
        const val MSG_START_SCAN = 10000
        private const val MSG_RETRY = 10001
        private const val MSG_STOP = 10002
        const val MSG_GET_UDP_GW = 10004
        const val MSG_UDP_GW_CHECK = 10005
    }

    /**
     * Set in initView before initListeners attaches the row click listener, so initView must run
     * before the list is used.
     */
    private lateinit var mAdapter: HomeDeviceAddRecyclerViewAdapter

    /**
     * Shown while a bind request is pending. The liveCallData observer and the bind-timeout path
     * both dismiss it.
     */
    internal val mLoadingDialog: LoadingDialog by loadingDialog(R.string.home_device_text)

    /**
     * Family the devices are bound into. A null or blank value makes initData post an error
     * instead of loading device and product data.
     */
    @JvmField
    @Autowired(name = "key_family_id")
    var familyId: String? = null

    /**
     * Naming dialog used when isCst is false. The lazy delegate builds it on the first click and
     * then reuses it, so each row click replaces its action listener.
     */
    private val editNameDialog: EditDialog by lazy {
        EditDialog(this@AddDevNearActivity, R.style.common_edit_dialog, 2, 20
        ).also {
            it.setTitle(getString(R.string.home_device_name_title))
        }
    }

    /**
     * Numeric naming dialog used when isCst is true. It is prefilled with the next free number.
     */
    private val numEditNameDialog: NumEditDialog   by lazy {
        NumEditDialog(this@AddDevNearActivity, R.style.common_edit_dialog).also {
            it.setTitle(getString(R.string.home_device_name_title))
        }
    }

    override val viewModel: DeviceAddScanningViewModel
            by viewModels()

    /**
     * Opens the system Wi-Fi settings. On return, initData runs again to reload the data and
     * restart the search.
     */
    private lateinit var  launcher: ActivityResultLauncher<Intent>

    /**
     * Evaluated once on first access and then cached. It selects the naming dialog and decides
     * whether the first gateway is selected automatically.
     */
    private val isCst: Boolean by lazy {
        isCstCheck()
    }

    /**
     * Loads device and product data only when the family id is not blank, but starts the search in
     * both cases.
     */
    override fun initData() {
        if (familyId.isNullOrBlank().not()){
            viewModel.initDevData(familyId!!)
            viewModel.initProductData()
        }else{
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, getString(R.string.home_data_error)))
        }
        startSearch()
    }

    /**
     * Wires clicks for the back button, device rows, retry, gateway picker and Wi-Fi prompt. It
     * runs at the end of initView.
     */
    private fun HomeActivityAddNearBinding.initListeners() {
        actionBar.setLeftContent {
            finish()
        }
        // Row clicks branch on item.familyId. Blank means a new device to name and bind, a
        // different family means a join confirmation over UDP, and the current family means
        // nothing is done.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as SerDevice
            if (item.familyId.isNullOrBlank()){
                if (isCst.not()){
                    editNameDialog.setMessage(item.deviceName.toString())
                    editNameDialog.setOnDialogActionListener { dialog, name ->
                        item.deviceName = name
                        //发送到网关和房间id
                        if (item.houseUuid.isNullOrBlank()){
                            // With no house on the device, the room picker is opened for a result.
                            // chooseHomeBackSend runs only if the result carries data, and its
                            // "result_home_id" extra becomes houseId.
                            ARouterUtil.navigation(this@AddDevNearActivity, { result: androidx.activity.result.ActivityResult ->
                                XLog.d(javaClass.simpleName, "callback result:$result")
                                result.data?.let {
                                    item.houseId = result.data!!.getStringExtra("result_home_id")
                                    chooseHomeBackSend(item)
                                }
                            }, "/home/activity/ChooseDeviceRoomActivity")
                        }else{
                            // A device that already reports a house is sent with that house,
                            // without asking for a room.
                            item.houseId = item.houseUuid
                            chooseHomeBackSend(item)
                        }
                        dialog.dismiss()
                    }
                    if (editNameDialog.isShowing.not()) {
                        editNameDialog.show()
                    }
                }else{
                    //取首个房间下以a开头的设备名中的最大序号, 新序号依次递增
                    val devList = HomeApplication.roomDevList.firstOrNull()?.deviceList?: emptyList()
                    // Computes the next number off the main thread. Example: names a3, a10 and b2
                    // in the first room keep a3 and a10, sort by transInt of the suffix to a3,
                    // a10, take 10 and suggest 11. With no match, the suggestion is 1.
                    RxJavaUtils.executeAsyncTask<MutableList<DeviceSimpleRes>, Int>(devList.toMutableList(), { devices->
                        val list = devices.filter {
                            it.deviceName?.startsWith("a") ?: false
                        }.toMutableList()
                        // One entry or none needs no sorting. lastOrNull then gives the entry with
                        // the largest suffix.
                        if (list.size>1){
                            list.sortBy { device->
                                device.deviceName?.substring(1)?.transInt()
                            }
                        }
                        val max = list.lastOrNull()?.let {bean->
                            val deviceName = bean.deviceName
                            // A name shorter than two characters, such as "a", has no suffix and
                            // counts as 0.
                            if (deviceName.isNullOrBlank() || deviceName.length <2){
                                0
                            }else{
                                deviceName.substring(1).transInt()
                            }
                        }?:0
                        //新的设备名
                        return@executeAsyncTask max+1
                    }, { num->
                        numEditNameDialog.setMessage(num.toString())
                        // Same confirm flow as the text dialog: store the name, resolve the house
                        // from the room picker or from houseUuid, then send.
                        numEditNameDialog.setOnDialogActionListener { dialog, name ->
                            item.deviceName = name
                            //发送到网关和房间id
                            if (item.houseUuid.isNullOrBlank()){
                                ARouterUtil.navigation(this@AddDevNearActivity, { result: androidx.activity.result.ActivityResult ->
                                    XLog.d(javaClass.simpleName, "callback result:$result")
                                    result.data?.let {
                                        item.houseId = result.data!!.getStringExtra("result_home_id")
                                        chooseHomeBackSend(item)
                                    }
                                }, "/home/activity/ChooseDeviceRoomActivity")
                            }else{
                                item.houseId = item.houseUuid
                                chooseHomeBackSend(item)
                            }
                            dialog.dismiss()
                        }
                        if (numEditNameDialog.isShowing.not()) {
                            numEditNameDialog.show()
                        }
                    })
                }
            }else if (item.familyId != this@AddDevNearActivity.familyId){
                mLoadingDialog.load(item.deviceImg)
                // The confirmation carries the device's own family id and an empty house. The
                // client id and the stored token must be non-null, or the !! throws.
                UdpClient.mInstanc.sendData(BindGwReq(CMD = "CONFIRMJOIN", SN = item.clientId!!, token = SpHelper.getToken()!!,
                    familyUuid = item.familyId!!, houseUuid = ""))
                // Then polls the family list to see whether the join took effect.
                checkFamilyIn(item.familyId!!)
            }
        }

        // Hides the tip, restarts the radar animation and reruns startSearch after a stop.
        tvRetryScan.onClick {
            binding.llTip.gone()
            binding.ivScanningSm.startAnimation(animation)
            startSearch()
        }
        // Opens a gateway picker limited to gateways found in HomeApplication.onlineList. The
        // current choice is read back from the tag.
        spChooseGw.setOnSuperTextViewClickListener {superTextView->
            val context = superTextView.context
            val curId = spChooseGw.getTag() as? String
            val list = viewModel.liveGateDeviceList.value
            val mutableList = HomeApplication.onlineList
            // When there are no gateways at all, an add-gateway tip is shown instead of the
            // picker.
            if (list.isNullOrEmpty()){
                val title = getString(R.string.home_add_gw_first_please)
                val content = getString(R.string.home_device_no_gw)
                val confirmText = getString(R.string.home_know_text)
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .animationDuration(200)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(TipBottomPopup(context)
                        .setStringData(title, content, confirmText, null)
                        .setOnOkClickListener(allDevNoGwOkListener()) )
                    .show()
            }else{
                val onlineGws = list.filter{ bean->
                    mutableList?.contains(bean.deviceId) == true
                }.toMutableList()
                // indexOfLast gives -1 when the tagged id is absent or unset. With no online
                // gateways, an offline tip is shown and the picker is skipped.
                val curIndex = onlineGws.run {
                    if (this.isNotEmpty()){
                        this.indexOfLast { bean->
                            bean.deviceId == curId
                        }
                    }else{
                        val title = getString(R.string.home_gateway_outline)
                        val content = getString(R.string.home_gateway_connect_network_validate)
                        val confirmText = getString(R.string.home_know_text)
                        XPopup.Builder(context)
                            .hasShadowBg(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .animationDuration(200)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(TipBottomPopup(context)
                                .setStringData(title, content, confirmText, null)
                                .setOnOkClickListener(allDevTipOkListener()) )
                            .show()
                        return@setOnSuperTextViewClickListener
                    }
                }
                // The unchecked cast relies on onlineGws holding only DeviceSimpleRes entries. The
                // choice is passed to gatewaySelectListener.
                val dialog = createBottomBeanWithImgPop(context = context,
                    title =  getString(R.string.home_choose_gateway_bind),
                    list =  onlineGws as MutableList<DeviceSimpleRes?>,
                    key = "deviceName",
                    img_key = "deviceImg",
                    defaultCheckedIndex =  curIndex, false, gatewaySelectListener(this@AddDevNearActivity)
                )
                dialog.show()
            }
        }
        // The prompt's action opens Wi-Fi settings through launcher. onResume shows this row only
        // while Wi-Fi is off.
        spWifiOpen.setOnSuperTextViewClickListener {
            this@AddDevNearActivity.createWifiOpenBottom {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                launcher.launch(intent)
            }.show()
        }
    }

    /**
     * Makes item the current gateway. The old tag is still in place when stopMqttScanDevices runs,
     * so the close-scan goes to the previous gateway. Only then is the tag replaced, and keepRetry
     * opens a scan on the new gateway and reschedules the retry.
     */
    internal fun HomeActivityAddNearBinding.switchGwDevice(item: DeviceSimpleRes){
        spChooseGw.setLeftString(item.deviceName)
        // Drops the pending retry so that keepRetry leaves a single MSG_RETRY queued.
        if (mHandler.hasMessages(MSG_RETRY)){
            mHandler.removeMessages(MSG_RETRY)
        }
        spChooseGw.getTag()?.let {curId->
            if (curId is String && curId !=item.deviceId){
                stopMqttScanDevices()
            }
        }
        spChooseGw.setTag(item.deviceId)
        keepRetry()
    }

    /**
     * Checks whether a join into familyId has landed by querying the family list repeatedly. Any
     * earlier poll is disposed first, so only one runs at a time.
     */
    private fun checkFamilyIn(familyId:String){
        if (netDisposable != null){
            if (netDisposable?.isDisposed == false){
                netDisposable?.dispose()
            }
        }
        // Emits 0 to 9 at 0, 3, 6 … 27 s, which gives up to ten queries over about 27 s.
        // Completion runs the done block and an error runs the error block, both passed to
        // viewModel.launchMain.
        netDisposable = Observable.intervalRange(0, 10, 0, 3, TimeUnit.SECONDS).compose(
            RxSchedulerUtils._io_io_o()
        ).subscribe({
            XLog.d("devtrace", "${javaClass.simpleName} checkFamilyIn onNext it:$it thread:${Thread.currentThread().name}")
            viewModel.getFamilyList(familyListCallback(familyId, this))
        }, {
            XLog.d("devtrace", "${javaClass.simpleName} checkFamilyIn onComplete")
            viewModel.launchMain(block = checkFamilyInErrorBlock(this))
        }, {
            XLog.d("devtrace", "${javaClass.simpleName} checkFamilyIn onComplete")
            viewModel.launchMain(block = checkFamilyInDoneBlock(this))
        })
        // Kept in eventDisposables so that onDestroy stops a poll that is still running.
        netDisposable?.let {
            eventDisposables.add(it)
        }
    }

    private var netDisposable : Disposable?=null

    /**
     * The result launcher is registered here because registerForActivityResult must be called
     * before the activity is started.
     */
    override fun HomeActivityAddNearBinding.initView() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it!=null){
                initData()
            }
        }
        ivScanningSm.setImageResource(if (getBaseRes() is YiDunResLoad)R.mipmap.device_icon_search else R.mipmap.device_icon_search)
        // Closes any MQTT scan on a tagged gateway. With no tag, the call does nothing.
        sendMqttScan(false)
        actionBar.setTitleContent(getString(R.string.home_scan_dev_text))
        WidgetUtils.initRecyclerView(binding.recyclerView, ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size), ResUtils.getColor(R.color.common_translucent))
        mAdapter = HomeDeviceAddRecyclerViewAdapter()
        binding.recyclerView.adapter = mAdapter
        initListeners()
    }

    /**
     * Re-evaluated on each resume, so the Wi-Fi prompt disappears after the user turns Wi-Fi on in
     * settings.
     */
    override fun onResume() {
        binding.spWifiOpen.setVisible(!NetworkUtils.isWifiEnabled())
        super.onResume()
    }


    /**
     * Sends the bind for a named device and arms a 40 s timeout. UDP devices get a CONFIRMJOIN
     * with the stored family UUID, and others go as a SubDeviceReq over MQTT to the tagged
     * gateway. The drawable load and the send run in the async task, and the loading dialog and
     * timeout are set up in its result callback.
     */
    private fun chooseHomeBackSend(item: SerDevice) {
        RxJavaUtils.executeAsyncTask<SerDevice, Drawable?>(item as SerDevice?, {
            XLog.d("devtrace", "${javaClass.simpleName} chooseHomeBackSend item:$item")
            val drawable = it.deviceImg.getDeviceDrawable(this)
            if (item.distType == DistType.UDP.ordinal){
                // A houseId that is null or the literal text "null" is sent as an empty house.
                UdpClient.mInstanc.sendData(SendData(BindGwReq(CMD = "CONFIRMJOIN", SN = item.clientId!!, token = SpHelper.getToken()!!,
                    familyUuid = SpHelper.getFamilyUUID()!!,
                    houseUuid = if (item.houseId == null || item.houseId =="null")"" else item.houseId!!,
                    item.deviceName?:"")))
            }else{
                val product = SubDeviceReq(item.productId, item.nodeId, item.clientId, item.houseId, item.deviceName)
                sendMqttAddDev(listOf(product))
            }
            drawable
        }, {drawable->
            if (drawable != null) {
                mLoadingDialog.setLoadingIcon(drawable)
            }
            mLoadingDialog.show()
            // Only one bind is watched at a time: an earlier check is cancelled and curCheckGw is
            // overwritten with this item.
            mHandler.removeMessages(MSG_UDP_GW_CHECK)
            curCheckGw = item
            // The message carries the item, so the check can confirm that it still matches
            // curCheckGw when it fires.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_UDP_GW_CHECK, item), 40000L)
        })
    }


    /**
     * Reopens the MQTT scan and queues the next MSG_RETRY. This keeps the scan alive in 100 s
     * steps while devices are listed.
     */
    private fun keepRetry() {
        sendMqttScan(true)
        mHandler.sendEmptyMessageDelayed(MSG_RETRY, VALUE_TIMEOUT)
    }

    /**
     * Queues the first retry, hands mHandler to UdpClient and starts MQTT only if a gateway is
     * already tagged. Otherwise MQTT starts when a gateway is switched in.
     */
    private fun startSearch() {
        mHandler.sendEmptyMessageDelayed(MSG_RETRY, VALUE_TIMEOUT)
        UdpClient.mInstanc.initData(handler = mHandler)
        if ((binding.spChooseGw.getTag() as? String).isNullOrBlank().not()){
            startMqttScanning()
        }
    }

    private fun startMqttScanning(){
        sendMqttScan(true)
    }

    /**
     * Stops the radar animation, frees the UDP client and closes the MQTT scan. The retry button
     * restarts them through startSearch.
     */
    private fun stopSearch() {
        binding.ivScanningSm.clearAnimation()
        binding.ivScanningSm.animation = null
        UdpClient.mInstanc.free()

        stopMqttScanDevices()
    }

    private fun stopMqttScanDevices(){
        sendMqttScan(false)
    }


    override fun handlerEvent(what: Int, obj: Any?) {
        when (what) {
            MSG_START_SCAN -> {
                playRadaranim()
            }
            // At timeout, an empty list stops everything and shows the retry tip. Otherwise the
            // scan is renewed for another 100 s.
            MSG_RETRY -> {
                if (viewModel.liveDeviceResData.value.isNullOrEmpty()){
                    noScanDevicesRetry()
                }else{
                    keepRetry()
                }
            }
            MSG_STOP -> {
                stopSearch()
            }
            // Only BindGwRes payloads are handled; any other payload is ignored.
            MSG_GET_UDP_GW -> {
                // 来自同一个局域网设备
                if (obj is BindGwRes){
                    handleUdpGateway(obj)
                }
            }
            // Acts only when the watched device is still the one that armed this check. A matching
            // report in updateBindDevice clears curCheckGw and removes this message first.
            MSG_UDP_GW_CHECK -> {
                val cur = obj as? SerDevice
                val needCheckGw = curCheckGw
                if (cur!=null){
                    if (needCheckGw?.clientId == cur.clientId){
                        curCheckGw=null
                        handleCheckDeviceBindTimeout(cur)
                    }
                }

            }
            else -> {
            }
        }
    }

    /**
     * Device whose bind is being watched. It is set in chooseHomeBackSend and cleared by the
     * timeout or by a matching bind report.
     */
    private var curCheckGw:SerDevice?=null

    /**
     * Called when the retry window passes with an empty list.
     */
    private fun noScanDevicesRetry() {
        XLog.d(javaClass.simpleName, "noScanDevicesRetry")
        binding.recyclerView.gone()
        binding.llTip.visible()
        stopSearch()
    }

    /**
     * Holds the family-list polls and is disposed in onDestroy.
     */
    private var eventDisposables  = CompositeDisposable()

    /**
     * Call results show a toast and end the loading dialog. Device list updates redraw the list
     * and renew the scan, and with isCst the first gateway is selected automatically.
     */
    override fun initObserve() {
        viewModel.apply {
            viewModel.liveCallData.observe(this@AddDevNearActivity, Observer {
                it?:return@Observer
                it.toast()
                //停止加载
                if(mLoadingDialog.isLoading) mLoadingDialog.dismiss()
            })

            liveDeviceResData.observe(this@AddDevNearActivity, Observer {
                it?:return@Observer
                // A list update resets the retry window: the pending retry is dropped, and
                // keepRetry queues a new one 100 s out.
                if (mHandler.hasMessages(MSG_RETRY)){
                    mHandler.removeMessages(MSG_RETRY)
                }
                binding.recyclerView.visible()
                if (binding.llTip.visibility == View.VISIBLE) {
                    binding.llTip.gone()
                }
                mAdapter.setList(it)
                keepRetry()
            })

            // Registered only when isCst is true at setup. The first entry of each non-empty
            // gateway list becomes the current gateway.
            if (isCst){
                liveGateDeviceList.observe(this@AddDevNearActivity, Observer {
                    it?:return@Observer
                    if(it.isNotEmpty()){
                        val item = it.first()
                        binding.switchGwDevice(item)
                    }
                })
            }
        }
    }

    /**
     * Removes the timed-out device from the list. Entries with the same clientId and familyId go
     * into "old" and the rest into "new". Only when an "old" match exists is the list replaced by
     * "new" and the loading dialog closed. Example: [A, B] timing out on A leaves [B].
     */
    private fun handleCheckDeviceBindTimeout(res:SerDevice){
        val mutableList = viewModel.liveDeviceResData.value.run {
            (this?: emptyList()).toMutableList()
        }
        val groupBy = mutableList.groupBy {
            if (it.clientId == res.clientId && it.familyId == res.familyId)"old"else "new"
        }
        if (groupBy["old"].isNullOrEmpty().not()){
            viewModel.refreshSerDevices(groupBy["new"]?: emptyList())
            if (mLoadingDialog.isShowing){
                mLoadingDialog.dismiss()
            }
        }
    }

    /**
     * Adds a device announced over UDP, inside viewModel.launchIO. A serial number already in the
     * list is ignored. Otherwise, the first product across the series whose pid matches res.PID
     * supplies the model, image and name.
     */
    private fun handleUdpGateway(res:BindGwRes) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} handleUdpGateway res:$res")
        viewModel.launchIO(){
            val mutableList = viewModel.liveDeviceResData.value.run {
                (this?: emptyList()).toMutableList()
            }
            val index = mutableList.map {
                it.clientId
            }
            if (index.contains(res.SN).not()) {//设备未添加,更新UI(包括设备入网先后)
                //添加子设备
                viewModel.liveProductList.value?.let { list ->
                    if (list.isNotEmpty()) {
                        //设备类别
                        for (series in list) {
                            val product = series.productItems.firstOrNull { it.pid == res.PID }
                            if (product != null) {
                                mutableList.add(SerDevice(product.categoryUuid, product.productModel, res.SN, res.PID,
                                    product.seriesUuid, product.productImg, product.productName, familyId = res.familyId, distType = DistType.UDP.ordinal))
                                break
                            }
                        }

                        // The list is refreshed even when no product matched. Nothing is refreshed
                        // when the product list is null or empty.
                        viewModel.refreshSerDevices(mutableList)
                    }
                }
            }
        }
    }


    /**
     * Synchronized because the MQTT events arrive on background threads (ThreadMode.ASYNC) and may
     * overlap.
     */
    @Synchronized
    private fun updateAddDevice(serList:MutableList<SerDevice>) {
        if (serList.isNotEmpty()){
            val mutableList = viewModel.liveDeviceResData.value.run {
                (this?: emptyList()).toMutableList()
            }
            // Incoming devices replace entries with the same clientId and are placed at the end.
            // Example: current [A, B] with incoming [B', C] gives [A, B', C]. An empty incoming
            // list changes nothing.
            mutableList.filter { device->
                serList.none { it.clientId == device.clientId }
            }.toMutableList().run {
                addAll(serList)
                viewModel.refreshSerDevices(this)
            }
        }
    }

    /**
     * Handles a bind report. If any map's values contain the watched clientId, the 40 s timeout is
     * cancelled. The bound devices are then dropped from the list, a success message is posted and
     * EventFamilyOP is broadcast.
     */
    @Synchronized
    private fun updateBindDevice(res:List<Map<String, String>>){
        if (res.isNotEmpty()){
            viewModel.apply {
                val mutableList = liveDeviceResData.value.run {
                    (this?: emptyList()).toMutableList()
                }
                curCheckGw?.let { gw->
                    if (res.any {bean-> bean.values.contains(gw.clientId)}){
                        curCheckGw = null
                        mHandler.removeMessages(MSG_UDP_GW_CHECK)
                    }
                }
                mutableList.removeAll(res.bindDeviceFilter())
                refreshSerDevices(mutableList)
            }
            viewModel.liveCallData.postValue(CallData(CallData.Status.SUCCESS, getString(R.string.home_add_device_suc)))
            sendEvent(EventFamilyOP())
        }
    }

    /**
     * Runs on a background thread per ThreadMode.ASYNC. "adddevs" adds scanned devices,
     * "newdevReport" reports bound ones, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventMqtt(p: EventSerRespMsg<*>) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} p${p.data} type:${p.type} thread:${Thread.currentThread().name}")
        if (p.type == "adddevs") {
            p.data?.let {
                updateAddDevice(it.cast<List<SerDevice>>().toMutableList())
            }
        }else if (p.type == "newdevReport"){
            p.data?.let {
                updateBindDevice(it.cast())
            }
        }
    }

    /**
     * Opens or closes a scan on the tagged gateway. Nothing is sent without a tag, so calls made
     * before a gateway is picked are dropped.
     */
    private fun sendMqttScan(isOpen:Boolean) {
        val deviceId =  binding.spChooseGw.getTag() as? String
        if (deviceId !=null){
            viewModel.sendMqttScan(gwId = deviceId, isOpen = isOpen)
        }
    }

    /**
     * Same rule as the scan: without a tagged gateway, the add request is dropped.
     */
    private fun sendMqttAddDev(data: List<SubDeviceReq>) {
        val deviceId =  binding.spChooseGw.getTag() as? String
        if (deviceId !=null){
            viewModel.sendMqttAddDev(gwId = deviceId, data = data)
        }

    }

    /**
     * Created on the first MSG_START_SCAN and reused for later restarts.
     */
    private var animation: Animation? = null
    private fun playRadaranim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.home_radar_rotation)
        }
        animation!!.interpolator = LinearInterpolator()
        binding.ivScanningSm.startAnimation(animation)
    }
    /**
     * Closes the scan before teardown, then cancels the animation, ends the polls and frees the
     * UDP client.
     */
    override fun onDestroy() {
        sendMqttScan(false)
        if (animation != null) {
            //清楚掉所有的Animation并释放持有的所有资源
            animation!!.cancel()
            animation = null
        }
        eventDisposables.dispose()
        UdpClient.mInstanc.free()
        super.onDestroy()
    }

}
