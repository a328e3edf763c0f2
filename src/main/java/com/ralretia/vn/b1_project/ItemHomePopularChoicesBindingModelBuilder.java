/*
 * Chained-setter interface for ItemHomePopularChoicesBindingModel_, which sets no data of its own
 * on the row and takes only an onCLick handler. The other methods cover lifecycle and visibility
 * listeners, ids, a layout override and a grid span callback. All of them return the builder for
 * chaining.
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
 * Builder view of ItemHomePopularChoicesBindingModel_ (checked in), as epoxy-processor writes it from
 * databinding.ItemHomePopularChoicesBinding.
 */
@EpoxyBuildScope
public interface ItemHomePopularChoicesBindingModelBuilder {
  /**
   * The listener gets the model and its DataBindingHolder once binding is done, the point where
   * the row's binding can be adjusted further.
   */
  ItemHomePopularChoicesBindingModelBuilder onBind(
      OnModelBoundListener<ItemHomePopularChoicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomePopularChoicesBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemHomePopularChoicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomePopularChoicesBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemHomePopularChoicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomePopularChoicesBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemHomePopularChoicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomePopularChoicesBindingModelBuilder onCLick(
      final OnModelClickListener<ItemHomePopularChoicesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onCLick);

  /**
   * View-only variant of onCLick, for callers that need nothing but the clicked view.
   */
  ItemHomePopularChoicesBindingModelBuilder onCLick(View.OnClickListener onCLick);

  ItemHomePopularChoicesBindingModelBuilder id(long id);

  ItemHomePopularChoicesBindingModelBuilder id(@Nullable Number... ids);

  ItemHomePopularChoicesBindingModelBuilder id(long id1, long id2);

  ItemHomePopularChoicesBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Joins several string keys into one id, e.g. a section key and an item key.
   */
  ItemHomePopularChoicesBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ItemHomePopularChoicesBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemHomePopularChoicesBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback returns how many grid columns the row spans; null keeps the model's default span.
   */
  ItemHomePopularChoicesBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
