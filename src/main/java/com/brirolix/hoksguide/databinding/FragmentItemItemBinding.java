/*
 * Declares the binding for one entry in an item list: an image and a name view, filled from a
 * nullable ItemModel. Callers create it with the static inflate, and the concrete subclass
 * implements setItem, which triggers the rebind.
 */
package com.brirolix.hoksguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.brirolix.hoksguide.ItemModel;
import com.brirolix.hoksguide.R;

/** Binding of fragment_item_item.xml, written in the form the data binding compiler generates. */
public abstract class FragmentItemItemBinding extends AppBinding {
    public final ImageView itemImg;
    public final TextView itemName;

    @Bindable
    protected ItemModel mItem;

    protected FragmentItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView itemImg,
            TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.itemName = itemName;
    }

    /**
     * The subclass stores the model and schedules a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable ItemModel item);

    @Nullable
    public ItemModel getItem() {
        return mItem;
    }

    /**
     * attachToRoot works as in LayoutInflater: when it is false, the parent only supplies layout
     * parameters.
     */
    public static FragmentItemItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves this layout id to its binding class through the merged mapper.
        // The result is cast to this type by inference.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_item_item, root, attachToRoot);
    }
}
