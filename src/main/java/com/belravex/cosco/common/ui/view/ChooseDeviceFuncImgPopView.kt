/*
 * A centered popup that shows device icons in a four-column grid. Tapping an icon passes that item
 * to callBack and closes the popup. setData copies the icons into mData, and initView hands that
 * same list to the adapter when the popup is created, so setData has to run before the popup is
 * shown.
 */
package com.belravex.cosco.common.ui.view

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravex.cosco.common.R
import com.belravex.cosco.common.adapter.ChooseDeviceFuncImageItemAdapter
import com.belravex.cosco.common.adapter.DeviceIconBean
import com.belravex.cosco.common.databinding.CommonLayoutChooseDeviceIconBinding

/**
 * 设备icon
 */
open class ChooseDeviceFuncImgPopView(context: Context, var callBack: ChooseDeviceFuncIconCall) :
    CenterPopupKtxView<CommonLayoutChooseDeviceIconBinding>(context) {

    private val adapter by lazy {
        ChooseDeviceFuncImageItemAdapter()
    }

    private val mData: MutableList<DeviceIconBean> = mutableListOf()


    fun setData(data: List<DeviceIconBean>): ChooseDeviceFuncImgPopView {
        // The list is cleared before adding so that repeated calls replace the icons instead of
        // appending to them.
        if (mData.isNotEmpty()) {
            mData.clear()
        }
        mData.addAll(data)
        return this
    }

    override fun initView() {
        binding.chooseTitle.text = context.getString(R.string.common_choose_dev_icon)
        binding.chooseRv.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        binding.chooseRv.addItemDecoration(VerticalScrollBarDecoration())
        binding.chooseRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            callBack.onChoose(item)
            dismiss()
        }
        Log.d("devicon", "mData:" + mData.size)
        // mData itself becomes the adapter's list, not a copy built here.
        adapter.setNewInstance(mData)
    }
}
