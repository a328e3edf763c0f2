/*
 * Backs the sticker item, keeping the root FrameLayout and two ImageViews from the mapped layout.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits, then updates only
 * the views whose inputs changed: the click listener on the root, path passed to loadImage for
 * view 1, and isPremium passed to visible for view 2. Bit 0x8 stands for a full rebind and is part
 * of every mask.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.BR;

/**
 * View 1 shows path, view 2 is the crown shown when isPremium.
 */
public class ItemStickerBindingImpl extends ItemStickerBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two image views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but every mask in executeBindings includes it,
                // so all three views refresh on the next pass.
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
        // Each known BR id is cast to the property's type, so a value of the wrong type throws
        // ClassCastException; unknown ids return false.
        if (BR.path == variableId) {
            setPath((java.lang.String) variable);
        }
        else if (BR.isPremium == variableId) {
            setIsPremium((java.lang.Boolean) variable);
        }
        else if (BR.onClickItem == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPath(@Nullable java.lang.String Path) {
        this.mPath = Path;
        synchronized(this) {
            // The bit is set even when the path is unchanged, so every call leads to loadImage
            // running again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(@Nullable java.lang.Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPremium);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock. A setter that runs after this sets its
            // bit again and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String path = mPath;
        java.lang.Boolean isPremium = mIsPremium;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        boolean isPremiumUnbox = false;

        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null isPremium into false. Example: after only
                // setIsPremium(true), dirtyFlags is 0x2. Because 0x2 & 0xa is nonzero, the flag is
                // unboxed and passed to visible. Because 0x2 & 0x9 is zero, loadImage is skipped.
                isPremiumUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isPremium);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClickItem);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only path is passed; the other seven arguments are null.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.mboundView1, path, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.mboundView2, isPremiumUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): path
        flag 1 (0x2L): isPremium
        flag 2 (0x4L): onClickItem
        flag 3 (0x8L): null
    flag mapping end*/
}
