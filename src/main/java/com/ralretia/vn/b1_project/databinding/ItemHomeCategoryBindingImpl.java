/*
 * Keeps the three views of item_home_category in step with the name, image link and click listener
 * through a dirty mask of four bits. Setters store the value, raise their bit under the lock,
 * notify and request a rebind. executeBindings takes and clears the mask and updates only the
 * views whose bit, or the full-refresh bit 0x8, is set. The first pass after construction
 * therefore sets the root's listener, the label text and the image.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretia.vn.b1_project.utils.BindingAdapterKt;

public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    /**
     * mapBindings returns 3 views, root first, in the order the private constructor reads them.
     */
    public ItemHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The root is tagged with this binding, and invalidateAll schedules the initial full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x8 instead of ORing into it; 0x8 alone covers all three view updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * An unknown id returns false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ids of the layout's binding variables
        boolean variableSet = true;
        if (36 == variableId) {
            setLinkImage((String) variable);
        }
        else if (37 == variableId) {
            setName((String) variable);
        }
        else if (40 == variableId) {
            setOnCLick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before raising its bit, so the pass that clears the bit sees
     * the new value.
     */
    @Override
    public void setLinkImage(@Nullable String LinkImage) {
        this.mLinkImage = LinkImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOnCLick(@Nullable View.OnClickListener OnCLick) {
        this.mOnCLick = OnCLick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * No observed fields were registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask to zero under the lock lets setters called during this pass queue
        // their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkImage = mLinkImage;
        java.lang.String name = mName;
        android.view.View.OnClickListener onCLick = mOnCLick;

        // For example, after setName alone dirtyFlags is 0x2; 0x2 & 0xa is nonzero, so only the
        // text updates, while 0x2 & 0x9 and 0x2 & 0xc are both 0.
        long mFlag1Value = dirtyFlags & 0x9L;
        long mFlag2Value = dirtyFlags & 0xaL;
        long mFlag3Value = dirtyFlags & 0xcL;

        if (mFlag3Value != 0) {
            this.mboundView0.setOnClickListener(onCLick);
        }
        if (mFlag2Value != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if (mFlag1Value != 0) {
            BindingAdapterKt.loadImage(this.mboundView2, linkImage, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkImage
        flag 1 (0x2L): name
        flag 2 (0x4L): onCLick
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
