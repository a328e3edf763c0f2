/*
 * Chained-setter contract for the red banner data-binding model. Each method returns the builder
 * so that calls can be strung together, and the listener types are tied to
 * ItemBannerRedBindingModel_ and Epoxy's DataBindingHolder.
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
 * The annotation marks the builder for Epoxy's build scope when models are built in a DSL block.
 */
@EpoxyBuildScope
public interface ItemBannerRedBindingModelBuilder {
  /**
   * The id overloads give the same model identity from longs, char sequences, their mixes or
   * numbers.
   */
  ItemBannerRedBindingModelBuilder id(long id);

  ItemBannerRedBindingModelBuilder id(long key1, long key2);

  ItemBannerRedBindingModelBuilder id(CharSequence key);

  ItemBannerRedBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ItemBannerRedBindingModelBuilder id(CharSequence key, long id);

  ItemBannerRedBindingModelBuilder id(Number... ids);

  ItemBannerRedBindingModelBuilder layout(int layoutRes);

  ItemBannerRedBindingModelBuilder onBind(
      OnModelBoundListener<ItemBannerRedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemBannerRedBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemBannerRedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemBannerRedBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBannerRedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemBannerRedBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBannerRedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
      );

  /**
   * Takes a listener that receives the model and holder. The overload below takes a plain view
   * listener for the same category click.
   */
  ItemBannerRedBindingModelBuilder onClickCategory(
      OnModelClickListener<ItemBannerRedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemBannerRedBindingModelBuilder onClickCategory(View.OnClickListener onClickCategory);

  /**
   * Lets the model choose its own span count in a grid layout.
   */
  ItemBannerRedBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
