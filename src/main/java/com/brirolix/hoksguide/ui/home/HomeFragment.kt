/*
 * Builds the hero-role screen: it inflates a layout with seven filter buttons and gives each an
 * integer role code from 0 to 6. During inflation, setSelectColor compares each code with the
 * shared AppData.heroType, turns the matching button blue and stores it in activeButton. Each
 * click asks the child HeroesFragment in R.id.heroes to filter by that code, turns the previous
 * activeButton white and makes the clicked button blue and active. Every highlight change goes
 * through activeButton, so no more than one button is blue.
 */
package com.brirolix.hoksguide.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.brirolix.hoksguide.AppData
import com.brirolix.hoksguide.HeroesFragment
import com.brirolix.hoksguide.R

class HomeFragment : Fragment() {

    /**
     * The single blue button. It stays null until setSelectColor finds a match or a button is
     * clicked, and in that case the first click only paints the new button.
     */
    var activeButton: Button? = null
    private val TAG = "HomeFragment"

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_home, container, false)

        val hero_all: Button = root.findViewById(R.id.hero_all)
        // The codes do not follow the order of the buttons (tank is 3, fighter-labelled hero_ftg
        // is 1). Each code here must equal the one its own click handler passes to filterHeroes.
        setSelectColor(0, hero_all)
        val hero_tank: Button = root.findViewById(R.id.hero_tank)
        setSelectColor(3, hero_tank)
        val hero_ftg: Button = root.findViewById(R.id.hero_ftg)
        setSelectColor(1, hero_ftg)
        val hero_ass: Button = root.findViewById(R.id.hero_ass)
        setSelectColor(4, hero_ass)
        val hero_mag: Button = root.findViewById(R.id.hero_mag)
        setSelectColor(2, hero_mag)
        val hero_mm: Button = root.findViewById(R.id.hero_mm)
        setSelectColor(5, hero_mm)
        val hero_sup: Button = root.findViewById(R.id.hero_sup)
        setSelectColor(6, hero_sup)

        hero_all.setOnClickListener(View.OnClickListener {
            // The lookup happens at click time, not once, so it always reaches the current child
            // in R.id.heroes; the cast fails if that slot is empty or holds another fragment type.
            val fragment: HeroesFragment = childFragmentManager.findFragmentById(R.id.heroes) as HeroesFragment
            fragment.filterHeroes(0)

            // The previous selection is reset before the reference moves. A second click on the
            // same button turns it white and then blue, so it stays highlighted.
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = hero_all
            hero_all.setTextColor(resources.getColor(R.color.blue))
        })
        hero_tank.setOnClickListener(View.OnClickListener {
            val fragment: HeroesFragment = childFragmentManager.findFragmentById(R.id.heroes) as HeroesFragment
            fragment.filterHeroes(3)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = hero_tank
            hero_tank.setTextColor(resources.getColor(R.color.blue))
        })
        hero_ftg.setOnClickListener(View.OnClickListener {
            val fragment: HeroesFragment = childFragmentManager.findFragmentById(R.id.heroes) as HeroesFragment
            fragment.filterHeroes(1)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = hero_ftg
            hero_ftg.setTextColor(resources.getColor(R.color.blue))
        })
        hero_ass.setOnClickListener(View.OnClickListener {
            val fragment: HeroesFragment = childFragmentManager.findFragmentById(R.id.heroes) as HeroesFragment
            fragment.filterHeroes(4)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = hero_ass
            hero_ass.setTextColor(resources.getColor(R.color.blue))
        })
        hero_mag.setOnClickListener(View.OnClickListener {
            val fragment: HeroesFragment = childFragmentManager.findFragmentById(R.id.heroes) as HeroesFragment
            fragment.filterHeroes(2)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = hero_mag
            hero_mag.setTextColor(resources.getColor(R.color.blue))
        })
        hero_mm.setOnClickListener(View.OnClickListener {
            val fragment: HeroesFragment = childFragmentManager.findFragmentById(R.id.heroes) as HeroesFragment
            fragment.filterHeroes(5)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = hero_mm
            hero_mm.setTextColor(resources.getColor(R.color.blue))
        })
        hero_sup.setOnClickListener(View.OnClickListener {
            val fragment: HeroesFragment = childFragmentManager.findFragmentById(R.id.heroes) as HeroesFragment
            // Code 6 is the highest code used, and it matches the setSelectColor call for this
            // button.
            fragment.filterHeroes(6)
            activeButton?.setTextColor(resources.getColor(R.color.white))
            activeButton = hero_sup
            hero_sup.setTextColor(resources.getColor(R.color.blue))
        })
        return root
    }
    // Highlights the button when its type is the currently selected hero type
    fun setSelectColor(type: Int, button: Button){
        // Only a match changes anything: a button that does not match keeps its layout colour, and
        // activeButton keeps its earlier value.
        if(type == AppData.heroType){
            button.setTextColor(resources.getColor(R.color.blue))
            activeButton = button
        }
    }
}
