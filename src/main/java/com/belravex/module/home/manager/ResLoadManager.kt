package com.belravex.module.home.manager

import android.widget.Switch
import com.belravex.cosco.common.help.verifyCheck
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView

fun getResLoad() : ResLoad {
    return when(verifyCheck) {
        "homyIot" -> HomyResLoad()
        "homyIot_yidun" -> YiDunResLoad()
        else -> HomyResLoad()
    }
}

// SuperTextView does not expose its right switch, so it is read via reflection
fun SuperTextView.getRightSwitch(): Switch? {
    val rightSwitchField = SuperTextView::class.java.getDeclaredField("mRightSwitch")
    rightSwitchField.isAccessible = true
    return if (rightSwitchField.get(this) == null) {
        null
    } else {
        rightSwitchField.get(this) as Switch
    }
}

/** The resource set of the current brand (see getResLoad). */
@get:JvmName("currentResLoad")
val resLoad: ResLoad
    get() = getResLoad()
