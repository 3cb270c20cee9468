package com.brirolix.hoksguide

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

import java.io.InputStream

import retrofit2.Callback

object AppData {
    var isLoadHeroes = false
    var isLoadItems = false
    var isLoadSummoners = false
    var isLoadRunes = false

    /**
     * Each fetch runs asynchronously; the result arrives only through the callback.
     */
    fun getHeros(callback: Callback<List<HeroModel>>) {
        val call = getService().getHeros()
        call.enqueue(callback)
    }

    fun getSummonerSpells(callback: Callback<List<Summonerspell>>) {
        val call = getService().getSummonerSpells()
        call.enqueue(callback)
    }

    fun getItems(callback: Callback<List<ItemModel>>) {
        val call = getService().getItems()
        call.enqueue(callback)
    }

    fun getRunes(callback: Callback<List<Rune>>) {
        val call = getService().getRunes()
        call.enqueue(callback)
    }


    private const val TAG = "AppData"

    /**
     * Properties load in declaration order when AppData is first accessed, which must happen after
     * AppApplication.onCreate sets the context.
     */
    var heroes = getHerosFromFile()
    /**
     * Starts as the full list and must stay below heroes so that list already exists.
     */
    var heroesFilted = heroes
    var heroType: Int = 0

    /**
     * Type 0 keeps every hero. A hero whose hero_type and hero_type2 both equal type is added
     * twice.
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
     * Falls back to the first hero when nothing matches. Throws if heroes is empty.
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
     * Falls back to the first rune when no ming_id matches. Throws if runes is empty.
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
    var itemsFilted = items
    var itemType: Int = 0

    var summoners = getSummonerFromFile()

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
