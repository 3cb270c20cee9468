/*
 * Holds the image and name views of the skin screen and the SkinModel shown in them; the subclass
 * supplies setSkin, which must store mSkin for getSkin to return it.
 */
package com.brirolix.hoksguide.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirolix.hoksguide.SkinModel;

/** Binding of fragment_skin.xml, written in the form the data binding compiler generates. */
public abstract class FragmentSkinBinding extends AppBinding {
    /**
     * Public and final, each is set once by the constructor, in the order in which the subclass
     * passes its array slots.
     */
    public final ImageView skinImg;
    public final TextView skinName;

    @Bindable
    protected SkinModel mSkin;

    protected FragmentSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView skinImg,
            TextView skinName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skinImg = skinImg;
        this.skinName = skinName;
    }

    public abstract void setSkin(@Nullable SkinModel skin);

    @Nullable
    public SkinModel getSkin() {
        return mSkin;
    }
}
