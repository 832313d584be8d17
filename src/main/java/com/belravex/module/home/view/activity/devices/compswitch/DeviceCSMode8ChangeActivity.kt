/*
 * Lets the user choose what one button of a multi-switch device does: drive one of up to four
 * physical switches, act as a virtual switch, or trigger a scene. initData asks
 * DeviceControlViewModel for the device's function list and DeviceFuncViewModel for the button's
 * mode function. LiveData observers then pair switch functions with mode functions on a background
 * task and fill the four name slots and the radio state. Each radio click shows the matching
 * layout, clears the other radios, and may send a function rebinding through DeviceFuncViewModel
 * plus a `button_<num>_mode` command through DeviceControlViewModel. EventBus handlers reload the
 * screen on device changes, close it when the device is removed, and pass incoming data points to
 * the view model.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import android.annotation.SuppressLint
import com.belravex.module.home.net.bean.DeviceViewReq
import android.util.Log
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.MmkvUtils
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAcitivtyDeviceCsmode8changeBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class DeviceCSMode8ChangeActivity : Hilt_DeviceCSMode8ChangeActivity() {

    /**
     * Loads the device's function list into liveDeviceFuncsData, reports network errors, sends
     * `button_<num>_mode` commands and applies incoming data points.
     */
    override val viewModel by viewModels<DeviceControlViewModel>()

    /**
     * Works on the single mode function given by modeUUID: loads its display name into
     * liveFuncData and rebinds funcUUID through updateSwitchFunc.
     */
    internal val viewModel1 by viewModels<DeviceFuncViewModel>()

    companion object {
        private const val ANIMATION_DURATION = 300L // 动画时长
        private const val SWITCH_COUNT = 4 // 开关数量
        // The value is in pixels, so a shown view starts 20 px above its final place and slides
        // down while fading in.
        private const val TRANSLATION_Y_OFFSET = -20f // 平移偏移量
    }

    // 定义开关功能对列表
    private var pairList: List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>> = ArrayList()

    /**
     * deviceId and familyId are required; initData closes the screen when either is null or empty.
     */
    @JvmField
    var deviceId: String? = null
    @JvmField
    var familyId: String? = null
    /**
     * Identifies the function being rebound; it is the first argument of every updateSwitchFunc
     * call and, together with deviceId, selects targetFuncName.
     */
    @JvmField
    var funcUUID: String? = null
    /**
     * Limits which functions initDeviceViewDetailArray returns and is forwarded unchanged to the
     * edit screen.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null
    /**
     * Function loaded by initDataFuncDetail, and the target of the rebinding when the virtual
     * switch option is chosen.
     */
    @JvmField
    var modeUUID: String? = null
    /**
     * Button index written into every command key; for example num = 2 with the third switch
     * chosen sends {"button_2_mode": "switch_3"}.
     */
    @JvmField
    var num: Int = 1
    /**
     * A value of 2 pre-selects the scene option; updateInitialRadioButtonState resets it to 0, so
     * the pre-selection happens only on the first load.
     */
    @JvmField
    var type: Int = 0
    /**
     * Name of the current binding, matched against function names to pre-check a radio;
     * clearAllRadioButtonsExcept empties it.
     */
    @JvmField
    var name: String? = null
    // 定义场景名称变量
    @JvmField
    var scensName: String? = null



    @SuppressLint("SetTextI18n")
    override fun initData() {
        XLog.d("qiao", "${this::class.java.simpleName} initData deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes num:$type name:$name")
        // Both ids must be present before any request is made. handleEventFunc also calls this
        // method to reload the data, so it can run more than once.
        if (deviceId.isNullOrEmpty() || familyId.isNullOrEmpty()) {
               HToastUtils.error(getString(R.string.home_data_error))
            finish()
            return
        }
        // 通过viewModel获取设备信息
        viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, DeviceViewReq.ViewType.Control, funcCodes, false,false, false)

        // 通过viewModel获取设备功能信息
        viewModel1.initDataFuncDetail(modeUUID!!)
    }

    /**
     * Called at the end of every updateSwitchNames pass, after the name matching, so a scene
     * pre-selection clears any switch radio that the name matching just checked.
     */
    private fun updateInitialRadioButtonState() {
        // 处理场景切换单选按钮
        if(type==2){
            binding.rbSceneSwitch.isChecked = true
            showOnlyLayout(binding.layoutSceneSetting)
            clearAllRadioButtonsExcept(binding.rbSceneSwitch)
            type=0
            binding.tvSceneSettingName.text = scensName

        }
    }



    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        viewModel.apply {
            // Network errors are shown through the shared status view, over whatever content is
            // loaded.
            liveNetErrorRes.observe(this@DeviceCSMode8ChangeActivity) {
                if (it != null) {
                    it.showTip(binding.multipleStatusView)
                }
            }
            // 设备功能数据
            liveDeviceFuncsData.observe(this@DeviceCSMode8ChangeActivity) {
                // A null value is ignored; any list, including an empty one, goes to
                // handleDeviceFuncsData.
                if (it != null){
                    // 当设备功能数据为空时，显示空视图
                    handleDeviceFuncsData(it)
                    XLog.d("qiao", "${this@DeviceCSMode8ChangeActivity::class.java.simpleName} liveFuncData1$it")

                }
            }
        }
        viewModel1.apply {
            liveFuncData.observe(this@DeviceCSMode8ChangeActivity) {
                if (it != null) {

                    XLog.d("qiao", "${this@DeviceCSMode8ChangeActivity::class.java.simpleName} liveFuncData$it")
                    // Both the title and the virtual switch label take the mode function's user
                    // name.
                    binding.actionBar.setTitleContent(it.functionUserName.toString())
                    binding.tvVirtualSwitchName.text = (it.functionUserName.toString())
                    // Only the radio is checked here; the virtual switch layouts stay hidden until
                    // the user clicks that option.
                    if (name == it.functionUserName){
                        binding.rbUnrealSwitch.isChecked = true
                    }


                }
            }
        }
    }

    private fun handleDeviceFuncsData(it: List<DeviceViewRes.FuncViewRes>) {
        // An empty list shows the empty view with its own message and skips the background
        // processing.
        if (it.isEmpty()) {
            binding.multipleStatusView.showEmpty()
            val emptyView = binding.multipleStatusView.emptyView.findViewById<TextView>(R.id.empty_view_tv)
            emptyView?.text = "所有开关都已停用"
            return
        }
        // pairList is replaced only in the result callback, so until processing finishes,
        // updateSwitchMode indexes the previous list.
        RxJavaUtils.executeAsyncTask(it, {
            // 第一步：在后台线程中处理数据
            processDataInBackground(it)
        }, { pair ->
            // 第二步：用处理结果更新界面
            val pairListResult = pair.first
            val targetFuncName = pair.second
            // 立即更新UI
            pairList = pairListResult.toMutableList()

            XLog.d("qiao", "${this::class.java.simpleName} wwwww ${pairList.map { it.first.funcName }}")
            updateUIWithProcessedData(targetFuncName, pairListResult)


        })
    }
    /**
     * Returns the switch/mode pairs together with the name of the function matching deviceId and
     * funcUUID, or null when there is no such function.
     */
    private fun processDataInBackground(list: List<DeviceViewRes.FuncViewRes>): Pair<List<Pair<FuncViewRes, FuncViewRes?>>, String?> {
        // Keyed as "<deviceId>_<funcCode>" and only used for the log line below.
        val funcMap= list.associateBy { "${it.deviceId}_${it.funcCode}" }
        XLog.d("qiao", "${this::class.java.simpleName} DeviceCSMode8ChangeActivity funcMap size:$funcMap")
        // 是否是场景换的单个功能传进来
        val isSingleFuncMode =  (!deviceId.isNullOrEmpty() && !funcUUID.isNullOrEmpty())
        var targetFuncName: String? = null
        // 是场景换单个功能时，获取目标功能的名称
        if (isSingleFuncMode) {
            targetFuncName = list.find { it.deviceId == deviceId && it.funcUuid == funcUUID }?.funcName
        }
        XLog.d("qiao", "${this::class.java.simpleName} DeviceCSMode8ChangeActivity targetFuncName: $targetFuncName")
        // 模式功能
        val modeFuncs = list.filter { it.funcCode?.startsWith("mode") == true }.associateWith { it.value.toString() }
        //普通开关
        val swFuncs = list.filter { it.funcCode?.startsWith("switch") == true && it.funcCode!= "switch_all" && it.funcCode!= "backlight_switch"}.toMutableList()

        // 初始化开关数据对列表
        val pairList = buildPairList(swFuncs, modeFuncs)

        return Pair(pairList, targetFuncName)
    }

    // 为每个普通开关配对对应的模式功能（模式值指向该开关时才配对）
    private fun buildPairList(
        swFuncs: List<DeviceViewRes.FuncViewRes>,
        modeFuncs: Map<DeviceViewRes.FuncViewRes, String>
    ): List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>> {
        // One pair per switch function, in list order, so index i here matches switch slot i + 1
        // in updateSwitchNames and updateSwitchMode.
        val result = mutableListOf<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>()
        for (sw in swFuncs) {
            // With no mode functions, every switch gets a null partner.
            if (modeFuncs.isEmpty()) {
                result.add(Pair(sw, null))
                continue
            }
            if (modeFuncs.values.contains(sw.funcCode!!)) {
                val modeFunc = modeFuncs.keys.find { it.funcCode?.replace("mode", "switch") == sw.funcCode }
                result.add(Pair(sw, modeFunc))
                continue
            }
            result.add(Pair(sw, null))
        }
        return result
    }

    /**
     * Sets the scene label only when a target name exists and the scene radio is already checked,
     * then fills the names and switches between the empty and content states.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUIWithProcessedData(
        targetFuncName: String?,
        pairListResult: List<Pair<FuncViewRes, FuncViewRes?>>
    ) {
        // 更新标题（只有在单个功能模式下才有targetFuncName）
        if (!targetFuncName.isNullOrEmpty()) {
            if(binding.rbSceneSwitch.isChecked) {
                // Compares against the scene name stored under "key_scene_name", with "回家模式" as
                // the default when nothing is stored.
                if(MmkvUtils.getString("key_scene_name", "回家模式").equals(targetFuncName)){
                    binding.tvSceneSettingName.text = MmkvUtils.getString("key_scene_name", "回家模式")
                }else{
                    binding.tvSceneSettingName.text = targetFuncName
                }
                XLog.d("qiao", "${this::class.java.simpleName} DeviceCSMode8ChangeActivity 更新标题为: $targetFuncName")
            }
        }
        // Names are filled before the status view changes, so the content shows up already
        // labelled.
        updateSwitchNames(pairListResult)
        if (pairListResult.isEmpty()) {
            binding.multipleStatusView.showEmpty()
        } else {
            binding.multipleStatusView.showContentWithJuge()

        }
    }



    /**
     * Only the first four pairs get a slot; later pairs are skipped. A null funcName falls back to
     * "开关<n>", for example "开关3" at index 2.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSwitchNames(pairList: List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>) {
        // 根据pairList更新开关名称
        // 使用TextView列表来更新名称
        val tvNames = listOf(
            binding.tvSwitch1Name,
            binding.tvSwitch2Name,
            binding.tvSwitch3Name,
            binding.tvSwitch4Name

        )
        val rbList = listOf(
            binding.rbSwitch1,
            binding.rbSwitch2,
            binding.rbSwitch3,
            binding.rbSwitch4
        )
        pairList.forEachIndexed { index, pair ->
            // 使用动态加载的名称，如果没有名称则使用默认值
            if (index < tvNames.size) {
                tvNames[index].text = pair.first.funcName ?: "开关${index + 1}"
                // 匹配到name相同的按钮时设置为checked状态
                if (pair.first.funcName == name) {
                    binding.rbNormalSwitch.isChecked = true
                    rbList[index].isChecked = true
                    showOnlyLayout(binding.layoutSwitch1To4)
                    XLog.d("qiao", "${this::class.java.simpleName} DeviceCSMode8ChangeActivity 匹配到name: $name")
                }
            }
        }
        //根据参数设置初始状态
        updateInitialRadioButtonState()
    }

    override fun HomeAcitivtyDeviceCsmode8changeBinding.initView() {
        // The bar, the radios and then the other click targets are set up; data arrives later
        // through initData and the observers.
        setupActionBar()
        setupRadioButtons()
        setupClickListeners()
    }

    private fun setupActionBar() {
        // The left action closes the screen.
        binding.actionBar.setLeftContent {
            finish()
        }
    }

    private fun setupRadioButtons() {
        setupNormalSwitchRadioButton()
        setupSwitch1To4RadioButtons()
        setupUnrealSwitchRadioButton()
        setupSceneSwitchRadioButton()
        setupOtherRadioButtons()
    }

    /**
     * Choosing the normal switch option only reveals the four slots; a command goes out only when
     * one of rbSwitch1 to rbSwitch4 is clicked.
     */
    private fun setupNormalSwitchRadioButton() {
        binding.rbNormalSwitch.setOnClickListener {
            binding.rbNormalSwitch.isChecked = true
            showOnlyLayout(binding.layoutSwitch1To4)
            clearAllRadioButtonsExcept(binding.rbNormalSwitch)
        }
    }

    private fun setupSwitch1To4RadioButtons() {
        val switchRadioButtons = listOf(
            binding.rbSwitch1,
            binding.rbSwitch2,
            binding.rbSwitch3,
            binding.rbSwitch4
        )

        // These radios clear only each other, so the normal switch option stays checked and name
        // is kept.
        switchRadioButtons.forEachIndexed { index, radioButton ->
            radioButton.setOnClickListener {
                // 单选效果：选中当前，取消其他
                switchRadioButtons.forEach { rb ->
                    if (rb != radioButton) rb.isChecked = false
                }
                XLog.d("qiao", "${this::class.java.simpleName} 点击了开关${index + 1}")

                // 更新开关模式
                updateSwitchMode(index)
            }
        }
    }

    /**
     * Maps a slot index to pairList; if there is no pair at that index or its funcUuid is null,
     * nothing is sent.
     */
    private fun updateSwitchMode(index: Int) {
        // 获取对应开关模式的UUID并更新
        val switchModeUUID = pairList.getOrNull(index)?.first?.funcUuid
        if (switchModeUUID != null) {
            // 调用 viewModel1.updateSwitchFunc 更新开关模式
            viewModel1.updateSwitchFunc(funcUUID!!, switchModeUUID, 1) {
                // 发送事件到其他页面
                sendEvent(EventDeviceOP(deviceId!!))
                viewModel1.liveCallData.postValue(CallData(CallData.Status.SUCCESS, getString(R.string.home_config_success)))
            }
            val data2send = HashMap<String, Any>()
            data2send["button_$num" + "_mode"] = "switch_${index + 1}"
            XLog.d("qiao", "${this::class.java.simpleName} 发送数据: $data2send")
            // Sent at the same time as the rebinding rather than after it.
            viewModel.controlSubDevWithData(deviceId!!, data2send)

        }
    }


    private fun setupUnrealSwitchRadioButton() {
        binding.rbUnrealSwitch.setOnClickListener {
            binding.rbUnrealSwitch.isChecked = true
            // The virtual switch shows both its description and its name row, and hides the other
            // layouts.
            showMultipleLayouts(binding.tvVirtualSwitchDesc, binding.layoutVirtualSwitchName)
            clearAllRadioButtonsExcept(binding.rbUnrealSwitch)
            val data2send = HashMap<String, Any>()
            data2send["button_$num" + "_mode"] = "unreal_switch_${num}"
            XLog.d("qiao", "${this::class.java.simpleName} 发送数据: $data2send")
            // The virtual switch rebinds funcUUID to modeUUID with type 1, and the command value
            // is "unreal_switch_<num>".
            viewModel1.updateSwitchFunc(funcUUID!!, modeUUID!!, 1, DeviceCSMode8ChangeActivitySetupUnrealSwitchRadioButtonClosure1x2(this))
            viewModel.controlSubDevWithData(deviceId!!, data2send)
        }
    }

    // 添加场景切换单选按钮的监听器
    private fun setupSceneSwitchRadioButton() {
        binding.rbSceneSwitch.setOnClickListener {
            binding.rbSceneSwitch.isChecked = true
            // 显示场景设置布局
            showOnlyLayout(binding.layoutSceneSetting)
            clearAllRadioButtonsExcept(binding.rbSceneSwitch)
            val data2send = HashMap<String, Any>()
            data2send["button_$num" + "_mode"] = "scene_${num}"
            XLog.d("qiao", "${this::class.java.simpleName} 发送数据: $data2send")
            // The "scene_<num>" command goes out before the rebinding.
            viewModel.controlSubDevWithData(deviceId!!, data2send)
            var sceneId=MmkvUtils.getString("key_scene_id", "")
            // The scene id comes from the value stored under "key_scene_id". The type 2 rebinding
            // is skipped only when this lookup returns null.
            if (sceneId != null) {
                viewModel1.updateSwitchFunc(funcUUID!!, sceneId, 2, DeviceCSMode8ChangeActivitySetupSceneSwitchRadioButtonClosure1x2x1(this))
            }

        }
    }

    private fun setupOtherRadioButtons() {
        val otherRadioButtons = listOf(
            binding.rbDimmingSwitch,
            binding.rbCurtainSwitch
        )

        // Dimming and curtain only hide the extra layouts and switch the radio; they send no
        // command or rebinding.
        otherRadioButtons.forEach { radioButton ->
            radioButton.setOnClickListener {
                hideAllExtraLayouts()
                radioButton.isChecked = true
                clearAllRadioButtonsExcept(radioButton)
            }
        }
    }

    private fun setupClickListeners() {
        // 场景设置点击事件
        binding.layoutSceneSetting.setOnClickListener {
            // Opens the scene chooser with the family id and the function being rebound.
            ARouterUtil.navigation(this, "/home/activity/devices/setting/DeviceSettingFunc8SceneActivity", "key_family_id", familyId, "key_func_uuid", funcUUID)
        }

        // 虚拟开关名称点击事件
        binding.tvVirtualSwitchName.setOnClickListener {
            // Opens the function edit screen, passing modeUUID as "key_func_uuid" and the current
            // name as "key_func_value".
            ARouterUtil.navigation(this, "/home/activity/devices/setting/DeviceSettingFuncsEditActivity", "key_device_id", deviceId, "key_func_code", funcCodes, "key_func_uuid", modeUUID, "key_func_value", name)
        }
    }

     /**
      * Fades the given view in and hides the other three extra layouts.
      */
     private fun showOnlyLayout(viewToShow: android.view.View) {
        // 显示指定布局，隐藏其他额外布局
        animateVisibility(viewToShow, true)
        hideAllExtraLayoutsExcept(viewToShow)
    }

     /**
      * Views passed in are faded in; any of the four extra layouts not passed in is hidden.
      */
     private fun showMultipleLayouts(vararg views: android.view.View) {
        views.forEach { view ->
            animateVisibility(view, true)
        }
        // 隐藏其他额外布局
        val allViews = arrayOf(
            binding.tvVirtualSwitchDesc,
            binding.layoutVirtualSwitchName,
            binding.layoutSceneSetting,
            binding.layoutSwitch1To4
        )

        allViews.forEach { view ->
            if (view !in views) {
                animateVisibility(view, false)
            }
        }
    }

    /**
     * Hides every extra layout except the given one, without changing the given one's visibility.
     */
    private fun hideAllExtraLayoutsExcept(exceptView: android.view.View) {
        val allViews = arrayOf(
            binding.tvVirtualSwitchDesc,
            binding.layoutVirtualSwitchName,
            binding.layoutSceneSetting,
            binding.layoutSwitch1To4
        )

        allViews.forEach { view ->
            if (view != exceptView) {
                animateVisibility(view, false)
            }
        }
    }

    /**
     * Hides all four extra layouts at once.
     */
    private fun hideAllExtraLayouts() {
        val allViews = arrayOf(
            binding.tvVirtualSwitchDesc,
            binding.layoutVirtualSwitchName,
            binding.layoutSceneSetting,
            binding.layoutSwitch1To4
        )

        allViews.forEach { view ->
            animateVisibility(view, false)
        }
    }

    /**
     * Any manual choice clears every other radio, one of the nine, and also empties name, so later
     * reloads no longer re-check a radio by name.
     */
    private fun clearAllRadioButtonsExcept(exceptRb: RadioButton) {
        val allRadioButtons = listOf(
            binding.rbNormalSwitch,
            binding.rbSwitch1,
            binding.rbSwitch2,
            binding.rbSwitch3,
            binding.rbSwitch4,
            binding.rbUnrealSwitch,
            binding.rbSceneSwitch,
            binding.rbDimmingSwitch,
            binding.rbCurtainSwitch
        )

        allRadioButtons.forEach { rb ->
            if (rb != exceptRb) {
                rb.isChecked = false
            }
        }
        name = ""
    }

    /**
     * Runs on the main thread. Only events for this device trigger a reload, including the events
     * this screen sends after a rebinding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        Log.d("handleEventFunc111", Log.getStackTraceString(Throwable()))
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
            Log.d("handleEventFunc111", p.deviceId.toString())
        }
    }

    /**
     * Runs off the main thread. If the removed ids include this device, the block runs through the
     * view model's launchMain and the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = DeviceCSMode8ChangeActivityHandleRemoveDevsClosure())
            finish()
        }
    }

    /**
     * Runs off the main thread and ignores messages for other devices. The payload is passed as a
     * map, and the flag tells the view model whether it is a "getResponse" reply.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {

        Log.d("handleEventDphandl", p.type.toString())
        Log.d("handleEventDphandl", Log.getStackTraceString(Throwable()))
        if (p.deviceId == null || p.deviceId != deviceId) {
            return
        }

        XLog.d(
            "handleEventMqtt",
            javaClass.simpleName + " " + "data:111111" + p.data + " type:" + p.type
        )
        viewModel.updateFuncsData(p.data as Map<String, Any?>, p.type == "getResponse")
    }

    // 可见性切换工具方法，显示时带淡入动画
    private fun animateVisibility(view: android.view.View, show: Boolean) {
        // Each show resets alpha and offset first, so showing a view again replays the fade and
        // slide.
        if (show) {
            view.visibility = android.view.View.VISIBLE
            view.alpha = 0f
            view.translationY = TRANSLATION_Y_OFFSET
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(ANIMATION_DURATION)
                .start()
        } else {

            // Hiding takes effect at once, with no animation, and removes the view from the
            // layout.
            view.visibility = android.view.View.GONE
        }
    }
}
