/*
 * Shows shared item data from AppData as a list or grid, fetches it once and filters it by type.
 * onCreateView builds the RecyclerView over AppData.itemsFilted and keeps its adapter in a field.
 * onResume calls loadItems, which fetches only while AppData.isLoadItems is false. A successful
 * response stores the items, reapplies the saved type filter and then sets the flag. loadItems and
 * filterItems both use the lateinit adapter, so they must run after onCreateView.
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

class ItemsFragment : Fragment() {

    private val TAG = "ItemsFragment"
    /**
     * Used when no arguments bundle is set.
     */
    private var columnCount = 4
    lateinit var adapter: ItemsRecyclerViewAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getInt returns 0 when the key is missing, and 0 then selects the single-column
            // layout.
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_items, container, false)


        // Set the adapter
        if (view is RecyclerView) {
            with(view) {
                // A value of 1 or less, including 0, gives a plain list; for example, 4 gives a
                // four-column grid.
                layoutManager = when {
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
                adapter = ItemsRecyclerViewAdapter(AppData.itemsFilted)
                setHasFixedSize(true)
                // Inside with(view), `adapter` means the RecyclerView's property, so this copies
                // it into the fragment's field. If the layout root is not a RecyclerView, the
                // field stays unset and later calls throw.
                this@ItemsFragment.adapter = this.adapter as ItemsRecyclerViewAdapter
            }
        }
        return view
    }


    fun loadItems(){
        // The flag is set only after a non-null body arrives, so a failure or an empty body leaves
        // it false and the next onResume tries again.
        if(!AppData.isLoadItems){
            AppData.getItems(object: Callback<List<ItemModel>> {
                override fun onFailure(call: Call<List<ItemModel>>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<List<ItemModel>>,
                    response: Response<List<ItemModel>>
                ) {
                    val items = response.body()
                    items?.let {
                        adapter.changeItems(it)
                        AppData.items = it
                        itemsMap = buildItemsMap()
                        // Reapplies the last chosen type, so the filter survives a reload.
                        filterItems(AppData.itemType)
                        AppData.isLoadItems = true
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        loadItems()
    }



    /**
     * Type 0 keeps every item; type 3 keeps only items whose item_type is 3. The result also
     * becomes the saved filtered list and type in AppData.
     */
    fun filterItems(type: Int){
        val items = mutableListOf<ItemModel>()
        AppData.items.forEach { item ->
            if(item.item_type == type || type == 0){
                items.add(item)
            }
        }
        adapter.changeItems(items)
        AppData.itemsFilted = items
        AppData.itemType = type
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int) =
                ItemsFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_COLUMN_COUNT, columnCount)
                    }
                }
    }
}
