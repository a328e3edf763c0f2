/*
 * Concrete binding for fragment_music_cut that maps ten views and drives one of them from isPlay.
 * Construction fills a ten-slot array: eight views by id, and the root and the play/pause image by
 * binding tag. Bit 0x1 marks a new isPlay, and bit 0x2 marks a full invalidation. When either bit
 * is set, executeBindings picks the image resource from the current value.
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

public class FragmentMusicCutBindingImpl extends FragmentMusicCutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is missing from this table because imgPlayPause is found by its binding tag. Slot 0
    // is the root.
    sViewsWithIds.put(R.id.cutAudio, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.imgPreview, 4);
    sViewsWithIds.put(R.id.imvBackground, 5);
    sViewsWithIds.put(R.id.layoutOk, 6);
    sViewsWithIds.put(R.id.tvDuration, 7);
    sViewsWithIds.put(R.id.tvName, 8);
    sViewsWithIds.put(R.id.tvStartTime, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMusicCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, 0 to 9, to match the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMusicCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: imgPlayPause comes from
    // slot 1, between imgBack (3) and imgPreview (4).
    super(bindingComponent, root, 0
        , (com.ralretia.vn.b1_project.custom_view.CutAudioView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // imgPlayPause is bound by tag, so its marker tag is cleared once the view is mapped.
    this.imgPlayPause.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidation bit. It falls inside mask 0x3, so the image is chosen again.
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
    if (BR.isPlay == variableId) {
      setIsPlay((java.lang.Boolean) variable);
    }
    else {
      // Any other id returns false to show the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsPlay(@Nullable java.lang.Boolean IsPlay) {
    this.mIsPlay = IsPlay;
    synchronized(this) {
      // Bit 0x1 is inside mask 0x3, so the next pass updates the image.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isPlay);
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
      // Taking and clearing the flags together under the lock means a setter that runs mid-pass
      // sets a new bit and causes another pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, true shows ic_music_pause, while false or null shows ic_music_play.
      this.imgPlayPause.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(mIsPlay) ? R.drawable.ic_music_pause : R.drawable.ic_music_play);
    }
  }

  /**
   * All bits start set, so the first pass sets an image even before isPlay is set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
