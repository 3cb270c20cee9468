/*
 * Connects a Rune to the three views of the rune screen. The public constructor has mapBindings
 * find the views through sViewsWithIds, and the private one casts them out of the returned array.
 * setVariable or setSpell stores the rune and reports BR.spell through changed. bind later copies
 * the image URL, name and description into the views; for a null rune it does nothing.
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
import com.brirolix.hoksguide.Rune;

import static com.brirolix.hoksguide.GlobalKt.html;
import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_rune.xml, written in the form the data binding compiler generates. */
public class FragmentRuneBindingImpl extends FragmentRuneBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's number is its slot in the array that mapBindings returns, and the private
        // constructor reads slots 1 to 3, so the two must change together.
        sViewsWithIds.put(R.id.rune_img, 1);
        sViewsWithIds.put(R.id.rune_name, 2);
        sViewsWithIds.put(R.id.rune_des, 3);
    }

    public FragmentRuneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentRuneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.spell == variableId) {
            setSpell((Rune) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSpell(@Nullable Rune spell) {
        this.mSpell = spell;
        changed(BR.spell);
    }

    @Override
    protected void bind() {
        Rune spell = mSpell;
        if (spell != null) {
            loadImage(this.runeImg, spell.getImgurl());
            this.runeName.setText(spell.getMing_name());
            this.runeDes.setText(html(spell.getMing_des()));
        }
    }
}
