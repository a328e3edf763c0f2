/*
 * Binds the photo-picker card, where the clickable root takes onClickItem and the inner image
 * loads pathThumb. Setters mark 0x1 for the path or 0x2 for the listener and request a rebind.
 * executeBindings swaps out the bits under the lock and updates each view whose mask matches, with
 * 0x4 forcing both.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectPhotoBindingImpl extends ItemSelectPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the card root and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and both masks 0x6 and 0x5 contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (55 == variableId) {
            setPathThumb((String) variable);
        }
        else if (45 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPathThumb(@Nullable String PathThumb) {
        this.mPathThumb = PathThumb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        // Without requestRebind the listener field would change, but the card would keep the old
        // listener until some other change triggered a pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so bits set by a concurrent setter after this read survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String pathThumb = mPathThumb;
        android.view.View.OnClickListener onClickItem = mOnClickItem;

        // For example, setOnClickItem alone leaves 0x2, which matches 0x6 but not 0x5, so the
        // image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onClickItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.mboundView1, pathThumb, null, null, null, null, null, null, null);
        }
    }

    /**
     * Returns false because the super call registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: one bit per bound variable, the top bit requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
