/*
 * Implements the group-category row binding. The constructor gathers the layout's views, clears
 * their tags and forces a first full bind. After that, each setOnCLick call sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears mDirtyFlags under the object lock. It
 * then applies the current listener to the root LinearLayout when either the listener bit or the
 * full-refresh bit was set. mDirtyFlags is the only state shared between setters and the binding
 * pass, and every access to it holds the lock.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public class ItemHomeGroupCategoryBindingImpl extends ItemHomeGroupCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvCategory has an id but no binding expression, so it is found by id and stored at index
        // 1 of the bindings array, with the root at index 0.
        sViewsWithIds.put(R.id.rvCategory, 1);
    }
    /**
     * Bit 0x1 marks the listener changed and 0x2 a full refresh; starting at all ones keeps
     * hasPendingBindings true until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeGroupCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 is the highest index used, 1 for rvCategory, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeGroupCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation the listener would reach the root view only after some
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which loses nothing because 0x2
                // alone already re-applies the listener.
                mDirtyFlags = 0x2L;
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
        // 40 matches the id that setOnCLick passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (40 == variableId) {
            setOnCLick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCLick(@Nullable android.view.View.OnClickListener OnCLick) {
        this.mOnCLick = OnCLick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a setter that runs after this point sets
            // a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCLick = mOnCLick;

        // 0x3 covers both bits: after invalidateAll the flags are 0x2, after setOnCLick they are
        // 0x1, and either one re-applies the listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(onCLick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and there is never
        // anything to react to.
        return false;
    }
}
