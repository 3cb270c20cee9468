/*
 * Shows one ItemModel chosen by the navigation argument id, loads a banner ad, and lists the items
 * it builds into and the items it is built from. onCreateView finds the item in AppData.items and
 * hands it to postCreate. postCreate binds the item and fills two row containers, hiding a whole
 * section when its list is empty. Each row opens this same fragment for that item through a self
 * action, so browsing adds entries to the back stack.
 */
package com.brirolix.hoksguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.brirolix.hoksguide.databinding.FragmentItemBinding
import com.brirolix.hoksguide.databinding.FragmentItemItemBinding

/**
 * A [Fragment] showing one item and the items it builds into or is built from.
 */
class ItemFragment : Fragment() {
    private val TAG = "ItemFragment"
    lateinit var binding: FragmentItemBinding
    val args: ItemFragmentArgs by navArgs()
    lateinit var mAdView: AdView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding=DataBindingUtil.inflate(layoutInflater, R.layout.fragment_item,container,false)
        val view=binding.root
        // id is a string argument; it is parsed with toInt on each comparison and must match an
        // item_id, since item is read in postCreate. With duplicate ids the last match wins
        // because the loop never breaks.
        val id=args.id

        //get item data from id
        lateinit var item: ItemModel
        for (i in AppData.items) {
            if (i.item_id==id.toInt()) {
                item=i
            }
        }

        //load the banner ad
        mAdView = binding.itemAdView
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        postCreate(item)

        return view
    }

    fun postCreate(item: ItemModel) {
        binding.item=item

        if (item.getIntoItems().isNotEmpty()) {

            val ll= binding.itemIntoContent
            // Clearing first keeps repeated postCreate calls from stacking duplicate rows.
            ll.removeAllViews()
            for (i in item.getIntoItems()) {
                // Inflated without attaching, so the row is added explicitly just below.
                val binding:FragmentItemItemBinding=DataBindingUtil.inflate(layoutInflater, R.layout.fragment_item_item,ll,false)
                binding.item=i
                ll.addView(binding.root)
                binding.root.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View) {
                        view.findNavController().navigate(ItemFragmentDirections.actionItemFragmentSelf("${i.item_id}",i.item_name))
                    }

                })
            }
        } else {
            // The outer itemInto section is hidden, not only its content container.
            val ll= binding.itemInto
            ll.visibility=View.GONE
        }
        if (item.getFromItems().isNotEmpty()) {
            val ll= binding.itemFromContent
            ll.removeAllViews()
            for (i in item.getFromItems()) {
                val binding:FragmentItemItemBinding=DataBindingUtil.inflate(layoutInflater, R.layout.fragment_item_item,ll,false)
                binding.item=i
                ll.addView(binding.root)
                binding.root.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View) {
                        view.findNavController().navigate(ItemFragmentDirections.actionItemFragmentSelf("${i.item_id}",i.item_name))
                    }

                })
            }
        } else {
            val ll= binding.itemFrom
            ll.visibility=View.GONE
        }
    }
}
