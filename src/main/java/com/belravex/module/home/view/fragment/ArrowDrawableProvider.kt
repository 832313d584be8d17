/*
 * Provider that returns the arrow_down_full mipmap from ResUtils on each call; the result is
 * nullable.
 */
package com.belravex.module.home.view.fragment

import android.graphics.drawable.Drawable
import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

internal object ArrowDrawableProvider : () -> Drawable? {
    override fun invoke(): Drawable? {
        return ResUtils.getDrawable(R.mipmap.arrow_down_full)
    }
}
