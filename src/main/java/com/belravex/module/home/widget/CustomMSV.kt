/*
 * Extends the multiple-status layout so that detaching from the window only writes a log line. It
 * also lets callers set the empty-state image and the empty-state button handler in one call.
 */
package com.belravex.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.belravex.module.home.R
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.util.onClickAdmin
import com.xuexiang.xui.widget.statelayout.MultipleStatusView

class CustomMSV : MultipleStatusView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Intentionally does not call super.
    override fun onDetachedFromWindow() {
        Log.d("CustomMSV", "onDetachedFromWindow this:$this")
    }

    fun setOnEmptyBtnClickListener(listener: View.OnClickListener) {
        // Each step does nothing if the empty view, or the child with that id, is missing.
        emptyView?.findViewById<ImageView>(R.id.empty_img)?.setImageResource(resLoad.deviceEmptyBgId)
        // The caller's listener is invoked from the onClickAdmin callback with its argument.
        emptyView?.findViewById<View>(R.id.empty_view_btn)?.onClickAdmin { listener.onClick(it) }
    }
}
