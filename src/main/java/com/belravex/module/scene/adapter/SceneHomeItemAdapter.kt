/*
 * Binds one scene row: name, icon, an edit button and, in AUTO mode, an enable switch, with each
 * tap passed to a SceneItemInterface callback. After that, a coroutine checks which of the scene's
 * action devices are offline. If any are, it puts an icon before the name and sends row taps to
 * the offline callback instead.
 */
package com.belravex.module.scene.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.scene.R
import com.belravex.module.scene.databinding.SceneItemHomeBinding
import com.belravex.module.scene.net.bean.SceneListRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 场景item
 */
class SceneHomeItemAdapter(val type:ModeType = ModeType.SIMPLE) :
    BaseVBindingQuickAdapter<SceneItemHomeBinding, SceneListRes>() {

    /**
     * Receives all row events; while null, taps do nothing.
     */
    var callback: SceneItemInterface? = null

    fun setSceneItemInterface(call: SceneItemInterface) {
        callback = call
    }

    override fun convertPlus(binding: SceneItemHomeBinding, item: SceneListRes) {


        // The switch is shown only for ModeType.AUTO, but it is still bound below in every mode.
        binding.itemSwitch.setVisible(type == ModeType.AUTO)
        //场景名字
        binding.itemName.text = item.sceneName
        //场景图标
        binding.itemIcon.setImageResource(
            CMData.getSceneIconResId(
                "${item.sceneIcon}"
            )
        )

        // This is set on every bind, so a reused row drops an earlier onNoNet listener.
        // getDeviceNoNet runs later and may replace it.
        binding.root.setOnClickListener {
            callback?.onClick(item)
        }

        binding.itemEdit.setOnClickListener{
            callback?.onEdit(item)
        }

        //开关的样式
        binding.itemSwitch.setImageResource(
            getBaseRes().swBgId
        )
        //开关的状态
        binding.itemSwitch.isSelected = item.isDisabled == 0
        //开关的点击事件
        binding.itemSwitch.setOnClickListener {
            // The view flips first, so the callback gets the new state: isDisabled 0 starts
            // selected, and a tap then passes false.
            binding.itemSwitch.isSelected = !binding.itemSwitch.isSelected
            callback?.onSwitch(item,binding.itemSwitch.isSelected)
        }

        getDeviceNoNet(binding.itemName, binding.root,item)

    }

    /**
     *  是否有设备未联网
     */
    private fun getDeviceNoNet(net: TextView, root: View, item: SceneListRes) {

        val deviceIds = item.actionDeviceIds
        // No ids clears any icon left from a reused row and skips the lookup.
        if (deviceIds.isNullOrEmpty()) {
            net.setCompoundDrawables(null, null, null, null)
            return
        }


        // Each bind starts its own main-thread coroutine, so binding returns before the offline
        // check ends.
        MainScope().launch {
            flow {
                val deviceList = ArrayList<DeviceSimpleRes>()
                // Only the first list entry is read, and a null provider or result counts as no
                // devices. An exception, such as from an empty list, is only logged, and the row
                // is left as it was.
                val res = familyProvider?.getOnlineRoomDevList()?.get(0)
                (res?.deviceList ?: ArrayList()).forEach { device ->

                    if (!device.isOnLine && item.actionDeviceIds!!.contains(device.deviceId)) {
                        // Example: ids [a, b], with a offline, b online and c offline, yields [a].
                        deviceList.add(device)
                    }
                }
                emit(deviceList)
            }.catch { e ->
                XLog.e("getDeviceNoNet", e.message)
            }.flowOn(Dispatchers.Main).collect { list ->
                if (list.isNullOrEmpty()) {
                    net.setCompoundDrawables(null, null, null, null)
                } else {
                    val drawable: Drawable? =
                        ContextCompat.getDrawable(context, R.mipmap.scene_icon_device_network)
                    // setCompoundDrawables draws nothing without bounds, so they are set to the
                    // minimum size.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    net.setCompoundDrawables(drawable, null, null, null)
                    root.setOnClickListener {
                        callback?.onNoNet(item,list)
                    }
                }
            }
        }
    }

    private val familyProvider: FamilyProvider? by lazy {
        ARouterUtil.getProvider("/home/provider/FamilyProvider") as FamilyProvider?
    }

}
