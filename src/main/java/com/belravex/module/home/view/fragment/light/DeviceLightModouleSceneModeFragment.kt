/*
 * Shows a light module's scenes in a two-column grid; tapping one sends the scene's name as
 * scene_data through controlLightKV. initData asks the view model for the scenes of deviceId, and
 * the observer ends any pull-to-refresh and shows either the empty state or the list. Network
 * errors are shown as a tip on the status view.
 */
package com.belravex.module.home.view.fragment.light

import android.view.View
import androidx.fragment.app.viewModels
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.adapter.HomeLightModouleSceneModeRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeLayoutFragmentLightModouleModeSceneBinding
import com.belravex.module.home.net.bean.LightSceneBean
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.xuexiang.xui.utils.WidgetUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 灯光模组 情景模式：列出灯光场景，点选即下发
 */
@AndroidEntryPoint
class DeviceLightModouleSceneModeFragment : Hilt_DeviceLightModouleSceneModeFragment() {

    @JvmField
    var deviceId: String? = null

    private val adapter by lazy { HomeLightModouleSceneModeRecyclerViewAdapter() }

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeLayoutFragmentLightModouleModeSceneBinding.initView() {
        // An id in the arguments replaces any value set earlier.
        deviceId = arguments?.getString("key_device_id") ?: deviceId
        WidgetUtils.initGridRecyclerView(recyclerView, 2, 0)
        recyclerView.adapter = adapter
        // Load-more is off; pulling down just reruns initData.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { initData() }
        multipleStatusView.setOnRetryClickListener { initData() }
        adapter.setSceneItemClick(object : HomeLightModouleSceneModeRecyclerViewAdapter.SceneItemClickListener {
            override fun onClick(view: View, position: Int, item: LightSceneBean) {
                // Rows come from scene data this fragment requests only when deviceId is set, so
                // it is non-null here.
                viewModel.controlLightKV(deviceId!!, "scene_data", item.name)
            }
        })
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) { it?.showTip(binding.multipleStatusView) }
        viewModel.liveLightSceneData.observe(this) {
            // The refresh is ended on every result, empty or not, so the spinner stops either way.
            binding.refreshLayout.finishRefresh()
            if (it.isNullOrEmpty()) binding.multipleStatusView.showEmpty()
            else {
                binding.multipleStatusView.showContentWithJuge()
                adapter.setList(it)
            }
        }
    }

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId")
        deviceId?.let { viewModel.initLightSceneData(it) }
    }
}
