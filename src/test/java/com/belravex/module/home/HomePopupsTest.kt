package com.belravex.module.home

import android.app.Activity
import android.os.Looper
import android.view.View
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.popup.AsbSentiSetPopView
import com.belravex.module.home.popup.GroupEmptyTipPopup
import com.belravex.module.home.popup.SwitchBoxBottomPopup
import com.xuexiang.xutil.XUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The pop-ups the home screens open: what they show, what they hand back, and the admin-only actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomePopupsTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        TestApp.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        XUtil.init(activity.application)
    }

    /** Clicks are throttled: let the clock pass the throttle first. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun switchBoxShowsItsTextsAndHandsBackTheSwitch() {
        var result: Boolean? = null
        val pop = SwitchBoxBottomPopup(activity)
            .setStringData("夜间免打扰", "开启后夜间不提醒", "免打扰", "22:00-07:00", "取消", "确定", true)
            .setOnResultListener(object : IResultLisnter<Boolean> {
                override fun onResult(item: Boolean) { result = item }
            })
        pop.show()
        assertEquals("夜间免打扰", pop.binding.tvTitle.text.toString())
        assertTrue(pop.binding.stv.switchIsChecked)
        assertEquals(View.VISIBLE, pop.binding.tvOk.visibility)
        pop.binding.stv.switchIsChecked = false
        click(pop.binding.tvOk)
        assertEquals(false, result)
        assertFalse(pop.isShow)
        // cancel hands nothing back
        result = null
        pop.show()
        click(pop.binding.tvCancel)
        assertNull(result)
    }

    @Test
    fun emptyGroupActionsAreForTheAdminOnly() {
        var edited = 0
        val pop = GroupEmptyTipPopup(activity)
            .setOnEditClickListener(object : IResultLisnter<View> { override fun onResult(item: View) { edited++ } })
        HomeApplication.isAdmin = false
        pop.show()
        click(pop.binding.btnGroupEdit)
        assertEquals(0, edited)
        assertTrue(pop.isShow)
        HomeApplication.isAdmin = true
        click(pop.binding.btnGroupEdit)
        assertEquals(1, edited)
        assertFalse(pop.isShow)
    }

    @Test
    fun sensitivityStepsStayInItsRangeAndConfirmHandsItBack() {
        var chosen: Int? = null
        val pop = AsbSentiSetPopView(activity, sensitivity = 9, max = 10, min = 1) { chosen = it }
        pop.show()
        assertEquals("10", pop.binding.tvMax.text.toString())
        repeat(2) { click(pop.binding.ivTempAdd) }
        click(pop.binding.tvConfirm)
        assertEquals(10, chosen)
        pop.updateSenti(2).show()
        repeat(3) { click(pop.binding.ivTempReduce) }
        click(pop.binding.tvConfirm)
        assertEquals(1, chosen)
    }
}
