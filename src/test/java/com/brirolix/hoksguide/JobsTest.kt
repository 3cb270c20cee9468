/*
 * Drives the whole app under Robolectric. Each test starts MainActivity through startApp against
 * the mock server that Web serves from stub files, after Web.reset has restored the bundled lists
 * and load flags. open taps a shown text and runs the looper through settle until a condition
 * holds or time runs out. Tests read the screen through texts, the nav destination, the title and
 * the preferences, and refreshes checks the change from bundled to web lists for four tabs.
 */
package com.brirolix.hoksguide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/** One test a job, through MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * Set only by launch; close checks isInitialized, so a test that never launches skips
     * teardown.
     */
    private lateinit var app: ActivityController<MainActivity>
    private val activity get() = app.get()
    private val root get() = activity.window.decorView
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)
    /**
     * The view of the nav host's first child fragment, cast to RecyclerView. The runes and spells
     * tests read their tab through it, so the cast throws if that view is anything else.
     */
    private val list get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments[0].view as RecyclerView

    @Before
    fun start() {
        // Web.reset also clears overrides and recorded requests, so each test starts with the stub
        // answers and no refreshed data.
        Web.reset()
    }

    private fun launch() {
        close()
        app = startApp()
    }

    /** Closes the app, so that the next test's app comes to the foreground afresh. */
    @After
    fun close() {
        if (!::app.isInitialized || app.get().isDestroyed) return
        // Steps back through the lifecycle in Android's order; settle with no condition then runs
        // the looper for 20 steps of 100 ms.
        app.pause().stop().destroy()
        settle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)!!

    private fun open(text: String, done: (() -> Boolean)? = null) {
        tap(root, text)
        // Without done, settle runs a fixed 20 steps; with done, it stops once done is true or
        // after 5 s.
        settle(done)
    }

    @Test
    fun startShowsTheHeroesTab() {
        launch()
        assertTrue(RuntimeEnvironment.getApplication() is AppApplication)
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
        assertEquals("Heroes", activity.supportActionBar!!.title.toString())
        assertTrue(texts(root).containsAll(listOf("All", "Tank", "Heroes", "Items", "Runes", "Spells")))
    }

    @Test
    fun heroesGridShowsTheBundledListUntilTheWebListLoadsOnce() {
        val grid = refreshes("Heroes", "/js/herolist.json", "Aldric", "Garro") { view(R.id.heroes) }
        // 7 heroes from the web list, in a grid of 4 columns.
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(7, grid.adapter!!.itemCount)
        open("Items")
        open("Heroes")
        // refreshes cleared the request log before the successful load, so a single recorded
        // request means that leaving and reopening the tab did not fetch the list again.
        assertEquals(1, Web.requests.count { it == "/js/herolist.json" })
    }

    @Test
    fun roleButtonsFilterTheGridAndMoveTheHighlight() {
        launch()
        settle { AppData.isLoadHeroes }
        open("Mage")
        val grid = view<RecyclerView>(R.id.heroes)
        assertEquals(listOf("Brisa", "Fenna"), texts(grid))
        val blue = activity.getColor(R.color.blue)
        assertEquals(blue, view<Button>(R.id.hero_mag).currentTextColor)
        // The chosen role button turns blue and All goes back to white.
        assertEquals(activity.getColor(R.color.white), view<Button>(R.id.hero_all).currentTextColor)
        open("Items")
        open("Heroes")
        assertEquals(listOf("Brisa", "Fenna"), texts(view(R.id.heroes)))
    }

    @Test
    fun tappingAHeroShowsItsParsedPage() {
        launch()
        // The ?. keeps the wait going while no progress bar exists, since null is not GONE.
        open("Corvan") { activity.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE }
        assertEquals(R.id.heroFragment, nav.currentDestination!!.id)
        assertEquals("Corvan", activity.supportActionBar!!.title.toString())
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("Stone Bulwark", "3", "4", "5", "6", "Slam", "Stand Firm", "Fury", "Bark",
            "Aldric covers the flank.", "Garro beats this hero too.", "Classic", "Fast start.", "Safe build.")))
        assertTrue(shown.contains("Open a fight with it."))
        for (row in listOf(R.id.heroes_ally, R.id.heroes_strong, R.id.heroes_weak)) {
            assertEquals(2, view<ViewGroup>(row).childCount)
        }
        val skills = view<ViewGroup>(R.id.skills)
        assertEquals(View.GONE, skills.getChildAt(1)!!.findViewById<View>(R.id.tips).visibility)
        // shadowOf reports which resource the role drawable was made from; ht3 is expected for the
        // stub hero.
        assertEquals(R.drawable.ht3, shadowOf(
            view<ImageView>(R.id.role).drawable).createdFromResId)
        // A skin entry without '&' keeps its whole name.
        val gb2312 = Charset.forName("GB2312")
        // The stub page is GB2312 text, so it is decoded and re-encoded with that same charset;
        // removing "&0" gives a skin entry without an ampersand.
        val page = File("stubs/web201605/herodetail/103.shtml").readText(gb2312).replace("Classic&0", "Classic")
        Web.overrides["/herodetail/103.shtml"] = MockResponse().setBody(Buffer().write(page.toByteArray(gb2312)))
        open("Navigate up")
        open("Corvan") { activity.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE }
        assertEquals(View.VISIBLE, view<View>(R.id.hero_view).visibility)
        assertTrue("Classic" in texts(view(R.id.skins)))
    }

    @Test
    fun aHeroPageThatFailsOrLacksTheCoverListLeavesTheProgressBar() {
        launch()
        // Two failing pages: an HTTP 500, and a page whose body lacks the cover list.
        for (page in listOf(MockResponse().setResponseCode(500), MockResponse().setBody("<html><p>Moved</p></html>"))) {
            Web.overrides["/herodetail/103.shtml"] = page
            // Clearing the log makes the wait below end only on this round's request.
            Web.requests.clear()
            open("Corvan") { "/herodetail/103.shtml" in Web.requests }
            settle()
            assertEquals(View.VISIBLE, view<View>(R.id.progress_bar).visibility)
            assertEquals(View.GONE, view<View>(R.id.hero_view).visibility)
            // Goes back directly, so the next round can tap the hero again.
            activity.onSupportNavigateUp()
            settle()
        }
    }

    /**
     * Opens [tab] while the web list at [path] fails: it shows the bundled [bundled]. Once the web answers, the
     * tab opened again, shown before the answer comes, shows the web list, [added] among it, and returns its list.
     */
    private fun refreshes(tab: String, path: String, bundled: String, added: String, shown: () -> RecyclerView): RecyclerView {
        Web.overrides[path] = MockResponse().setResponseCode(500)
        launch()
        open(tab) { path in Web.requests }
        assertTrue(bundled in texts(shown()))
        assertFalse(added in texts(shown()))
        // The 300 ms header delay lets the tab be drawn with the bundled list before the web
        // answer lands.
        Web.overrides[path] = MockResponse().setBody(Buffer().write(File("stubs/web201605$path").readBytes()))
            .setHeadersDelay(300, TimeUnit.MILLISECONDS)
        Web.requests.clear()
        // Leaves for another tab, Items when tab is Heroes, so that the next open returns to tab.
        open(if (tab == "Heroes") "Items" else "Heroes")
        open(tab) { added in texts(shown()) }
        assertTrue(added in texts(shown()))
        return shown()
    }

    @Test
    fun itemsGridShowsTheBundledListUntilTheWebListLoads() {
        val grid = refreshes("Items", "/js/item.json", "Red Draught", "Gale Saber") { view(R.id.items) }
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(9, grid.adapter!!.itemCount)
    }

    @Test
    fun typeButtonsFilterTheItems() {
        launch()
        open("Items") { AppData.isLoadItems }
        open("Consumable")
        assertEquals(listOf("Red Draught"), texts(view(R.id.items)))
        assertEquals(activity.getColor(R.color.blue), view<Button>(R.id.item_consume).currentTextColor)
        assertEquals(7, AppData.itemType)
    }

    @Test
    fun anItemShowsWhatItBuildsIntoAndFromAndOpensThem() {
        launch()
        open("Items")
        open("Hunter Blade")
        assertEquals("Hunter Blade", activity.supportActionBar!!.title.toString())
        assertEquals(listOf("Twin Edge"), texts(view(R.id.item_into_content)))
        assertEquals(listOf("Iron Dagger"), texts(view(R.id.item_from_content)))
        open("Twin Edge")
        assertEquals("Twin Edge", activity.supportActionBar!!.title.toString())
        // Twin Edge builds into nothing, so its into section is hidden, and its from list names
        // Hunter Blade.
        assertEquals(View.GONE, view<View>(R.id.item_into).visibility)
        assertEquals(listOf("Hunter Blade"), texts(view(R.id.item_from_content)))
    }

    @Test
    fun runesTabShowsTheBundledListUntilTheWebListLoads() {
        val runes = refreshes("Runes", "/js/ming.json", "Fury", "Ember") { list }
        assertTrue("Physical Attack +2.5\n\nCritical Chance +0.5%\n\n" in texts(runes))
        assertEquals(4, runes.adapter!!.itemCount)
    }

    @Test
    fun spellsTabShowsTheBundledListUntilTheWebListLoads() {
        val spells = refreshes("Spells", "/js/summoner.json", "Dash", "Ward") { list }
        // The description holds a \r\n break, which comes from the cleanText step in bind.
        assertTrue("Moves a short way in the chosen direction.\r\nCooldown: 120 seconds" in texts(spells))
        assertEquals(4, spells.adapter!!.itemCount)
    }

    @Test
    fun upReturnsFromADetailScreenToItsTab() {
        launch()
        open("Corvan")
        open("Navigate up")
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
    }

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
    /**
     * The review request is detected through log lines tagged PlayCore that mention
     * requestInAppReview.
     */
    private val reviewAsked get() = ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg }

    @Test
    fun launchesAreCountedAndFromTheThirdTheReviewIsAskedFor() {
        launch()
        assertEquals(1, prefs.getInt("processCompletedCountKey", 0))
        settle()
        assertFalse(reviewAsked)
        // commit writes at once, so the next launch reads 2 and counts to 3, the count at which a
        // review is asked for.
        prefs.edit().putInt("processCompletedCountKey", 2).commit()
        launch()
        assertEquals(3, prefs.getInt("processCompletedCountKey", 0))
        settle { reviewAsked }
        assertTrue(reviewAsked)
    }

    @Test
    fun onceThisVersionWasPromptedTheCountIsResetAndNoReviewAsked() {
        prefs.edit().putInt("processCompletedCountKey", 5).putInt("lastVersionPromptedForReviewKey", BuildConfig.VERSION_CODE).commit()
        launch()
        assertEquals(6, prefs.getInt("processCompletedCountKey", 0))
        // -1 as the default keeps a missing key from passing as a reset.
        settle { prefs.getInt("processCompletedCountKey", -1) == 0 }
        assertEquals(0, prefs.getInt("processCompletedCountKey", -1))
        assertFalse(reviewAsked)
    }

    @Test
    fun theAppOpenAdIsFetchedWhenTheAppComesToTheForeground() {
        launch()
        settle()
        val manager = (RuntimeEnvironment.getApplication() as AppApplication).appOpenManager
        // loadCallback is private, so reflection opens it; a non-null callback counts here as the
        // fetch having begun, while no ad is available yet.
        val callback = AppOpenManager::class.java.getDeclaredField("loadCallback").apply { isAccessible = true }
        assertTrue(callback.get(manager) != null)
        assertFalse(manager.isAdAvailable())
    }
}
