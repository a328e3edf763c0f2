/*
 * Applies the five values of ItemLanguageBinding to the item_language views, tracking pending work
 * in a bit mask. Each setter stores its value, sets one bit, notifies observers and schedules a
 * rebind. executeBindings takes the mask under the object lock, clears it, and updates only the
 * views whose bits are set, so several sets before the next pass turn into one update. Bit 0x20
 * means refresh everything and is part of every view's test mask, which is how construction and
 * invalidateAll push all values at once.
 */
package com.ralretia.vn.b1_project.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.utils.BindingAdapterKt;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

  /**
   * Both are null, so mapBindings has no included layouts or id-only views to collect, only the
   * five bound views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Indicator image whose drawable switches between the select and default icons according to
   * isSelect.
   */
  @NonNull
  private final android.widget.ImageView mboundView4;

  public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and puts the 5 views marked for binding into an array, indexed by
    // binding position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the binding marker left in the view's tag, leaving the tag free for other code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on the same
    // view returns it.
    setRootTag(root);
    // Forces the first executeBindings to write all five values, nulls included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone passes every test mask; for example 0x20
            // & 0x24 is nonzero, so the flag image is reloaded.
            mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, including the full-refresh bit 0x20.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id not listed leaves the binding untouched and returns false, telling the caller this
    // layout has no such variable. A value of the wrong type throws ClassCastException at the
    // cast.
    boolean variableSet = true;
    if (18 == variableId) {
      setIsDefault((Boolean) variable);
    }
    else if (27 == variableId) {
      setIsSelect((Boolean) variable);
    }
    else if (11 == variableId) {
      setIdResFlag((Integer) variable);
    }
    else if (13 == variableId) {
      setIdResString((Integer) variable);
    }
    else if (45 == variableId) {
      setOnClickItem((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDefault(@Nullable Boolean IsDefault) {
    // The field is written outside the lock; the lock guards only the mask, which executeBindings
    // reads and clears under the same lock.
    this.mIsDefault = IsDefault;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable routes to setIsDefault.
    notifyPropertyChanged(18);
    // Only schedules the update; the views change on the next binding pass, or at once if
    // executePendingBindings is called.
    super.requestRebind();
  }
  @Override
  public void setIsSelect(@Nullable Boolean IsSelect) {
    this.mIsSelect = IsSelect;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setIdResFlag(@Nullable Integer IdResFlag) {
    this.mIdResFlag = IdResFlag;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setIdResString(@Nullable Integer IdResString) {
    this.mIdResString = IdResString;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setOnClickItem(@Nullable View.OnClickListener OnClickItem) {
    this.mOnClickItem = OnClickItem;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the super constructor got 0, so there is nothing
    // to react to here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock means a setter running during this pass sets a fresh
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals, so every view in this pass sees the same snapshot.
    Boolean isDefault = mIsDefault;
    Boolean isSelect = mIsSelect;
    Integer idResFlag = mIdResFlag;
    Integer idResString = mIdResString;
    View.OnClickListener onClickItem = mOnClickItem;
    boolean isDefaultsafeUnboxIsDefault = false;
    boolean isSelectsafeUnboxIsSelect = false;
    Drawable mboundView4withMboundView4obj0PojoLangselect246mboundView4withMboundView4obj0PojoLangselectdefault10 = null;

    // 0x21 is isDefault's bit 0x1 plus the full-refresh bit 0x20; safeUnbox turns a null Boolean
    // into false.
    if ((dirtyFlags & 0x21L) != 0) {
      // read safeUnbox(isDefault)
      isDefaultsafeUnboxIsDefault = androidx.databinding.ViewDataBinding.safeUnbox(isDefault);
    }
    // Example: after setIsSelect(true) the mask is 0x2. 0x2 & 0x22 is nonzero, so the select icon
    // is loaded. 0x2 & 0x21 is zero, so the default label is left alone.
    if ((dirtyFlags & 0x22L) != 0) {
      // read safeUnbox(isSelect)
      isSelectsafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
      if((dirtyFlags & 0x22L) != 0) {
        if(isSelectsafeUnboxIsSelect) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      if (isSelectsafeUnboxIsSelect) {
          // AppCompatResources also loads vector drawables on older platform versions, using the
          // image view's own context.
          mboundView4withMboundView4obj0PojoLangselect246mboundView4withMboundView4obj0PojoLangselectdefault10 = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_language_ratio_select);
        }
        else {
          mboundView4withMboundView4obj0PojoLangselect246mboundView4withMboundView4obj0PojoLangselectdefault10 = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_language_ratio_default);
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // A null listener removes any listener the root row had before.
        this.mboundView0.setOnClickListener(onClickItem);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        // Only the fifth argument, the flag resource id, is filled; every other loadImage argument
        // is null.
        BindingAdapterKt.loadImage(this.mboundView1, null, null, null, idResFlag, null, null, null, null);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // The boxed id is passed as is, so setTextRes may receive null.
        BindingAdapterKt.setTextRes(this.mboundView2, idResString);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // A null isDefault has already become false here.
        BindingAdapterKt.visible(this.mboundView3, isDefaultsafeUnboxIsDefault);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        // The drawable comes from the 0x22 block above, which uses the same mask, so it is set
        // whenever this line runs.
        BindingAdapterKt.loadImage(this.mboundView4, null, null, null, null, mboundView4withMboundView4obj0PojoLangselect246mboundView4withMboundView4obj0PojoLangselectdefault10, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isDefault
      flag 1 (0x2L): isSelect
      flag 2 (0x4L): idResFlag
      flag 3 (0x8L): idResString
      flag 4 (0x10L): onClickItem
      flag 5 (0x20L): null
      flag 6 (0x40L): !isSelect
      flag 7 (0x80L): isSelect ? R.drawable.ic_language_ratio_select : R.drawable.ic_language_ratio_default
    flag mapping end*/
}
