/*
 * Declares the binding for the item detail layout. Public fields expose the ad view, the image and
 * text views, and four LinearLayout containers, and one nullable ItemModel supplies the data. The
 * concrete subclass passes the views in through the constructor and implements setItem, which
 * stores the model and schedules a rebind through AppBinding.
 */
package com.brirolix.hoksguide.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirolix.hoksguide.ItemModel;
import com.google.android.gms.ads.AdView;

/** Binding of fragment_item.xml, written in the form the data binding compiler generates. */
public abstract class FragmentItemBinding extends AppBinding {
    /**
     * Assigned once in the constructor. The binding itself writes only to the image and text
     * views; the ad view and the containers are exposed for other code to use.
     */
    public final AdView itemAdView;
    public final ImageView itemImg;
    public final TextView itemName;
    public final TextView itemPrice;
    public final TextView itemTotalPrice;
    public final TextView itemDes1;
    public final TextView itemDes2;
    public final LinearLayout itemInto;
    public final LinearLayout itemIntoContent;
    public final LinearLayout itemFrom;
    public final LinearLayout itemFromContent;

    @Bindable
    protected ItemModel mItem;

    /**
     * The parameter order must match the casts in the subclass constructor. Views of the same type
     * placed in the wrong order would still compile.
     */
    protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView itemAdView,
            ImageView itemImg,
            TextView itemName,
            TextView itemPrice,
            TextView itemTotalPrice,
            TextView itemDes1,
            TextView itemDes2,
            LinearLayout itemInto,
            LinearLayout itemIntoContent,
            LinearLayout itemFrom,
            LinearLayout itemFromContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAdView = itemAdView;
        this.itemImg = itemImg;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemTotalPrice = itemTotalPrice;
        this.itemDes1 = itemDes1;
        this.itemDes2 = itemDes2;
        this.itemInto = itemInto;
        this.itemIntoContent = itemIntoContent;
        this.itemFrom = itemFrom;
        this.itemFromContent = itemFromContent;
    }

    /**
     * The subclass stores the model and schedules a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable ItemModel item);

    @Nullable
    public ItemModel getItem() {
        // Returns the last model set, or null.
        return mItem;
    }
}
