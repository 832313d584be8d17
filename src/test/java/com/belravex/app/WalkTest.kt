/*
 * Walks the first screens by touches at view centres, with native graphics on a 360 × 740 dp
 * screen: the agreement, the code login, the password login, home with its scene and me tabs,
 * creating a scene and the family list. Before every touch, checkControls asserts that each shown,
 * clickable view has a size and lies inside the root's bounds. Views held by a list or scroll, or
 * on a ViewPager2 page that is not in view, are exempt. touch checks, then sends a down and an up
 * through the root, so hit-testing picks the target as for a finger.
 */
package com.belravex.app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belravex.module.account.databinding.AccountFragmentLoginpasswordBinding
import com.belravex.module.launcher.R
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The first screens on a phone of 360 × 740 dp, reached by touches from the start as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class WalkTest {
    private val env = AppEnv()

    @After
    fun tearDown() = env.stop()

    /**
     * Failure messages use the view's resource entry name if it has an id, else its class name.
     */
    private fun name(v: View) = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName

    /** Every control (a view with a click listener) on the page [root] shows has a size and lies on the screen, unless a list or scroll holds it. */
    private fun checkControls(root: View) {
        env.idle()
        val at = IntArray(2)
        fun x(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[0]
        // Lists and scrolls may hold controls off the screen. The pager's inner RecyclerView is
        // left to otherPage, which tells its shown page from the others.
        fun held(v: View) = generateSequence(v.parent) { it.parent }.any { (it is RecyclerView && it.parent !is ViewPager2) || it is ScrollView || it is NestedScrollView }
        // A page's root sits two levels below the ViewPager2. When its x differs from the pager's,
        // that page is not the one in view and is skipped; for example, with the pager at 0 and
        // the next page at 1080, that page is skipped.
        fun otherPage(v: View) = generateSequence(v) { it.parent as? View }.any { p -> ((p.parent as? View)?.parent as? ViewPager2)?.let { x(p) != x(it) } ?: false }
        env.views(root).filter { it.isShown && it.hasOnClickListeners() && !held(it) && !otherPage(it) }.forEach { v ->
            v.getLocationInWindow(at)
            assertTrue("${name(v)} is 0 px", v.width > 0 && v.height > 0)
            // Window coordinates must fit inside the root on both axes.
            assertTrue("${name(v)} is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height)
        }
    }

    /** Touches the middle of [view] as a finger does (down, then up), once its screen's controls are checked. */
    private fun touch(view: View) {
        val root = view.rootView
        checkControls(root)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // clicks are throttled
        val t = SystemClock.uptimeMillis()
        // Down and up share the down time t and come 50 ms apart at the same point, so they form a
        // tap and not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the click's work, such as starting an activity, run before the caller looks.
        env.idle()
    }

    /** Touches the home page's tab [i] and waits until its page has slid in. */
    private fun page(home: Activity, i: Int) {
        // The tab's own view is touched, so the tab's listener runs as it does for a user.
        touch(home.findViewById<TabLayout>(R.id.home_tab).getTabAt(i)!!.view)
        val pager = home.findViewById<ViewPager2>(R.id.home_viewpage)
        // A settled pager is needed because otherPage judges pages by their x.
        env.await("page $i") { pager.currentItem == i && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
    }

    @Test
    fun theFirstScreensAreReachedByTouchAndShowTheirControls() {
        val room = env.addRoom("客厅")
        // A switch in the room gives home a card to wait for after login.
        env.addDevice("p-sw2", "客厅开关", room)
        val lead = env.launch()
        touch(env.await("the agreement") { lead.findViewById<View>(R.id.law_agree) })
        val codePage = env.next(lead)
        touch(codePage.findViewById(com.belravex.module.account.R.id.code_toPassword))
        val passwordPage = env.next(codePage) as AppCompatActivity
        // The password page holds a single fragment; binding its view reaches the fields and
        // buttons.
        val home = with(AccountFragmentLoginpasswordBinding.bind(passwordPage.supportFragmentManager.fragments.single().requireView())) {
            phoneEdit.setText(env.phone)
            passwordEdit.setText(env.password)
            // The privacy box is ticked before submitting.
            touch(userPrivateCheck)
            touch(codeSubmitBtn)
            env.next(passwordPage)
        }
        env.awaitTexts(home, "客厅开关")
        page(home, 1)
        // The scene page is used only once it names the family 我的家.
        env.await("the scene page's family") { home.findViewById<TextView>(com.belravex.module.scene.R.id.scene_home_familyname)?.text == "我的家" }
        touch(home.findViewById(com.belravex.module.scene.R.id.scene_home_add))
        // The create-scene screen's controls are checked though nothing on it is touched.
        checkControls(env.next(home).window.decorView)
        page(home, 2)
        touch(env.await("the me page") { home.findViewById<View>(com.belravex.module.me.R.id.ll_family_manager)?.takeIf { it.isShown } })
        val families = env.next(home)
        env.awaitTexts(families, "我的家")
        // The family list is checked once it shows 我的家.
        checkControls(families.window.decorView)
    }
}
