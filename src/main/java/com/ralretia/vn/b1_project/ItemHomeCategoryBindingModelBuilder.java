/*
 * Chained-setter interface for ItemHomeCategoryBindingModel_, carrying a name, an image link and
 * an onCLick handler for one category row. Every call returns the builder, and @EpoxyBuildScope
 * limits these calls to the block they are made in.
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
 * Builder view of ItemHomeCategoryBindingModel_ (checked in), as epoxy-processor writes it from
 * databinding.ItemHomeCategoryBinding.
 */
@EpoxyBuildScope
public interface ItemHomeCategoryBindingModelBuilder {
  ItemHomeCategoryBindingModelBuilder onBind(
      OnModelBoundListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomeCategoryBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomeCategoryBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemHomeCategoryBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Attribute values take part in the model's equality, so a changed name or link makes Epoxy
   * rebind the row, while an unchanged model is skipped.
   */
  ItemHomeCategoryBindingModelBuilder name(String name);

  ItemHomeCategoryBindingModelBuilder linkImage(String linkImage);

  /**
   * The two onCLick overloads set one attribute; the model-aware listener gets the bound model and
   * its position along with the view.
   */
  ItemHomeCategoryBindingModelBuilder onCLick(
      final OnModelClickListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onCLick);

  ItemHomeCategoryBindingModelBuilder onCLick(View.OnClickListener onCLick);

  ItemHomeCategoryBindingModelBuilder id(long id);

  ItemHomeCategoryBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Forms the id from two longs, e.g. a category id and an index, where neither alone is unique in
   * the list.
   */
  ItemHomeCategoryBindingModelBuilder id(long id1, long id2);

  ItemHomeCategoryBindingModelBuilder id(@Nullable CharSequence key);

  ItemHomeCategoryBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ItemHomeCategoryBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemHomeCategoryBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemHomeCategoryBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
