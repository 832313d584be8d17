/*
 * Handles taps on scene items by sending a scene control for that item's function code through the
 * activity's view model.
 */
package com.belravex.module.home.view.activity.devices.scenepanel

import android.view.View
import com.belravex.module.home.adapter.HomeSpRecyclerViewAdapter
import com.belravex.module.home.net.bean.DeviceViewRes

class DeviceSceneAPActivityInitObserveClosure2x3 internal constructor(
    private val activity: DeviceSceneAPActivity
) : HomeSpRecyclerViewAdapter.SceneItemClickListener {

    override fun onClick(view: View?, position: Int, item: DeviceViewRes.FuncViewRes?) {
        // The item, its function code and deviceId must all be non-null. The view and position are
        // not used.
        val funcCode = item!!.funcCode!!
        activity.viewModel.sendSceneCtl(activity.deviceId!!, funcCode)
    }
}
