/*
 * Supplies the app's shared game data. On first use, AppData parses hero, item, rune and summoner
 * lists from bundled JSON raw resources, and its fetchers enqueue Retrofit calls for the same
 * lists from the web. Hero filtering stores its result and type in AppData, and the lookups fall
 * back to the first entry. At file level, the item build table is inverted into itemFrom and items
 * are indexed by id.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

import java.io.InputStream

import okhttp3.OkHttpClient
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

object AppData {
    /**
     * Nothing in this object sets or reads these flags; they start false.
     */
    var isLoadHeroes = false
    var isLoadItems = false
    var isLoadSummoners = false
    var isLoadRunes = false

    /**
     * Each fetcher builds a fresh call and returns at once; Retrofit later hands the callback the
     * parsed list or the failure.
     */
    fun getHeros(callback: Callback<List<HeroModel>>) {
        val call = service.getHeros()
        call.enqueue(callback)
    }

    fun getSummonerSpells(callback: Callback<List<Summonerspell>>) {
        val call = service.getSummonerSpells()
        call.enqueue(callback)
    }

    fun getItems(callback: Callback<List<ItemModel>>) {
        val call = service.getItems()
        call.enqueue(callback)
    }

    fun getRunes(callback: Callback<List<Rune>>) {
        val call = service.getRunes()
        call.enqueue(callback)
    }


    private const val TAG = "AppData"

    /**
     * Object properties initialize in declaration order, so this parse runs on first access to
     * AppData. If the context is unset or the JSON does not fit, it throws and leaves AppData
     * unusable.
     */
    var heroes = getHerosFromFile()
    /**
     * This starts as the same list as heroes, matching heroType 0, so every hero shows before any
     * filter.
     */
    var heroesFilted = heroes
    var heroType: Int = 0

    /**
     * Type 0 keeps every hero. Otherwise a hero is kept when its primary or secondary type equals
     * type; for example, type 3 keeps a hero with hero_type 1 and hero_type2 3.
     */
    fun filterHeroes(type: Int) {
        val filtered = ArrayList<HeroModel>()
        for (hero in heroes) {
            if (hero.hero_type == type || type == 0) {
                filtered.add(hero)
            }
            hero.hero_type2?.let {
                if (it == type) {
                    filtered.add(hero)
                }
            }
        }
        heroesFilted = filtered
        heroType = type
    }

    /**
     * Returns the first hero whose ename, as text, equals the argument. With no match it returns
     * the first hero, and an empty list throws.
     */
    fun findHeroByEname(ename: String): HeroModel {
        heroes.forEach {
            if (it.ename.toString() == ename) {
                return it;
            }
        }
        return heroes[0]
    }

    /**
     * Runes are looked up the same way by ming_id; runes is declared below but is set during
     * initialization, before any call can run.
     */
    fun findRuneById(id: String): Rune {
        runes.forEach {
            if (it.ming_id == id) {
                return it;
            }
        }
        return runes[0]
    }

    var items = getItemsFromFile()
    var runes = getRunesFromFile()
    /**
     * Item filter state starts as the full item list with itemType 0, like the hero state.
     */
    var itemsFilted = items
    var itemType: Int = 0

    var summoners = getSummonerFromFile()

    /**
     * Each loader opens one raw resource and maps its JSON array to a list; the Kotlin module lets
     * Jackson handle Kotlin classes.
     */
    private fun getHerosFromFile(): List<HeroModel>{
        val inputStream: InputStream =
            AppApplication.context.getResources().openRawResource(R.raw.herolist)

        val mapper = ObjectMapper().registerModule(KotlinModule())

        val l: List<HeroModel> =
            mapper.readValue(inputStream, object : TypeReference<List<HeroModel>>() {})

        return l
    }

    private fun getItemsFromFile(): List<ItemModel>{
        val inputStream: InputStream =
            AppApplication.context.getResources().openRawResource(R.raw.item)

        val mapper = ObjectMapper().registerModule(KotlinModule())

        val l: List<ItemModel> =
            mapper.readValue(inputStream, object : TypeReference<List<ItemModel>>() {})

        return l
    }

    private fun getSummonerFromFile(): List<Summonerspell>{
        val inputStream: InputStream =
            AppApplication.context.getResources().openRawResource(R.raw.summoner)

        val mapper = ObjectMapper().registerModule(KotlinModule())

        val l: List<Summonerspell> =
            mapper.readValue(inputStream, object : TypeReference<List<Summonerspell>>() {})

        return l
    }
    private fun getRunesFromFile(): List<Rune>{
        val inputStream: InputStream =
            AppApplication.context.getResources().openRawResource(R.raw.ming)

        val mapper = ObjectMapper().registerModule(KotlinModule())

        val l: List<Rune> =
            mapper.readValue(inputStream, object : TypeReference<List<Rune>>() {})

        return l
    }
}

val client = OkHttpClient()
/**
 * The site's web root; the system property hoksguide.web points it elsewhere.
 */
val webRoot: String = System.getProperty("hoksguide.web", "https://pvp.qq.com/web201605/")
/**
 * Retrofit needs a base URL ending in a slash. webRoot must therefore end in one, or its last
 * segment joins straight onto js/.
 */
val retrofit = Retrofit.Builder()
        .baseUrl("${webRoot}js/")
        .addConverterFactory(JacksonConverterFactory.create())
        .build()
val service = retrofit.create(WebService::class.java)

// Maps each item id to the ids of the items it can be built into.
val itemInto = mapOf<Int, List<Int>>(
    1111 to listOf(1121, 1122, 1124, 1127, 1131, 1133, 1345, 11311),
    1112 to listOf(1123, 1128, 1135, 1136, 1129, 1154, 1425, 1533),
    1113 to listOf(1123, 1155),
    1114 to listOf(1126, 1132, 11210),
    1116 to listOf(1126, 1127, 1134, 1154, 1328),
    1117 to listOf(1133, 1134, 91040),
    1121 to listOf(1125, 1128, 1132, 1133, 1138, 1533, 11210, 11311),
    1122 to listOf(1137),
    1123 to listOf(1135, 1136),
    1124 to listOf(1131, 1137),
    1129 to listOf(1126, 91040, 1155, 1728),
    1154 to listOf(1155),
    11311 to listOf(1157),
    91040 to listOf(1156),
    1211 to listOf(1221, 1222, 1224, 1226, 1229, 1232, 1233, 1235, 1236, 1240, 1727),
    1212 to listOf(1223, 1225, 1227, 1324, 1531),
    1213 to listOf(1227, 1229, 1424),
    1214 to listOf(1222, 1226, 1239, 1727),
    1216 to listOf(1231, 1727, 1728, 12211),
    1221 to listOf(1227, 1231, 1232, 1233, 1234, 1237, 1238, 1239, 1531, 12211),
    1222 to listOf(1240),
    1223 to listOf(1134, 1236, 13310),
    1224 to listOf(1235),
    1225 to listOf(1237),
    1229 to listOf(1226),
    1239 to listOf(1242),
    1311 to listOf(1122, 1223, 1224, 1225, 1240, 1321, 1322, 1323, 1332, 1334, 1338, 1534,
    1711, 1712, 1713, 1714, 1721, 1722, 1723, 1724, 1725, 1726, 11311),
    1312 to listOf(1324, 1325, 1327, 1331, 1341, 1345, 1421, 1532),
    1313 to listOf(1125, 1323, 1335, 1346, 1422, 1532),
    1314 to listOf(1332, 1334, 1335),
    1321 to listOf(1234, 1328, 1332, 1333, 1341, 1347),
    1322 to listOf(1331),
    1323 to listOf(1334, 1335),
    1324 to listOf(1336),
    1325 to listOf(1333, 1336),
    1328 to listOf(1350),
    1341 to listOf(1351),
    1345 to listOf(1327, 1338, 13310),
    1346 to listOf(1347),
    1349 to listOf(1156, 1157, 1242, 1350, 1351),
    1411 to listOf(1421, 1422, 1423, 1424, 1425, 1426),
    1511 to listOf(1521, 1522, 1523),
    1512 to listOf(1524),
    1524 to listOf(1534),
    1521 to listOf(1531),
    1522 to listOf(1532),
    1523 to listOf(1533),
    1701 to listOf(1711, 1712, 1713, 1714, 1726),
    1711 to listOf(1721),
    1712 to listOf(1722),
    1713 to listOf(1723),
    1714 to listOf(1724),
    1726 to listOf(1725)
)
/**
 * Top-level properties initialize in file order, so this must stay below itemInto, which
 * buildItemFrom reads.
 */
val itemFrom = buildItemFrom()
var itemsMap = buildItemsMap()

/**
 * Inverts itemInto into a map from each item to the items it is built from, with keys in
 * itemInto's order. For example, 1123 is listed under 1112 and 1113, so it maps to [1112, 1113].
 */
fun buildItemFrom(): Map<Int, List<Int>> {
    val itemFrom = mutableMapOf<Int, MutableList<Int>>()
    itemInto.forEach { (key, value) ->
        value.forEach { into ->
            itemFrom[into].let {
                if (it == null) itemFrom[into] = mutableListOf(key)
                else {
                    it.add(key)
                    itemFrom[into] = it
                }
            }
        }
    }
    return itemFrom
}
/**
 * Reading AppData.items forces AppData's initialization, which parses all four raw files if not
 * done yet. A repeated item_id keeps the last item.
 */
fun buildItemsMap(): Map<Int, ItemModel> {
    val itemsMap = mutableMapOf<Int, ItemModel>()
    AppData.items.forEach { item -> itemsMap[item.item_id] =item }
    return itemsMap
}
