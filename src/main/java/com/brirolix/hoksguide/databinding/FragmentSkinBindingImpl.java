/*
 * Fills the skin screen from a SkinModel. Two view ids map to slots 1 and 2 of a three-entry array
 * from mapBindings, which the private constructor casts in order. setVariable answers only
 * BR.skin, and setSkin stores the model and reports BR.skin through changed. bind then loads the
 * main image URL into skinImg and sets the name.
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
import com.brirolix.hoksguide.R;
import com.brirolix.hoksguide.SkinModel;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_skin.xml, written in the form the data binding compiler generates. */
public class FragmentSkinBindingImpl extends FragmentSkinBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.skin_img, 1);
        sViewsWithIds.put(R.id.skin_name, 2);
    }

    public FragmentSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so a caller can tell that the variable was not taken.
        if (BR.skin == variableId) {
            setSkin((SkinModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSkin(@Nullable SkinModel skin) {
        this.mSkin = skin;
        changed(BR.skin);
    }

    @Override
    protected void bind() {
        SkinModel skin = mSkin;
        // A null skin skips both steps and leaves the views unchanged.
        if (skin != null) {
            loadImage(this.skinImg, skin.getMainImg());
            this.skinName.setText(skin.getName());
        }
    }
}
