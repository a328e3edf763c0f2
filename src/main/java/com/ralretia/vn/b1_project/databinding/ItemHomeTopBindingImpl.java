package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the top-row binding with two clickable FrameLayouts under a root LinearLayout. The
 * constructor passes the view at index 2 up as layoutMyCreation, keeps the root and the unnamed
 * FrameLayout at index 1, clears their tags and forces a full bind. Each setter sets its own dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits under the object lock
 * and re-applies a listener only when its bit or the refresh bit is set.
 */
public class ItemHomeTopBindingImpl extends ItemHomeTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding expressions, so none is looked up by id alone.
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks onClickCreate changed, 0x2 onClickMyCreate and 0x4 a full refresh; all ones means
     * pending until invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ItemHomeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root at 0, the unnamed FrameLayout at 1 and layoutMyCreation at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        // layoutMyCreation was already assigned by the super constructor from index 2, so it can
        // be used here.
        this.layoutMyCreation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x4 suffices, because that bit is in both masks and makes the next
                // pass re-apply both listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 and 47 match the ids the two setters send through notifyPropertyChanged; any other id
        // returns false.
        if (43 == variableId) {
            setOnClickCreate((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setOnClickMyCreate((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickCreate(@Nullable android.view.View.OnClickListener OnClickCreate) {
        this.mOnClickCreate = OnClickCreate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setOnClickMyCreate(@Nullable android.view.View.OnClickListener OnClickMyCreate) {
        this.mOnClickMyCreate = OnClickMyCreate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during the pass set a fresh bit and
            // schedule another rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickCreate = mOnClickCreate;
        android.view.View.OnClickListener onClickMyCreate = mOnClickMyCreate;

        // 0x6 is onClickMyCreate or refresh. For example, flags 0x2 update only layoutMyCreation,
        // while the 0x5 test below fails.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutMyCreation.setOnClickListener(onClickMyCreate);
        }
        // 0x5 is onClickCreate or refresh, so after invalidateAll (0x4) both this branch and the
        // one above run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(onClickCreate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }
}
