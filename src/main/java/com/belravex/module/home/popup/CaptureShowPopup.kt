/*
 * Shows a captured Bitmap in an attach popup, loading it with Coil in initView, and closes itself
 * two seconds after it appears.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.graphics.Bitmap
import coil.loadAny
import com.belravex.cosco.common.ui.view.AttachPopupKtxView
import com.belravex.module.home.databinding.HomeXpopupCaptureShowBinding

/**
 * 抓拍截屏图
 */
class CaptureShowPopup(val mContext: Context, val bitmap: Bitmap) :
    AttachPopupKtxView<HomeXpopupCaptureShowBinding>(mContext) {
    override fun initView() {
        binding.ivCapture.loadAny(bitmap)
    }

    override fun onShow() {
        super.onShow()
        // The dismiss runnable and message 1 are both queued on the same handler with the same
        // 2000 ms delay.
        handler.postDelayed({ this.dismiss() }, 2000)
        handler.sendEmptyMessageDelayed(1, 2000)

    }
}
