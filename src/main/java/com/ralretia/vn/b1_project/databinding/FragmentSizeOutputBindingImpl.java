/*
 * Concrete binding for fragment_size_output. It gathers the root and six id-bearing views into a
 * seven-slot array, gives the six to the base constructor and keeps the root ConstraintLayout
 * privately. No data is bound, so invalidateAll only marks one pending pass and executeBindings
 * only clears it.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;

public class FragmentSizeOutputBindingImpl extends FragmentSizeOutputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 go to the ids in the order put here, with slot 0 for the root, so mapBindings
    // is given a size of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.groupPreview, 3);
    sViewsWithIds.put(R.id.rvSizeOutput, 4);
    sViewsWithIds.put(R.id.tvOk, 5);
    sViewsWithIds.put(R.id.layoutAds, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSizeOutputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSizeOutputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument's index comes from the table above. For example, groupPreview was put in slot
    // 3, so bindings[3] is cast to CardView and passed first. The leading 0 means there are no
    // observed fields.
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[6]
        , (EpoxyRecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every bit, narrowing the flags to 0x1 and
    // scheduling a rebind.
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
      // Any id returns true, and no variable is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported as relevant.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, the pass only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
