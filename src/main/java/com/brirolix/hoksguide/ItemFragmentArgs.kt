package com.brirolix.hoksguide

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of itemFragment in the nav graph, written in the form of the Safe Args generator:
 * navArgs() finds fromBundle by reflection.
 */
data class ItemFragmentArgs(val id: String, val name: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("id", id)
        putString("name", name)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemFragmentArgs {
            bundle.classLoader = ItemFragmentArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString("id")) { "Argument \"id\" is missing" }
            val name = requireNotNull(bundle.getString("name")) { "Argument \"name\" is missing" }
            return ItemFragmentArgs(id, name)
        }
    }
}
