/*
 * Binds a video screen's controls to three nullable Boolean inputs: whether the controller is
 * shown, whether playback is running, and whether the content is a GIF. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears all bits under the lock, then touches only the views whose inputs changed. The controller
 * flag drives the play/pause button, seek bar and both time labels, the playing flag picks the
 * play/pause drawable, and the back button shows when the controller is shown or else when the GIF
 * flag is true.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretia.vn.b1_project.R;

public class FragmentViewVideoBindingImpl extends FragmentViewVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are located by id; the numbers are their slots in the
        // bindings array, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imvPreview, 6);
        sViewsWithIds.put(R.id.playerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor narrows it to 0x8 through invalidateAll, so
     * hasPendingBindings is true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentViewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: slot 0 is the root layout, 1 to 5 are the bound views, and 6
        // and 7 are the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentViewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so the
        // slots are passed out of numeric sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imgBack.setTag(null);
        this.imgPlayPause.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbTime.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first pass writes all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit; every mask in executeBindings includes it, so a full
                // pass runs every branch.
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

    /**
     * Any id other than the three handled here returns false and the value is ignored; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setIsShowController((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setIsGif((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowController(@Nullable java.lang.Boolean IsShowController) {
        this.mIsShowController = IsShowController;
        synchronized(this) {
            // Bit 0x1 feeds mask 0xd (back button) and mask 0x9 (controller views).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, the play/pause drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setIsGif(@Nullable java.lang.Boolean IsGif) {
        this.mIsGif = IsGif;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0xd, so a GIF change re-evaluates the back button and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowController = mIsShowController;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean isGif = mIsGif;

        boolean showController = false;
        boolean gif = false;
        boolean backVisible = false;
        android.graphics.drawable.Drawable playPauseDrawable = null;

        // 0xd is 0x1 | 0x4 | 0x8, because the controller value is needed whenever the back button
        // is recomputed, even when only the GIF flag changed; safeUnbox turns null into false.
        if ((dirtyFlags & 0xdL) != 0) {
            showController = androidx.databinding.ViewDataBinding.safeUnbox(isShowController);
            if (showController) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean playing = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            if (playing) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // Example: isPlaying true loads ic_pause_play_anim, while false or null loads
            // ic_pause.
            playPauseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPlayPause.getContext(),
                    playing ? R.drawable.ic_pause_play_anim : R.drawable.ic_pause);
        }
        // isGif is only read while the controller is hidden
        if ((dirtyFlags & 0x40L) != 0) {
            gif = androidx.databinding.ViewDataBinding.safeUnbox(isGif);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: setIsGif(true) alone gives dirty 0x4. 0x4 & 0xd is nonzero, a null
            // controller flag unboxes to false and sets 0x40, gif reads true, so backVisible is
            // true. 0x4 & 0x9 and 0x4 & 0xa are zero, so the other controls are left untouched.
            backVisible = showController ? true : gif;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.imgBack, backVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.imgPlayPause, showController);
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.sbTime, showController);
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.tvCurrentTime, showController);
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.visible(this.tvDuration, showController);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The chosen drawable goes in the sixth argument, with every other argument null.
            com.ralretia.vn.b1_project.utils.BindingAdapterKt.loadImage(this.imgPlayPause, null, null, null, null, playPauseDrawable, null, null, null);
        }
    }
}
