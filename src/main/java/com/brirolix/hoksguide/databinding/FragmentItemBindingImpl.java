/*
 * Fills the item detail layout from an ItemModel. The public constructor maps eleven named views
 * into an array. The private constructor casts them to fields, tags the root and schedules a first
 * bind. setItem, or setVariable with BR.item, stores the model and requests a rebind. bind then
 * loads the image and writes the name, the two prices and two descriptions run through html.
 */
package com.brirolix.hoksguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirolix.hoksguide.BR;
import com.brirolix.hoksguide.ItemModel;
import com.brirolix.hoksguide.R;
import com.google.android.gms.ads.AdView;

import static com.brirolix.hoksguide.GlobalKt.html;
import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_item.xml, written in the form the data binding compiler generates. */
public class FragmentItemBindingImpl extends FragmentItemBinding {
    /**
     * Gives the eleven named views slots 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_ad_view, 1);
        sViewsWithIds.put(R.id.item_img, 2);
        sViewsWithIds.put(R.id.item_name, 3);
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_total_price, 5);
        sViewsWithIds.put(R.id.item_des1, 6);
        sViewsWithIds.put(R.id.item_des2, 7);
        sViewsWithIds.put(R.id.item_into, 8);
        sViewsWithIds.put(R.id.item_into_content, 9);
        sViewsWithIds.put(R.id.item_from, 10);
        sViewsWithIds.put(R.id.item_from_content, 11);
    }

    public FragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 leaves room for slot 11, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout giving that id that widget type. item_ad_view must be an
        // AdView and the four container ids LinearLayouts.
        super(bindingComponent, root, 0, (AdView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11]);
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
        // The model is stored first, so the rebind requested by changed reads it.
        changed(BR.item);
    }

    @Override
    protected void bind() {
        ItemModel item = mItem;
        // With a null model, all six views keep their previous content.
        if (item != null) {
            loadImage(this.itemImg, item.getImgurl());
            this.itemName.setText(item.getItem_name());
            // The prices are turned into strings before setText. TextView.setText(int) would treat
            // a bare int as a string resource id, so passing it unconverted would look up a
            // resource instead of showing the number.
            this.itemPrice.setText(String.valueOf(item.getPrice()));
            this.itemTotalPrice.setText(String.valueOf(item.getTotal_price()));
            // Both descriptions go through html before display. The second uses getDes2OrEmpty,
            // not a plain getter.
            this.itemDes1.setText(html(item.getDes1()));
            this.itemDes2.setText(html(item.getDes2OrEmpty()));
        }
    }
}
