/*
 * A Runnable that sets the temperature slider's range from the list's first and last values; an
 * empty list throws.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

/**
 * 更新底下温度滑动的范围
 */
internal class InfraredAirConditionActivityInitObserveClosure7x3(private val activity: InfraredAirConditionActivity, private val intArray: List<Int>): Runnable {
    override fun run() {
        activity.binding.layoutTempSet.xsbTempSet.updateRange(intArray.first(),intArray.last(),1)
    }
}
