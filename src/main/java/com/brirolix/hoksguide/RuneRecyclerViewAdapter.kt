/*
 * Shows Rune records in a data-bound list, passing each record through the binding's spell
 * variable. changeItems swaps the whole list.
 */
package com.brirolix.hoksguide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brirolix.hoksguide.databinding.FragmentRuneBinding

/**
 * [RecyclerView.Adapter] that can display a [Rune].
 *
 */
class RuneRecyclerViewAdapter(
    var values: List<Rune>
) : RecyclerView.Adapter<RuneRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            FragmentRuneBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        // The layout's variable is named spell but holds a Rune.
        holder.binding.spell = item
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(val binding: FragmentRuneBinding) :
        RecyclerView.ViewHolder(binding.root)  {

    }

    fun changeItems(items: List<Rune>){
        values = items
        // Redraws every row, because no change ranges are tracked.
        notifyDataSetChanged()
    }
}
