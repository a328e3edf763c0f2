/*
 * Applies controller visibility and the playing state to the play/pause image of the what-can-I-do
 * dialog. Setters record changes as bits in mDirtyFlags: 0x1 for controller visibility, 0x8 for
 * playing, and 0x10 when invalidateAll asks for a full refresh. executeBindings takes and clears
 * the mask under the lock. It then updates visibility when 0x11 overlaps the mask and swaps the
 * drawable when 0x18 overlaps it. The constructor invalidates everything, so both updates run on
 * the first pass.
 */
package com.ralretia.vn.b1_project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public class DialogWhatCanIDoBindingImpl extends DialogWhatCanIDoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Fills slots 2 to 8; slot 1, the play/pause image, comes from its binding tag, giving the 9
    // slots requested from mapBindings.
    sViewsWithIds.put(R.id.llDialog, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.cvPreview, 4);
    sViewsWithIds.put(R.id.videoView, 5);
    sViewsWithIds.put(R.id.sbTime, 6);
    sViewsWithIds.put(R.id.layoutNext, 7);
    sViewsWithIds.put(R.id.tvNext, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogWhatCanIDoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogWhatCanIDoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.SeekBar) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[5]
        );
    // Removes the mapping tag from the one view that has a binding expression.
    this.imgPlayPause.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x10, which lies inside both 0x11 and 0x18, so the first executeBindings
    // sets visibility and the drawable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Each id selects one setter and any other id returns false; a value of the wrong type throws
    // ClassCastException at the cast.
    if (30 == variableId) {
      setIsShowController((Boolean) variable);
    }
    else if (16 == variableId) {
      setIsCancel((Boolean) variable);
    }
    else if (56 == variableId) {
      setPosition((Integer) variable);
    }
    else if (25 == variableId) {
      setIsPlaying((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsShowController(@Nullable Boolean IsShowController) {
    this.mIsShowController = IsShowController;
    synchronized(this) {
      // The bit is OR-ed under the lock, so a concurrent executeBindings either applies it now or
      // leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  public void setIsCancel(@Nullable Boolean IsCancel) {
    this.mIsCancel = IsCancel;
  }
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }
  public void setIsPlaying(@Nullable Boolean IsPlaying) {
    this.mIsPlaying = IsPlaying;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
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
      // Copying then zeroing under the lock means a setter called during the view updates below
      // schedules a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isShowController = mIsShowController;
    java.lang.Boolean isPlaying = mIsPlaying;
    boolean isPlaying_1 = false;
    boolean isShowController1 = false;
    java.lang.Boolean isPlaying1 = null;

    if ((dirtyFlags & 0x11L) != 0) {
      // safeUnbox turns a null isShowController into false, so visible receives false until a
      // value is set.
      isShowController1 = androidx.databinding.ViewDataBinding.safeUnbox(isShowController);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      isPlaying1 = isPlaying;
      // Example: isPlaying null or false unboxes to false, selecting R.drawable.ic_pause below;
      // true selects R.drawable.ic_pause_play_anim.
      isPlaying_1 = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying1);
      if((dirtyFlags & 0x18L) != 0) {
        if(isPlaying_1) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }

    if ((dirtyFlags & 0x11L) != 0) {
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.imgPlayPause, isShowController1);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The drawable is fetched through AppCompatResources with the image's own context; every
      // other loadImage argument is null.
      com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.imgPlayPause, null, null, null, null, isPlaying_1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPlayPause.getContext(), R.drawable.ic_pause_play_anim) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPlayPause.getContext(), R.drawable.ic_pause), null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isShowController
      flag 1 (0x2L): isCancel
      flag 2 (0x4L): position
      flag 3 (0x8L): isPlaying
      flag 4 (0x10L): null
      flag 5 (0x20L): isPlaying ? R.drawable.ic_pause_play_anim : R.drawable.ic_pause
      flag 6 (0x40L): isPlaying ? R.drawable.ic_pause_play_anim : R.drawable.ic_pause
    flag mapping end*/
}
