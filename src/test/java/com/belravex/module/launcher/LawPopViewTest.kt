package com.belravex.module.launcher

import android.app.Activity
import android.view.View
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.event.EventPermission
import com.belravex.cosco.common.help.SpHelper
import com.belravex.module.launcher.view.LawPopView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LawPopViewTest {
    private val permissions = mutableListOf<EventPermission>()

    @Subscribe
    fun onPermission(e: EventPermission) { permissions += e }

    private fun showLaw(): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(LawPopView(activity)).show()
        return activity
    }

    @Test
    fun agreeingIsRememberedAndLetsTheWelcomePageGoOnRefusingClosesIt() {
        TestApp.start()
        EventBus.getDefault().register(this)
        assertFalse(SpHelper.isFirstAgree() == true)
        val first = showLaw()
        first.window.decorView.findViewById<View>(R.id.law_agree).performClick()
        assertTrue(SpHelper.isFirstAgree() == true)
        assertEquals(true, permissions.single().isGrand)
        assertFalse(first.isFinishing)

        val second = showLaw()
        second.window.decorView.findViewById<View>(R.id.law_no_agree).performClick()
        assertTrue(second.isFinishing)
        assertEquals(1, permissions.size)
        EventBus.getDefault().unregister(this)
    }
}
