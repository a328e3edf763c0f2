/*
 * Implements the template-card binding. The constructor gathers six views by binding index: the
 * root card, three image views and two text views. Each of the six setters stores its value, ORs
 * in its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits under
 * the object lock and reads every variable once. It then runs an adapter call only when the bit of
 * a variable it uses, or the full-refresh bit 0x40, is set. Multiple setter calls before a pass
 * therefore collapse into one update per affected view.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeTemplateBindingImpl extends ItemHomeTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; all six views are bound ones, indexed 0 to 5.
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 linkImage, 0x2 frameCount, 0x4 onClick, 0x8 isShowCrown, 0x10 level, 0x20
     * itemIndex and 0x40 full refresh; all ones means pending until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemHomeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 equals the number of bound views, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first pass to run every adapter, since 0x40 is part of each mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing discards the per-variable bits, which loses
                // nothing because 0x40 already selects every branch.
                mDirtyFlags = 0x40L;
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
     * Each branch casts to the variable's type, so a wrong object type for a known id throws
     * ClassCastException; unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setLinkImage((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setFrameCount((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setIsShowCrown((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setItemIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            // True only when the id matched one of the six variables above.
            return variableSet;
    }

    public void setLinkImage(@Nullable java.lang.String LinkImage) {
        this.mLinkImage = LinkImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setFrameCount(@Nullable java.lang.Integer FrameCount) {
        this.mFrameCount = FrameCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsShowCrown(@Nullable java.lang.Boolean IsShowCrown) {
        this.mIsShowCrown = IsShowCrown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setLevel(@Nullable java.lang.Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setItemIndex(@Nullable java.lang.Integer ItemIndex) {
        this.mItemIndex = ItemIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading every field into locals gives one consistent snapshot even if a setter changes a
        // field mid-pass.
        java.lang.String linkImage = mLinkImage;
        java.lang.Integer frameCount = mFrameCount;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean isShowCrown = mIsShowCrown;
        java.lang.Integer level = mLevel;
        java.lang.Integer itemIndex = mItemIndex;
        // Stays false when neither the crown nor the image is dirty; the crown branch below is
        // gated by 0x48, a subset of 0x49, so it never reads the default by mistake.
        boolean javaLangBooleanSafeUnboxIsShowCrown = false;

        // 0x49 is linkImage 0x1, isShowCrown 0x8 and refresh 0x40; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x49L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowCrown)
                javaLangBooleanSafeUnboxIsShowCrown = androidx.databinding.ViewDataBinding.safeUnbox(isShowCrown);
        }
        // 0x60 is itemIndex or refresh, so only an index change or full refresh re-applies the
        // margin.
        if ((dirtyFlags & 0x60L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.setMarginIndex(this.mboundView0, itemIndex);
        }
        // 0x44 is onClick or refresh; a null listener removes any previous one from the card.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Example: setIsShowCrown(true) gives flags 0x8, which passes 0x49 and 0x48, so the
            // image is reloaded with true and the crown view is updated, while other adapters are
            // skipped.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImageIsBitmap(this.mboundView1, linkImage, javaLangBooleanSafeUnboxIsShowCrown);
        }
        // 0x50 is level or refresh; both views get the same level value in one branch.
        if ((dirtyFlags & 0x50L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.setLevel(this.mboundView2, level);
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.setLevel(this.mboundView3, level);
        }
        // 0x42 is frameCount or refresh, so the text view is touched only when the count changes
        // or on a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.setFrameCount(this.mboundView4, frameCount);
        }
        // 0x48 is isShowCrown or refresh; a null flag arrives here as false.
        if ((dirtyFlags & 0x48L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.mboundView5, javaLangBooleanSafeUnboxIsShowCrown);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists to report changes.
        return false;
    }
}
