/*
 * Fills one item list entry from an ItemModel. The constructors map the image and name views, tag
 * the root and schedule a first bind. setItem, or setVariable with BR.item, stores the model and
 * requests a rebind. bind then passes the image URL to loadImage and sets the item name.
 */
package com.brirolix.hoksguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirolix.hoksguide.BR;
import com.brirolix.hoksguide.ItemModel;
import com.brirolix.hoksguide.R;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_item_item.xml, written in the form the data binding compiler generates. */
public class FragmentItemItemBindingImpl extends FragmentItemItemBinding {
    /**
     * Gives the two views slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_img, 1);
        sViewsWithIds.put(R.id.item_name, 2);
    }

    public FragmentItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 leaves room for slot 2, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require item_img to be an ImageView and item_name a TextView in this layout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        // Schedules the first bind, which does nothing until an item is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; other ids return false. A value that is not an ItemModel
        // throws on the cast.
        if (BR.item == variableId) {
            setItem((ItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ItemModel item) {
        this.mItem = item;
        // The model is stored before changed, so the requested rebind reads the new value.
        changed(BR.item);
    }

    @Override
    protected void bind() {
        ItemModel item = mItem;
        // A null item leaves the image and name as they were. A reused entry keeps its old content
        // until a new item is set.
        if (item != null) {
            loadImage(this.itemImg, item.getImgurl());
            this.itemName.setText(item.getItem_name());
        }
    }
}
