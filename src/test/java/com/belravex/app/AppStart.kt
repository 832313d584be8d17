/*
 * Launches the application the manifest names and then the activity its launch intent points to,
 * lets queued main-thread work run, and reports the result twice: as the visible texts printed to
 * standard output, and as a PNG of the window. `start` does all the steps in order, and
 * `printTexts` walks the view tree from the window's decor view.
 */
package com.belravex.app

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host, Robolectric (see README): the application from the manifest, then the launcher
 * activity; prints what the screen shows and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // `setup()` takes the activity through its lifecycle up to resumed and visible, so its
        // layout exists before the screen is read.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // Advances the paused main looper's clock by one second so that posted and delayed work
        // due within that second runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(root)
        // The path is relative to the working directory, and opening the stream throws if `target`
        // does not exist there.
        root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, File("target/screen.png").outputStream())
    }

    private fun printTexts(view: View) {
        // This returns on INVISIBLE and GONE alike, so nothing under a hidden group is printed,
        // even if a child is itself visible.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
