/*
 * Bottom popup that lists the given devices, with a close button and an optional further-action
 * button. initView copies the device list into the adapter. The action button shows only when
 * isAuto is false. When pressed, it passes the scene item to the callback and then closes the
 * popup.
 */
package com.belravex.module.scene.view

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.scene.adapter.NoNetPopAdapter
import com.belravex.module.scene.databinding.SceneLayoutNonetBinding
import com.belravex.module.scene.net.bean.SceneListRes

class NoNetPopView(
    context: Context,
    val isAuto: Boolean,
    val item: SceneListRes,
    val deviceList: List<DeviceSimpleRes>,

    var selectValue: String? = null,
    var callBack: NoNetCall? = null

) : BottomPopupKtxView<SceneLayoutNonetBinding>(context) {


    private val adapter by lazy { NoNetPopAdapter() }

    override fun initView() {


        //recyclerview
        binding.popRv.layoutManager = LinearLayoutManager(context)
        binding.popRv.adapter = adapter
        // toMutableList gives the adapter its own copy, so the adapter's edits do not reach
        // deviceList.
        adapter.setNewInstance(deviceList.toMutableList())

        // The action button is shown only when isAuto is false.
        binding.btnMore.setVisible(!isAuto)
        binding.btnMore.setTextColor(ContextCompat.getColor(context!!, baseRes.textColorId))
        binding.btnClose.setTextColor(ContextCompat.getColor(context!!, baseRes.textColorId))
        binding.btnClose.setOnClickListener { dismiss() }
        // If no callBack is set, pressing the button only dismisses the popup.
        binding.btnMore.setOnClickListener {
            callBack?.onAction(item)
            dismiss()
        }

    }

}
