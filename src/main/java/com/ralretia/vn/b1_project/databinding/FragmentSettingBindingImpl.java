/*
 * Concrete binding for fragment_setting. It places the root and nine id-bearing views into a
 * ten-slot array, passes the nine views to the base class in its parameter order, and keeps the
 * root ConstraintLayout itself. With no variables or observed fields, a binding pass has nothing
 * to write and only clears the single pending flag.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets its own slot from 1 to 9, with slot 0 left for the root, which is why
    // mapBindings is given a size of 10. Adding a view id here means raising that size as well.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.layoutLanguage, 2);
    sViewsWithIds.put(R.id.layoutTutorial, 3);
    sViewsWithIds.put(R.id.layoutRate, 4);
    sViewsWithIds.put(R.id.layoutPrivacy, 5);
    sViewsWithIds.put(R.id.layoutFeedback, 6);
    sViewsWithIds.put(R.id.layoutShare, 7);
    sViewsWithIds.put(R.id.layoutConsent, 8);
    sViewsWithIds.put(R.id.tvVersion, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument's index must match the slot table above. For example, layoutLanguage was put
    // in slot 2, so bindings[2] fills the layoutLanguage position, the fourth view argument.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Once the root has been found and stored, its tag is set back to null.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This follows the field initializer, which sets all bits, and leaves just 0x1 set together
    // with a scheduled rebind, so hasPendingBindings returns true until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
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
      // Every variable id is reported as set, but nothing is stored, since this binding holds no
      // variable.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass has no bound expressions, so it only resets the flag that invalidateAll set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
