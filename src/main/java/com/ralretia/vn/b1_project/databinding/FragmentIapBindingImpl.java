/*
 * Concrete binding for fragment_iap that wires two click listeners and a view model's selection
 * into the layout. The constructor maps eight views: three with ids for the parent class, and five
 * found by binding tag that it keeps privately. Each setter sets its own dirty bit and requests a
 * rebind. The view model's selection LiveData is observed as local field 0, and a change to it
 * sets bit 0x1 through onFieldChange. executeBindings takes and clears the flags under the lock.
 * It then updates only the views whose inputs have set bits: listeners on the two rows, row
 * backgrounds that depend on the selection, and two texts that are filled after invalidation.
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

public class FragmentIapBindingImpl extends FragmentIapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id slots start at 3 because slots 0, 1, 2, 6 and 7 hold views found by binding tag: the
    // root, the two clickable rows and two text views.
    sViewsWithIds.put(R.id.imvCancel, 3);
    sViewsWithIds.put(R.id.tvDescriptionTerm, 4);
    sViewsWithIds.put(R.id.tvGetItNow, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  public FragmentIapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, 0 to 7, to match the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentIapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed up is the number of observed local fields: the selection LiveData, tracked at
    // index 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 means everything is dirty. Every mask tested in executeBindings includes it
      // (0x19, 0x14, 0x12, 0x10), so one invalidation refreshes every binding.
      mDirtyFlags = 0x10L;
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
    // Any id other than these three returns false, telling the caller the variable is not part of
    // this layout.
    if (BR.clickLifeTime == variableId) {
      setClickLifeTime((View.OnClickListener) variable);
    }
    else if (BR.clickWeekly == variableId) {
      setClickWeekly((View.OnClickListener) variable);
    }
    else if (BR.iapViewModel == variableId) {
      setIapViewModel((com.ralretia.vn.b1_project.ui.iap.IapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickLifeTime(@Nullable View.OnClickListener ClickLifeTime) {
    this.mClickLifeTime = ClickLifeTime;
    synchronized(this) {
      // Bit 0x2 is tested only by the 0x12 check, so only mboundView2's listener is reset.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickLifeTime);
    super.requestRebind();
  }

  public void setClickWeekly(@Nullable View.OnClickListener ClickWeekly) {
    this.mClickWeekly = ClickWeekly;
    synchronized(this) {
      // Bit 0x4 is tested only by the 0x14 check, so only mboundView1's listener is reset.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickWeekly);
    super.requestRebind();
  }

  public void setIapViewModel(@Nullable com.ralretia.vn.b1_project.ui.iap.IapViewModel IapViewModel) {
    this.mIapViewModel = IapViewModel;
    synchronized(this) {
      // Bit 0x8 is part of mask 0x19, so a new view model re-reads its LiveData and refreshes both
      // backgrounds. It does not touch the listeners or the two texts.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.iapViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the selection LiveData, is watched. Any change to it (BR._all) sets bit
    // 0x1 and returns true to report that bindings must run again. Other ids return false.
    switch (localFieldId) {
      case 0 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets fresh bits and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> iapSelectLiveData = null;
    java.lang.String iapSelect = null;
    // 0x19 combines invalidation (0x10), a new view model (0x8) and a LiveData change (0x1).
    if ((dirtyFlags & 0x19L) != 0) {
      if (mIapViewModel != null) {
        iapSelectLiveData = mIapViewModel.getIapSelect();
      }
      // Registration also runs with a null LiveData, so a LiveData observed before is dropped when
      // the model changes or becomes null.
      updateLiveDataRegistration(0, iapSelectLiveData);
      if (iapSelectLiveData != null) {
        // Stays null if the LiveData has never been given a value.
        iapSelect = iapSelectLiveData.getValue();
      }
    }
    // 0x14 combines invalidation and a new weekly listener.
    if ((dirtyFlags & 0x14L) != 0) {
      this.mboundView1.setOnClickListener(mClickWeekly);
    }
    // 0x12 combines invalidation and a new lifetime listener.
    if ((dirtyFlags & 0x12L) != 0) {
      this.mboundView2.setOnClickListener(mClickLifeTime);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Skipped while the selection is null, so the row keeps its current background. Each row
      // passes its own fixed key with the current selection. For example, a LiveData change sets
      // 0x1, mask 0x19 is then non-zero, and both rows are restyled.
      if (iapSelect != null) com.ralretia.vn.b1_project.ui.iap.IapBindingAdapterKt.setBackgroundItemIap(this.mboundView1, iapSelect, "id_weekly");
    }
    if ((dirtyFlags & 0x19L) != 0) {
      if (iapSelect != null) com.ralretia.vn.b1_project.ui.iap.IapBindingAdapterKt.setBackgroundItemIap(this.mboundView2, iapSelect, "id_lifetime");
    }
    // Bit 0x10 is set only by invalidateAll and the initial all-ones value, so these texts are
    // filled once per invalidation and not on selection or listener changes.
    if ((dirtyFlags & 0x10L) != 0) {
      com.ralretia.vn.b1_project.ui.iap.IapBindingAdapterKt.setPriceIapSale(this.mboundView6, "id_weekly");
      com.ralretia.vn.b1_project.ui.iap.IapBindingAdapterKt.setPriceIapInApp(this.mboundView7, "id_lifetime");
    }
  }

  /**
   * All bits start set, so the first pass runs every branch, including those guarded by 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
