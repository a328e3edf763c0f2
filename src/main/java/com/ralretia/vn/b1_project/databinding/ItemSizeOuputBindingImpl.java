/*
 * Drives one root TextView from three variables: it shows the ratio text, takes the click listener
 * and has its selected state set from isSelect. The setters store the value, set bit 0x1, 0x2 or
 * 0x4 under the lock and request a rebind, while 0x8 marks a full refresh set by invalidateAll.
 * executeBindings takes and clears the bits and applies only the changes they cover.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.BR;

/**
 * The root TextView shows ratio, is selected when isSelect and takes onClick.
 */
public class ItemSizeOuputBindingImpl extends ItemSizeOuputBinding {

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
    private final android.widget.TextView mboundView0;

    public ItemSizeOuputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers just the root TextView at index 0; all three variables bind to that
        // same view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSizeOuputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the view starts with null text, unselected and with no
        // listener unless setters ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits; 0x8 is part of every mask in executeBindings, so
                // nothing is skipped.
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
        // Dispatches on the BR id. An unknown id returns false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.ratio == variableId) {
            setRatio((java.lang.String) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatio(@Nullable java.lang.String Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            // Bit 0x1 is for ratio; isSelect and onClick use 0x2 and 0x4 in the same pattern.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ratio);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together, so a setter that runs after this schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ratio = mRatio;
        java.lang.Boolean isSelect = mIsSelect;
        android.view.View.OnClickListener onClick = mOnClick;
        // Stays false unless the 0xa branch below runs.
        boolean isSelectUnbox = false;

        // 0xa is 0x8 | 0x2. safeUnbox maps a null isSelect to false.
        if ((dirtyFlags & 0xaL) != 0) {
                isSelectUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }
        // 0xc is 0x8 | 0x4, so a new listener or a full refresh reattaches it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The same 0xa mask guards the unboxing step above, so isSelectUnbox is always fresh
            // when this line runs. For example, setIsSelect(null) sets the view unselected.
            this.mboundView0.setSelected(isSelectUnbox);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is 0x8 | 0x1. After setRatio alone the bits are 0x1, so only the text is
            // rewritten and the selection and listener stay as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ratio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratio
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
