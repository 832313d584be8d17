/*
 * Binds a function to a scene or a switch function, and holds the two helpers this screen shares
 * with DeviceSettingFunc8SceneActivity. initData needs only funcUUID and loads the function's
 * detail. The observer then calls loadFuncScenePages, which fetches scenes, then switch functions,
 * and fills the pager's two pages. initFuncScenePage wires the confirm button, which saves the
 * choice, broadcasts an EventDeviceOP and closes the screen with RESULT_OK.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceFuncSceneBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 场景键（F_T_2）：绑定一个场景或一个开关功能点
 */
@AndroidEntryPoint
class DeviceSettingFuncSceneActivity : Hilt_DeviceSettingFuncSceneActivity() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    @JvmField
    var funcCode: String? = null

    @JvmField
    var funcUUID: String? = null

    @JvmField
    var funcValue: String? = null

    override val viewModel: DeviceFuncViewModel by viewModels()

    private val pager by lazy { FuncScenePagerAdapter() }

    override fun HomeActivityDeviceFuncSceneBinding.initView() {
        initFuncScenePage(this@DeviceSettingFuncSceneActivity, this, viewModel, pager) { funcUUID }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) { it?.toast() }
        viewModel.liveFuncData.observe(this) {
            it ?: return@observe
            // The title falls back to the routed funcValue.
            binding.tvFuncTitle.text = it.functionUserName ?: funcValue
            // Without a routed familyId the stored family UUID is used, or an empty string when
            // none is stored.
            loadFuncScenePages(viewModel, pager, familyId ?: SpHelper.getFamilyUUID().orEmpty(), it.sceneUuid ?: it.refFuncUuid) {
                binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    override fun initData() {
        if (funcUUID == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        viewModel.initDataFuncDetail(funcUUID!!)
    }
}

/** 两页（场景、开关）与确认：确认后把选中项绑定到功能点 */
internal fun initFuncScenePage(
    activity: androidx.appcompat.app.AppCompatActivity,
    binding: HomeActivityDeviceFuncSceneBinding,
    viewModel: DeviceFuncViewModel,
    pager: FuncScenePagerAdapter,
    funcUUID: () -> String?
) = with(binding) {
    actionBar.setTitleContent(activity.getString(R.string.home_scene_choose))
    actionBar.setLeftContent { activity.finish() }
    vp.adapter = pager
    // pager.chosen is null until something is picked; confirming then only shows a toast.
    btnConfirm.onClick {
        val chosen = pager.chosen
        if (chosen == null) {
            HToastUtils.error(activity.getString(R.string.home_scene_choose))
            return@onClick
        }
        // funcUUID is read through the lambda at click time. The callback's EventDeviceOP lets
        // open screens of that device reload, as DeviceGroupSettingActivity does for its group.
        viewModel.updateSwitchFunc(funcUUID()!!, chosen.second, pager.switchType()) {
            viewModel.liveFuncData.value?.deviceId?.let { sendEvent(EventDeviceOP(it)) }
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        }
    }
}

/** 取家庭的场景与开关功能点，填入两页 */
internal fun loadFuncScenePages(viewModel: DeviceFuncViewModel, pager: FuncScenePagerAdapter, familyId: String, chosenId: String?, done: () -> Unit) {
    // The switch list is requested only after the scenes return; scenes without a sceneId are
    // dropped.
    viewModel.getSceneTriggerList(familyId) { scenes ->
        val list = scenes.mapNotNull { s -> s.sceneId?.let { it to s.sceneName.orEmpty() } }
        // Each switch label joins the house name and function name, then trims; a null house name
        // with the function Lamp gives Lamp.
        viewModel.getSwitchList(familyId) { houses ->
            val sws = houses.flatMap { h ->
                h.funcItems.mapNotNull { f -> f.funcUuid?.let { it to "${h.houseName.orEmpty()} ${f.functionUserName ?: f.functionBaseName.orEmpty()}".trim() } }
            }
            // Posting to the main looper runs the page updates and done on the main thread.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                pager.setPage(0, list, chosenId)
                pager.setPage(1, sws, chosenId)
                done()
            }
        }
    }
}
