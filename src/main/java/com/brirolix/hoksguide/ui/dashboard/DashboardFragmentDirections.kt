package com.brirolix.hoksguide.ui.dashboard

import androidx.navigation.NavDirections
import com.brirolix.hoksguide.ItemFragmentArgs
import com.brirolix.hoksguide.R

/** The actions of navigation_dashboard in the nav graph, written in the form of the Safe Args generator. */
class DashboardFragmentDirections private constructor() {
    companion object {
        fun actionNavigationItemsToItemFragment(id: String, name: String): NavDirections = object : NavDirections {
            override fun getActionId() = R.id.action_navigation_items_to_itemFragment
            override fun getArguments() = ItemFragmentArgs(id, name).toBundle()
        }
    }
}
