/*
 * JSON model for a rune record that ignores unknown fields. Its image address is built by
 * inserting ming_id into a fixed image path.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@NoArg
@JsonIgnoreProperties(ignoreUnknown = true)
data class Rune(
        val ming_id: String,
        val ming_type: String,
        val ming_grade: String,
        val ming_name: String,
        val ming_des: String,
) {

    fun getImgurl(): String{
        return "https://game.gtimg.cn/images/yxzj/img201606/mingwen/$ming_id.png"
    }

}
