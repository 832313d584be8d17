/*
 * Handles a failed camera subscription by scheduling a delayed relogin message for one family on
 * the fragment's handler.
 */
package com.belravex.module.home.view.fragment

import com.belravex.cosco.common.inter_face.CameraSubsribeCallback

class NavHomeFragmentHandleLoginRecClosure1x1(private val fragment: NavHomeFragment, private val familyUniqueId: String) :
    CameraSubsribeCallback {
    override fun onRequestError(errorMsg: String, methodName: String) {
        // The delay is set to 2, read back through the getter and passed to sendMessageDelayed as
        // milliseconds; a null provider throws here.
        fragment.viewModel.mBaseRepository.comaIpcProvider!!.setReloginDelayTime(2)
        // 65538: retry the login for this family after the relogin delay
        fragment.mHandler.sendMessageDelayed(fragment.mHandler.obtainMessage(65538, familyUniqueId), fragment.viewModel.mBaseRepository.comaIpcProvider!!.getReloginDelayTime().toLong())
    }
}
