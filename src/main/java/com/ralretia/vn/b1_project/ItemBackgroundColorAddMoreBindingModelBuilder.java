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

/**
 * A builder interface to be implemented by {@link ItemBackgroundColorAddMoreBindingModel_}.
 */
@EpoxyBuildScope
public interface ItemBackgroundColorAddMoreBindingModelBuilder {
  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder id(@Nullable CharSequence key,
      long secondaryKey);

  /**
   * Sets an id built from the given keys.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder id(long id);

  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder id(long id1, long id2);

  /**
   * Set an observer that will get called when the model is bound to a view.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder onBind(
      OnModelBoundListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set an observer that will get called when the model is unbound from a view.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called with changes to the visibility state of the model.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called with changes to the percent the model's visible height and
   * width is of the total height and width.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Passing null clears any click listener, including one set through the model-click overload
   * below.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder onClick(@Nullable View.OnClickListener onClick);

  /**
   * Both onClick overloads write the same field, so the later call replaces the earlier one.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder onClick(@Nullable
      OnModelClickListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);

  /**
   * Override the layout to use for the generated view.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets how many spans this model occupies in a grid layout.
   *
   * @param spanSizeOverride A callback used to programmatically emulate a SpanSizeLookup.
   */
  ItemBackgroundColorAddMoreBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
