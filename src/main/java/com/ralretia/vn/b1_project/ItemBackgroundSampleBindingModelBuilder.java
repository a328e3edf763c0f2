/*
 * Chained-setter interface for the ItemBackgroundSampleBindingModel_ Epoxy model, which binds one
 * pathBackground string and one click handler into its row. Every method returns the builder, so
 * calls chain inside one build block. @EpoxyBuildScope stops an outer builder's methods from being
 * called by mistake inside a nested block. The lifecycle setters take listeners typed on the model
 * and its DataBindingHolder.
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
import java.lang.String;

/**
 * Builder view of ItemBackgroundSampleBindingModel_ (checked in), as epoxy-processor writes it from
 * databinding.ItemBackgroundSampleBinding.
 */
@EpoxyBuildScope
public interface ItemBackgroundSampleBindingModelBuilder {
  /**
   * Runs after the model's values are bound to a row, with the row's binding reachable through the
   * holder.
   */
  ItemBackgroundSampleBindingModelBuilder onBind(
      OnModelBoundListener<ItemBackgroundSampleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemBackgroundSampleBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemBackgroundSampleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemBackgroundSampleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBackgroundSampleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemBackgroundSampleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBackgroundSampleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemBackgroundSampleBindingModelBuilder pathBackground(String pathBackground);

  /**
   * Both onClick overloads set the same handler; this one also receives the model and its adapter
   * position, not only the clicked view.
   */
  ItemBackgroundSampleBindingModelBuilder onClick(
      final OnModelClickListener<ItemBackgroundSampleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);

  ItemBackgroundSampleBindingModelBuilder onClick(View.OnClickListener onClick);

  /**
   * Epoxy diffs lists by these ids, so each model in one build needs a distinct id; the overloads
   * only differ in how the id is formed.
   */
  ItemBackgroundSampleBindingModelBuilder id(long id);

  ItemBackgroundSampleBindingModelBuilder id(@Nullable Number... ids);

  ItemBackgroundSampleBindingModelBuilder id(long id1, long id2);

  ItemBackgroundSampleBindingModelBuilder id(@Nullable CharSequence key);

  ItemBackgroundSampleBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ItemBackgroundSampleBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemBackgroundSampleBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemBackgroundSampleBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
