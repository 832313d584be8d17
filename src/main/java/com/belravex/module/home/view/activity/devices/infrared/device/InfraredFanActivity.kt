/*
 * Runs an infrared fan remote screen in one of two modes, chosen by isSetting. In control mode it
 * loads the cached device and its view structure when the parent device is online, and sends swing
 * and speed taps as infrared sub-device messages. In pairing mode it fetches candidate codes and
 * sends the current one to the device, and the user taps once per reaction they see. Pairing state
 * lives in two activity-local LiveData values: changing liveCurCodeData resets liveReactionData to
 * zero and sends the new code, and three reactions swap the next/react buttons for a confirm
 * button. Confirming asks for a name, then a room, then registers the sub-device under deviceId,
 * while EventBus events reload, update or close the screen.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.databinding.HomeActivityInfraredDeviceFanBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 红外风枣
 *
 */
@AndroidEntryPoint
@EventBusRegister
class InfraredFanActivity : Hilt_InfraredFanActivity() {
    //设备id，红外子设备记录其父id
    var deviceId:String?=null
    //子设备的pid
    var subPid:String?=null
    //子设备的channel
    var channel:String?=null
    //子设备的码表
    var codes:ArrayList<String>?=null
    //子设备的最大码
    var codeMax:Int=0
    //子设备的最小码
    var codeMin:Int=0
    //是否开启配对功能
    var isSetting:Boolean=false

    override val viewModel: InfraredViewModel by viewModels()


    /**
     * Shows the loading state before anything else, so a retry or event-driven reload also starts
     * from loading. A null deviceId ends the screen with an error toast before any request.
     * Otherwise the online flag is read once from HomeApplication.onlineList. The method is also
     * called from the retry button and from EventDeviceOP, so it can run several times.
     */
    override fun initData() {
         XLog.d("xuh",javaClass.simpleName+" "+
                "deviceId:$deviceId funcCodes:$codes subPid:$subPid channel:$channel codeMax:$codeMax codeMin:$codeMin isSetting:$isSetting")
        binding.multipleStatusView.showLoading()
        if(deviceId==null){
            val res = ResUtils.getString(R.string.home_device_error)
            HToastUtils.error(res)
            finish()
            return
        }

        loadData(HomeApplication.onlineList.contains(deviceId))


    }

    /**
     * In control mode an offline device posts an OUTLINE CallData to liveNetErrorRes, and the
     * observer renders it in multipleStatusView. Pairing mode skips the online check entirely, and
     * it requires non-null channel and subPid because both are dereferenced with !!.
     */
    private fun loadData(online:Boolean){
        if(!isSetting) {
            if(!online){
                //离线则显示全局异常
                viewModel.liveNetErrorRes.postValue(
                    CallData(
                        CallData.Status.OUTLINE,
                        ResUtils.getString(R.string.home_device_outline)
                    )
                )
                return
            }

            // subPid is overwritten by the cached product id even when the lookup returns null. In
            // that case no view-detail request is made and the screen stays in whatever state the
            // closure leaves it.
            deviceId!!.getDeviceByRxFromCache { res ->
                subPid =res?.productUuid
                viewModel.launchMain(block = InfraredFanActivityLoadDataClosure1x1(this, res))
                //初始化当前设备的视图结构
                subPid?.let { pid -> viewModel.initDeviceViewDetail(pid,deviceId) }
            }





        }else {
            //初始化当前设备的配对码
            viewModel.getPairCodes(deviceId!!,channel!!,codeMin,codeMax)
            //初始化当前设备的视图结构
            viewModel.initDeviceViewDetail(subPid!!)
        }


    }

    /**
     * The pairing bar and rvTip are shown only when isSetting is true, and in control mode the bar
     * is hidden. The fan controls below are wired in both modes.
     */
    override fun HomeActivityInfraredDeviceFanBinding.initView() {
        actionBar.setTitleContent(getString(R.string.home_infrared_fan))
        rvTip.setVisible(isSetting)
        if(isSetting){
            layoutBottomPairing.root.visible()
            layoutBottomPairing.btnNext.setChangeAlphaWhenPress(true)
            layoutBottomPairing.btnReatciong.setChangeAlphaWhenPress(true)
            layoutBottomPairing.btnOk.setChangeAlphaWhenPress(true)
            //下一个配对码
            layoutBottomPairing.btnNext.onClick {
                // Advances to the next pair code by position in livePairCodes, and does nothing at
                // the last code. For example, with codes [5,7,9], current 7 has index 1, which is
                // less than 2, so 9 is posted. Current 9 has index 2, so it stays. A current value
                // that is missing from the list gives index -1, which moves to the first code.
                val codes = viewModel.livePairCodes.value ?: listOf()
                val curCode = liveCurCodeData.value!!
                val codeIndex = codes.indexOf(curCode)
                if(codeIndex<codes.size-1){
                    liveCurCodeData.postValue(codes[codeIndex+1])
                }
            }
            //反应没
            layoutBottomPairing.btnReatciong.onClick {
                // Each tap adds one to the reaction count, and the liveReactionData observer
                // switches to the confirm button once the count reaches 3.
                liveReactionData.postValue(liveReactionData.value!!+1)
            }
            //确认完成平配
            layoutBottomPairing.btnOk.onClick {
                editNameDialog.setMessage(getString(R.string.home_infrared_fan))
                // The listener is replaced on every confirm tap, so only the latest closure over
                // name and code handling is active.
                editNameDialog.setOnDialogActionListener { dialog, name ->
                        //跳转房间列表
                        ARouterUtil.navigation(
                            this@InfraredFanActivity,
                            { result ->
                                XLog.d(
                                    javaClass.simpleName,
                                    "callback result:$result"
                                )
                                // The sub-device is added only when the room picker returns data.
                                // The request carries the code that is current at callback time
                                // and the entered name. roomId comes from the "result_home_id"
                                // extra and may be null.
                                if (result.data != null) {
                                    val roomId = result.data!!.getStringExtra("result_home_id")
                                   //完成则添加虚拟子设备到当前红外设备下
                                    viewModel.addInfraredSubDevice(deviceId!!,
                                        AddInfraredSubReq(channel!!,liveCurCodeData.value,
                                            name,roomId,subPid!!),
                                                InfraredFanActivityInitViewClosure3x1x1x2(this@InfraredFanActivity)
                                        )



                                }


                            },
                            "/home/activity/ChooseDeviceRoomActivity")


                    // The dialog closes as soon as room navigation starts, without waiting for the
                    // room result.
                    dialog.dismiss()
                }


                // The lazily created dialog is reused, and this check avoids calling show on it
                // while it is already visible.
                if (!editNameDialog.isShowing) {
                    editNameDialog.show()
                }
            }
        }else{
            layoutBottomPairing.root.gone()
        }


        //返回
        binding.actionBar.setLeftContent {
            finish()
        }
        //设备设置
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more){

            // Searches only the first entry of HomeApplication.roomDevList off the main thread. A
            // matching group-type device opens group settings with the whole item, and anything
            // else opens device settings by id.
            RxJavaUtils.executeAsyncTask(deviceId!!, {devId->
                HomeApplication.roomDevList.first().deviceList.firstOrNull{item->item.deviceId==devId}
            },{res->
                if(res!=null&&res.isGroupType()) {
                    ARouterUtil
                        .navigation(
                            this@InfraredFanActivity,
                            "/home/activity/devices/setting/DeviceGroupSettingActivity",
                            "key_device_item",res)
                }else {
                    ARouterUtil
                        .navigation(
                            this@InfraredFanActivity,
                            "/home/activity/devices/setting/DeviceSettingActivity",
                            "key_device_id",deviceId)
                }
            })


        }
        //风枣开关
        val fanSwitchClick = InfraredFanActivityInitViewClosure6(this, this@InfraredFanActivity)
        ivFanSwitch.onClick { fanSwitchClick(it) }
        //摇头
        llFanShake.setChangeAlphaWhenPress(true)
        llFanShake.onClick {
            // Swing and both speed buttons send a fixed command name with the value "0" to
            // deviceId, whatever the current fan state is.
            viewModel.sendInfraredSubDevMqtt(deviceId!!,"swing","0")
        }
        //风速+
        ivFanSpeedPlus.onClick {
            viewModel.sendInfraredSubDevMqtt(deviceId!!,"speedup","0")
        }
        //风速-
        ivFanSpeedMinus.onClick {
            viewModel.sendInfraredSubDevMqtt(deviceId!!,"speeddown","0")
        }
        //重试
        multipleStatusView.setOnRetryClickListener {
            initData()
        }

        //返回
        multipleStatusView.setOnBackClickListener {
            finish()
        }

    }

    /**
     * Both pairing LiveData values are created on first access, which happens when initObserve
     * registers their observers.
     */
    private val liveCurCodeData: MutableLiveData<Int> by lazy(InfraredFanActivityLiveCurCodeDataClosure2)
    private val liveReactionData: MutableLiveData<Int> by lazy(InfraredFanActivityLiveReactionDataClosure2)

    //设备名称输入框
    private val editNameDialog by lazy {
        // Built once on first confirm tap and kept for the activity's lifetime.
        val dialog = EditDialog(this, R.style.common_edit_dialog, 2, 20)
        dialog.setTitle(getString(R.string.home_device_name_title))
        dialog
    }

    override fun initObserve() {
        //初始化配对码数据
        viewModel.livePairCodes.observe(this){
            // A null list is ignored. An empty list means no code is left to pair, so the screen
            // shows an error and closes. Otherwise the first code becomes current, and setting it
            // synchronously fires the liveCurCodeData observer at once.
            if(it!=null){
                if((it as List<*>).isNotEmpty()){
                   liveCurCodeData.value = it.first()
                }else{
                    val string = getString(R.string.home_all_infrared_code_device_added)
                    HToastUtils.error(string)
                    finish()
                }
            }
        }
        //全局网络异常
        viewModel.liveNetErrorRes.observe(this){
            if(it!=null){
                it.showTip(binding.multipleStatusView)
            }

        }

        //配对码自动切换
        liveCurCodeData.observe(this){ item ->
            if(item!=null) {
                item as Int
                val codes = viewModel.livePairCodes.value ?: listOf()
                // The label shows a 1-based position, so code index 0 of 4 codes renders as 1 and
                // 4. Every code change resets the reaction count to 0 and, only in pairing mode,
                // sends the code to the device as type "fan".
                binding.layoutBottomPairing.btnNext.text = String.format(getString(R.string.home_ir_pair_next_str),codes.indexOf(item)+1,codes.size)
                liveReactionData.postValue(0)
                //发送配对码
                if(isSetting)
                viewModel.sendInfraredCode(deviceId!!,"fan", item)
            }
        }

        //反应没数
        liveReactionData.observe(this){ item ->
            if(item!=null) {
                item as Int
                // Three or more reactions hide the next/react row and show confirm. Fewer
                // reactions keep the row and show the running count.
                if(item>=3){
                    //配对确定
                    binding.layoutBottomPairing.llBtnPairing.gone()
                    binding.layoutBottomPairing.btnOk.visible()
                }else {
                    binding.layoutBottomPairing.llBtnPairing.visible()
                    binding.layoutBottomPairing.btnOk.gone()
                    binding.layoutBottomPairing.btnReatciong.text = String.format(getString(R.string.home_ir_pair_react_str),item)
                }

            }
        }
        //设备
        viewModel.liveDeviceData.observe(this){
            if(it!=null){
                // The cast is unchecked and the list is only logged.
                it as List<String?>
                XLog.d("xuh",javaClass.simpleName+" "+"liveDeviceData it:$it")


            }
        }
        //设备视图
        viewModel.liveDeviceFuncsData.observe(this){
            if(it!=null){
                // An empty function list shows the empty state. Otherwise each pair is sent as its
                // own message to mHandler, and then the content view is shown.
                it as List<Pair<*, *>>
                XLog.d("xuh",javaClass.simpleName+" "+"liveDeviceFuncsData it:$it")
                //预处理数据
                if(it.isEmpty())binding.multipleStatusView.showEmpty()
                else {
                    for (pair in it){
                        mHandler.sendMessageObj(pair)
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }



            }
        }
    }


    /**
     * Only a FuncViewRes with a non-null value is touched, and its isRefresh flag is cleared. Any
     * other object is ignored.
     */
    override  fun handlerUpdateUI(obj: Any) {
        val res = obj as? DeviceViewRes.FuncViewRes
        if(res?.value!=null) {
           res.isRefresh=false

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP){
        // Runs on the main thread and reloads only for an operation on this same device.
        if(deviceId!=null&&deviceId==p.deviceId){
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP){
        // Delivered on a background thread and handled only in control mode, when the event's
        // status list includes this device. The online flag then comes from the event's devIds,
        // not from HomeApplication.onlineList.
        if(!isSetting&&deviceId!=null&&(p.status.deviceIds?: listOf()).contains(deviceId)){
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg){
       if(p.deviceId!=null&&p.deviceId==deviceId) {
           XLog.d("handleEventMqtt",javaClass.simpleName+" "+"data:${p.data} type:${p.type}")
           // A "getResponse" type is passed as true, and every other type is passed as false.
           viewModel.updateFuncsData(p.data, p.type=="getResponse")
       }

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP){
        // Closes the screen when this device is among the removed ids.
        if(p.devIds.isNotEmpty()&&p.devIds.contains(deviceId)){
            viewModel.launchMain(block = InfraredFanActivityHandleRemoveDevsClosure())
            finish()
        }
    }

}
