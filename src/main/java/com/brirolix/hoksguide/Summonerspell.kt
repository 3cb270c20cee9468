/*
 * Models one summoner spell parsed from JSON, skipping unknown fields; imgurl and photo build
 * image addresses from summoner_id, photo using the -big variant.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArg
data class Summonerspell(
    val summoner_id:Int,
    val summoner_name:String,
    val summoner_rank:String,
    val summoner_description:String
){
    val imgurl:String get() = "https://game.gtimg.cn/images/yxzj/img201606/summoner/${summoner_id}.jpg"
    val photo:String get() = "https://game.gtimg.cn/images/yxzj/img201606/summoner/${summoner_id}-big.jpg"
}
