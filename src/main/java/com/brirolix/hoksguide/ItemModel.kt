/*
 * Item record read from JSON, ignoring unknown fields, plus helpers that build its image URL and
 * resolve its related item ids through itemInto, itemFrom and itemsMap.
 */
package com.brirolix.hoksguide

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArg
data class ItemModel(
    val item_id:Int,
    val item_name:String,
    val item_type:Int,
    val price:Int,
    val total_price:Int,
    val des1:String,
    val des2:String?
) {
    fun getDes2OrEmpty():String {
        return des2?:""
    }

    fun getImgurl():String {
        return "https://game.gtimg.cn/images/yxzj/img201606/itemimg/$item_id.jpg"
    }

    fun getIntoItems():MutableList<ItemModel> {
        val list= mutableListOf<ItemModel>()
        // Ids are looked up by item_id; ids absent from itemsMap are skipped, so [1102, 9999] with
        // only 1102 known yields one item. A fresh list is built on every call.
        val intos=itemInto[item_id]
        intos?.let {
            for (i in intos) {
                itemsMap[i]?.let {
                    list.add(itemsMap[i]!!)
                }
            }
        }
        return list
    }
    fun getFromItems():MutableList<ItemModel> {
        val list= mutableListOf<ItemModel>()
        val from=itemFrom[item_id]
        from?.let {
            for (i in from) {
                itemsMap[i]?.let {
                    list.add(itemsMap[i]!!)
                }
            }
        }
        return list
    }
}
