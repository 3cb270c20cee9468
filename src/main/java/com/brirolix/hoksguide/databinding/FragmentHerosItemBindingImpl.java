/*
 * Fills one hero list entry from a HeroModel. The constructors map the image and name views into
 * their fields, tag the root and schedule a first bind. setHero, or setVariable with BR.hero,
 * stores the model and requests a rebind. bind then passes the image URL to loadImage and sets the
 * display name.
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
import com.brirolix.hoksguide.HeroModel;
import com.brirolix.hoksguide.R;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_heros_item.xml, written in the form the data binding compiler generates. */
public class FragmentHerosItemBindingImpl extends FragmentHerosItemBinding {
    /**
     * Gives the two views slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hero_img, 1);
        sViewsWithIds.put(R.id.hero_name, 2);
    }

    public FragmentHerosItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 leaves room for slot 2, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHerosItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require hero_img to be an ImageView and hero_name a TextView in this layout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        // Schedules the first bind, which does nothing until a hero is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.hero is accepted; other ids return false. A value that is not a HeroModel throws
        // on the cast.
        if (BR.hero == variableId) {
            setHero((HeroModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHero(@Nullable HeroModel hero) {
        this.mHero = hero;
        // The model is stored first, so the rebind requested by changed reads the new value.
        changed(BR.hero);
    }

    @Override
    protected void bind() {
        HeroModel hero = mHero;
        // A null hero leaves the image and name unchanged. A recycled entry therefore shows its
        // old content until a new hero is set.
        if (hero != null) {
            loadImage(this.heroImg, hero.getImgurl());
            this.heroName.setText(hero.getCname());
        }
    }
}
