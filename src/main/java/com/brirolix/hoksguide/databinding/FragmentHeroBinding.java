/*
 * Declares the typed handle for the hero screen's layout. Public final fields expose each view the
 * layout names, and two nullable variables carry the data to show: a HeroViewModel and a
 * HeroModel. A concrete subclass passes the views in through the constructor and implements both
 * setters, which store the value and start a rebind through AppBinding. Callers set the variables
 * after inflation, and the getters only read back what was last set.
 */
package com.brirolix.hoksguide.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirolix.hoksguide.HeroModel;
import com.brirolix.hoksguide.HeroViewModel;
import com.google.android.gms.ads.AdView;

/** Binding of fragment_hero.xml, written in the form the data binding compiler generates. */
public abstract class FragmentHeroBinding extends AppBinding {
    /**
     * Each view is assigned once in the constructor, so callers can read it at any time after
     * construction, even before any variable is set.
     */
    public final AdView heroAdView;
    public final ProgressBar progressBar;
    public final LinearLayout heroView;
    public final ImageView heroImg;
    public final ImageView role;
    public final TextView heroName;
    public final TextView heroTitle;
    public final TextView heroAttr1;
    public final TextView heroAttr2;
    public final TextView heroAttr3;
    public final TextView heroAttr4;
    public final TextView heroBio;
    public final LinearLayout skills;
    public final LinearLayout runes;
    public final TextView runeTips;
    public final LinearLayout heroesLinks;
    public final LinearLayout heroesAlly;
    public final LinearLayout heroesStrong;
    public final LinearLayout heroesWeak;
    public final LinearLayout items;
    public final LinearLayout skins;

    @Bindable
    protected HeroViewModel mHero;

    /**
     * Kept apart from mHero: the two variables are set and checked independently, so either may be
     * present without the other.
     */
    @Bindable
    protected HeroModel mHeroLink;

    /**
     * The parameter order must match the casts in the subclass constructor, which fills these from
     * the mapped view array. Swapping two views of the same widget type would still compile but
     * would put the wrong view in a field.
     */
    protected FragmentHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView heroAdView,
            ProgressBar progressBar,
            LinearLayout heroView,
            ImageView heroImg,
            ImageView role,
            TextView heroName,
            TextView heroTitle,
            TextView heroAttr1,
            TextView heroAttr2,
            TextView heroAttr3,
            TextView heroAttr4,
            TextView heroBio,
            LinearLayout skills,
            LinearLayout runes,
            TextView runeTips,
            LinearLayout heroesLinks,
            LinearLayout heroesAlly,
            LinearLayout heroesStrong,
            LinearLayout heroesWeak,
            LinearLayout items,
            LinearLayout skins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroAdView = heroAdView;
        this.progressBar = progressBar;
        this.heroView = heroView;
        this.heroImg = heroImg;
        this.role = role;
        this.heroName = heroName;
        this.heroTitle = heroTitle;
        this.heroAttr1 = heroAttr1;
        this.heroAttr2 = heroAttr2;
        this.heroAttr3 = heroAttr3;
        this.heroAttr4 = heroAttr4;
        this.heroBio = heroBio;
        this.skills = skills;
        this.runes = runes;
        this.runeTips = runeTips;
        this.heroesLinks = heroesLinks;
        this.heroesAlly = heroesAlly;
        this.heroesStrong = heroesStrong;
        this.heroesWeak = heroesWeak;
        this.items = items;
        this.skins = skins;
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind. Null is
     * accepted.
     */
    public abstract void setHero(@Nullable HeroViewModel hero);

    @Nullable
    public HeroViewModel getHero() {
        // Returns the last value passed to setHero, or null if none was set.
        return mHero;
    }

    /**
     * Implemented by the subclass in the same way as setHero, with the BR.heroLink id.
     */
    public abstract void setHeroLink(@Nullable HeroModel heroLink);

    @Nullable
    public HeroModel getHeroLink() {
        return mHeroLink;
    }
}
