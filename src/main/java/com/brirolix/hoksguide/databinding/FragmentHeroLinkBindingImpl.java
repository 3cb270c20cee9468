/*
 * Fills the hero link layout from a HeroLink. Construction maps the two named views, tags the root
 * and schedules a first bind. setHeroLink, or setVariable with BR.heroLink, stores the link and
 * requests a rebind. bind then passes the image URL to loadImage and sets the link text.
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
import com.brirolix.hoksguide.HeroLink;
import com.brirolix.hoksguide.R;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_hero_link.xml, written in the form the data binding compiler generates. */
public class FragmentHeroLinkBindingImpl extends FragmentHeroLinkBinding {
    /**
     * Gives the two views slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.link_img, 1);
        sViewsWithIds.put(R.id.link_text, 2);
    }

    public FragmentHeroLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 leaves room for slot 2, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHeroLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require link_img to be an ImageView and link_text a TextView in the layout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        // Schedules the first bind, which changes nothing until a link is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.heroLink is accepted; any other id returns false and stores nothing.
        if (BR.heroLink == variableId) {
            setHeroLink((HeroLink) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeroLink(@Nullable HeroLink heroLink) {
        this.mHeroLink = heroLink;
        // Stores the link before calling changed, so the rebind that changed requests reads the
        // new value.
        changed(BR.heroLink);
    }

    @Override
    protected void bind() {
        HeroLink heroLink = mHeroLink;
        // A null link leaves the image and the text as they were.
        if (heroLink != null) {
            loadImage(this.linkImg, heroLink.getImg());
            this.linkText.setText(heroLink.getLink());
        }
    }
}
