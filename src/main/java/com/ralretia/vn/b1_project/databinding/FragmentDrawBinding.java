/*
 * Gives typed access to the views of the fragment_draw layout and to the DrawViewModel bound to
 * it. Static inflate and bind factories either create the view tree from R.layout.fragment_draw or
 * attach to an existing one, passing through ViewDataBinding, which calls the constructor to fill
 * the view fields. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, and
 * getViewModel returns whatever is stored in mViewModel.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.draw.draw.DrawView;
import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.ui.draw.DrawViewModel;

/**
 * Abstract because setViewModel has no body here, so every concrete subclass must decide how a new
 * DrawViewModel is stored and applied to the views.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clControlBottom;

    @NonNull
    public final ConstraintLayout clControlFake;

    @NonNull
    public final DrawView drawView;

    @NonNull
    public final FrameLayout groupAds;

    @NonNull
    public final ImageView imvAddFrame;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final ImageView imvCirleCubes;

    @NonNull
    public final ImageView imvGrid;

    @NonNull
    public final ImageView imvIap;

    @NonNull
    public final ImageView imvLineCubes;

    @NonNull
    public final ImageView imvPreview;

    @NonNull
    public final ImageView imvRedo;

    @NonNull
    public final ImageView imvSquareCubes;

    @NonNull
    public final ImageView imvUndo;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final FrameLayout layoutAdsNative;

    @NonNull
    public final FrameLayout layoutAdsNativeCenter;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llControlTop;

    @NonNull
    public final LinearLayout llCubes;

    @NonNull
    public final LinearLayout llDeletePhoto;

    @NonNull
    public final LinearLayout llErase;

    @NonNull
    public final LinearLayout llExport;

    @NonNull
    public final LinearLayout llFill;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llMusic;

    @NonNull
    public final LinearLayout llOpacityPhoto;

    @NonNull
    public final LinearLayout llPen;

    /**
     * Typed as ConstraintLayout, unlike llAction through llViewDetail, which are all LinearLayout,
     * so LinearLayout-specific calls cannot be made on it.
     */
    @NonNull
    public final ConstraintLayout llSticker;

    @NonNull
    public final LinearLayout llViewDetail;

    @NonNull
    public final EpoxyRecyclerView rvColor;

    @NonNull
    public final EpoxyRecyclerView rvFrame;

    @NonNull
    public final EpoxyRecyclerView rvSticker;

    @NonNull
    public final SeekBar sbOpacity;

    @NonNull
    public final SeekBar sbOpacityPen;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final SeekBar sbSizeErase;

    @NonNull
    public final TextView tvLoadingData;

    @Bindable
    protected DrawViewModel mViewModel;

    /**
     * Parameter order must match the assignments below; callers pass views positionally, so
     * swapping two of the same type, such as two SeekBars, would silently bind the wrong view.
     */
    protected FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clControlBottom, ConstraintLayout clControlFake, DrawView drawView,
            FrameLayout groupAds, ImageView imvAddFrame, ImageView imvBack, ImageView imvCirleCubes,
            ImageView imvGrid, ImageView imvIap, ImageView imvLineCubes, ImageView imvPreview,
            ImageView imvRedo, ImageView imvSquareCubes, ImageView imvUndo, FrameLayout layoutAds,
            FrameLayout layoutAdsNative, FrameLayout layoutAdsNativeCenter, LinearLayout llAction,
            LinearLayout llControlTop, LinearLayout llCubes, LinearLayout llDeletePhoto,
            LinearLayout llErase, LinearLayout llExport, LinearLayout llFill, LinearLayout llImage,
            LinearLayout llMusic, LinearLayout llOpacityPhoto, LinearLayout llPen,
            ConstraintLayout llSticker, LinearLayout llViewDetail, EpoxyRecyclerView rvColor,
            EpoxyRecyclerView rvFrame, EpoxyRecyclerView rvSticker, SeekBar sbOpacity,
            SeekBar sbOpacityPen, SeekBar sbSize, SeekBar sbSizeErase, TextView tvLoadingData) {
        // Java requires the superclass constructor to run before any field is assigned; it records
        // the binding component, root view and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clControlBottom = clControlBottom;
        this.clControlFake = clControlFake;
        this.drawView = drawView;
        this.groupAds = groupAds;
        this.imvAddFrame = imvAddFrame;
        this.imvBack = imvBack;
        this.imvCirleCubes = imvCirleCubes;
        this.imvGrid = imvGrid;
        this.imvIap = imvIap;
        this.imvLineCubes = imvLineCubes;
        this.imvPreview = imvPreview;
        this.imvRedo = imvRedo;
        this.imvSquareCubes = imvSquareCubes;
        this.imvUndo = imvUndo;
        this.layoutAds = layoutAds;
        this.layoutAdsNative = layoutAdsNative;
        this.layoutAdsNativeCenter = layoutAdsNativeCenter;
        this.llAction = llAction;
        this.llControlTop = llControlTop;
        this.llCubes = llCubes;
        this.llDeletePhoto = llDeletePhoto;
        this.llErase = llErase;
        this.llExport = llExport;
        this.llFill = llFill;
        this.llImage = llImage;
        this.llMusic = llMusic;
        this.llOpacityPhoto = llOpacityPhoto;
        this.llPen = llPen;
        this.llSticker = llSticker;
        this.llViewDetail = llViewDetail;
        this.rvColor = rvColor;
        this.rvFrame = rvFrame;
        this.rvSticker = rvSticker;
        this.sbOpacity = sbOpacity;
        this.sbOpacityPen = sbOpacityPen;
        this.sbSize = sbSize;
        this.sbSizeErase = sbSizeErase;
        this.tvLoadingData = tvLoadingData;
    }

    /**
     * Accepts null, which clears the bound model.
     */
    public abstract void setViewModel(@Nullable DrawViewModel viewModel);

    @Nullable
    public DrawViewModel getViewModel() {
        // Returns null until setViewModel has stored a model, so callers must check before use.
        return mViewModel;
    }

    @NonNull
    public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid resolution errors when generating DataBinding classes
     * for modules.
     */
    @Deprecated
    @NonNull
    public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_draw; as with LayoutInflater, attachToRoot true adds the new
        // tree to root, while false with a non-null root only uses root for layout parameters.
        return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid resolution errors when generating DataBinding classes
     * for modules.
     */
    @Deprecated
    @NonNull
    public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, which the one-argument overload depends on
        // for its detached result.
        return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, null, false, component);
    }

    public static FragmentDrawBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component instead of inflating
        // a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid resolution errors when generating DataBinding classes
     * for modules.
     */
    @Deprecated
    public static FragmentDrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding for R.layout.fragment_draw, so the cast
        // narrows it to this type for typed field access.
        return (FragmentDrawBinding)bind(component, view, R.layout.fragment_draw);
    }
}
