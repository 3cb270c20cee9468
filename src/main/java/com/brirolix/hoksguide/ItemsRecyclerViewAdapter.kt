/*
 * Binds each ItemModel to a data-bound row, and a tap navigates from the dashboard graph to the
 * item screen. changeItems replaces the list as a whole.
 */
package com.brirolix.hoksguide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brirolix.hoksguide.databinding.FragmentItemItemBinding
import com.brirolix.hoksguide.ui.dashboard.DashboardFragmentDirections

/**
 * [RecyclerView.Adapter] that can display a [ItemModel].
 *
 */
class ItemsRecyclerViewAdapter(
        private var values: List<ItemModel>
) : RecyclerView.Adapter<ItemsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(FragmentItemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.binding.item = item
        holder.binding.root.setOnClickListener {
            // Passes item_id as text, together with item_name, to the generated navigation action.
            val action = DashboardFragmentDirections.actionNavigationItemsToItemFragment(item.item_id.toString(), item.item_name)
            it.findNavController().navigate(action)
        }
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(val binding: FragmentItemItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    fun changeItems(items: List<ItemModel>){
        values = items
        // Full refresh with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }
}
