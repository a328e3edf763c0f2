/*
 * Applies the nine values of ItemMusicBinding to the item_music views, tracking pending work in a
 * bit mask. Each setter stores its value, sets its own bit, notifies observers and schedules a
 * rebind. executeBindings snapshots and clears the mask under the object lock, then updates only
 * views whose masks match. Bit 0x200 means refresh everything and is in every view's mask, so
 * construction and invalidateAll push every value. One isPlay flag picks the play or pause icon,
 * and one isDownload flag drives two views in opposite directions.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.utils.BindingAdapterKt;

public class ItemMusicBindingImpl extends ItemMusicBinding {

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
  private final android.widget.FrameLayout mboundView0;
  /**
   * A card that receives the play/pause click listener.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  /**
   * An image whose drawable is the pause icon while isPlay is true and the play icon otherwise.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  /**
   * A text view shown only while isDownload is false; it carries the onClickUse listener.
   */
  @NonNull
  private final android.widget.TextView mboundView7;
  /**
   * An image shown only while isDownload is true; it carries the onClickDownload listener.
   */
  @NonNull
  private final android.widget.ImageView mboundView8;

  public ItemMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the 9 views marked for binding into an array indexed by binding position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings write all nine values, nulls included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // In this class the full-refresh bit is 0x200, because 0x1 to 0x100 belong to the nine
            // values; for example 0x200 & 0x201 is nonzero, so the image path is reloaded.
            mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unlisted id returns false and changes nothing; a value of the wrong type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (53 == variableId) {
      setPathImage((String) variable);
    }
    else if (37 == variableId) {
      setName((String) variable);
    }
    else if (7 == variableId) {
      setDuration((String) variable);
    }
    else if (48 == variableId) {
      setOnClickPlayPause((android.view.View.OnClickListener) variable);
    }
    else if (44 == variableId) {
      setOnClickDownload((android.view.View.OnClickListener) variable);
    }
    else if (24 == variableId) {
      setIsPlay((Boolean) variable);
    }
    else if (19 == variableId) {
      setIsDownload((Boolean) variable);
    }
    else if (49 == variableId) {
      setOnClickUse((android.view.View.OnClickListener) variable);
    }
    else if (31 == variableId) {
      setIsShowCrown((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPathImage(@Nullable String PathImage) {
    this.mPathImage = PathImage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable routes to setPathImage.
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setDuration(@Nullable String Duration) {
    this.mDuration = Duration;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setOnClickPlayPause(@Nullable View.OnClickListener OnClickPlayPause) {
    this.mOnClickPlayPause = OnClickPlayPause;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setOnClickDownload(@Nullable View.OnClickListener OnClickDownload) {
    this.mOnClickDownload = OnClickDownload;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setIsPlay(@Nullable Boolean IsPlay) {
    this.mIsPlay = IsPlay;
    synchronized(this) {
      // Here 0x20 is isPlay's own bit, not a full refresh as in the language row.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setIsDownload(@Nullable Boolean IsDownload) {
    this.mIsDownload = IsDownload;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setOnClickUse(@Nullable View.OnClickListener OnClickUse) {
    this.mOnClickUse = OnClickUse;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setIsShowCrown(@Nullable Boolean IsShowCrown) {
    this.mIsShowCrown = IsShowCrown;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means a setter running during this pass is picked up by the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pathImage = mPathImage;
    String name = mName;
    String duration = mDuration;
    View.OnClickListener onClickPlayPause = mOnClickPlayPause;
    View.OnClickListener onClickDownload = mOnClickDownload;
    Boolean isPlay = mIsPlay;
    Boolean isDownload = mIsDownload;
    View.OnClickListener onClickUse = mOnClickUse;
    Boolean isShowCrown = mIsShowCrown;
    // These defaults are only replaced when their matching block runs, and each view update below
    // is guarded by that same mask.
    boolean androidxDatabindingViewDataBindingSafeUnboxIsDownload = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowCrown1 = false;
    Drawable mboundView3withMboundView3obj0PojoPlayer246mboundView3withMboundView3obj0PojoPlayer224 = null;
    boolean isPlaysafeUnboxIsPlay = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsDownload1 = false;

    // Example: setIsPlay(null) leaves the mask 0x20. 0x20 & 0x220 is nonzero, and safeUnbox gives
    // false, so the play icon is chosen.
    if ((dirtyFlags & 0x220L) != 0) {
      // read safeUnbox(isPlay)
      isPlaysafeUnboxIsPlay = androidx.databinding.ViewDataBinding.safeUnbox(isPlay);
      if((dirtyFlags & 0x220L) != 0) {
        if(isPlaysafeUnboxIsPlay) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
      if (isPlaysafeUnboxIsPlay) {
          mboundView3withMboundView3obj0PojoPlayer246mboundView3withMboundView3obj0PojoPlayer224 = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_music_pause);
        }
        else {
          mboundView3withMboundView3obj0PojoPlayer246mboundView3withMboundView3obj0PojoPlayer224 = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_music_play);
        }
    }
    // A single unbox feeds two views: the negated value goes to mboundView7 and the raw value to
    // mboundView8, so they always receive opposite visibility.
    if ((dirtyFlags & 0x240L) != 0) {
      // read safeUnbox(isDownload)
      androidxDatabindingViewDataBindingSafeUnboxIsDownload = androidx.databinding.ViewDataBinding.safeUnbox(isDownload);

        // read !safeUnbox(isDownload)
        androidxDatabindingViewDataBindingSafeUnboxIsDownload1 = !androidxDatabindingViewDataBindingSafeUnboxIsDownload;
    }
    // 0x300 is isShowCrown's bit 0x100 plus the full-refresh bit; null unboxes to false.
    if ((dirtyFlags & 0x300L) != 0) {
      // read safeUnbox(isShowCrown)
      androidxDatabindingViewDataBindingSafeUnboxIsShowCrown1 = androidx.databinding.ViewDataBinding.safeUnbox(isShowCrown);
    }
    if ((dirtyFlags & 0x208L) != 0) {

        // A null listener removes any earlier play/pause handler from the card.
        this.mboundView1.setOnClickListener(onClickPlayPause);
    }
    if ((dirtyFlags & 0x201L) != 0) {

        // pathImage is passed unchanged, null included.
        BindingAdapterKt.loadImageMusic(this.mboundView2, pathImage);
    }
    if ((dirtyFlags & 0x220L) != 0) {

        // The icon from the 0x220 block is used; that block ran under the same mask.
        BindingAdapterKt.loadImage(this.mboundView3, null, null, null, null, mboundView3withMboundView3obj0PojoPlayer246mboundView3withMboundView3obj0PojoPlayer224, null, null, null);
    }
    if ((dirtyFlags & 0x300L) != 0) {

        BindingAdapterKt.visible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsShowCrown1);
    }
    if ((dirtyFlags & 0x202L) != 0) {

        // The library adapter receives the name as is, including null.
        TextViewBindingAdapter.setText(this.mboundView5, name);
    }
    if ((dirtyFlags & 0x204L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView6, duration);
    }
    if ((dirtyFlags & 0x240L) != 0) {

        // Both views update together from one isDownload value.
        BindingAdapterKt.visible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxIsDownload1);
        BindingAdapterKt.visible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxIsDownload);
    }
    if ((dirtyFlags & 0x280L) != 0) {

        // The use listener sits on the view that is visible only when not downloaded.
        this.mboundView7.setOnClickListener(onClickUse);
    }
    if ((dirtyFlags & 0x210L) != 0) {

        // The download listener sits on the image that is visible only when downloaded.
        this.mboundView8.setOnClickListener(onClickDownload);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pathImage
      flag 1 (0x2L): name
      flag 2 (0x4L): duration
      flag 3 (0x8L): onClickPlayPause
      flag 4 (0x10L): onClickDownload
      flag 5 (0x20L): isPlay
      flag 6 (0x40L): isDownload
      flag 7 (0x80L): onClickUse
      flag 8 (0x100L): isShowCrown
      flag 9 (0x200L): null
      flag 10 (0x400L): !isPlay
      flag 11 (0x800L): isPlay ? R.drawable.ic_music_pause : R.drawable.ic_music_play
    flag mapping end*/
}
