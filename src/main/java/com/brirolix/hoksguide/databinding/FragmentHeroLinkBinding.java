/*
 * Declares the binding for the hero link layout: an image view and a text view, filled from a
 * single nullable HeroLink. The concrete subclass implements the setter.
 */
package com.brirolix.hoksguide.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirolix.hoksguide.HeroLink;

/** Binding of fragment_hero_link.xml, written in the form the data binding compiler generates. */
public abstract class FragmentHeroLinkBinding extends AppBinding {
    public final ImageView linkImg;
    public final TextView linkText;

    @Bindable
    protected HeroLink mHeroLink;

    protected FragmentHeroLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView linkImg,
            TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkImg = linkImg;
        this.linkText = linkText;
    }

    /**
     * The subclass stores the link and schedules a rebind. Null is accepted.
     */
    public abstract void setHeroLink(@Nullable HeroLink heroLink);

    @Nullable
    public HeroLink getHeroLink() {
        // Returns the last link set, or null.
        return mHeroLink;
    }
}
