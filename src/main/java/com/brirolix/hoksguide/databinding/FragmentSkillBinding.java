/*
 * Holds the six views of the skill screen and the Ability they show, and leaves setSpell to the
 * subclass. The constructor takes the views in the order in which FragmentSkillBindingImpl casts
 * slots 1 to 6, so both must change together.
 */
package com.brirolix.hoksguide.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirolix.hoksguide.Ability;

/** Binding of fragment_skill.xml, written in the form the data binding compiler generates. */
public abstract class FragmentSkillBinding extends AppBinding {
    public final ImageView skillImg;
    public final TextView skillName;
    public final TextView skillCooldown;
    public final TextView skillCost;
    public final TextView skillDesc;
    public final TextView tips;

    /**
     * getSpell returns this field, which is null until a spell is set.
     */
    @Bindable
    protected Ability mSpell;

    protected FragmentSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView skillImg,
            TextView skillName,
            TextView skillCooldown,
            TextView skillCost,
            TextView skillDesc,
            TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skillImg = skillImg;
        this.skillName = skillName;
        this.skillCooldown = skillCooldown;
        this.skillCost = skillCost;
        this.skillDesc = skillDesc;
        this.tips = tips;
    }

    /**
     * Implementations must store the value in mSpell, since getSpell reads only that field.
     */
    public abstract void setSpell(@Nullable Ability spell);

    @Nullable
    public Ability getSpell() {
        return mSpell;
    }
}
