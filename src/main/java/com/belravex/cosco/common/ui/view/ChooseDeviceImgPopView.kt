/*
 * Shows a centered popup with a four-column, vertically scrolling grid of device images. Tapping
 * one passes that entry to the callback and closes the popup. The list starts as a copy of
 * CMData.deviceImgMap, and setData can replace its contents before initView hands it to the
 * adapter.
 */
package com.belravex.cosco.common.ui.view

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.belravex.cosco.common.R
import com.belravex.cosco.common.adapter.ChooseDeviceImageItemAdapter
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.databinding.CommonLayoutChooseDeviceIconBinding
import com.belravex.cosco.common.di.DictionaryRes

open class ChooseDeviceImgPopView(context: Context, var callBack: ChooseDeviceIconCall) :
    CenterPopupKtxView<CommonLayoutChooseDeviceIconBinding>(context) {

    private val adapter: ChooseDeviceImageItemAdapter by lazy { ChooseDeviceImageItemAdapter() }
    /**
     * A new mutable copy, so setData's clear and addAll leave the shared CMData list untouched.
     */
    private var mData : MutableList<DictionaryRes> = CMData.deviceImgMap.toMutableList()

    override fun initView() {
        binding.chooseTitle.text = context.getString(R.string.common_choose_dev_icon)
        binding.chooseRv.layoutManager = GridLayoutManager(context,4,GridLayoutManager.VERTICAL,false)
        binding.chooseRv.addItemDecoration(VerticalScrollBarDecoration())
        binding.chooseRv.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            callBack.onChoose(item)
            dismiss()
        }
        Log.d("xuh","mData:"+mData.size)
        // The adapter gets mData itself, so it shows whatever setData put there before this point.
        adapter.setNewInstance(mData)
    }

    /**
     * Replaces the list contents and returns this so the call can be chained.
     */
    fun setData(data: MutableList<DictionaryRes>): ChooseDeviceImgPopView {
        if(mData.isNotEmpty()){
            mData.clear()
        }
        mData.addAll(data)
        return this
    }


}
