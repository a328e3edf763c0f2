/*
 * Pushes the image link, level and frame count into the unlock-template dialog's views through a
 * bit mask of pending changes. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the mask under the object's lock. It
 * calls only the BindingAdapterKt helpers whose bit is present, or all of them when invalidateAll
 * has set bit 0x8. The constructor ends by invalidating everything, so the first pass fills every
 * bound view.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public class DialogUnlockTemplateBindingImpl extends DialogUnlockTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cvItem, 5);
    sViewsWithIds.put(R.id.llUpgradePremium, 6);
    sViewsWithIds.put(R.id.llWatchAd, 7);
    sViewsWithIds.put(R.id.tvTimeStart, 8);
    sViewsWithIds.put(R.id.tvClose, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public DialogUnlockTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the views indexed by slot, which the private
    // constructor then hands out to fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogUnlockTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because no observable objects are tracked, which is also why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tag that marked each bound view during mapping, leaving the tag free for other
    // use.
    this.imvTemplate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, so the first executeBindings enters every branch, since 0x9, 0xc and 0xa all
    // contain 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because 0x8 alone already triggers each update
        // branch.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A set bit means a change has not yet been applied by executeBindings.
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
    // Each id routes to one setter; any other id returns false so the caller can tell the variable
    // does not belong to this layout. A value of the wrong type makes the cast throw
    // ClassCastException.
    if (36 == variableId) {
      setLinkImage((String) variable);
    }
    else if (8 == variableId) {
      setFrameCount((Integer) variable);
    }
    else if (35 == variableId) {
      setLevel((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLinkImage(@Nullable String LinkImage) {
    this.mLinkImage = LinkImage;
    synchronized(this) {
      // OR-ing under the lock means a concurrent executeBindings either picks this bit up now or
      // leaves it for the next pass; it is never lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  public void setFrameCount(@Nullable Integer FrameCount) {
    this.mFrameCount = FrameCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setLevel(@Nullable Integer Level) {
    this.mLevel = Level;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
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
      // Copy and clear happen together under the lock, so a setter running during the view updates
      // below marks a fresh bit and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String linkImage = mLinkImage;
    java.lang.Integer frameCount = mFrameCount;
    java.lang.Integer level = mLevel;

    // Example: after only setLevel the mask is 0x4; 0x4 & 0x9 is 0 so the image is not reloaded,
    // while 0x4 & 0xc is non-zero so both level views update.
    if ((dirtyFlags & 0x9L) != 0) {
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImageIsBitmap(this.imvTemplate, linkImage, true);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The same level value is applied to two separate views.
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.setLevel(this.mboundView2, level);
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.setLevel(this.mboundView3, level);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.setFrameCount(this.mboundView4, frameCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): linkImage
      flag 1 (0x2L): frameCount
      flag 2 (0x4L): level
      flag 3 (0x8L): null
    flag mapping end*/
}
