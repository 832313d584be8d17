/*
 * When run, applies the first three ints of the array as the range of the xsbTempSet view.
 */
package com.belravex.module.home.view.activity.devices.tcl

/**
 * 更新温度调节范围
 */
internal class AirConditionActivityInitObserveClosure4x3(
    activity: AirConditionActivity,
    intArray: IntArray
) :
    Runnable {

    private val at = activity
    private val thr = intArray

    override fun run() {
        // The array needs at least three entries, or indexing throws.
        at.binding.layoutTempSet.xsbTempSet.updateRange(thr[0], thr[1], thr[2])
    }
}
