/*
 * Declares the binding for a rune layout: an image, a name and a description view, filled from a
 * nullable Rune held under the variable name spell. Callers create it with the static inflate and
 * then call setSpell, which a concrete subclass implements.
 */
package com.brirolix.hoksguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.brirolix.hoksguide.R;
import com.brirolix.hoksguide.Rune;

/** Binding of fragment_rune.xml, written in the form the data binding compiler generates. */
public abstract class FragmentRuneBinding extends AppBinding {
    /**
     * Assigned once in the constructor, in parameter order. The order must match what the subclass
     * passes.
     */
    public final ImageView runeImg;
    public final TextView runeName;
    public final TextView runeDes;

    @Bindable
    protected Rune mSpell;

    protected FragmentRuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView runeImg,
            TextView runeName,
            TextView runeDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.runeImg = runeImg;
        this.runeName = runeName;
        this.runeDes = runeDes;
    }

    /**
     * A concrete subclass stores the rune and schedules a rebind. Null is accepted.
     */
    public abstract void setSpell(@Nullable Rune spell);

    @Nullable
    public Rune getSpell() {
        // Returns the last rune set, or null.
        return mSpell;
    }

    /**
     * attachToRoot works as in LayoutInflater: when it is false, the parent only supplies layout
     * parameters and the caller adds the view.
     */
    public static FragmentRuneBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves R.layout.fragment_rune to its binding class through the merged
        // mapper. The result is cast to this type by inference.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rune, root, attachToRoot);
    }
}
