/*
 * Binds the preview animation layout and keeps two play icons in step with isNewUi. Seven views
 * are found by id, and imvPlay and imvPlayNew are found by the tags the layout gives to views with
 * expressions, filling a ten-slot array. setVariable or setIsNewUi sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then passes the unboxed flag to the
 * visible adapter for one icon and its negation for the other.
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

public class FragmentPreviewAnimationBindingImpl extends FragmentPreviewAnimationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id slots start at 3 because slot 0 is the root and slots 1 and 2 belong to imvPlay and
    // imvPlayNew, which are located by tag rather than by id.
    sViewsWithIds.put(R.id.imvBack, 3);
    sViewsWithIds.put(R.id.imvBackground, 4);
    sViewsWithIds.put(R.id.imvPreview, 5);
    sViewsWithIds.put(R.id.layoutAds, 6);
    sViewsWithIds.put(R.id.layoutNativeAds, 7);
    sViewsWithIds.put(R.id.tvExport, 8);
    sViewsWithIds.put(R.id.viewAds, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPreviewAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentPreviewAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not the slot numbers. imvPlay and imvPlayNew
    // come from slots 1 and 2 and sit between the id-mapped views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags on these two views served only to locate them during mapBindings and are cleared
    // here.
    this.imvPlay.setTag(null);
    this.imvPlayNew.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. It also falls inside the 0x3 mask, so the first rebind sets
      // both icons even if isNewUi was never assigned.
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
    if (BR.isNewUi == variableId) {
      // A value of any type other than Boolean fails this cast with ClassCastException.
      setIsNewUi((java.lang.Boolean) variable);
    }
    else {
      // Unknown ids return false and leave all state untouched.
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsNewUi(@Nullable java.lang.Boolean IsNewUi) {
    this.mIsNewUi = IsNewUi;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered on this binding for isNewUi before the rebind is scheduled.
    notifyPropertyChanged(BR.isNewUi);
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
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false. For example, isNewUi true gives imvPlayNew true and
      // imvPlay false, while null or false gives the reverse.
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.imvPlayNew, androidx.databinding.ViewDataBinding.safeUnbox(mIsNewUi));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.imvPlay, !androidx.databinding.ViewDataBinding.safeUnbox(mIsNewUi));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
