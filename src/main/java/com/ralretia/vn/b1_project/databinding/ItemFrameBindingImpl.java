/*
 * Connects the seven views of the item_frame layout to the bindable values through a 64-bit dirty
 * mask. Each setter stores its value, sets one bit under the object lock, notifies listeners and
 * asks for a rebind. executeBindings later takes and clears the mask and touches only the views
 * whose inputs changed. Bit 0x100 stands for a full refresh: invalidateAll sets it and every
 * view's mask includes it, so the first pass after construction writes all seven views. Image
 * loading, no-cache loading and visibility are handed to BindingAdapterKt.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretia.vn.b1_project.utils.BindingAdapterKt;

public class ItemFrameBindingImpl extends ItemFrameBinding {

    /**
     * Both are null, so mapBindings sees no included layouts and no extra id lookups.
     */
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
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings walks the inflated tree and returns an array of 7 views, indexed the way the
     * private constructor reads them.
     */
    public ItemFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once it is captured, which leaves getTag free for other use.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view back to this binding so that later lookups on it find it,
        // and invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it, because 0x100 alone already selects every view
     * update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so pending work means exactly a nonzero mask on this object.
     */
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
     * Routes a variable id to its setter; the ids match the ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ids of the layout's binding variables
        boolean variableSet = true;
        if (27 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (14 == variableId) {
            setIndex((String) variable);
        }
        else if (50 == variableId) {
            setPath((String) variable);
        }
        else if (46 == variableId) {
            setOnClickMore((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setPathBackground((String) variable);
        }
        else if (54 == variableId) {
            setPathTemplate((String) variable);
        }
        else if (45 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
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
     * The setter order matters: the field is written before the bit is raised, so a pass that sees
     * the bit also reads the new value. notifyPropertyChanged then tells registered callbacks, and
     * requestRebind schedules executeBindings. The other seven setters follow the same pattern,
     * each with its own bit and id.
     */
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setOnClickMore(@Nullable View.OnClickListener OnClickMore) {
        this.mOnClickMore = OnClickMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPathBackground(@Nullable String PathBackground) {
        this.mPathBackground = PathBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPathTemplate(@Nullable String PathTemplate) {
        this.mPathTemplate = PathTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLastTimeSave(@Nullable Long LastTimeSave) {
        this.mLastTimeSave = LastTimeSave;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Always false: the binding was built with zero observable local fields, so no field change
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so setter calls made during this pass
        // raise fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String index = mIndex;
        java.lang.String path = mPath;
        android.view.View.OnClickListener onClickMore = mOnClickMore;
        java.lang.String pathBackground = mPathBackground;
        java.lang.String pathTemplate = mPathTemplate;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        java.lang.Long lastTimeSave = mLastTimeSave;

        // Each mask is one variable's bit plus 0x100; for example, 0x101 means a changed isSelect
        // or a full refresh.
        long mFlag1Value = dirtyFlags & 0x101L;
        boolean flag1FromIsSelect = false;
        // safeUnbox turns a null isSelect into false, so visible receives false rather than a
        // null.
        if (mFlag1Value != 0) {
            flag1FromIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }
        long mFlag2Value = dirtyFlags & 0x102L;
        // 0x184 joins path (0x4), lastTimeSave (0x80) and the full-refresh bit, because
        // loadImageNoCache takes both values. For example, calling setPath alone leaves dirtyFlags
        // at 0x4; 0x4 & 0x184 is 0x4, so the image reloads, while 0x4 & 0x101 is 0 and visibility
        // is left alone.
        long mFlag3Value = dirtyFlags & 0x184L;
        long timeValue = 0;
        if (mFlag3Value != 0) {
            // A null lastTimeSave becomes 0.
            timeValue = androidx.databinding.ViewDataBinding.safeUnbox(lastTimeSave);
        }
        long mFlag4Value = dirtyFlags & 0x108L;
        long mFlag5Value = dirtyFlags & 0x110L;
        long mFlag6Value = dirtyFlags & 0x120L;

        // 0x140 is onClickItem plus the full-refresh bit; the listener is set on the CardView
        // root.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView0.setOnClickListener(onClickItem);
        }
        if (mFlag5Value != 0) {
            // Only the path is supplied here; the seven remaining arguments of loadImage are null.
            BindingAdapterKt.loadImage(this.mboundView1, pathBackground, null, null, null, null, null, null, null);
        }
        if (mFlag6Value != 0) {
            BindingAdapterKt.loadImage(this.mboundView2, pathTemplate, null, null, null, null, null, null, null);
        }
        if (mFlag3Value != 0) {
            BindingAdapterKt.loadImageNoCache(this.mboundView3, path, timeValue);
        }
        if (mFlag4Value != 0) {
            this.mboundView4.setOnClickListener(onClickMore);
        }
        if (mFlag1Value != 0) {
            BindingAdapterKt.visible(this.mboundView5, flag1FromIsSelect);
        }
        if (mFlag2Value != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): index
        flag 2 (0x4L): path
        flag 3 (0x8L): onClickMore
        flag 4 (0x10L): pathBackground
        flag 5 (0x20L): pathTemplate
        flag 6 (0x40L): onClickItem
        flag 7 (0x80L): lastTimeSave
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
