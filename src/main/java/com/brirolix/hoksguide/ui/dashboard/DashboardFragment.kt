/*
 * Builds the item-category screen: it inflates a layout with seven filter buttons and gives each
 * an integer type code. During inflation, setSelectColor marks in blue the button whose code
 * equals the shared AppData.itemType and records it in activeButton. Each click asks the child
 * ItemsFragment in R.id.items to filter by that code, turns the previous activeButton white and
 * makes the clicked button blue and active. At most one button is blue at a time, because every
 * highlight change goes through activeButton.
 */
package com.brirolix.hoksguide.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.brirolix.hoksguide.AppData
import com.brirolix.hoksguide.ItemsFragment
import com.brirolix.hoksguide.R

class DashboardFragment : Fragment() {

    /**
     * The one button currently shown in blue, or null when none has been highlighted yet, for
     * example when AppData.itemType matches none of the codes used below.
     */
    var activeButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_dashboard, container, false)
        val item_all: Button = root.findViewById(R.id.item_all)
        // The codes are all different, so at most one of these calls highlights a button; the
        // order of the calls does not matter.
        setSelectColor(0, item_all)
        val item_attack: Button = root.findViewById(R.id.item_attack)
        setSelectColor(1, item_attack)
        val item_mage: Button = root.findViewById(R.id.item_mage)
        setSelectColor(2, item_mage)
        val item_defense: Button = root.findViewById(R.id.item_defense)
        setSelectColor(3, item_defense)
        val item_move: Button = root.findViewById(R.id.item_move)
        setSelectColor(4, item_move)
        val item_hunter: Button = root.findViewById(R.id.item_hunter)
        setSelectColor(5, item_hunter)
        val item_consume: Button = root.findViewById(R.id.item_consume)
        // This code is 7, not 6, and must equal the value the click handler passes to filterItems,
        // so the highlight restored on inflation agrees with the filter in use.
        setSelectColor(7, item_consume)

        item_all.setOnClickListener(){
            // The fragment is looked up on every click, so the handler uses whichever fragment is
            // in R.id.items at that moment; the hard cast throws if the container is empty or
            // holds another type.
            val fragment: ItemsFragment = childFragmentManager.findFragmentById(R.id.items) as ItemsFragment
            fragment.filterItems(0)
            // The old button is reset before the new one is recorded. Clicking the already active
            // button turns it white and then blue again, so it stays highlighted.
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = item_all
            item_all.setTextColor(resources.getColor(R.color.blue))
        }
        item_attack.setOnClickListener(){
            val fragment: ItemsFragment = childFragmentManager.findFragmentById(R.id.items) as ItemsFragment
            fragment.filterItems(1)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = item_attack
            item_attack.setTextColor(resources.getColor(R.color.blue))
        }
        item_mage.setOnClickListener(){
            val fragment: ItemsFragment = childFragmentManager.findFragmentById(R.id.items) as ItemsFragment
            fragment.filterItems(2)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = item_mage
            item_mage.setTextColor(resources.getColor(R.color.blue))
        }
        item_defense.setOnClickListener(){
            val fragment: ItemsFragment = childFragmentManager.findFragmentById(R.id.items) as ItemsFragment
            fragment.filterItems(3)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = item_defense
            item_defense.setTextColor(resources.getColor(R.color.blue))
        }
        item_move.setOnClickListener(){
            val fragment: ItemsFragment = childFragmentManager.findFragmentById(R.id.items) as ItemsFragment
            fragment.filterItems(4)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = item_move
            item_move.setTextColor(resources.getColor(R.color.blue))
        }
        item_hunter.setOnClickListener(){
            val fragment: ItemsFragment = childFragmentManager.findFragmentById(R.id.items) as ItemsFragment
            fragment.filterItems(5)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = item_hunter
            item_hunter.setTextColor(resources.getColor(R.color.blue))
        }
        item_consume.setOnClickListener(){
            val fragment: ItemsFragment = childFragmentManager.findFragmentById(R.id.items) as ItemsFragment
            // Uses the same code 7 that setSelectColor checked for this button during inflation.
            fragment.filterItems(7)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = item_consume
            item_consume.setTextColor(resources.getColor(R.color.blue))
        }
        return root
    }
    // Highlights the button when its type is the currently selected item type
    fun setSelectColor(type: Int, button: Button){
        // This only ever sets the highlight and never clears it, so a button that does not match
        // keeps the colour from its layout.
        if(type == AppData.itemType){
            button.setTextColor(resources.getColor(R.color.blue))
            activeButton = button
        }
    }
}
