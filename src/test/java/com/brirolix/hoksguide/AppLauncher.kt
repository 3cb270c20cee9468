package com.brirolix.hoksguide

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command's launcher, outside the test run: starts the app in its host, Robolectric, then taps in order
 * the shown texts that -Dtap lists (comma-separated), printing the screen's shown texts after each step.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    private fun loading(view: View): Boolean = view.isShown && (view is ProgressBar ||
        view is ViewGroup && (0 until view.childCount).any { loading(view.getChildAt(it)) })

    private fun show(step: String, root: View) =
        println("== $step ==\n" + texts(root).joinToString(" | ") { it.replace(Regex("\\s+"), " ").trim() })

    @Test
    fun run() {
        val root = startApp().get().window.decorView
        settle { AppData.isLoadHeroes }
        show("started", root)
        for (text in System.getProperty("tap", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            tap(root, text)
            settle()
            settle { !loading(root) }
            show("tapped $text", root)
        }
    }
}
