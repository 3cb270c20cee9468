/*
 * Shows summoner spells in a RecyclerView, starting from AppData.summoners and refreshing from the
 * network. onCreate reads the column count stored by newInstance, onCreateView picks a list or
 * grid and keeps the adapter, and onResume triggers loadSpells. The request is made only while
 * AppData.isLoadSummoners is false; a non-null body updates the adapter and AppData and sets that
 * flag, so later resumes reuse the cached list.
 */
package com.brirolix.hoksguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpellFragment : Fragment() {
    private val TAG = "SpellFragment"
    private var columnCount = 1
    lateinit var adapter: SpellRecyclerViewAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as 0, handled the same as 1.
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_spells, container, false)

        // Set the adapter
        if (view is RecyclerView) {
            with(view) {
                layoutManager = when {
                    // For example a count of 2 yields a two-column grid.
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
                adapter = SpellRecyclerViewAdapter(AppData.summoners)
                // The bare adapter above is the RecyclerView's property; this line stores it in
                // the fragment's lateinit field for loadSpells.
                this@SpellFragment.adapter = view.adapter as SpellRecyclerViewAdapter
            }
        }
        return view
    }

    private fun loadSpells() {
        if (!AppData.isLoadSummoners) {
            AppData.getSummonerSpells(object : Callback<List<Summonerspell>> {
                override fun onResponse(call: Call<List<Summonerspell>>, response: Response<List<Summonerspell>>) {
                    val newItems = response.body()
                    // On a null body nothing is cached and the flag stays false, so the next
                    // resume tries again.
                    if (newItems != null) {
                        adapter.changeItems(newItems)
                        AppData.summoners = newItems
                        AppData.isLoadSummoners = true
                    }
                }

                override fun onFailure(call: Call<List<Summonerspell>>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        }
    }



    override fun onResume() {
        super.onResume()

        loadSpells()
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int) =
            SpellFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
