/*
 * Declares the binding for one entry in a hero list: an image and a name view, filled from a
 * nullable HeroModel. Callers create it with the static inflate, then set the hero through the
 * setter that the concrete subclass implements.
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

import com.brirolix.hoksguide.HeroModel;
import com.brirolix.hoksguide.R;

/** Binding of fragment_heros_item.xml, written in the form the data binding compiler generates. */
public abstract class FragmentHerosItemBinding extends AppBinding {
    public final ImageView heroImg;
    public final TextView heroName;

    @Bindable
    protected HeroModel mHero;

    protected FragmentHerosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView heroImg,
            TextView heroName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroImg = heroImg;
        this.heroName = heroName;
    }

    /**
     * The subclass stores the hero and schedules a rebind. Null is accepted.
     */
    public abstract void setHero(@Nullable HeroModel hero);

    @Nullable
    public HeroModel getHero() {
        return mHero;
    }

    /**
     * attachToRoot works as in LayoutInflater: when it is false, the parent only supplies layout
     * parameters and the caller adds the view.
     */
    public static FragmentHerosItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil finds the binding class for this layout id through the merged mapper.
        // The result is cast to this type by inference.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_heros_item, root, attachToRoot);
    }
}
