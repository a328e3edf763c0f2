/*
 * Fills the onboarding item layout, a root ConstraintLayout with an ImageView and a TextView,
 * where the image follows pathImage and the title follows content. Setters store a value, set its
 * bit in mDirtyFlags and call requestRebind. executeBindings later takes a snapshot of those bits
 * and touches only the views whose inputs changed. The constructor assigns every view field before
 * invalidateAll, because the first pass it schedules writes to both bound views.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with three slots: index 0 is the root layout, 1 the image and
        // 2 the title, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgOnboarding.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it, then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the bit above the two variable bits 0x1 and 0x2. Both masks in
                // executeBindings include 0x8, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so callers can tell the variable is not part of this layout.
        if (53 == variableId) {
            setPathImage((String) variable);
        }
        else if (5 == variableId) {
            setContent((String) variable);
        }
        else if (6 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPathImage(@Nullable String PathImage) {
        this.mPathImage = PathImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during this pass sets fresh bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String pathImage = mPathImage;
        java.lang.String content = mContent;
        // 0x9 is the pathImage bit 0x1 plus the full-pass bit 0x8, so a change to content alone
        // (0x2) skips the image reload.
        if ((dirtyFlags & 0x9L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.imgOnboarding, pathImage, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, content);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: one bit per bound variable, the top bit requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
