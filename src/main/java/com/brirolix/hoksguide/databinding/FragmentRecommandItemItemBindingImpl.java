/*
 * Shows one image whose source is a String. The layout's root is that ImageView, so the
 * constructors take it from slot 0 of the mapped array, tag it and schedule a first bind. setItem,
 * or setVariable with BR.item, stores the string and requests a rebind. bind then hands the string
 * to loadImage.
 */
package com.brirolix.hoksguide.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirolix.hoksguide.BR;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_recommand_item_item.xml, written in the form the data binding compiler generates. */
public class FragmentRecommandItemItemBindingImpl extends FragmentRecommandItemItemBinding {
    /**
     * The root view itself, which is the only view this binding writes to.
     */
    private final ImageView mboundView0;

    public FragmentRecommandItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed and the count is 1, so the array holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentRecommandItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root element to be an ImageView.
        this.mboundView0 = (ImageView) bindings[0];
        setRootTag(root);
        // Schedules the first bind, which does nothing until a string is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; a non-String value throws on the cast.
        if (BR.item == variableId) {
            setItem((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable String item) {
        this.mItem = item;
        changed(BR.item);
    }

    @Override
    protected void bind() {
        String item = mItem;
        // A null string leaves the image as it was. An empty string is not null, so it still
        // reaches loadImage.
        if (item != null) {
            loadImage(this.mboundView0, item);
        }
    }
}
