/*
 * Fills the summoner spell screen from a Summonerspell. mapBindings fills a five-entry array in
 * which the ids in sViewsWithIds take slots 1 to 4, and the private constructor casts those slots
 * into the base class fields. setSpell stores the spell and reports BR.spell. bind then loads the
 * image URL and sets the name, the rank and the description, the last one after cleanText.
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
import com.brirolix.hoksguide.Summonerspell;

import static com.brirolix.hoksguide.GlobalKt.cleanText;
import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_spell.xml, written in the form the data binding compiler generates. */
public class FragmentSpellBindingImpl extends FragmentSpellBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spell_img, 1);
        sViewsWithIds.put(R.id.spell_name, 2);
        sViewsWithIds.put(R.id.spell_rank, 3);
        sViewsWithIds.put(R.id.spell_desc, 4);
    }

    public FragmentSpellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSpellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.spell == variableId) {
            setSpell((Summonerspell) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSpell(@Nullable Summonerspell spell) {
        this.mSpell = spell;
        changed(BR.spell);
    }

    @Override
    protected void bind() {
        Summonerspell spell = mSpell;
        if (spell != null) {
            loadImage(this.spellImg, spell.getImgurl());
            this.spellName.setText(spell.getSummoner_name());
            this.spellRank.setText(spell.getSummoner_rank());
            // RulesTest expects cleanText to turn "a#rb#n#c39b54ac#Rd #x" into "a\r\nbcd #x", and
            // the spells tab test expects the shown description to contain a \r\n break.
            this.spellDesc.setText(cleanText(spell.getSummoner_description()));
        }
    }
}
