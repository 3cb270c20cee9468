/*
 * Checks AppData's filtering and lookups, the item build maps, HeroFragment.getAttr and cleanText
 * directly, on the bundled data that Web.reset restores.
 */
package com.brirolix.hoksguide

import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Before
    fun bundledData() {
        Web.reset()
    }

    /**
     * Fills only the ename, a name made from it, and the two types; the other arguments are empty,
     * zero or null.
     */
    private fun hero(ename: Int, type: Int, type2: Int?) = HeroModel(ename, "h$ename", "", 0, type, null, null, type2)

    @Test
    fun filterHeroesKeepsAllForTypeZeroAndMatchesEitherType() {
        val one = hero(1, 1, null)
        val two = hero(2, 2, 1)
        val three = hero(3, 2, 2)
        AppData.heroes = listOf(one, two, three)
        AppData.filterHeroes(0)
        assertEquals(listOf(one, two, three), AppData.heroesFilted)
        AppData.filterHeroes(1)
        assertEquals(listOf(one, two), AppData.heroesFilted)
        AppData.filterHeroes(2)
        // Hero three has 2 as both types and appears twice, so a hero is added once for each type
        // that matches.
        assertEquals(listOf(two, three, three), AppData.heroesFilted)
        assertEquals(2, AppData.heroType)
    }

    @Test
    fun lookupsFallBackToTheFirstEntry() {
        assertEquals("Brisa", AppData.findHeroByEname("102").cname)
        // An unknown ename or rune id gives the first bundled entry, not null.
        assertEquals("Aldric", AppData.findHeroByEname("999").cname)
        assertEquals("Tide", AppData.findRuneById("1502").ming_name)
        assertEquals("Fury", AppData.findRuneById("none").ming_name)
        val hero = HeroViewModel("", "", "", "", "", listOf(), "1503|none|1503", "", listOf(), listOf(), listOf())
        // The rune ids are split on '|', keep their order and repeats, and "none" falls back to
        // Fury.
        assertEquals(listOf("Bark", "Fury", "Bark"), hero.runeList.map { it.ming_name })
    }

    @Test
    fun buildFromInvertsBuildIntoInItsOrder() {
        // itemFrom maps an item to the ids that build into it; an item built from nothing gives
        // null, not an empty list.
        assertEquals(listOf(1111, 1117, 1121), itemFrom[1133])
        assertEquals(listOf(1111), itemFrom[1121])
        assertNull(itemFrom[1111])
    }

    @Test
    fun relatedItemsDropIdsThatAreNotInTheList() {
        val dagger = itemsMap.getValue(1111)
        val blade = itemsMap.getValue(1121)
        assertEquals(listOf("Hunter Blade"), dagger.getIntoItems().map { it.item_name })
        assertEquals(listOf<ItemModel>(), dagger.getFromItems())
        assertEquals(listOf("Twin Edge"), blade.getIntoItems().map { it.item_name })
        assertEquals(listOf("Iron Dagger"), blade.getFromItems().map { it.item_name })
    }

    @Test
    fun getAttrReadsABarWidthWithoutWidthAndZeroPercent() {
        val ul = Jsoup.parse("""<ul class="cover-list"><span class="data-bar1"><i class="ibar" style="width:60%"></i></span>
            <span class="data-bar3"><i class="ibar" style="width:100%"></i></span></ul>""").select("ul.cover-list")
        val fragment = HeroFragment()
        // The bar number picks the data-bar span: width 60% reads as "6", a missing bar as "", and
        // 100% as "10".
        assertEquals("6", fragment.getAttr(ul, 1))
        assertEquals("", fragment.getAttr(ul, 2))
        assertEquals("10", fragment.getAttr(ul, 3))
    }

    @Test
    fun cleanTextBreaksLinesAndDropsMarkers() {
        // In the expected output the markers vanish and a line break appears, while " #x" is kept
        // as it is.
        assertEquals("a\r\nbcd #x", "a#rb#n#c39b54ac#Rd #x".cleanText())
    }
}
