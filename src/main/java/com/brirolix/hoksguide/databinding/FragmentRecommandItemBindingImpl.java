/*
 * Fills one recommended equipment set from a RecommandItems. The constructors map the tips text
 * and the items container, tag the root and schedule a first bind. setItem, or setVariable with
 * BR.item, stores the value and requests a rebind. bind writes only the tips text.
 */
package com.brirolix.hoksguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirolix.hoksguide.BR;
import com.brirolix.hoksguide.R;
import com.brirolix.hoksguide.RecommandItems;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_recommand_item.xml, written in the form the data binding compiler generates. */
public class FragmentRecommandItemBindingImpl extends FragmentRecommandItemBinding {
    /**
     * Gives the two views slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.equip_tips, 1);
        sViewsWithIds.put(R.id.items, 2);
    }

    public FragmentRecommandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 leaves room for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRecommandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require equip_tips to be a TextView and items a LinearLayout in this layout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2]);
        setRootTag(root);
        // Schedules the first bind, which changes nothing until a value is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; other ids return false. A value of another type throws on the
        // cast.
        if (BR.item == variableId) {
            setItem((RecommandItems) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable RecommandItems item) {
        this.mItem = item;
        // The value is stored before changed, so the requested rebind reads it.
        changed(BR.item);
    }

    @Override
    protected void bind() {
        RecommandItems item = mItem;
        // With a null value, the tips text keeps whatever it showed before.
        if (item != null) {
            this.equipTips.setText(item.getTips());
        }
    }
}
