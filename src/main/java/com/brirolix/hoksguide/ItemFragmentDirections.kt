package com.brirolix.hoksguide

import androidx.navigation.NavDirections

/** The actions of itemFragment in the nav graph, written in the form of the Safe Args generator. */
class ItemFragmentDirections private constructor() {
    companion object {
        fun actionItemFragmentSelf(id: String, name: String): NavDirections = object : NavDirections {
            override fun getActionId() = R.id.action_itemFragment_self
            override fun getArguments() = ItemFragmentArgs(id, name).toBundle()
        }
    }
}
