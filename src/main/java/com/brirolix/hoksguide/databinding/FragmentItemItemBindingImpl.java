package com.brirolix.hoksguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirolix.hoksguide.BR;
import com.brirolix.hoksguide.ItemModel;
import com.brirolix.hoksguide.R;

import static com.brirolix.hoksguide.ImageBindingAdapterKt.loadImage;

/** Binding of fragment_item_item.xml, written in the form the data binding compiler generates. */
public class FragmentItemItemBindingImpl extends FragmentItemItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_img, 1);
        sViewsWithIds.put(R.id.item_name, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ItemModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel item = mItem;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            loadImage(this.itemImg, item.getImgurl());
            this.itemName.setText(item.getItem_name());
        }
    }
}
