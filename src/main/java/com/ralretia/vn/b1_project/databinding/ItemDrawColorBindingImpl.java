/*
 * Holds the three views of a colour cell and keeps them in step with the colour, selection and
 * click variables through a set of dirty bits. Each setter stores its value, sets its own bit
 * under the object lock and asks for a rebind. executeBindings then takes and clears the bits in
 * one locked step and touches only the views whose inputs changed. Bit 0x8 stands for a full
 * refresh, which the constructor requests through invalidateAll so the first pass writes every
 * view.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.BR;

/**
 * View 1 is the ring shown when isSelect, view 2 the swatch tinted with color.
 */
public class ItemDrawColorBindingImpl extends ItemDrawColorBinding {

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
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemDrawColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views of root into an array indexed 0 to 2, which the
        // private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag records this binding on the root view so a later lookup of the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three views even if no setter is
        // ever called. At that point it binds a null colour, a false selection and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Pending per-variable bits are replaced by
                // the full-refresh bit 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter or invalidateAll until the next executeBindings clears the
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers set a variable by its BR id. It returns false for an id this layout does
        // not declare, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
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
    public void setColor(@Nullable java.lang.Integer Color) {
        // The field is written before the bit, and the bit before the rebind request, so the
        // scheduled pass sees the new value. Setting an equal value still triggers a pass.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding that BR.color changed.
        notifyPropertyChanged(BR.color);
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
        // The bits are copied and cleared in one locked step. A setter that runs after this sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer color = mColor;
        java.lang.Boolean isSelect = mIsSelect;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        boolean isSelectUnbox = false;

        // 0xa is 0x8 | 0x2, so the selection is unboxed on a full refresh or when isSelect
        // changed. safeUnbox turns null into false.
        if ((dirtyFlags & 0xaL) != 0) {
                isSelectUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }
        // 0xc is 0x8 | 0x4. A null listener is passed through, which removes any earlier listener
        // from the root.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClickItem);
        }
        // This uses the same mask as the unboxing step above, so isSelectUnbox is always computed
        // before it is passed to BindingAdapterKt.visible.
        if ((dirtyFlags & 0xaL) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.mboundView1, isSelectUnbox);
        }
        // 0x9 is 0x8 | 0x1, and color may be null here. For example, after setColor alone the bits
        // are 0x1, so only this branch runs and the ring and listener are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.setBackgroundTintInt(this.mboundView2, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): onClickItem
        flag 3 (0x8L): null
    flag mapping end*/
}
