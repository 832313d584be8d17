/*
 * Shows a two-column grid of device items and turns item checks and clicks into
 * EventControlDeviceCheck events. initData reads a home value from the fragment arguments and asks
 * the view model to load devices for it. initObserve then pushes each non-null result list into
 * the adapter. The adapter is built lazily from the hosting activity's type, so the fragment must
 * be attached to a ControlDeviceActivity before the adapter is first touched.
 */
package com.belravex.module.scene.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.module.scene.activity.ControlDeviceActivity
import com.belravex.module.scene.adapter.ControDeviceItemAdapter
import com.belravex.module.scene.adapter.ControlChooseCallback
import com.belravex.module.scene.adapter.bean.ControlDeviceItem
import com.belravex.module.scene.databinding.SceneFragmentControlDeviceBinding
import com.belravex.module.scene.event.EventControlDeviceCheck
import com.belravex.module.scene.viewmodel.SceneViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ControlDeviceFragment : Hilt_ControlDeviceFragment<SceneFragmentControlDeviceBinding, SceneViewModel>() {

    private val adapter:ControDeviceItemAdapter by lazy {
        // The cast throws ClassCastException if the host activity is not a ControlDeviceActivity,
        // so the adapter must not be reached before attachment.
        ControDeviceItemAdapter((activity as ControlDeviceActivity).type)
    }
    override val viewModel: SceneViewModel by viewModels()

    override fun SceneFragmentControlDeviceBinding.initView() {
        binding.fgControlRv.layoutManager = GridLayoutManager(context,2, RecyclerView.VERTICAL,false)
        binding.fgControlRv.adapter = adapter
        adapter.setControlChooseCallback(object : ControlChooseCallback{
            override fun onCheck(item: ControlDeviceItem, isCheck: Boolean) =
                sendEvent(EventControlDeviceCheck(item.devices, isCheck))

            // A plain click is reported the same way as checking the item, always with true.
            override fun onClick(item: ControlDeviceItem) =
                sendEvent(EventControlDeviceCheck(item.devices,true))
        })
    }

    override fun initObserve() {
        viewModel.fgControlData.observe(this) {
            // Null emissions are ignored, and the list is copied into a new mutable list before it
            // is handed to the adapter.
            it?.let { it1 -> adapter.setNewInstance(it1.toMutableList()) }
        }
    }

    override fun initData() {
        val home = arguments?.getString("key_object")
        // A missing argument is passed on as the text "null", because of the string template.
        viewModel.getDeviesData("$home")
    }

}
