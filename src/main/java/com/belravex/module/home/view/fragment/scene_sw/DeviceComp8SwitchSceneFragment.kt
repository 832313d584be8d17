/*
 * Shows the scene keys of an eight-key switch in a two-column grid, sharing DeviceControlViewModel
 * with its activity. When liveDeviceFuncsData changes, sceneKeys from
 * DeviceCompSwitchSceneFragment turns the functions into pairs, which go to live8Scene and to the
 * adapter. Tapping a key sends a scene control for the pair's first funcCode; its edit button
 * opens DeviceSettingFuncsEditActivity for that key. initData only logs, so data must come through
 * the shared view model.
 */
package com.belravex.module.home.view.fragment.scene_sw

import android.view.View
import androidx.fragment.app.activityViewModels
import com.belravex.cosco.base.ktx.dp2px
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.adapter.Home8CSSceneRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeLayoutDeviceSceneSwitchSceneBinding
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 实体8插开关 场景按键
 */
@AndroidEntryPoint
class DeviceComp8SwitchSceneFragment : Hilt_DeviceComp8SwitchSceneFragment() {
    private val adapter by lazy { Home8CSSceneRecyclerViewAdapter() }

    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Scoped to the activity, so this fragment sees the same function data and live8Scene as the
     * activity's other users of the model.
     */
    override val viewModel: DeviceControlViewModel by activityViewModels()

    override fun HomeLayoutDeviceSceneSwitchSceneBinding.initView() {
        deviceId = arguments?.getString("key_device_id") ?: deviceId
        familyId = arguments?.getString("key_family_id") ?: familyId
        layoutBottom.root.gone()
        // Two columns with 12 dp gaps drawn in the translucent colour.
        WidgetUtils.initGridRecyclerView(
            recyclerView, 2, dp2px(12f),
            ResUtils.getColor(com.belravex.module.home.R.color.common_translucent)
        )
        recyclerView.adapter = adapter
        adapter.setSceneItemClick(object : Home8CSSceneRecyclerViewAdapter.SceneItemClickListener {
            override fun onClick(view: View, position: Int, item: Pair<FuncViewRes, FuncViewRes>) {
                viewModel.sendSceneCtl(deviceId!!, item.first.funcCode!!)
            }
        })
        adapter.setOnItemEditClick(object : Home8CSSceneRecyclerViewAdapter.ItemEditClickListener {
            override fun onEditClick(view: View, position: Int, item: Pair<FuncViewRes, FuncViewRes>) {
                ARouterUtil.navigation(
                    requireActivity(),
                    "/home/activity/devices/setting/DeviceSettingFuncsEditActivity",
                    "key_device_id", item.first.deviceId ?: deviceId!!,
                    "key_func_code", item.first.funcCode ?: "",
                    "key_func_uuid", item.first.funcUuid ?: "",
                    "key_func_value", item.first.funcName ?: ""
                )
            }
        })
    }

    override fun initObserve() {
        viewModel.liveDeviceFuncsData.observe(this) { funcs ->
            if (funcs == null) return@observe
            val scenes = DeviceCompSwitchSceneFragment.sceneKeys(funcs)
            // .value sets live8Scene at once on the main thread, before the grid updates.
            viewModel.live8Scene.value = scenes
            if (scenes.isEmpty()) binding.multipleStatusView.showEmpty()
            else {
                binding.multipleStatusView.showContentWithJuge()
                adapter.setList(scenes)
            }
        }
    }

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} initData deviceId:$deviceId familyUUID:$familyId")
    }
}
