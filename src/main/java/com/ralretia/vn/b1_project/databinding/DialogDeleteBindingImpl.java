/*
 * Builds the dialog_delete binding from a five-slot view array and keeps its one variable,
 * isNotShowAgain, in step with the ImageView in slot 1. Setting the variable, directly or through
 * setVariable with BR.isNotShowAgain, stores it, sets dirty bit 0x1, notifies observers and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it picks the selected or default icon from the
 * unboxed value.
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

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llNotShowAgain, 2);
    sViewsWithIds.put(R.id.tvDelete, 3);
    sViewsWithIds.put(R.id.tvNo, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Has no id in the map below; it is held here because its image depends on isNotShowAgain.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;

  public DialogDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending flags rather than OR-ing them. 0x2 alone is enough to redraw the
      // icon, since the 0x3 mask covers both bits.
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
    if (BR.isNotShowAgain == variableId) {
      setIsNotShowAgain((java.lang.Boolean) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsNotShowAgain(@Nullable java.lang.Boolean IsNotShowAgain) {
    this.mIsNotShowAgain = IsNotShowAgain;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isNotShowAgain);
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
    // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero. With
    // mIsNotShowAgain still null, safeUnbox gives false, so the default icon is shown.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(mIsNotShowAgain) ? R.drawable.ic_language_ratio_select : R.drawable.ic_language_ratio_default);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
