/*
 * Ties the four views of item_home_draft to a background path, a thumbnail path, a save time and a
 * click listener using a five-bit dirty mask. Each setter stores its value, raises one bit under
 * the lock, notifies and requests a rebind. executeBindings then clears the mask and redoes only
 * the affected views, with bit 0x10 forcing all of them. The background path feeds two image views
 * at once, and the thumbnail is loaded without cache together with the save time.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.utils.BindingAdapterKt;

public class ItemHomeDraftBindingImpl extends ItemHomeDraftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes= null;
        sViewsWithIds= null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    /**
     * mapBindings yields 4 views, with the LinearLayout root at index 0.
     */
    public ItemHomeDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, then invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 outright; it already selects every update, so other pending bits would add
     * nothing.
     */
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

    /**
     * Returns false for ids it does not know, and a mistyped value fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ids of the layout's binding variables
        boolean variableSet = true;
        if (51 == variableId) {
            setPathBackground((String) variable);
        }
        else if (40 == variableId) {
            setOnCLick((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setThumb((String) variable);
        }
        else if (34 == variableId) {
            setLastTimeSave((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the other setters, this writes the field before raising the bit, so the clearing pass
     * reads the new path.
     */
    @Override
    public void setPathBackground(@Nullable String PathBackground) {
        this.mPathBackground = PathBackground;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOnCLick(@Nullable View.OnClickListener OnCLick) {
        this.mOnCLick = OnCLick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setThumb(@Nullable String Thumb) {
        this.mThumb = Thumb;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLastTimeSave(@Nullable Long LastTimeSave) {
        this.mLastTimeSave = LastTimeSave;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * There are zero observed fields, so field-change callbacks never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock keeps any bits raised by setters during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pathBackground = mPathBackground;
        android.view.View.OnClickListener onCLick = mOnCLick;
        java.lang.String thumb = mThumb;
        java.lang.Long lastTimeSave = mLastTimeSave;

        long mFlag1Value = dirtyFlags & 0x11L;
        long mFlag2Value = dirtyFlags & 0x12L;
        // 0x1c is thumb (0x4), lastTimeSave (0x8) and the full refresh (0x10). For example,
        // setLastTimeSave alone gives dirtyFlags 0x8; 0x8 & 0x1c is nonzero, so the thumbnail
        // reloads with the new time, while 0x8 & 0x11 and 0x8 & 0x12 are both 0.
        long mFlag3Value = dirtyFlags & 0x1cL;
        long timeValue = 0;
        if (mFlag3Value != 0) {
            // A null lastTimeSave unboxes to 0.
            timeValue = androidx.databinding.ViewDataBinding.safeUnbox(lastTimeSave);
        }

        if (mFlag2Value != 0) {
            this.mboundView0.setOnClickListener(onCLick);
        }
        if (mFlag1Value != 0) {
            // Both image views take the same pathBackground, so one setPathBackground call
            // refreshes both.
            BindingAdapterKt.loadImage(this.mboundView1, pathBackground, null, null, null, null, null, null, null);
            BindingAdapterKt.loadImage(this.mboundView2, pathBackground, null, null, null, null, null, null, null);
        }
        if (mFlag3Value != 0) {
            BindingAdapterKt.loadImageNoCache(this.mboundView3, thumb, timeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pathBackground
        flag 1 (0x2L): onCLick
        flag 2 (0x4L): thumb
        flag 3 (0x8L): lastTimeSave
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
