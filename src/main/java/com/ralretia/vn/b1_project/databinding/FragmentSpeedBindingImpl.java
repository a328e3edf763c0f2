/*
 * Concrete binding for the speed layout. A single walk of the root view fills a nine-slot array
 * with the root and eight id-listed views, which are cast and passed to the parent in slot order.
 * The layout has no variables or expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only manage bit 0x1 of mDirtyFlags.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public class FragmentSpeedBindingImpl extends FragmentSpeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each id to its slot for mapBindings; slot 0 stays reserved for the root.
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.imgLeft, 2);
    sViewsWithIds.put(R.id.imgRight, 3);
    sViewsWithIds.put(R.id.layoutAds, 4);
    sViewsWithIds.put(R.id.playerView, 5);
    sViewsWithIds.put(R.id.tvFps, 6);
    sViewsWithIds.put(R.id.tvOk, 7);
    sViewsWithIds.put(R.id.tvTip, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the view with id playerView is not a StyledPlayerView, this cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    return variableSet;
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
  }

  /**
   * Starts with every bit set, but field initializers run right after the super call, so the
   * constructor's invalidateAll then replaces this value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
