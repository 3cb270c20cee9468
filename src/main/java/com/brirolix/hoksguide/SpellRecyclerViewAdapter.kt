/*
 * Binds each Summonerspell to an inflated FragmentSpellBinding row by setting its spell variable.
 * The list starts from the constructor and can be swapped through changeItems, which SpellFragment
 * calls after a fetch.
 */
package com.brirolix.hoksguide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brirolix.hoksguide.databinding.FragmentSpellBinding

/**
 * [RecyclerView.Adapter] that can display a [Summonerspell].
 *
 */
class SpellRecyclerViewAdapter(
    var values: List<Summonerspell>
) : RecyclerView.Adapter<SpellRecyclerViewAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            FragmentSpellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.binding.spell = item
    }

    fun changeItems(items: List<Summonerspell>) {
        values = items
        // Redraws every row because the whole list is replaced with no per-item diff.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(val binding: FragmentSpellBinding) : RecyclerView.ViewHolder(binding.root)

}
