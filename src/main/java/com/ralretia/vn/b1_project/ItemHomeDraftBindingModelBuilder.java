/*
 * Declares the fluent setters for building a draft row model: ids, layout, bind and visibility
 * listeners, a background path, a thumbnail, a last-save time and a click handler. Every method
 * returns the builder, so calls can be chained.
 */
package com.ralretia.vn.b1_project;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ItemHomeDraftBindingModel_} objects.
 */
@EpoxyBuildScope
public interface ItemHomeDraftBindingModelBuilder {
  /**
   * Each overload sets the model id from a different mix of numbers and strings.
   */
  ItemHomeDraftBindingModelBuilder id(long id);

  ItemHomeDraftBindingModelBuilder id(long id1, long id2);

  ItemHomeDraftBindingModelBuilder id(CharSequence key);

  ItemHomeDraftBindingModelBuilder id(Number... ids);

  ItemHomeDraftBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ItemHomeDraftBindingModelBuilder id(CharSequence key, long id);

  ItemHomeDraftBindingModelBuilder layout(int layoutRes);

  ItemHomeDraftBindingModelBuilder onBind(
      OnModelBoundListener<ItemHomeDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomeDraftBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemHomeDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomeDraftBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemHomeDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomeDraftBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemHomeDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Background path and thumbnail are passed as plain strings.
   */
  ItemHomeDraftBindingModelBuilder pathBackground(String pathBackground);

  ItemHomeDraftBindingModelBuilder thumb(String thumb);

  /**
   * lastTimeSave is a boxed Long, so null can be passed.
   */
  ItemHomeDraftBindingModelBuilder lastTimeSave(Long lastTimeSave);

  /**
   * Two ways to set the click handler: a listener typed with the draft model and its holder, or a
   * plain View.OnClickListener.
   */
  ItemHomeDraftBindingModelBuilder onCLick(OnModelClickListener<ItemHomeDraftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomeDraftBindingModelBuilder onCLick(View.OnClickListener listener);

  /**
   * Lets the model report its own span size instead of the default.
   */
  ItemHomeDraftBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
