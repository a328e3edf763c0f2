/*
 * Chained-setter interface for ItemDrawColorCustomBindingModel_, whose only data attribute is the
 * onClickItem handler, so the row shows no per-model values. Each setter returns the builder so
 * several can be called in a row. The lifecycle setters hand their listeners the model together
 * with its DataBindingHolder.
 */
package com.ralretia.vn.b1_project;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.lang.CharSequence;
import java.lang.Number;

/**
 * Builder view of ItemDrawColorCustomBindingModel_ (checked in), as epoxy-processor writes it from
 * databinding.ItemDrawColorCustomBinding.
 */
@EpoxyBuildScope
public interface ItemDrawColorCustomBindingModelBuilder {
  ItemDrawColorCustomBindingModelBuilder onBind(
      OnModelBoundListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemDrawColorCustomBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Visibility callbacks fire only while an EpoxyVisibilityTracker is attached to the list. This
   * one reports named states; onVisibilityChanged reports visible fractions and sizes.
   */
  ItemDrawColorCustomBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemDrawColorCustomBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes the model-aware listener; the View.OnClickListener overload below sets the same
   * attribute with a plain view listener.
   */
  ItemDrawColorCustomBindingModelBuilder onClickItem(
      final OnModelClickListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickItem);

  ItemDrawColorCustomBindingModelBuilder onClickItem(View.OnClickListener onClickItem);

  ItemDrawColorCustomBindingModelBuilder id(long id);

  ItemDrawColorCustomBindingModelBuilder id(@Nullable Number... ids);

  ItemDrawColorCustomBindingModelBuilder id(long id1, long id2);

  ItemDrawColorCustomBindingModelBuilder id(@Nullable CharSequence key);

  ItemDrawColorCustomBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ItemDrawColorCustomBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the layout resource the model inflates in place of its default.
   */
  ItemDrawColorCustomBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemDrawColorCustomBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
