/*
 * Wires the hero layout's views to the hero binding and fills them from its two variables. The
 * public constructor maps the inflated tree into an array, using the slot table built in the
 * static block. The private constructor casts each slot to its field, tags the root and marks
 * everything pending. Setting a variable, directly or by BR id through setVariable, stores it and
 * asks AppBinding for a rebind. When that rebind runs, bind copies text and an image URL into the
 * views from whichever variables are non-null.
 */
package com.brirolix.hoksguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirolix.hoksguide.BR;
import com.brirolix.hoksguide.HeroModel;
import com.brirolix.hoksguide.HeroViewModel;
import com.brirolix.hoksguide.R;
import com.google.android.gms.ads.AdView;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_hero.xml, written in the form the data binding compiler generates. */
public class FragmentHeroBindingImpl extends FragmentHeroBinding {
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. The slots
     * run from 1 to 21.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hero_ad_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.hero_view, 3);
        sViewsWithIds.put(R.id.hero_img, 4);
        sViewsWithIds.put(R.id.role, 5);
        sViewsWithIds.put(R.id.hero_name, 6);
        sViewsWithIds.put(R.id.hero_title, 7);
        sViewsWithIds.put(R.id.hero_attr1, 8);
        sViewsWithIds.put(R.id.hero_attr2, 9);
        sViewsWithIds.put(R.id.hero_attr3, 10);
        sViewsWithIds.put(R.id.hero_attr4, 11);
        sViewsWithIds.put(R.id.hero_bio, 12);
        sViewsWithIds.put(R.id.skills, 13);
        sViewsWithIds.put(R.id.runes, 14);
        sViewsWithIds.put(R.id.rune_tips, 15);
        sViewsWithIds.put(R.id.heroes_links, 16);
        sViewsWithIds.put(R.id.heroes_ally, 17);
        sViewsWithIds.put(R.id.heroes_strong, 18);
        sViewsWithIds.put(R.id.heroes_weak, 19);
        sViewsWithIds.put(R.id.items, 20);
        sViewsWithIds.put(R.id.skins, 21);
    }

    public FragmentHeroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is one more than the highest slot in sViewsWithIds, so slot 21 fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentHeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the view with that id having that widget type in the layout; a
        // mismatch throws ClassCastException here. The local field count is 0 because no
        // observable field is tracked.
        super(bindingComponent, root, 0, (AdView) bindings[1], (ProgressBar) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21]);
        // Stores this binding as the root's tag, so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks the binding pending and requests a rebind, so bind runs once even if no variable
        // is ever set. With both variables null, that bind changes nothing.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Generic callers that only know a BR id reach the typed setters through this method. The
        // cast throws if the value has the wrong type.
        if (BR.hero == variableId) {
            setHero((HeroViewModel) variable);
            return true;
        }
        if (BR.heroLink == variableId) {
            setHeroLink((HeroModel) variable);
            return true;
        }
        // Returning false tells the caller that this layout has no variable with that id, and
        // nothing is stored.
        return false;
    }

    @Override
    public void setHero(@Nullable HeroViewModel hero) {
        this.mHero = hero;
        // changed marks the binding pending, notifies property listeners with BR.hero and requests
        // a rebind. The views change only when that rebind runs, not during this call.
        changed(BR.hero);
    }

    @Override
    public void setHeroLink(@Nullable HeroModel heroLink) {
        this.mHeroLink = heroLink;
        changed(BR.heroLink);
    }

    @Override
    protected void bind() {
        // The field is read once into a local, so the null check and every getter call below use
        // the same object.
        HeroViewModel hero = mHero;
        // With a null view model, the six text views keep whatever they last showed; they are not
        // cleared. Example: after setHero(a) and a bind, a call to setHero(null) leaves a's
        // attributes on screen.
        if (hero != null) {
            this.heroAttr1.setText(hero.getAttr1());
            this.heroAttr2.setText(hero.getAttr2());
            this.heroAttr3.setText(hero.getAttr3());
            this.heroAttr4.setText(hero.getAttr4());
            this.heroBio.setText(hero.getShortBio());
            this.runeTips.setText(hero.getRuneTips());
        }
        // Handled separately from hero: the image, name and title fill as soon as the HeroModel is
        // set, even while the view model is still null.
        HeroModel heroLink = mHeroLink;
        if (heroLink != null) {
            loadImage(this.heroImg, heroLink.getImgurl());
            this.heroName.setText(heroLink.getCname());
            this.heroTitle.setText(heroLink.getTitle());
        }
    }
}
