/*
 * Drives one color swatch item from four inputs. Each setter stores its value, ORs one bit into
 * mDirtyFlags (0x1 custom, 0x2 selected, 0x4 listener, 0x8 color), notifies its id and requests a
 * rebind, while invalidateAll uses 0x10. executeBindings takes and clears the bits under the lock,
 * then tests each view group against its own bit ORed with 0x10, so one change touches only its
 * views and a full pass touches all. The root takes the click listener, two inner views take the
 * color tint with visibility set by the custom flag, and the image is shown only when the item is
 * selected.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBackgroundColorBindingImpl extends ItemBackgroundColorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.ralretia.vn.common.view.SquareFrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemBackgroundColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and three inner views at 1 to 3, with none located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ralretia.vn.common.view.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first executeBindings writes the listener, tint and
        // visibility even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17, 27, 41 and 4 go to the custom, selected, listener and color setters; any other
        // id returns false, and a value of the wrong type throws at the cast.
        if (17 == variableId) {
            setIsCustom((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCustom(@Nullable java.lang.Boolean IsCustom) {
        this.mIsCustom = IsCustom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits under the lock leaves any bit set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCustom = mIsCustom;
        java.lang.Boolean isSelect = mIsSelect;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Integer color = mColor;

        boolean custom = false;
        boolean notCustom = false;
        boolean select = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null custom flag into false, which makes notCustom true.
            custom = androidx.databinding.ViewDataBinding.safeUnbox(isCustom);
            notCustom = !custom;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            select = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }
        // 0x14 is the listener bit or the full-pass bit.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        // Example: setColor alone gives dirty 0x8. Only 0x8 & 0x18 is nonzero, so both views are
        // re-tinted and no visibility or listener call is made.
        if ((dirtyFlags & 0x18L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.setBackgroundTintInt(this.mboundView1, color);
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.setBackgroundTintInt(this.mboundView2, color);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The two inner views always receive opposite flags in the same pass.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.mboundView1, custom);
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.mboundView2, notCustom);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null selected flag unboxes to false.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.mboundView3, select);
        }
    }
}
