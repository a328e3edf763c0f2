/*
 * Declares the chained setter interface for a folder list item model, ItemFolderBindingModel_, so
 * callers can set its id, layout, text values, image path and listeners in one expression. Each
 * setter returns the builder so calls can be chained.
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
 * EpoxyBuildScope marks a builder scope so that nested builder blocks cannot silently call this
 * builder's setters.
 */
@EpoxyBuildScope
public interface ItemFolderBindingModelBuilder {

  /**
   * The id overloads each build a single identity from numbers, strings or a mix of both.
   */
  ItemFolderBindingModelBuilder id(long id);

  ItemFolderBindingModelBuilder id(Number... ids);

  ItemFolderBindingModelBuilder id(long id1, long id2);

  ItemFolderBindingModelBuilder id(CharSequence key);

  ItemFolderBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ItemFolderBindingModelBuilder id(CharSequence key, long id2);

  ItemFolderBindingModelBuilder layout(int layoutRes);

  ItemFolderBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * name, number and pathImage each take one String value.
   */
  ItemFolderBindingModelBuilder name(String name);

  ItemFolderBindingModelBuilder number(String number);

  ItemFolderBindingModelBuilder pathImage(String pathImage);

  /**
   * Two click overloads: one listener receives the model, holder and position, the other is a
   * plain view listener.
   */
  ItemFolderBindingModelBuilder onClick(
      OnModelClickListener<ItemFolderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);

  ItemFolderBindingModelBuilder onClick(View.OnClickListener onClick);

  ItemFolderBindingModelBuilder onBind(
      OnModelBoundListener<ItemFolderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemFolderBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemFolderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemFolderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemFolderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemFolderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemFolderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
