/*
 * Fills the skill screen from an Ability. The ids of the six views map to slots 1 to 6 of the
 * array that mapBindings builds for 7 entries, and the private constructor casts those slots into
 * the base fields in the order its super constructor takes. setVariable accepts only BR.spell, and
 * setSpell keeps the Ability and reports BR.spell. bind copies image, name, cooldown, cost,
 * description and tips into the views once an Ability is set.
 */
package com.brirolix.hoksguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirolix.hoksguide.Ability;
import com.brirolix.hoksguide.BR;
import com.brirolix.hoksguide.R;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_skill.xml, written in the form the data binding compiler generates. */
public class FragmentSkillBindingImpl extends FragmentSkillBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.skill_img, 1);
        sViewsWithIds.put(R.id.skill_name, 2);
        sViewsWithIds.put(R.id.skill_cooldown, 3);
        sViewsWithIds.put(R.id.skill_cost, 4);
        sViewsWithIds.put(R.id.skill_desc, 5);
        sViewsWithIds.put(R.id.tips, 6);
    }

    public FragmentSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is neither null nor an Ability fails the cast with ClassCastException; any
        // other id returns false and changes nothing.
        if (BR.spell == variableId) {
            setSpell((Ability) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSpell(@Nullable Ability spell) {
        this.mSpell = spell;
        changed(BR.spell);
    }

    @Override
    protected void bind() {
        Ability spell = mSpell;
        // With no Ability set, the views keep whatever they last showed.
        if (spell != null) {
            loadImage(this.skillImg, spell.getImg());
            this.skillName.setText(spell.getName());
            this.skillCooldown.setText(spell.getCooldown());
            this.skillCost.setText(spell.getCost());
            this.skillDesc.setText(spell.getDesc());
            this.tips.setText(spell.getTips());
        }
    }
}
