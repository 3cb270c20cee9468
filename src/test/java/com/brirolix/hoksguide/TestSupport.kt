package com.brirolix.hoksguide

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The web stand-in's files (stubs/web201605) served by a mock server, whose root becomes the app's web root.
 * A test may answer one path with a response of its own in [overrides].
 */
object Web {
    val overrides = ConcurrentHashMap<String, MockResponse>()
    val requests = CopyOnWriteArrayList<String>()
    private val server = MockWebServer()

    init {
        callBackOnTheMainThread()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests.add(path)
                overrides[path]?.let { return it }
                val file = File("stubs/web201605$path")
                return if (file.isFile) MockResponse().setBody(Buffer().write(file.readBytes()))
                else MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("hoksguide.web", server.url("/").toString())
    }

    /** Points the app at the server and puts AppData back to the bundled lists, none refreshed yet. */
    fun reset() {
        overrides.clear()
        requests.clear()
        fun <T> bundled(name: String): T = AppData::class.java.getDeclaredMethod(name)
            .apply { isAccessible = true }.invoke(AppData) as T
        AppData.heroes = bundled("getHerosFromFile")
        AppData.heroesFilted = AppData.heroes
        AppData.items = bundled("getItemsFromFile")
        AppData.itemsFilted = AppData.items
        AppData.runes = bundled("getRunesFromFile")
        AppData.summoners = bundled("getSummonerFromFile")
        itemsMap = buildItemsMap()
        AppData.heroType = 0
        AppData.itemType = 0
        AppData.isLoadHeroes = false
        AppData.isLoadItems = false
        AppData.isLoadRunes = false
        AppData.isLoadSummoners = false
    }
}

/**
 * Starts the app as Android does: the manifest's provider that starts the process lifecycle, then MainActivity.
 * Robolectric creates a provider only when it is first asked for.
 */
fun startApp(): ActivityController<MainActivity> {
    callBackOnTheMainThread()
    RuntimeEnvironment.getApplication().contentResolver
        .acquireContentProviderClient("com.brirolix.hoksguide.lifecycle-process")?.close()
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/**
 * Retrofit calls back on the main thread on Android, which it tells by the VM's name. Its
 * platform is chosen once, before the app builds its client.
 */
fun callBackOnTheMainThread() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    Class.forName("retrofit2.Platform")
    System.setProperty("java.vm.name", vm)
}

/** Runs the main looper in 100 ms steps, letting the web calls answer, until [done] (or for 2 s) or 5 s. */
fun settle(done: (() -> Boolean)? = null) {
    val end = System.currentTimeMillis() + 5000
    var steps = 0
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    } while ((if (done == null) ++steps < 20 else !done()) && System.currentTimeMillis() < end)
}

/** The texts of the shown text views under [view], in screen order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> listOf()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> listOf()
}

/**
 * Clicks the first shown view that says [text], else the first that is described so (the up arrow: "Navigate up"),
 * or the clickable view that holds it.
 */
fun tap(root: View, text: String) {
    fun find(view: View, says: (View) -> Boolean): View? = when {
        !view.isShown -> null
        says(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), says) }
        else -> null
    }
    var view: View = find(root) { it is TextView && it.text.toString() == text }
        ?: find(root) { it.contentDescription?.toString() == text }
        ?: throw AssertionError("Nothing on screen says $text")
    while (!view.isClickable) view = view.parent as View
    view.performClick()
}
