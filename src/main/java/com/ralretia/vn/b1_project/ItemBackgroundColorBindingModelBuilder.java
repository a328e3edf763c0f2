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
 * A builder interface to be implemented by {@link ItemBackgroundColorBindingModel_}.
 */
@EpoxyBuildScope
public interface ItemBackgroundColorBindingModelBuilder {
  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorBindingModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Sets an id built from the given keys.
   */
  ItemBackgroundColorBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorBindingModelBuilder id(long id);

  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Sets an id on the model.
   */
  ItemBackgroundColorBindingModelBuilder id(long id1, long id2);

  /**
   * Set an observer that will get called when the model is bound to a view.
   */
  ItemBackgroundColorBindingModelBuilder onBind(
      OnModelBoundListener<ItemBackgroundColorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set an observer that will get called when the model is unbound from a view.
   */
  ItemBackgroundColorBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemBackgroundColorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called with changes to the visibility state of the model.
   */
  ItemBackgroundColorBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBackgroundColorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called with changes to the percent the model's visible height and
   * width is of the total height and width.
   */
  ItemBackgroundColorBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBackgroundColorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Passing null removes any click handler set by either overload.
   */
  ItemBackgroundColorBindingModelBuilder onClick(@Nullable View.OnClickListener onClick);

  /**
   * Wraps the model listener so it gets the model, holder, clicked view and position.
   */
  ItemBackgroundColorBindingModelBuilder onClick(@Nullable
      OnModelClickListener<ItemBackgroundColorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);

  /**
   * Colour of the swatch; its unit and how the layout reads it rest on the layout's color
   * variable.
   */
  ItemBackgroundColorBindingModelBuilder color(Integer color);

  /**
   * Boxed Boolean, so null can be passed; how null renders depends on the layout expression.
   */
  ItemBackgroundColorBindingModelBuilder isSelect(Boolean isSelect);

  /**
   * Also boxed, so null is accepted alongside true and false.
   */
  ItemBackgroundColorBindingModelBuilder isCustom(Boolean isCustom);

  /**
   * Override the layout to use for the generated view.
   */
  ItemBackgroundColorBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets how many spans this model occupies in a grid layout.
   *
   * @param spanSizeOverride A callback used to programmatically emulate a SpanSizeLookup.
   */
  ItemBackgroundColorBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
