/*
 * Holds the four views of the summoner spell screen and the Summonerspell they show. The abstract
 * setSpell is left to the subclass. inflate gives outside code an instance through
 * DataBindingUtil, which builds the binding for fragment_spell.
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
import com.brirolix.hoksguide.Summonerspell;

/** Binding of fragment_spell.xml, written in the form the data binding compiler generates. */
public abstract class FragmentSpellBinding extends AppBinding {
    public final ImageView spellImg;
    public final TextView spellName;
    public final TextView spellRank;
    public final TextView spellDesc;

    @Bindable
    protected Summonerspell mSpell;

    protected FragmentSpellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView spellImg,
            TextView spellName,
            TextView spellRank,
            TextView spellDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spellImg = spellImg;
        this.spellName = spellName;
        this.spellRank = spellRank;
        this.spellDesc = spellDesc;
    }

    public abstract void setSpell(@Nullable Summonerspell spell);

    @Nullable
    public Summonerspell getSpell() {
        return mSpell;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; either way root, if given,
     * supplies the layout parameters. The binding type is inferred from this method's return type.
     */
    public static FragmentSpellBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_spell, root, attachToRoot);
    }
}
