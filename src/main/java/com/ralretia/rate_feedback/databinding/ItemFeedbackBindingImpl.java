/*
 * Binds one feedback row: a title string goes into a TextView, and a Boolean selection flag picks
 * which drawable an ImageView shows. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock, notifies property observers and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and writes only the views whose bits are set. The
 * constructor marks every bit dirty through invalidateAll, so the first pass fills both views.
 */
package com.ralretia.rate_feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.rate_feedback.BR;
import com.ralretia.rate_feedback.R;

public class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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

    public ItemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root. Because both lookup tables are null, there
        // are no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate the view during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Without this call, neither view would be filled until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used in executeBindings (0x6 and 0x5), so it
                // alone refreshes the image and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true, because the field begins with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks title as dirty, and only the 0x5 mask in executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under one lock, so a setter call made during this pass
            // sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isSelectJavaLangObjectNullBooleanIsSelect0 = false;
        java.lang.Boolean isSelect = mIsSelect;
        android.graphics.drawable.Drawable ivCheck = null;

        // Mask 0x6 matches a change to isSelect (0x2) or invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null isSelect stays false, so it shows the default drawable.
                if (isSelect != null) {
                    // read isSelect.booleanValue()
                    isSelectJavaLangObjectNullBooleanIsSelect0 = isSelect.booleanValue();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(isSelectJavaLangObjectNullBooleanIsSelect0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // selected or default radio drawable
                ivCheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), isSelectJavaLangObjectNullBooleanIsSelect0 ? R.drawable.ic_language_ratio_select : R.drawable.ic_language_ratio_default);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralretia.rate_feedback.utils.FeedbackBindingAdapterKt.setDrawable(this.mboundView1, ivCheck);
        }
        // Mask 0x5 matches title (0x1) or invalidate-all (0x4). For example, after only setTitle
        // the bits are 0x1: 0x1 & 0x6 is 0, so the image is skipped, while 0x1 & 0x5 is 1, so the
        // text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isSelect is false
        flag 4 (0x10L): isSelect is true
    flag mapping end*/
}
