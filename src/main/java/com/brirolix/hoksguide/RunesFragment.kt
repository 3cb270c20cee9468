/*
 * Shows runes in a RecyclerView, first from AppData.runes and then from a network fetch. onCreate
 * reads the column count set by newInstance, onCreateView builds the layout and stores the
 * adapter, and onResume calls loadRunes. A fetch runs only while AppData.isLoadRunes is false; a
 * non-null reply replaces the adapter items and is cached in AppData, so later resumes skip the
 * request.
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

class RunesFragment : Fragment() {
    private val TAG = "RunesFragment"
    /**
     * Bundle.getInt returns 0 for a missing key, which still gives one linear column.
     */
    private var columnCount = 1
    lateinit var adapter: RuneRecyclerViewAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_runes, container, false)

        // Set the adapter
        if (view is RecyclerView) {
            with(view) {
                // newInstance(3) gives a three-column grid.
                layoutManager = when {
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
                adapter = RuneRecyclerViewAdapter(AppData.runes)
                // Inside with(view) the bare adapter is the RecyclerView's; this line fills the
                // fragment's lateinit field that loadRunes uses.
                this@RunesFragment.adapter = view.adapter as RuneRecyclerViewAdapter
            }
        }
        return view
    }

    private fun loadRunes() {
        if (!AppData.isLoadRunes) {
            AppData.getRunes(object : Callback<List<Rune>> {
                override fun onResponse(call: Call<List<Rune>>, response: Response<List<Rune>>) {
                    val newItems = response.body()
                    // A null body leaves the flag false, so the next onResume retries.
                    if (newItems != null) {
                        adapter.changeItems(newItems)
                        AppData.runes = newItems
                        AppData.isLoadRunes = true
                    }
                }

                override fun onFailure(call: Call<List<Rune>>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        }
    }


    override fun onResume() {
        super.onResume()

        loadRunes()
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int) =
            RunesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
