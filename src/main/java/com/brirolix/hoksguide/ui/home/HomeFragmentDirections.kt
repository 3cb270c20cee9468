package com.brirolix.hoksguide.ui.home

import androidx.navigation.NavDirections
import com.brirolix.hoksguide.HeroFragmentArgs
import com.brirolix.hoksguide.R

/** The actions of navigation_home in the nav graph, written in the form of the Safe Args generator. */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionNavigationHomeToHeroFragment(id: String, name: String): NavDirections = object : NavDirections {
            override fun getActionId() = R.id.action_navigation_home_to_heroFragment
            override fun getArguments() = HeroFragmentArgs(id, name).toBundle()
        }
    }
}
