/*
 * Binds each HeroModel to a FragmentHerosItemBinding row and makes each row navigate from the home
 * destination to the hero screen with the hero's ename and cname. changeHeros swaps the whole
 * backing list at once.
 */
package com.brirolix.hoksguide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brirolix.hoksguide.databinding.FragmentHerosItemBinding
import com.brirolix.hoksguide.ui.home.HomeFragmentDirections

class HerosRecyclerViewAdapter(
    private var values: List<HeroModel>
) : RecyclerView.Adapter<HerosRecyclerViewAdapter.ViewHolder>() {
    private val TAG = "HerosRecyclerViewAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentHerosItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.binding.hero = item
        // The listener is reset on every bind, so a recycled row navigates for the item it now
        // shows.
        holder.binding.root.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                val action=HomeFragmentDirections.actionNavigationHomeToHeroFragment(""+item.ename,item.cname)
                view.findNavController().navigate(action)
            }

        })
    }


    fun changeHeros(newHero: List<HeroModel>) {
        // The list is replaced rather than merged, and notifyDataSetChanged redraws every row.
        values = newHero
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(val binding: FragmentHerosItemBinding) : RecyclerView.ViewHolder(binding.root)

}
