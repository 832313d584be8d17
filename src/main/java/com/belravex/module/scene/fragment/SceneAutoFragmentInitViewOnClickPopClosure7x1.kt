/*
 * Takes a picked delay and replaces the item's device list with one DELAY entry, then redraws only
 * that row of the task adapter.
 */
package com.belravex.module.scene.fragment

import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.view.TaskTimeCall

class SceneAutoFragmentInitViewOnClickPopClosure7x1(private val item:SceneKV, private val fragment:SceneAutoFragment, private val position:Int): TaskTimeCall {
    override fun onChoose(min: String, second: String) {
        val temp = mutableListOf<DeviceKV>()
        // For example, "2" and "30" give 150 seconds; text that is not a number throws
        // NumberFormatException.
        val time = min.toInt() * 60 + second.toInt()
        val dk =
            DeviceKV(null, null, "$time", "${min}分${second}秒后", "DELAY")
        temp.add(dk)
        item.deviceKVs = temp
        fragment.taskAdapter.notifyItemChanged(position)
    }
}
