/*
 * Resubmits the captured sign through the activity's view model, keeping its uuid, kidnap flag and
 * name but linking it to the chosen user's uuid.
 */
package com.belravex.module.home.view.activity.devices.lock

import android.view.View
import com.belravex.module.home.net.bean.DoorLockSignRes
import com.belravex.module.home.net.bean.DoorLockUserRes

class DoorLockUserListActivityInitViewClosure3x1(
    private val activity: DoorLockUserListActivity,
    private val sign: DoorLockSignRes,
    private val chooseItem: DoorLockUserRes
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A null sign uuid makes the click throw NullPointerException.
        activity.viewModel.updateDoorLockSign(
            sign.uuid!!,
            sign.isKidnap,
            sign.signName,
            chooseItem.userUuid,
            DoorLockUserListActivityInitViewClosure3x1x1x1(activity)
        )
    }
}
