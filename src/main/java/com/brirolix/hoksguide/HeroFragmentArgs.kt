package com.brirolix.hoksguide

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of heroFragment in the nav graph, written in the form of the Safe Args generator:
 * navArgs() finds fromBundle by reflection.
 */
data class HeroFragmentArgs(val id: String, val name: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("id", id)
        putString("name", name)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HeroFragmentArgs {
            bundle.classLoader = HeroFragmentArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString("id")) { "Argument \"id\" is missing" }
            val name = requireNotNull(bundle.getString("name")) { "Argument \"name\" is missing" }
            return HeroFragmentArgs(id, name)
        }
    }
}
