/*
 * Implements the dialog_export binding by tying both row backgrounds to isExportMp4. The
 * constructor maps five slots: the root, llGif, llp4 and the two text views. It clears the tags on
 * the root and both rows, then calls invalidateAll, which sets bit 0x2. setIsExportMp4, reached
 * directly or through setVariable with BR.isExportMp4, stores the value, sets bit 0x1, notifies
 * observers and requests a rebind. executeBindings takes the flags under the lock and, if either
 * bit is set, gives exactly one row the blue background.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.BR;
import com.ralretia.vn.b1_project.R;

public class DialogExportBindingImpl extends DialogExportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // llGif and llp4 are absent from this map; they reach slots 1 and 2 through their binding
    // tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvClose, 3);
    sViewsWithIds.put(R.id.tvExport, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogExportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.llGif.setTag(null);
    this.llp4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites pending flags; bit 0x2 alone still passes the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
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
    if (BR.isExportMp4 == variableId) {
      setIsExportMp4((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsExportMp4(@Nullable java.lang.Boolean IsExportMp4) {
    this.mIsExportMp4 = IsExportMp4;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isExportMp4);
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
      mDirtyFlags = 0;
    }
    // Example: isExportMp4 = true gives llp4 bg_radius_10sdp_blue and llGif bg_radius_10sdp; false
    // or null reverses the two.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llp4.setBackgroundResource(androidx.databinding.ViewDataBinding.safeUnbox(mIsExportMp4) ? R.drawable.bg_radius_10sdp_blue : R.drawable.bg_radius_10sdp);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.llGif.setBackgroundResource(androidx.databinding.ViewDataBinding.safeUnbox(mIsExportMp4) ? R.drawable.bg_radius_10sdp : R.drawable.bg_radius_10sdp_blue);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
