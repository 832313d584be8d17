/*
 * Shows each scene as a row with its name and an on/off switch, and reports switch changes to
 * checkChangeLister along with that row's item. The switch is on unless isDisabled equals 1, and
 * its thumb and track images come from resLoad.
 */
package com.belravex.module.home.adapter

import android.view.View
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterPushItemBinding
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.SceneSimpleRes

class HomePushRecyclerViewAdapter: BaseVBindingQuickAdapter<HomeAdapterPushItemBinding, SceneSimpleRes>() {
    var checkChangeLister: OnPushCheckedChangeListener? = null

    override fun convertPlus(binding: HomeAdapterPushItemBinding, item: SceneSimpleRes) {
        binding.stvAlarm.setSwitchIsChecked(item.isDisabled != 1, false)
        // Jumping to the current state stops a reused row from animating the switch to its newly
        // bound value.
        binding.stvAlarm.jumpDrawablesToCurrentState()
        binding.stvAlarm.setLeftString(item.sceneName)
        // The callback captures this bind's item, and the listener is read only when the switch
        // changes.
        binding.stvAlarm.setSwitchCheckedChangeListener { buttonView, isChecked ->
            checkChangeLister?.onCheckedChanged(buttonView, isChecked, item)
        }
        binding.stvAlarm.getRightSwitch()?.let {
            it.setThumbResource(resLoad.thumDrawableId)
        }
        binding.stvAlarm.getRightSwitch()?.let {
            it.setTrackResource(resLoad.trackCheckedId)
        }
    }

    interface OnPushCheckedChangeListener {
        fun onCheckedChanged(view: View, isChecked: Boolean, item: SceneSimpleRes)
    }
    /**
     * Replaces any listener set earlier, including one assigned directly to checkChangeLister.
     */
    fun setCheckChangeListener(listener: OnPushCheckedChangeListener) {
        checkChangeLister = listener
    }
}
