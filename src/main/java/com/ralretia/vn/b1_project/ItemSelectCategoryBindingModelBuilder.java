/*
 * Chained-setter interface for ItemSelectCategoryBindingModel_, whose row shows a category image
 * and name, a selection flag and an onClickCategory handler. isSelect takes part in the model's
 * equality. Flipping it on one model therefore makes Epoxy rebind only that row, not the whole
 * list.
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
import java.lang.Boolean;
import java.lang.CharSequence;
import java.lang.Number;
import java.lang.String;

/**
 * Builder view of ItemSelectCategoryBindingModel_ (checked in), as epoxy-processor writes it from
 * databinding.ItemSelectCategoryBinding.
 */
@EpoxyBuildScope
public interface ItemSelectCategoryBindingModelBuilder {
  ItemSelectCategoryBindingModelBuilder onBind(
      OnModelBoundListener<ItemSelectCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemSelectCategoryBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemSelectCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemSelectCategoryBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSelectCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemSelectCategoryBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSelectCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * linkImage and categoryName are plain strings set as given on the row's binding.
   */
  ItemSelectCategoryBindingModelBuilder linkImage(String linkImage);

  ItemSelectCategoryBindingModelBuilder categoryName(String categoryName);

  /**
   * A boxed Boolean, so null is accepted as well as true and false.
   */
  ItemSelectCategoryBindingModelBuilder isSelect(Boolean isSelect);

  /**
   * The model-aware handler receives the model and its position, which identify the tapped
   * category.
   */
  ItemSelectCategoryBindingModelBuilder onClickCategory(
      final OnModelClickListener<ItemSelectCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickCategory);

  ItemSelectCategoryBindingModelBuilder onClickCategory(View.OnClickListener onClickCategory);

  ItemSelectCategoryBindingModelBuilder id(long id);

  ItemSelectCategoryBindingModelBuilder id(@Nullable Number... ids);

  ItemSelectCategoryBindingModelBuilder id(long id1, long id2);

  ItemSelectCategoryBindingModelBuilder id(@Nullable CharSequence key);

  ItemSelectCategoryBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ItemSelectCategoryBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemSelectCategoryBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Span callback for grid layouts; null leaves the span at the model's default.
   */
  ItemSelectCategoryBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
