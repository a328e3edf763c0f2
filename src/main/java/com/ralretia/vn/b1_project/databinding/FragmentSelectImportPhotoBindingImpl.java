/*
 * Renders a SelectImportPhotoViewModel into fragment_select_import_photo. The selected folder's
 * name goes into an unnamed TextView, an unnamed ImageView shows one of two drawables, and an
 * unnamed ConstraintLayout gets its visibility from showSelectFolder. setViewModel and the
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads only the LiveData whose bits are set, re-registers the observers
 * in slots 0 and 1, and writes the matching views. The masks 0xd and 0xe tie the two halves
 * together, so any new bound expression needs its own bit and matching mask updates.
 */
package com.ralretia.vn.b1_project.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.ui.select_import_photo.SelectImportPhotoViewModel;
import com.ralretia.vn.b1_project.utils.BindingAdapterKt;
import com.ralretia.vn.data.models.photo.FolderModel;

public class FragmentSelectImportPhotoBindingImpl extends FragmentSelectImportPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and slots 1 to 3 hold the bound views that have no id, so the named ids
    // start at 4 and mapBindings receives a size of 9.
    sViewsWithIds.put(R.id.imgBack, 4);
    sViewsWithIds.put(R.id.llShowFolder, 5);
    sViewsWithIds.put(R.id.tvSelectYourPhoto, 6);
    sViewsWithIds.put(R.id.ervPhoto, 7);
    sViewsWithIds.put(R.id.ervFolder, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final ConstraintLayout mboundView3;

  public FragmentSelectImportPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSelectImportPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 2 gives two observed slots: slot 0 for folderSelect and slot 1 for
    // showSelectFolder, the same numbers used by onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (EpoxyRecyclerView) bindings[8]
        , (EpoxyRecyclerView) bindings[7]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The views without ids are kept privately because only this class writes to them in
    // executeBindings.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The field initializer has set every bit, and this narrows mDirtyFlags to 0x8. Because 0x8
    // falls in both 0xd and 0xe, the first pass reads both LiveData and writes all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x8L;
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
    // 61 is the same id that setViewModel announces through notifyPropertyChanged. Any other id
    // returns false and changes nothing, while a non-view-model object sent with 61 fails the
    // cast.
    if (61 == variableId) {
      setViewModel((SelectImportPhotoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectImportPhotoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both masks, so a new model makes the next pass re-read and re-register both
      // of its LiveData instead of keeping the old model's.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot that was passed to updateLiveDataRegistration. The unchecked
        // casts hold only because slot 0 always gets folderSelect and slot 1 always gets
        // showSelectFolder.
        return onChangeViewModelFolderSelect((MutableLiveData<FolderModel>) object, fieldId);
      case 1 :
        return onChangeViewModelShowSelectFolder((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFolderSelect(MutableLiveData<FolderModel> ViewModelFolderSelect, int fieldId) {
    // Only fieldId 0, a change of the whole value, is counted. It sets bit 0x1 and returns true,
    // and any other field id is reported as not relevant.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowSelectFolder(MutableLiveData<Boolean> ViewModelShowSelectFolder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets its bit again for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelFolderSelectName = null;
    String viewModelFolderSelectNameViewModelFolderSelectGetName = null;
    boolean viewModelShowSelectFolderGetValueBoolean = false;
    boolean viewModelShowSelectFolderGetValueBooleanValue = false;
    FolderModel viewModelFolderSelectGetValue = null;
    Drawable mboundView2AndroidDrawableIcDownFolderMboundView2AndroidDrawableIcShowFullDown = null;
    MutableLiveData<FolderModel> viewModelFolderSelect = null;
    MutableLiveData<Boolean> viewModelShowSelectFolder = null;
    Boolean viewModelShowSelectFolderGetValue = null;
    SelectImportPhotoViewModel viewModel_ = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1 | 0x4 | 0x8. A folderSelect change alone (0x1) enters this block but not the
      // 0xe block, so the name text updates while the icon and visibility stay as they were.
      if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel_ != null) {
              // read viewModel.folderSelect
              viewModelFolderSelect = viewModel_.getFolderSelect();
            }
        // Registering again on every pass keeps slot 0 observing whichever LiveData the current
        // view model returns.
        updateLiveDataRegistration(0, viewModelFolderSelect);


        if (viewModelFolderSelect != null) {
          // read viewModel.folderSelect.getValue()
          viewModelFolderSelectGetValue = viewModelFolderSelect.getValue();
        }


        // If the view model, its LiveData or the current FolderModel is null, the name stays null
        // and that null is what reaches the TextView.
        if (viewModelFolderSelectGetValue != null) {
          // read viewModel.folderSelect.getValue().getName()
          viewModelFolderSelectName = viewModelFolderSelectGetValue.getName();
        }
        // read (viewModel.folderSelect.getValue()).getName()
        viewModelFolderSelectNameViewModelFolderSelectGetName = viewModelFolderSelectName;
      }
      if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel_ != null) {
              // read viewModel.showSelectFolder
              viewModelShowSelectFolder = viewModel_.getShowSelectFolder();
            }
        updateLiveDataRegistration(1, viewModelShowSelectFolder);


        if (viewModelShowSelectFolder != null) {
          // read viewModel.showSelectFolder.getValue()
          viewModelShowSelectFolderGetValue = viewModelShowSelectFolder.getValue();
        }
        // read (viewModel.showSelectFolder.getValue()).booleanValue()
        viewModelShowSelectFolderGetValueBooleanValue = ViewDataBinding.safeUnbox(viewModelShowSelectFolderGetValue);
        // read !(viewModel.showSelectFolder.getValue()).booleanValue()
        viewModelShowSelectFolderGetValueBoolean = !viewModelShowSelectFolderGetValueBooleanValue;
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelShowSelectFolderGetValueBoolean) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


        // read !(viewModel.showSelectFolder.getValue()).booleanValue() ? @drawable/ic_down_folder : @drawable/ic_show_full_down
        mboundView2AndroidDrawableIcDownFolderMboundView2AndroidDrawableIcShowFullDown = viewModelShowSelectFolderGetValueBoolean ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_down_folder) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_show_full_down);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Runs only when bit 0x1, 0x4 or 0x8 was pending, which keeps an unchanged name from being
      // written again when only showSelectFolder changed.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelFolderSelectNameViewModelFolderSelectGetName);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The icon follows the negated value and the visibility follows the plain one. With
      // showSelectFolder true, the result is ic_show_full_down and visible(true).
      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIcDownFolderMboundView2AndroidDrawableIcShowFullDown);
      BindingAdapterKt.visible(this.mboundView3, viewModelShowSelectFolderGetValueBooleanValue);
    }
  }
  // dirty flags: 0x1 viewModel.folderSelect, 0x2 viewModel.showSelectFolder, 0x4 viewModel, 0x8 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
