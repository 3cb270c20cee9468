/*
 * Shows heroes in a RecyclerView whose adapter is fed from AppData.heroesFilted. onCreateView
 * builds the list and starts loadHeros, which fetches heroes through AppData.getHeros only while
 * AppData.isLoadHeroes is false. The result is stored, filtered again by the current
 * AppData.heroType, and the flag is then set so later views reuse the stored data. filterHeroes
 * lets callers filter again and push the result into the same adapter.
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

/**
 * A fragment showing the list of heroes.
 */
class HeroesFragment : Fragment() {
    private val TAG = "HeroesFragment"
    /**
     * Used when no arguments are set; newInstance overrides it through ARG_COLUMN_COUNT, and an
     * argument bundle lacking that key yields 0.
     */
    private var columnCount = 4
    /**
     * Set in onCreateView, so filterHeroes and the load callback must not run before the view
     * exists.
     */
    lateinit var adapter: HerosRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_heroes, container, false)

        // Set the adapter
        if (view is RecyclerView) {
            with(view) {
                // A count of 1 or less gives a single-column list; 4 gives a four-column grid.
                layoutManager = when {
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
                adapter = HerosRecyclerViewAdapter(AppData.heroesFilted)
                setHasFixedSize(true)
            }
            // Inside with(view) the name adapter meant the RecyclerView's property, so the
            // fragment's field is copied from it here.
            adapter=view.adapter as HerosRecyclerViewAdapter

            loadHeros()
        }

        return view
    }

    fun filterHeroes(type: Int) {
        AppData.filterHeroes(type)
        adapter.changeHeros(AppData.heroesFilted)
    }

    private fun loadHeros() {
        val canLoad = !AppData.isLoadHeroes
        if (canLoad) {
            AppData.getHeros(object : Callback<List<HeroModel>> {
                override fun onResponse(
                    call: Call<List<HeroModel>>,
                    response: Response<List<HeroModel>>
                ) {
                    // A null body changes nothing and leaves isLoadHeroes false, so the next view
                    // retries; onFailure likewise only prints the error.
                    val heros = response.body()
                    heros?.let { data ->
                        adapter.changeHeros(data)
                        AppData.heroes = data
                        filterHeroes(AppData.heroType)
                        AppData.isLoadHeroes = true
                    }
                }

                override fun onFailure(call: Call<List<HeroModel>>, t: Throwable) {
                    t.printStackTrace()
                }

            })
        }
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int) =
            HeroesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
