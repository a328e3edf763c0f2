/*
 * Binds five views of a video list item card to five variables: a project name, a thumbnail path,
 * a last-edit time and two click listeners. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a copy of the bits, clears them,
 * and pushes only the changed values to the views. Bit 0x20 stands for a full refresh, which
 * invalidateAll sets so that every view is written on the first pass. Every read and write of
 * mDirtyFlags happens under the object's lock.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemYourVideoBindingImpl extends ItemYourVideoBinding  {

    /**
     * There are no included layouts and no id-only views, so both lookup tables stay null and
     * mapBindings locates the five views through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemYourVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots mapBindings fills: bindings[0] is the root card and slots 1
        // to 4 are its bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYourVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Once mapBindings has found a view its tag is cleared, so the tag is free again; the same
        // is done for each of the five views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root to this binding. invalidateAll comes last, after every view
        // field is assigned, because the pass it schedules writes to those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone passes every mask test in
                // executeBindings: each mask there includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while a setter or invalidateAll has marked work that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and leaves state
        // untouched, and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setNameProject((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setOnClickMore((android.view.View.OnClickListener) variable);
        }
        else if (52 == variableId) {
            setPathFile((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setLastTimeEdit((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNameProject(@Nullable java.lang.String NameProject) {
        this.mNameProject = NameProject;
        synchronized(this) {
            // ORing keeps the bits other setters set since the last pass, so several setters
            // called before a pass are all applied in one run of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // The value and its bit are set before the rebind request, so the pass that runs sees the
        // new value. notifyPropertyChanged tells observers of this binding about the change, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setOnClickMore(@Nullable android.view.View.OnClickListener OnClickMore) {
        this.mOnClickMore = OnClickMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setPathFile(@Nullable java.lang.String PathFile) {
        this.mPathFile = PathFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setLastTimeEdit(@Nullable java.lang.Long LastTimeEdit) {
        this.mLastTimeEdit = LastTimeEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passes zero local fields, so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs after this point sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameProject = mNameProject;
        android.view.View.OnClickListener onClickMore = mOnClickMore;
        java.lang.String pathFile = mPathFile;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        java.lang.Long lastTimeEdit = mLastTimeEdit;
        // This stays 0 unless the time bit or the full-refresh bit is set. safeUnbox turns a null
        // Long into 0, so checkTimeProject always receives a primitive.
        long dataBindingUtilSafeUnboxLastTimeEdit111 = 0;

        // Each mask is one variable's bit plus 0x20. For example, after only setPathFile,
        // dirtyFlags is 0x4, so only the 0x24 test passes and only the thumbnail reloads.
        if ((dirtyFlags & 0x30L) != 0) {
                dataBindingUtilSafeUnboxLastTimeEdit111 = ViewDataBinding.safeUnbox(lastTimeEdit);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(onClickItem);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only the path is passed; the other seven adapter arguments are given as null.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.mboundView1, pathFile, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameProject);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.checkTimeProject(this.mboundView3, dataBindingUtilSafeUnboxLastTimeEdit111);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView4.setOnClickListener(onClickMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameProject
        flag 1 (0x2L): onClickMore
        flag 2 (0x4L): pathFile
        flag 3 (0x8L): onClickItem
        flag 4 (0x10L): lastTimeEdit
        flag 5 (0x20L): null
    flag mapping end*/
}
