/*
 * Keeps the views of the drawing screen layout in step with a DrawViewModel and the six LiveData
 * values it exposes. Setting the view model, a LiveData change or a full invalidation sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the values whose bit is set, and pushes results to the views. The values it
 * pushes are tool icons, panel visibility, the grid icon, opacity styling and the add-frame
 * button. Bit 0x80 (full invalidation) and 0x40 (new view model) are part of every mask, so either
 * one refreshes every view group.
 */
package com.ralretia.vn.b1_project.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralretia.draw.model.FrameModel;
import com.ralretia.draw.model.TypeDraw;
import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.ui.draw.DrawViewModel;
import com.ralretia.vn.b1_project.utils.BindingAdapterKt;

import java.util.List;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, using slots 30 to 61; slots 0 to 29 are
     * taken by views found through their binding tags instead of ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawView, 30);
        sViewsWithIds.put(R.id.clControlFake, 31);
        sViewsWithIds.put(R.id.clControlBottom, 32);
        sViewsWithIds.put(R.id.layoutAdsNative, 33);
        sViewsWithIds.put(R.id.llMusic, 34);
        sViewsWithIds.put(R.id.llExport, 35);
        sViewsWithIds.put(R.id.imvPreview, 36);
        sViewsWithIds.put(R.id.layoutAdsNativeCenter, 37);
        sViewsWithIds.put(R.id.rvFrame, 38);
        sViewsWithIds.put(R.id.llControlTop, 39);
        sViewsWithIds.put(R.id.imvBack, 40);
        sViewsWithIds.put(R.id.llPen, 41);
        sViewsWithIds.put(R.id.llErase, 42);
        sViewsWithIds.put(R.id.llFill, 43);
        sViewsWithIds.put(R.id.llSticker, 44);
        sViewsWithIds.put(R.id.llImage, 45);
        sViewsWithIds.put(R.id.llCubes, 46);
        sViewsWithIds.put(R.id.imvIap, 47);
        sViewsWithIds.put(R.id.llAction, 48);
        sViewsWithIds.put(R.id.imvUndo, 49);
        sViewsWithIds.put(R.id.imvRedo, 50);
        sViewsWithIds.put(R.id.sbOpacityPen, 51);
        sViewsWithIds.put(R.id.sbSize, 52);
        sViewsWithIds.put(R.id.sbSizeErase, 53);
        sViewsWithIds.put(R.id.rvColor, 54);
        sViewsWithIds.put(R.id.imvCirleCubes, 55);
        sViewsWithIds.put(R.id.imvSquareCubes, 56);
        sViewsWithIds.put(R.id.imvLineCubes, 57);
        sViewsWithIds.put(R.id.llDeletePhoto, 58);
        sViewsWithIds.put(R.id.groupAds, 59);
        sViewsWithIds.put(R.id.layoutAds, 60);
        sViewsWithIds.put(R.id.tvLoadingData, 61);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views in slots 0 to 29 that this class updates but that no public field exposes; each
     * field's number is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    // values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills an array of 62 slots (0 to 61),
     * one per tagged or id-mapped view, which the private constructor then reads.
     */
    public FragmentDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed up is the number of observable slots (0 to 5) used by
     * updateLiveDataRegistration and onFieldChange. Each cast must match the view type in the
     * layout at that slot, or construction fails with a ClassCastException.
     */
    private FragmentDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 6,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[32],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[31],
                (com.ralretia.draw.draw.DrawView) bindings[30],
                (android.widget.FrameLayout) bindings[59],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[40],
                (android.widget.ImageView) bindings[55],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[47],
                (android.widget.ImageView) bindings[57],
                (android.widget.ImageView) bindings[36],
                (android.widget.ImageView) bindings[50],
                (android.widget.ImageView) bindings[56],
                (android.widget.ImageView) bindings[49],
                (android.widget.FrameLayout) bindings[60],
                (android.widget.FrameLayout) bindings[33],
                (android.widget.FrameLayout) bindings[37],
                (android.widget.LinearLayout) bindings[48],
                (android.widget.LinearLayout) bindings[39],
                (android.widget.LinearLayout) bindings[46],
                (android.widget.LinearLayout) bindings[58],
                (android.widget.LinearLayout) bindings[42],
                (android.widget.LinearLayout) bindings[35],
                (android.widget.LinearLayout) bindings[43],
                (android.widget.LinearLayout) bindings[45],
                (android.widget.LinearLayout) bindings[34],
                (android.widget.LinearLayout) bindings[26],
                (android.widget.LinearLayout) bindings[41],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[44],
                (android.widget.LinearLayout) bindings[16],
                (com.airbnb.epoxy.EpoxyRecyclerView) bindings[54],
                (com.airbnb.epoxy.EpoxyRecyclerView) bindings[38],
                (com.airbnb.epoxy.EpoxyRecyclerView) bindings[24],
                (android.widget.SeekBar) bindings[29],
                (android.widget.SeekBar) bindings[51],
                (android.widget.SeekBar) bindings[52],
                (android.widget.SeekBar) bindings[53],
                (android.widget.TextView) bindings[61]
        );
        // Clearing the tag that mapBindings used to find a view leaves the view's tag free for
        // other code once binding is set up.
        this.imvAddFrame.setTag(null);
        this.imvGrid.setTag(null);
        this.llOpacityPhoto.setTag(null);
        this.llViewDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvSticker.setTag(null);
        this.sbOpacity.setTag(null);
        // Links this binding to the root view so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Forces the first executeBindings to fill in every view, since no LiveData has been read
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, which is enough: every mask tested in executeBindings includes
            // 0x80, so each value is recomputed and each view group is set.
            mDirtyFlags = 128L;
        }
        // Schedules a rebind rather than running executeBindings at once, so several invalidations
        // in a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, from a field change, a new view model or a full invalidation, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 61 is the generated id of the "viewModel" variable
        if (61 == variableId) {
            setViewModel((DrawViewModel) variable);
        } else {
            // Any other id is left alone and reported as not set, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DrawViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is guarded;
        // executeBindings reads the field once at the start of its pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask, so a new view model, even null, re-reads all six LiveData
            // values and re-registers each observer against the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        // Like invalidateAll, this only schedules the rebind; the views change on the next
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 sticker unlock, 1 grid,
        // 2 opacity, 3 frames, 4 detail control, 5 draw type. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUnLockSticker((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowGrid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowOpacity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFrames((androidx.lifecycle.MutableLiveData<java.util.List<com.ralretia.draw.model.FrameModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDetailControlTop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTypeDraw((androidx.lifecycle.MutableLiveData<com.ralretia.draw.model.TypeDraw>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsUnLockSticker(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isUnLockSticker, int fieldId) {
        // Only fieldId 0 is acted on; the binding framework uses that id for a change to the whole
        // observed object, which is how LiveData changes arrive. Returning true tells the caller
        // to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowGrid, int fieldId) {
        // Same pattern as the sticker handler, but marks bit 0x2, which drives only the grid icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOpacity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowOpacity, int fieldId) {
        // Marks bit 0x4, which restyles the opacity row and shows or hides sbOpacity.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrames(androidx.lifecycle.MutableLiveData<java.util.List<com.ralretia.draw.model.FrameModel>> frames, int fieldId) {
        // Marks bit 0x8, which only recomputes whether imvAddFrame is shown.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDetailControlTop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isDetailControlTop, int fieldId) {
        // Marks bit 0x10; mask 0xd0 refreshes llViewDetail, and mask 0xf0 refreshes the six
        // per-tool detail views, which also depend on the draw type.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeDraw(androidx.lifecycle.MutableLiveData<com.ralretia.draw.model.TypeDraw> typeDraw, int fieldId) {
        // Marks bit 0x20, the bit with the widest effect: tool icons, tool panels, the sticker
        // list and the detail views all depend on it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock so that a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model, even if setViewModel runs meanwhile.
        DrawViewModel viewModel = mViewModel;
        // These defaults stand when a block is skipped; they are never applied in that case,
        // because each apply step below tests the same mask as the block that computes its value.
        boolean stickerLocked = false;
        Drawable gridDrawable = null;
        boolean showOpacity = false;
        int opacityIconColor = 0;
        Drawable opacityBackground = null;
        int opacityTextColor = 0;
        boolean hasMoreThanThreeFrames = false;
        boolean detailControlTop = false;
        boolean typeErase = false;
        boolean typeImage = false;
        boolean typeFill = false;
        boolean typeSticker = false;
        boolean typeBrush = false;
        boolean typeCubes = false;
        Drawable penDrawable = null;
        Drawable eraseDrawable = null;
        Drawable fillDrawable = null;
        Drawable stickerDrawable = null;
        Drawable imageDrawable = null;
        Drawable cubesDrawable = null;
        boolean eraseDetailVisible = false;
        boolean imageDetailVisible = false;
        boolean fillDetailVisible = false;
        boolean stickerDetailVisible = false;
        boolean brushDetailVisible = false;
        boolean cubesDetailVisible = false;

        // Only bits 0x1 to 0x80 are ever set in mDirtyFlags, so this skips the value reads only
        // when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<Boolean> viewModelIsUnLockSticker = null;
                if (viewModel != null) {
                    // read viewModel.isUnLockSticker()
                    viewModelIsUnLockSticker = viewModel.isUnLockSticker();
                }
                // Called on every pass through this block so slot 0 observes the LiveData the
                // current view model returns. With a null view model, null is registered and slot
                // 0 stops observing.
                updateLiveDataRegistration(0, viewModelIsUnLockSticker);

                // read !safeUnbox(viewModel.isUnLockSticker().getValue())
                stickerLocked = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelIsUnLockSticker != null ? viewModelIsUnLockSticker.getValue() : null)));
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowGrid = null;
                if (viewModel != null) {
                    // read viewModel.isShowGrid()
                    viewModelIsShowGrid = viewModel.isShowGrid();
                }
                updateLiveDataRegistration(1, viewModelIsShowGrid);

                // read safeUnbox(viewModel.isShowGrid().getValue())
                boolean showGrid = ViewDataBinding.safeUnbox(viewModelIsShowGrid != null ? viewModelIsShowGrid.getValue() : null);
                if (showGrid) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }

                // true gives ic_grid and false gives ic_un_grid. The drawable is loaded with
                // imvGrid's context so theme attributes resolve for that view.
                gridDrawable = showGrid
                        ? AppCompatResources.getDrawable(imvGrid.getContext(), R.drawable.ic_grid)
                        : AppCompatResources.getDrawable(imvGrid.getContext(), R.drawable.ic_un_grid);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowOpacity = null;
                if (viewModel != null) {
                    // read viewModel.isShowOpacity()
                    viewModelIsShowOpacity = viewModel.isShowOpacity();
                }
                // Slot 2 is re-registered here so later opacity changes come back through
                // onChangeViewModelIsShowOpacity.
                updateLiveDataRegistration(2, viewModelIsShowOpacity);

                // read safeUnbox(viewModel.isShowOpacity().getValue())
                showOpacity = ViewDataBinding.safeUnbox(viewModelIsShowOpacity != null ? viewModelIsShowOpacity.getValue() : null);
                if (showOpacity) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000L;
                }

                // The icon, its text and its background switch together: Color_3 with
                // bg_radius_10sdp_blue when showOpacity is true, Black_05 with bg_radius_10sdp
                // when it is false.
                opacityIconColor = showOpacity
                        ? getColorFromResource(mboundView27, R.color.Color_3)
                        : getColorFromResource(mboundView27, R.color.Black_05);
                opacityBackground = AppCompatResources.getDrawable(llOpacityPhoto.getContext(),
                        showOpacity ? R.drawable.bg_radius_10sdp_blue : R.drawable.bg_radius_10sdp);
                opacityTextColor = showOpacity
                        ? getColorFromResource(mboundView28, R.color.Color_3)
                        : getColorFromResource(mboundView28, R.color.Black_05);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<List<FrameModel>> viewModelFrames = null;
                if (viewModel != null) {
                    // read viewModel.getFrames()
                    viewModelFrames = viewModel.getFrames();
                }
                // Registering slot 3 observes the frames LiveData itself; changing a list's
                // contents in place without setting a new value does not reach this binding.
                updateLiveDataRegistration(3, viewModelFrames);

                List<FrameModel> viewModelFramesGetValue = null;
                if (viewModelFrames != null) {
                    // read viewModel.getFrames().getValue()
                    viewModelFramesGetValue = viewModelFrames.getValue();
                }

                // read viewModel.getFrames().getValue().size() > 3
                hasMoreThanThreeFrames = (viewModelFramesGetValue != null ? viewModelFramesGetValue.size() : 0) > 3;
            }

            // Mask 0xf0 joins both inputs of the per-tool detail views, so a change to either the
            // detail flag or the draw type recomputes both values.
            if ((dirtyFlags & 0xf0L) != 0) {
                MutableLiveData<Boolean> viewModelIsDetailControlTop = null;
                MutableLiveData<TypeDraw> viewModelTypeDraw = null;
                if (viewModel != null) {
                    // read viewModel.isDetailControlTop()
                    viewModelIsDetailControlTop = viewModel.isDetailControlTop();
                    // read viewModel.getTypeDraw()
                    viewModelTypeDraw = viewModel.getTypeDraw();
                }
                // Both slots are registered together even when only one of them changed, so both
                // observers keep tracking the current view model.
                updateLiveDataRegistration(4, viewModelIsDetailControlTop);
                updateLiveDataRegistration(5, viewModelTypeDraw);

                Boolean viewModelIsDetailControlTopGetValue = viewModelIsDetailControlTop != null
                        ? viewModelIsDetailControlTop.getValue() : null;
                TypeDraw viewModelTypeDrawGetValue = null;
                if (viewModelTypeDraw != null) {
                    // read viewModel.getTypeDraw().getValue()
                    viewModelTypeDrawGetValue = viewModelTypeDraw.getValue();
                }

                // read safeUnbox(viewModel.isDetailControlTop().getValue())
                detailControlTop = ViewDataBinding.safeUnbox(viewModelIsDetailControlTopGetValue);
                // Compared by reference, as enum constants allow. A null draw type makes all six
                // flags false, so every tool shows its plain icon and every tool panel below is
                // hidden.
                typeErase = viewModelTypeDrawGetValue == TypeDraw.ERASE;
                typeImage = viewModelTypeDrawGetValue == TypeDraw.IMAGE;
                typeFill = viewModelTypeDrawGetValue == TypeDraw.FILL;
                typeSticker = viewModelTypeDrawGetValue == TypeDraw.STICKER;
                typeBrush = viewModelTypeDrawGetValue == TypeDraw.BRUSH;
                typeCubes = viewModelTypeDrawGetValue == TypeDraw.CUBES;

                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= typeErase ? 0x80000L : 0x40000L;
                    dirtyFlags |= typeImage ? 0x200L : 0x100L;
                    dirtyFlags |= typeFill ? 0x200000L : 0x100000L;
                    dirtyFlags |= typeSticker ? 0x2000000L : 0x1000000L;
                    if (typeBrush) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    dirtyFlags |= typeCubes ? 0x20000L : 0x10000L;
                }

                // Drawables are only resolved when the draw type, view model or full invalidation
                // is dirty. A change to detailControlTop alone leaves them null, and that is
                // harmless because the step that sets them tests the same 0xe0 mask.
                if ((dirtyFlags & 0xe0L) != 0) {
                    eraseDrawable = typeErase
                            ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_enable_erase)
                            : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_erase);
                    // Unlike the other tools, the image icon picks the resource id first and loads
                    // once: ic_image_blue when selected, ic_image_new otherwise.
                    imageDrawable = AppCompatResources.getDrawable(mboundView11.getContext(),
                            typeImage ? R.drawable.ic_image_blue : R.drawable.ic_image_new);
                    fillDrawable = typeFill
                            ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_enable_fill)
                            : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_fill);
                    stickerDrawable = typeSticker
                            ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_enable_sticker)
                            : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_sticker);
                    penDrawable = typeBrush
                            ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_enable_pen)
                            : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_pen);
                    cubesDrawable = typeCubes
                            ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_enable_cubes)
                            : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_cubes);
                }

                // Non-short-circuit & on two booleans gives the same result as &&. For example,
                // BRUSH with detailControlTop true gives brushDetailVisible true and the other
                // five false; with detailControlTop false all six are false.
                eraseDetailVisible = typeErase & detailControlTop;
                imageDetailVisible = typeImage & detailControlTop;
                fillDetailVisible = typeFill & detailControlTop;
                stickerDetailVisible = typeSticker & detailControlTop;
                brushDetailVisible = typeBrush & detailControlTop;
                cubesDetailVisible = typeCubes & detailControlTop;
            }
        }

        // read viewModel.getTypeDraw().getValue() == BRUSH || viewModel.getTypeDraw().getValue() == FILL
        boolean brushOrFill = false;
        // Guarded by 0xe0 so that typeBrush and typeFill have been recomputed in this pass; for
        // FILL, brushOrFill is true and mboundView22 is shown.
        if ((dirtyFlags & 0xe0L) != 0) {
            brushOrFill = typeBrush || typeFill;
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            // Applied only when the frames, the view model or full invalidation is dirty, so
            // unrelated changes leave this view alone.
            BindingAdapterKt.visible(this.imvAddFrame, hasMoreThanThreeFrames);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // gridDrawable is never null here, since the 0xc2 block always loads one of the two
            // icons.
            ImageViewBindingAdapter.setImageDrawable(this.imvGrid, gridDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.llOpacityPhoto, opacityBackground);
            this.mboundView28.setTextColor(opacityTextColor);
            BindingAdapterKt.visible(this.sbOpacity, showOpacity);
            // setImageTintList exists from API 21. On older builds the icon's tint is not changed,
            // while the text color, background and seek bar visibility still follow showOpacity.
            if (getBuildSdkInt() >= 21) {
                this.mboundView27.setImageTintList(Converters.convertColorToColorStateList(opacityIconColor));
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Mask 0xd0 leaves out the draw type bit, because this view depends only on
            // detailControlTop.
            BindingAdapterKt.visible(this.llViewDetail, detailControlTop);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // mboundView10 follows the negated unlock value, so it is shown while the sticker is
            // not unlocked.
            BindingAdapterKt.visible(this.mboundView10, stickerLocked);
        }
        // One mask drives every view that depends only on the draw type. mboundView17, 18, 19 and
        // 21 follow BRUSH together, 20 follows ERASE, 23 follows CUBES, 25 follows IMAGE, 22
        // follows BRUSH or FILL, and rvSticker follows STICKER.
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, imageDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, cubesDrawable);
            BindingAdapterKt.visible(this.mboundView17, typeBrush);
            BindingAdapterKt.visible(this.mboundView18, typeBrush);
            BindingAdapterKt.visible(this.mboundView19, typeBrush);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, penDrawable);
            BindingAdapterKt.visible(this.mboundView20, typeErase);
            BindingAdapterKt.visible(this.mboundView21, typeBrush);
            BindingAdapterKt.visible(this.mboundView22, brushOrFill);
            BindingAdapterKt.visible(this.mboundView23, typeCubes);
            BindingAdapterKt.visible(this.mboundView25, typeImage);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, eraseDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, fillDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, stickerDrawable);
            BindingAdapterKt.visible(this.rvSticker, typeSticker);
        }
        // These views use visibleOrInvisible instead of visible. Each one is shown only when its
        // tool is the current draw type and detailControlTop is true, so at most one of the six is
        // shown at a time.
        if ((dirtyFlags & 0xf0L) != 0) {
            BindingAdapterKt.visibleOrInvisible(this.mboundView12, imageDetailVisible);
            BindingAdapterKt.visibleOrInvisible(this.mboundView14, cubesDetailVisible);
            BindingAdapterKt.visibleOrInvisible(this.mboundView3, brushDetailVisible);
            BindingAdapterKt.visibleOrInvisible(this.mboundView5, eraseDetailVisible);
            BindingAdapterKt.visibleOrInvisible(this.mboundView7, fillDetailVisible);
            BindingAdapterKt.visibleOrInvisible(this.mboundView9, stickerDetailVisible);
        }
    }
}
