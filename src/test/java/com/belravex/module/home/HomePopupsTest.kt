/*
 * Tests build each pop-up on a logged-in activity, show it, drive its binding, and check both what
 * reaches its listener and whether it stays shown. The activity is created lazily on first use in
 * a test, which is when env.login() runs. tearDown stops the environment after each test.
 */
package com.belravex.module.home

import android.app.Activity
import android.view.View
import com.belravex.app.AppEnv
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.popup.AsbSentiSetPopView
import com.belravex.module.home.popup.GroupEmptyTipPopup
import com.belravex.module.home.popup.SwitchBoxBottomPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pop-ups the home screens open, on the home page: what they show, what they hand back, the admin-only actions. */
@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {
    private val env = AppEnv()
    /**
     * Lazy, so login happens at the first pop-up a test builds, not when the instance is
     * constructed.
     */
    private val activity: Activity by lazy { env.login() }

    @After
    fun tearDown() = env.stop()

    @Test
    fun switchBoxShowsItsTextsAndHandsBackTheSwitchButCancelNothing() {
        // result stays null until the listener runs, so assertNull after cancel shows that cancel
        // hands nothing back.
        var result: Boolean? = null
        // The last argument starts the switch checked, as the next assertions show.
        val pop = SwitchBoxBottomPopup(activity)
            .setStringData("夜间免打扰", "开启后夜间不提醒", "免打扰", "22:00-07:00", "取消", "确定", true)
            .setOnResultListener(object : IResultLisnter<Boolean> {
                override fun onResult(item: Boolean) { result = item }
            })
        pop.show()
        assertEquals("夜间免打扰", pop.binding.tvTitle.text.toString())
        assertTrue(pop.binding.stv.switchIsChecked)
        // The switch is unchecked before OK, so the listener gets false and the pop-up closes.
        pop.binding.stv.switchIsChecked = false
        env.click(pop.binding.tvOk)
        assertEquals(false, result)
        assertFalse(pop.isShow)
        result = null
        pop.show()
        env.click(pop.binding.tvCancel)
        assertNull(result)
    }

    @Test
    fun emptyGroupActionsAreForTheAdminOnly() {
        // edited counts the calls to the edit listener.
        var edited = 0
        val pop = GroupEmptyTipPopup(activity)
            .setOnEditClickListener(object : IResultLisnter<View> { override fun onResult(item: View) { edited++ } })
        // isAdmin is a shared static flag; while it is false, tapping edit neither calls the
        // listener nor closes the pop-up.
        HomeApplication.isAdmin = false
        pop.show()
        assertEquals(listOf("编辑群组", "解散群组", "取消"), listOf(pop.binding.btnGroupEdit, pop.binding.btnGroupDel, pop.binding.tvCancel).map { it.text.toString() })
        env.click(pop.binding.btnGroupEdit)
        assertEquals(0 to true, edited to pop.isShow)
        HomeApplication.isAdmin = true
        env.click(pop.binding.btnGroupEdit)
        assertEquals(1 to false, edited to pop.isShow)
    }

    @Test
    fun sensitivityStepsStayInItsRange() {
        var chosen: Int? = null
        // The pop-up starts at 9 within the range 1 to 10.
        val pop = AsbSentiSetPopView(activity, sensitivity = 9, max = 10, min = 1) { chosen = it }
        pop.show()
        assertEquals("10", pop.binding.tvMax.text.toString())
        // Two steps up from 9 give 10, not 11, so the increase stops at max.
        repeat(2) { env.click(pop.binding.ivTempAdd) }
        env.click(pop.binding.tvConfirm)
        assertEquals(10, chosen)
        // updateSenti returns the pop-up itself; three steps down from 2 give 1, not -1, so the
        // decrease stops at min.
        pop.updateSenti(2).show()
        repeat(3) { env.click(pop.binding.ivTempReduce) }
        env.click(pop.binding.tvConfirm)
        assertEquals(1, chosen)
    }
}
