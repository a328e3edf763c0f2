/*
 * Implements the create-animation binding. The constructor maps the layout into a 16-slot array,
 * hands the views to the parent and schedules a first pass. setIsActiveCreate marks bit 0x1, and
 * invalidateAll sets bit 0x2. requestRebind later runs executeBindings, which swaps the flags out
 * under the lock and, if either bit is set, picks the create button's background from the flag.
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

public class FragmentCreateAnimationBindingImpl extends FragmentCreateAnimationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvCreateNow is absent from this table; as a view with a binding expression it is found
    // through its layout tag and takes slot 1.
    sViewsWithIds.put(R.id.edNameProject, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.imgBackground, 4);
    sViewsWithIds.put(R.id.layoutAds, 5);
    sViewsWithIds.put(R.id.layoutBackground, 6);
    sViewsWithIds.put(R.id.layoutFps, 7);
    sViewsWithIds.put(R.id.layoutNameProject, 8);
    sViewsWithIds.put(R.id.layoutOutputRatio, 9);
    sViewsWithIds.put(R.id.tvEditBackground, 10);
    sViewsWithIds.put(R.id.tvError, 11);
    sViewsWithIds.put(R.id.tvFps, 12);
    sViewsWithIds.put(R.id.tvNameCount, 13);
    sViewsWithIds.put(R.id.tvOutputSize, 14);
    sViewsWithIds.put(R.id.viewColor, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCreateAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentCreateAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The binding tags on the root and on tvCreateNow are cleared once mapBindings has read them.
    this.tvCreateNow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses assignment, not OR. Bit 0x2 alone already satisfies the 0x3 test in executeBindings,
      // so any pending 0x1 is covered.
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
    // Any other id returns false and leaves the binding untouched. A value that is not a Boolean
    // fails the cast with ClassCastException.
    if (BR.isActiveCreate == variableId) {
      setIsActiveCreate((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsActiveCreate(@Nullable java.lang.Boolean IsActiveCreate) {
    this.mIsActiveCreate = IsActiveCreate;
    synchronized(this) {
      // The lock pairs with the read-and-clear in executeBindings, so a flag set during that swap
      // is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isActiveCreate);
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
    // 0x3 covers a changed flag (0x1) or a full invalidation (0x2); for example, flags of 0x1 pass
    // because 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false, so a null flag shows the deactivated background.
      this.tvCreateNow.setBackgroundResource(androidx.databinding.ViewDataBinding.safeUnbox(mIsActiveCreate) ? R.drawable.bg_button_create : R.drawable.bg_button_create_deactivate_new);
    }
  }

  /**
   * Field initializers run right after the super call, so the constructor's invalidateAll replaces
   * this all-ones value with 0x2 before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
