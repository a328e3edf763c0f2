/*
 * Fills the category-choice item from four variables: a click listener on the root, an image load,
 * a selection marker's visibility and the category name text. The bits in mDirtyFlags are 0x1
 * click, 0x2 image link, 0x4 name, 0x8 selection and 0x10 for a full pass. Setters set their bit
 * and request a rebind, and executeBindings consumes the bits once and updates only the views
 * whose masks match.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectCategoryBindingImpl extends ItemSelectCategoryBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSelectCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the loaded image, 2 the selection marker and 3 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so the constructor's call
                // repaints all four views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter reports to notifyPropertyChanged; ids not listed return
        // false without touching state.
        if (42 == variableId) {
            setOnClickCategory((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setLinkImage((String) variable);
        }
        else if (1 == variableId) {
            setCategoryName((String) variable);
        }
        else if (27 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickCategory(@Nullable android.view.View.OnClickListener OnClickCategory) {
        this.mOnClickCategory = OnClickCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLinkImage(@Nullable String LinkImage) {
        this.mLinkImage = LinkImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        // Setting the same value again still marks the bit, so the visibility adapter runs once
        // more on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickCategory = mOnClickCategory;
        java.lang.String linkImage = mLinkImage;
        java.lang.String categoryName = mCategoryName;
        java.lang.Boolean isSelect = mIsSelect;
        // Defaults to false, so a null isSelect reaches the visibility adapter as false.
        boolean isSelectInt_isSelectAndroidBoolea = false;

        // 0x18 is the selection bit 0x8 plus the full-pass bit 0x10, so unboxing happens only when
        // the matching visibility block below will use it.
        if ((dirtyFlags & 0x18L) != 0) {
                if (isSelect != null) {
                    // read isSelect.booleanValue()
                    isSelectInt_isSelectAndroidBoolea = isSelect.booleanValue();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(onClickCategory);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // loadImage receives the link followed by seven null arguments; it reruns only when
            // the link changes or on a full pass (0x12).
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.mboundView1, linkImage, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.mboundView2, isSelectInt_isSelectAndroidBoolea);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // For example, after setCategoryName alone mDirtyFlags is 0x4, so only this block
            // matches (0x14) and the image and marker are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryName);
        }
    }

    /**
     * No observable fields are tracked (the super call passed 0), so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: one bit per bound variable, the top bit requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
