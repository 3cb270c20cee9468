/*
 * Holds a hero's detail read from JSON, and turns its rune string into rune objects through
 * AppData.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArg
data class HeroViewModel(
    val attr1 : String,
    val attr2 : String,
    val attr3 : String,
    val attr4 : String,
    val shortBio : String,
    val skills : List<Ability>,
    val runes : String,
    val runeTips : String,
    val heros : List<HeroLink>,
    val skins : List<SkinModel>,
    val recommandItems : List<RecommandItems>

    )
{
    /**
     * Rebuilt on each read: "1|2" yields findRuneById("1") then findRuneById("2"), in that order.
     */
    val runeList:List<Rune> get() {
        val rst = mutableListOf<Rune>()
        for (x in this.runes.split("|")) {
            rst.add(AppData.findRuneById(x))
        }
        return rst
    }
}
