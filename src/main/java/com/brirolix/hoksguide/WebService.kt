/*
 * Retrofit endpoints, each a GET on a JSON file relative to the base URL, returning a typed Call
 * of a list.
 */
package com.brirolix.hoksguide

import retrofit2.Call
import retrofit2.http.GET

interface WebService {

    @GET("herolist.json")
    fun getHeros(): Call<List<HeroModel>>

    @GET("ming.json")
    fun getRunes(): Call<List<Rune>>

    @GET("item.json")
    fun getItems(): Call<List<ItemModel>>

    @GET("summoner.json")
    fun getSummonerSpells(): Call<List<Summonerspell>>

}
