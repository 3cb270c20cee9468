/*
 * Declares the binding for a single image in a recommended set. It exposes no view fields, only a
 * nullable String variable; the concrete subclass holds the view and implements the setter.
 */
package com.brirolix.hoksguide.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/** Binding of fragment_recommand_item_item.xml, written in the form the data binding compiler generates. */
public abstract class FragmentRecommandItemItemBinding extends AppBinding {

    /**
     * Null until setItem is called. The subclass passes this string to loadImage.
     */
    @Bindable
    protected String mItem;

    /**
     * No views are passed up because the only view is the root, which the subclass keeps
     * privately.
     */
    protected FragmentRecommandItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }
}
