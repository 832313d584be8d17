/*
 * Supplies a click listener that ignores every click, for places where a listener object is
 * required.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View

/**
 * 点击后不做任何处理。
 */
class DeviceSettingActivityInitViewInvokeInlinedCreateTipBottomPopDefaultClosure6x1 : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
