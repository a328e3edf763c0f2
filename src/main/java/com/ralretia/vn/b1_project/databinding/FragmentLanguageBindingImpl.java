/*
 * Concrete binding for fragment_language that maps eight views and ties the visibility of two of
 * them to isShowBack. Construction fills an eight-slot array: five views by id, and the root, the
 * back image and a text by binding tag. Bit 0x1 marks a new isShowBack, and bit 0x2 marks a full
 * invalidation. executeBindings applies the value to both views when either bit is set.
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

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0, 1 and 7 are missing from this table because those views are found by binding tag.
    // Slot 1 becomes imgBack.
    sViewsWithIds.put(R.id.groupAds, 2);
    sViewsWithIds.put(R.id.imgDone, 3);
    sViewsWithIds.put(R.id.layoutAds, 4);
    sViewsWithIds.put(R.id.rvLanguage, 5);
    sViewsWithIds.put(R.id.selectLanguage, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // the back control's word, shown and hidden with it
  @NonNull
  private final android.widget.TextView mboundView7;

  public FragmentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, 0 to 7, to match the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: imgBack comes from slot 1
    // and groupAds from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // imgBack is bound by tag, so its marker tag is cleared like those of the other tagged views.
    this.imgBack.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidation bit. It falls inside mask 0x3, so the visibility binding runs
      // again.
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
    // Any other id returns false, so the caller knows the variable is not part of this layout.
    if (BR.isShowBack == variableId) {
      setIsShowBack((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsShowBack(@Nullable java.lang.Boolean IsShowBack) {
    this.mIsShowBack = IsShowBack;
    synchronized(this) {
      // Bit 0x1 is inside mask 0x3, so the next pass reapplies visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isShowBack);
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
      // Clearing under the lock keeps a setter that runs during this pass from losing its bit.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false, so an unset isShowBack passes false for both views. The
      // two views always receive the same value from one pass.
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.imgBack, androidx.databinding.ViewDataBinding.safeUnbox(mIsShowBack));
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(mIsShowBack));
    }
  }

  /**
   * All bits start set, so the first pass applies visibility even before isShowBack is set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
