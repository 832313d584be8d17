package com.belravex.module.home.widget.adlibrary

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.belravex.module.home.widget.adlibrary.bean.AdInfo

/**
 * The home page's ad pop-up: a dialog over the activity showing the first ad's picture, with a
 * close mark; a click on the picture goes to the image listener, and the dialog closes itself
 * after the auto-close time.
 */
class AdManager(private val activity: Activity, private val advList: MutableList<AdInfo>) {

    fun interface OnImageClickListener {
        fun onImageClick(view: View?, advInfo: AdInfo?)
    }

    private var imageClickListener: OnImageClickListener? = null
    private var closeClickListener: View.OnClickListener? = null
    private var dismissOnTouchOutside = true
    private var autoCloseSeconds = 0
    private var bounciness = 0.0
    private var speed = 0.0

    /** The dialog while it shows. */
    var dialog: Dialog? = null
        private set

    fun setOnImageClickListener(listener: OnImageClickListener) = apply { imageClickListener = listener }

    fun setOnCloseClickListener(listener: View.OnClickListener) = apply { closeClickListener = listener }

    fun setDismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

    /** Seconds after which the dialog closes (0: never). */
    fun setAutoCloseTime(seconds: Int) = apply { autoCloseSeconds = seconds }

    /** The spring of the entry animation. */
    fun setBounciness(bounciness: Double) = apply { this.bounciness = bounciness }

    fun setSpeed(speed: Double) = apply { this.speed = speed }

    /** Shows the first ad; animType says where it enters from (negative: the dialog's default). */
    fun showAdDialog(animType: Int) {
        val adInfo = advList.firstOrNull() ?: return
        if (activity.isFinishing) return
        val root = FrameLayout(activity)
        val size = activity.resources.displayMetrics.widthPixels * 3 / 4
        val image = ImageView(activity).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            load(adInfo.activityImg)
            setOnClickListener { imageClickListener?.onImageClick(it, adInfo); dialog?.dismiss() }
        }
        root.addView(image, FrameLayout.LayoutParams(size, size * 4 / 3, Gravity.CENTER))
        val close = TextView(activity).apply {
            text = "✕"
            setTextColor(Color.WHITE)
            setOnClickListener { closeClickListener?.onClick(it); dialog?.dismiss() }
        }
        root.addView(close, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
        dialog = Dialog(activity).apply {
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(dismissOnTouchOutside)
            show()
        }
        if (autoCloseSeconds > 0) root.postDelayed({ dialog?.dismiss() }, autoCloseSeconds * 1000L)
    }
}
