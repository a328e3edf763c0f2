/*
 * Declares chainable setters for a photo item model: ids, layout, span size, lifecycle and
 * visibility callbacks typed to ItemSelectPhotoBindingModel_ with its data-binding holder, a
 * thumbnail path and an item click handler. Each method returns the builder so that calls can
 * chain, and @EpoxyBuildScope marks it as a scope for Kotlin builder blocks.
 */
package com.ralretia.vn.b1_project;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemSelectPhotoBindingModelBuilder {
  /**
   * The id overloads accept the identity as one long, two longs, a string key, a key with a long,
   * several keys, or several numbers.
   */
  ItemSelectPhotoBindingModelBuilder id(long id);

  ItemSelectPhotoBindingModelBuilder id(long id1, long id2);

  ItemSelectPhotoBindingModelBuilder id(CharSequence key);

  ItemSelectPhotoBindingModelBuilder id(CharSequence key, long id);

  ItemSelectPhotoBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemSelectPhotoBindingModelBuilder id(Number... ids);

  ItemSelectPhotoBindingModelBuilder layout(int layoutRes);

  ItemSelectPhotoBindingModelBuilder onBind(
      OnModelBoundListener<ItemSelectPhotoBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemSelectPhotoBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemSelectPhotoBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemSelectPhotoBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSelectPhotoBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemSelectPhotoBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSelectPhotoBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemSelectPhotoBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemSelectPhotoBindingModelBuilder pathThumb(String pathThumb);

  /**
   * One overload takes a listener that is also given the clicked model; the other takes a plain
   * View.OnClickListener.
   */
  ItemSelectPhotoBindingModelBuilder onClickItem(
      OnModelClickListener<ItemSelectPhotoBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onClickItem);

  ItemSelectPhotoBindingModelBuilder onClickItem(View.OnClickListener onClickItem);
}
