/*
 * Drives the export-done screen's play/pause button from two flags using three dirty bits: 0x1 for
 * isPlaying, 0x2 for isShowController and 0x4 for a full invalidation. Setters OR in their bit and
 * request a rebind. executeBindings then takes and clears the bits under the lock and reruns only
 * the updates whose mask holds a set bit. As a result, changing one flag does not redo the other
 * update.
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

public class FragmentExportDoneBindingImpl extends FragmentExportDoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imgPlayPause is not listed here; it takes slot 1 through its binding tag.
    sViewsWithIds.put(R.id.imvBack, 2);
    sViewsWithIds.put(R.id.imvHome, 3);
    sViewsWithIds.put(R.id.imvPreview, 4);
    sViewsWithIds.put(R.id.layoutAds, 5);
    sViewsWithIds.put(R.id.playerView, 6);
    sViewsWithIds.put(R.id.tvDescription, 7);
    sViewsWithIds.put(R.id.tvExploreMore, 8);
    sViewsWithIds.put(R.id.tvShare, 9);
    sViewsWithIds.put(R.id.tvTypeFile, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentExportDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentExportDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on the root and on the play/pause button after mapping.
    this.imgPlayPause.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone satisfies both the 0x6 and the 0x5 checks, so this one bit forces every update.
      mDirtyFlags = 0x4L;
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
    // Matching ids are cast to Boolean, and any other id returns false without changing state.
    if (BR.isPlaying == variableId) {
      setIsPlaying((java.lang.Boolean) variable);
    }
    else if (BR.isShowController == variableId) {
      setIsShowController((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
    this.mIsPlaying = IsPlaying;
    synchronized(this) {
      // Bit 0x1 feeds only the icon update, through the 0x5 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isPlaying);
    super.requestRebind();
  }

  public void setIsShowController(@Nullable java.lang.Boolean IsShowController) {
    this.mIsShowController = IsShowController;
    synchronized(this) {
      // Bit 0x2 feeds only the visible adapter call, through the 0x6 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isShowController);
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
    // Runs when isShowController changed or everything was invalidated: flags of 0x2 pass because
    // 0x2 & 0x6 = 2, while 0x1 & 0x6 = 0 skips it.
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox maps a null flag to false before the value reaches the adapter.
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.imgPlayPause, androidx.databinding.ViewDataBinding.safeUnbox(mIsShowController));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // If isPlaying is true this picks ic_pause_play_anim, and if it is false or null it picks
      // ic_pause. The drawable is resolved with the button's own context, and every other argument
      // is null.
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.imgPlayPause, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPlayPause.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(mIsPlaying) ? R.drawable.ic_pause_play_anim : R.drawable.ic_pause), null, null, null);
    }
  }

  /**
   * Overwritten with 0x4 by invalidateAll in the constructor, which runs after this initializer.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
