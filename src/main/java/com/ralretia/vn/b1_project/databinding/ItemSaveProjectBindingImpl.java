/*
 * Drives the saved-project card, where six nullable variables feed two click listeners, two image
 * loads and two text views. Each setter records its own bit in mDirtyFlags: 0x1 name, 0x2
 * background, 0x4 more-click, 0x8 thumb, 0x10 item-click and 0x20 last-edit time, while 0x40 marks
 * a full pass. executeBindings reads and clears those bits once, then runs each view update whose
 * mask overlaps them, so a change reaches only the views that read it.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSaveProjectBindingImpl extends ItemSaveProjectBinding {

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

    public ItemSaveProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the card root, 1 and 2 are images, 3 and 4 are texts, and 5 is the
        // image that takes the more-click listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSaveProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Runs after every view field is assigned, since the full pass it schedules writes to all
        // six.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are tested in this fixed order. Each matches the id its setter reports to
        // notifyPropertyChanged, and any other id returns false.
        if (38 == variableId) {
            setNameProject((String) variable);
        }
        else if (51 == variableId) {
            setPathBackground((String) variable);
        }
        else if (46 == variableId) {
            setOnClickMore((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setPathThumb((String) variable);
        }
        else if (45 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setLastTimeEdit((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameProject(@Nullable String NameProject) {
        this.mNameProject = NameProject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // requestRebind defers the view work, so several setters called in a row share one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setPathThumb(@Nullable String PathThumb) {
        this.mPathThumb = PathThumb;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setPathBackground(@Nullable String PathBackground) {
        this.mPathBackground = PathBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setLastTimeEdit(@Nullable Long LastTimeEdit) {
        this.mLastTimeEdit = LastTimeEdit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnClickMore(@Nullable android.view.View.OnClickListener OnClickMore) {
        this.mOnClickMore = OnClickMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameProject = mNameProject;
        java.lang.String pathBackground = mPathBackground;
        android.view.View.OnClickListener onClickMore = mOnClickMore;
        java.lang.String pathThumb = mPathThumb;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        java.lang.Long lastTimeEdit = mLastTimeEdit;
        // Stays 0 when lastTimeEdit is null, so both time consumers receive 0 rather than failing
        // on unboxing.
        long lastTimeEditUnbox = 0;

        // 0x68 covers every block that reads the unboxed time, and 0x60 is a subset of it, so
        // whenever checkTimeProject runs the value has been read. For example, setting only
        // pathThumb gives 0x8, which matches here and at the thumbnail load but not 0x60, so the
        // time text is left as is.
        if ((dirtyFlags & 0x68L) != 0) {
                if (lastTimeEdit != null) {
                    // read lastTimeEdit.longValue()
                    lastTimeEditUnbox = lastTimeEdit.longValue();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The whole card, index 0, receives onClickItem; a null value removes the previous
            // listener.
            this.mboundView0.setOnClickListener(onClickItem);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.mboundView1, pathBackground, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The thumbnail load takes both the path and the edit time, so it reruns when either
            // changes.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImageNoCache(this.mboundView2, pathThumb, lastTimeEditUnbox);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameProject);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Depends on the time alone (0x20 plus the full pass), so a name or thumbnail change
            // does not reach it.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.checkTimeProject(this.mboundView4, lastTimeEditUnbox);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView5.setOnClickListener(onClickMore);
        }
    }

    /**
     * Returns false because no observable fields are watched; the super call passed 0 for that
     * count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: one bit per bound variable, the top bit requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
