/*
 * Implements the popular-choices row binding, where the only bound view is the root LinearLayout.
 * The constructor looks up that root, clears its tag and calls invalidateAll so the first pass
 * applies the listener. setOnCLick stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and applies the listener when
 * any relevant bit was set.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomePopularChoicesBindingImpl extends ItemHomePopularChoicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child has an id worth keeping, so only the root at index 0 is collected.
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks the listener changed and 0x2 a full refresh; the initial all-ones value reports
     * pending work until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomePopularChoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 1 holds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomePopularChoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x2 is enough, because that bit alone makes the next
                // pass re-apply the listener.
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
        // 40 matches the id that setOnCLick sends through notifyPropertyChanged; other ids return
        // false without changing anything.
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
            // Snapshotting and zeroing under the lock lets a setter that runs during the pass set
            // a new bit and trigger another rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCLick = mOnCLick;

        // For example, flags 0x1 from setOnCLick and flags 0x2 from invalidateAll both pass the
        // 0x3 test, so the root gets the current listener either way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(onCLick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
