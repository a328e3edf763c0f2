/*
 * Styles the two tab labels of the add-music fragment so they reflect the template-selected flag
 * as opposites. setIsSelectTemplate stores the flag, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings runs its one branch whenever either bit is present.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public class FragmentAddMusicBindingImpl extends FragmentAddMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.vpMusic, 4);
    sViewsWithIds.put(R.id.groupAds, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAddMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAddMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tags on the two views that carry binding expressions.
    this.tvTemplate.setTag(null);
    this.tvYourPhone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside mask 0x3, so the first pass styles both tabs even before the flag
        // is set.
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
    // Only this one id is accepted; any other returns false.
    if (28 == variableId) {
      setIsSelectTemplate((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelectTemplate(@Nullable Boolean IsSelectTemplate) {
    this.mIsSelectTemplate = IsSelectTemplate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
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
      // Copy and clear together under the lock so a change made during the styling below triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelectTemplate = mIsSelectTemplate;
    boolean isSelectTemplateBooleanFalse = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // Example: a null flag unboxes to false, so tvYourPhone gets true while tvTemplate still
      // receives the raw null; true gives tvTemplate true and tvYourPhone false.
      isSelectTemplateBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSelectTemplate) == false;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.setTabSelectStyle(this.tvTemplate, isSelectTemplate);
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.setTabSelectStyle(this.tvYourPhone, isSelectTemplateBooleanFalse);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelectTemplate
      flag 1 (0x2L): null
    flag mapping end*/
}
