/*
 * Holds one hero read from JSON, ignoring unknown fields; the last three may be null.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArg
data class HeroModel (
        val ename:Int,
        val cname : String,
        val title : String,
        val new_type : Int,
        val hero_type : Int,
        val skin_name : String?,
        val pay_type:Int?,
        val hero_type2 :Int?
)
{
    /**
     * With ename 105 this gives heroimg/105/105.jpg, rebuilt on each read.
     */
    val imgurl:String get() = "https://game.gtimg.cn/images/yxzj/img201606/heroimg/$ename/$ename.jpg"
}
