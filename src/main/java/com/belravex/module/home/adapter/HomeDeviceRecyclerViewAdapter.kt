/*
 * Binds device rows for the home screen. Each row shows the name, room, online state, a selection
 * checkbox and a power switch. Two modes share one layout, and draggableModule.isDragEnabled picks
 * between them. Drag mode shows the checkbox and hides the switch, and normal mode does the
 * reverse. Checkbox taps go to checkedChangedListener and switch flips go to swChangedListener.
 * Both listeners are set by their setters before binding. Taps on the whole row go to the base
 * adapter's item click listener.
 */
package com.belravex.module.home.adapter

import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.loadAny
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeRecyclerViewItemBinding
import com.belravex.module.home.inter_face.OnCheckedChangedListener
import com.belravex.module.home.manager.YiDunResLoad
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.util.getImageLoadData
import com.belravex.module.home.util.onClick
import com.xuexiang.xutil.resource.ResUtils

class HomeDeviceRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeRecyclerViewItemBinding, DeviceSimpleRes >,
    DraggableModule {

    /**
     * Receives the item and its new checked state whenever the selection checkbox is tapped in
     * drag mode.
     */
    private var checkedChangedListener: OnCheckedChangedListener<DeviceSimpleRes>? = null
    /**
     * Receives the item and the requested power state only when the switch differs from the item's
     * stored sw value.
     */
    private var swChangedListener: OnCheckedChangedListener<DeviceSimpleRes>? = null

    constructor():super()
    constructor(list: MutableList<DeviceSimpleRes>):super(list)

    override fun convertPlus(binding: HomeRecyclerViewItemBinding, item: DeviceSimpleRes) {
        XLog.d("devk","${javaClass.simpleName} convertPlus item:$item")
        binding.container.onClick {
            // The position is looked up with getItemPosition at click time rather than captured at
            // bind, so it follows later list changes.
            getOnItemClickListener()?.onItemClick(this@HomeDeviceRecyclerViewAdapter, binding.container,getItemPosition(item))
        }
        binding.tvDeviceName.text = "${item.deviceName}"
        binding.ivDeviceIcon.loadAny(item.deviceImg.getImageLoadData()){
            placeholder(baseRes.placeholderPicId)
        }
        // Falls back to a fixed label when the device has no house name.
        binding.tvDeviceRoom.text = item.houseName ?: "全屋"
        binding.ivDeviceIsGroup.apply {
            setVisible(item.isGroupType())
        }
        if (item.isOnLine) {
            binding.tvDeviceOnline.text = context.getString(R.string.home_online_text)
            binding.tvDeviceOnline.setTextColor(context.resources.getColor(R.color.home_family_choose_normal))
        } else {
            binding.tvDeviceOnline.text = context.getString(R.string.home_outline_text)
            binding.tvDeviceOnline.setTextColor(context.resources.getColor(R.color.home_outline))
        }
        binding.ckDeviceChoose.apply {
            // Visibility follows drag mode on every bind, so toggling drag mode needs a rebind to
            // show or hide the checkboxes.
            setVisible(draggableModule.isDragEnabled)
        }
        binding.ckDeviceChoose.isChecked = item.isChoose
        binding.ckDeviceChoose.onClick {
            // The click arrives after the checkbox has toggled, so isChecked already holds the new
            // state and is written back to the item, which keeps it across rebinds.
            item.isChoose = binding.ckDeviceChoose.isChecked
            checkedChangedListener?.onCheckedChanged(item,binding.ckDeviceChoose.isChecked)
        }

        if (resLoad is YiDunResLoad) {
            binding.ivDeviceSw.setThumbDrawable(
                ResUtils.getDrawable(
                    R.drawable.home_swb_device_md_thumb_yidun
                )
            )
            binding.ivDeviceSw.setBackDrawable(
                ResUtils.getDrawable(
                    R.drawable.home_swb_md_back_color_yidun
                )
            )
        }
        // The switch shows only outside drag mode, for online devices that have a togglePowerFunc.
        // When it is hidden, its listener is cleared so a recycled view cannot report changes for
        // an earlier item.
        if (draggableModule.isDragEnabled || item.togglePowerFunc.isNullOrEmpty() || !item.isOnLine){
            binding.ivDeviceSw.gone()
            binding.ivDeviceSw.setOnCheckedChangeListener(null)
        } else {
            binding.ivDeviceSw.visible()
            // Sets the state without firing a change event, so binding never looks like a user
            // toggle.
            binding.ivDeviceSw.setCheckedImmediatelyNoEvent(item.sw == 1)
            binding.ivDeviceSw.onClick {
                binding.ivDeviceSw.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // Toggling here fires the checked-change listener set below.
                binding.ivDeviceSw.toggleImmediately()
            }
            binding.ivDeviceSw.setOnCheckedChangeListener { _, isChecked ->
                if (item.sw != if (isChecked) 1 else 0){
                    swChangedListener?.onCheckedChanged(item, isChecked)
                }
            }
        }
    }

    fun setOnCheckedChangedListener(onCheckedChangedListener: OnCheckedChangedListener<DeviceSimpleRes>){
        this.checkedChangedListener = onCheckedChangedListener
    }

    fun setOnSwChangedListener(onCheckedChangedListener: OnCheckedChangedListener<DeviceSimpleRes>){
        this.swChangedListener = onCheckedChangedListener
    }

    /**
     * Rebinds every row, then scrolls so the given item sits at the top with offset 0. It does
     * nothing if the item is not found by equals, and the layout manager must be a
     * LinearLayoutManager.
     */
    fun updateDataAndScrollToTop(item: DeviceSimpleRes){
        notifyDataSetChanged()
        val position = data.indexOf(item)
        if (position != -1){
            // Posting defers the scroll until after the refresh has been laid out.
            recyclerView.post{
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position,0)
            }
        }
    }


}
