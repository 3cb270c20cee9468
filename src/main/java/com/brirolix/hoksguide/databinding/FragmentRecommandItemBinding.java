/*
 * Declares the binding for one recommended equipment set: a tips text view and an items container,
 * filled from a nullable RecommandItems. The concrete subclass implements the setter.
 */
package com.brirolix.hoksguide.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirolix.hoksguide.RecommandItems;

/** Binding of fragment_recommand_item.xml, written in the form the data binding compiler generates. */
public abstract class FragmentRecommandItemBinding extends AppBinding {
    public final TextView equipTips;
    /**
     * The binding never writes to this container; it is exposed so other code can add views to it.
     */
    public final LinearLayout items;

    @Bindable
    protected RecommandItems mItem;

    protected FragmentRecommandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView equipTips,
            LinearLayout items) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipTips = equipTips;
        this.items = items;
    }

    /**
     * The subclass stores the value and schedules a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable RecommandItems item);

    @Nullable
    public RecommandItems getItem() {
        return mItem;
    }
}
