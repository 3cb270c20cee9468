/*
 * Turns the root view of an inflated layout into its binding class, and answers the reverse
 * lookups from tag string to layout id and from bindable id to name. getDataBinder first turns the
 * layout resource id into a private case number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag names the same layout before building the matching binding. Two nested
 * holder classes keep the string tables for getLayoutId and convertBrIdToString.
 * collectDependencies returns the base adapters library's mapper so its tables can be searched as
 * well.
 */
package com.brirolix.hoksguide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolix.hoksguide.databinding.FragmentHeroBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentHeroLinkBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentHerosItemBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentItemBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentItemItemBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentRecommandItemBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentRecommandItemItemBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentRuneBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentSkillBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentSkinBindingImpl;
import com.brirolix.hoksguide.databinding.FragmentSpellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put,
     * so 0 can mean an unknown layout.
     */
    private static final int LAYOUT_FRAGMENTHERO = 1;
    private static final int LAYOUT_FRAGMENTHEROLINK = 2;
    private static final int LAYOUT_FRAGMENTHEROSITEM = 3;
    private static final int LAYOUT_FRAGMENTITEM = 4;
    private static final int LAYOUT_FRAGMENTITEMITEM = 5;
    private static final int LAYOUT_FRAGMENTRECOMMANDITEM = 6;
    private static final int LAYOUT_FRAGMENTRECOMMANDITEMITEM = 7;
    private static final int LAYOUT_FRAGMENTRUNE = 8;
    private static final int LAYOUT_FRAGMENTSKILL = 9;
    private static final int LAYOUT_FRAGMENTSKIN = 10;
    private static final int LAYOUT_FRAGMENTSPELL = 11;
    /**
     * Keyed by layout resource id, with room for the eleven layouts put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // Each layout maps to its LAYOUT_ constant, which picks its case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hero, LAYOUT_FRAGMENTHERO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hero_link, LAYOUT_FRAGMENTHEROLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heros_item, LAYOUT_FRAGMENTHEROSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item, LAYOUT_FRAGMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_item, LAYOUT_FRAGMENTITEMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommand_item, LAYOUT_FRAGMENTRECOMMANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommand_item_item, LAYOUT_FRAGMENTRECOMMANDITEMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rune, LAYOUT_FRAGMENTRUNE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill, LAYOUT_FRAGMENTSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skin, LAYOUT_FRAGMENTSKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spell, LAYOUT_FRAGMENTSPELL);
    }

    /**
     * Example: a layoutId of R.layout.fragment_skin gives case 10. A tag of
     * "layout/fragment_skin_0" then yields a FragmentSkinBindingImpl, any other non-null tag
     * throws IllegalArgumentException, and a null tag throws RuntimeException. A layout id that is
     * not in the table returns null before the tag is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A missing key reads as 0, so anything at or below 0 is a layout this mapper has no
        // binding for, and the caller gets null.
        if (id <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            switch (id) {
                case LAYOUT_FRAGMENTHERO:
                    // The tag must match exactly, including the _0 suffix; equals is called on the
                    // literal, so a tag that is not a String simply fails the match and leads to
                    // the throw.
                    if ("layout/fragment_hero_0".equals(tag)) {
                        return new FragmentHeroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hero is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHEROLINK:
                    if ("layout/fragment_hero_link_0".equals(tag)) {
                        return new FragmentHeroLinkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hero_link is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHEROSITEM:
                    if ("layout/fragment_heros_item_0".equals(tag)) {
                        return new FragmentHerosItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_heros_item is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTITEM:
                    if ("layout/fragment_item_0".equals(tag)) {
                        return new FragmentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTITEMITEM:
                    if ("layout/fragment_item_item_0".equals(tag)) {
                        return new FragmentItemItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_item is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTRECOMMANDITEM:
                    if ("layout/fragment_recommand_item_0".equals(tag)) {
                        return new FragmentRecommandItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommand_item is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTRECOMMANDITEMITEM:
                    if ("layout/fragment_recommand_item_item_0".equals(tag)) {
                        return new FragmentRecommandItemItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommand_item_item is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTRUNE:
                    if ("layout/fragment_rune_0".equals(tag)) {
                        return new FragmentRuneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rune is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSKILL:
                    if ("layout/fragment_skill_0".equals(tag)) {
                        return new FragmentSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSKIN:
                    if ("layout/fragment_skin_0".equals(tag)) {
                        return new FragmentSkinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_skin is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSPELL:
                    if ("layout/fragment_spell_0".equals(tag)) {
                        return new FragmentSpellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spell is invalid. Received: " + tag);
                default:
                    return null;
            }
        } else {
            // An untagged root view cannot be matched to any layout, so it is treated as an error
            // rather than given a null result.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Variant for a root made of several views, and no layout here uses it. A null or empty array,
     * an unregistered layout or a tagged first view all return null. Only an untagged first view
     * throws, and only views[0] is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverses the tag check: "layout/fragment_hero_0" yields R.layout.fragment_hero. A null tag,
     * or a tag not in the table, gives 0, the same not-found value that getDataBinder tests for.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    /**
     * Returns the field name for a BR id, so 3 gives "item"; SparseArray.get returns null for an
     * id that was never stored.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Adds the base adapters library's mapper so the data binding runtime also searches its
     * tables; each call builds a new list and a new instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The key is the BR value and the string is its field name, so this table must stay in step
     * with BR. As a nested class it is initialized only when first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "hero");
            sKeys.put(2, "heroLink");
            sKeys.put(3, "item");
            sKeys.put(4, "skin");
            sKeys.put(5, "spell");
        }
    }

    /**
     * Maps the same eleven _0 tags that getDataBinder checks to their layout ids. Adding a layout
     * means updating this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(11);

        static {
            sKeys.put("layout/fragment_hero_0", R.layout.fragment_hero);
            sKeys.put("layout/fragment_hero_link_0", R.layout.fragment_hero_link);
            sKeys.put("layout/fragment_heros_item_0", R.layout.fragment_heros_item);
            sKeys.put("layout/fragment_item_0", R.layout.fragment_item);
            sKeys.put("layout/fragment_item_item_0", R.layout.fragment_item_item);
            sKeys.put("layout/fragment_recommand_item_0", R.layout.fragment_recommand_item);
            sKeys.put("layout/fragment_recommand_item_item_0", R.layout.fragment_recommand_item_item);
            sKeys.put("layout/fragment_rune_0", R.layout.fragment_rune);
            sKeys.put("layout/fragment_skill_0", R.layout.fragment_skill);
            sKeys.put("layout/fragment_skin_0", R.layout.fragment_skin);
            sKeys.put("layout/fragment_spell_0", R.layout.fragment_spell);
        }
    }
}
