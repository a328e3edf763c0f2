/*
 * Holds the four views of a folder row and updates them from the name, number, image path and
 * click variables. Five dirty bits record what changed: 0x1 to 0x8 for the variables and 0x10 for
 * a full refresh. Each setter sets its bit and asks for a rebind. executeBindings takes and clears
 * the bits under the lock, then updates only the views whose inputs moved. The constructor ends in
 * invalidateAll so the first pass fills every view.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.BR;

/**
 * The row takes the click; views 1 to 3 show pathImage, name and number.
 */
public class ItemFolderBindingImpl extends ItemFolderBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, matching the four bound views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass writes all four views, showing null text and path for
        // anything not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here. Other pending bits become redundant because
                // every mask in executeBindings includes 0x10.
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
        // Dispatches on the BR id only. The three string variables share a type, so passing
        // BR.name with a count value binds it as the name without any error.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (BR.pathImage == variableId) {
            setPathImage((java.lang.String) variable);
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
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 is for name. The number, pathImage and onClick setters below follow the same
            // pattern with 0x2, 0x4 and 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    @Override
    public void setPathImage(@Nullable java.lang.String PathImage) {
        this.mPathImage = PathImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pathImage);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock. A setter that lands after this sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are taken, and setters write the field before setting
        // the bit, so each set bit comes with its new value.
        java.lang.String name = mName;
        java.lang.String number = mNumber;
        java.lang.String pathImage = mPathImage;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x18 is 0x10 | 0x8, so a new listener or a full refresh reattaches the row's click
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is 0x10 | 0x4. Only the path is passed to BindingAdapterKt.loadImage; the
            // remaining seven arguments are null.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.mboundView1, pathImage, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 is 0x10 | 0x1. TextViewBindingAdapter.setText skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is 0x10 | 0x2. For example, setNumber("12") alone leaves the bits at 0x2, so
            // only this branch passes and the other three views keep their content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, number);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): number
        flag 2 (0x4L): pathImage
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
