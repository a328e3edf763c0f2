/*
 * Chained-setter interface for ItemYourVideoBindingModel_. Its row shows a project's name, file
 * path and last edit time and has two tap targets, onClickItem and onClickMore. Each tap attribute
 * has a model-aware overload and a plain View overload. All methods return the builder, so a model
 * is configured in one chained expression.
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
import java.lang.Long;
import java.lang.Number;
import java.lang.String;

/**
 * Builder view of ItemYourVideoBindingModel_ (checked in), as epoxy-processor writes it from
 * databinding.ItemYourVideoBinding.
 */
@EpoxyBuildScope
public interface ItemYourVideoBindingModelBuilder {
  ItemYourVideoBindingModelBuilder onBind(
      OnModelBoundListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemYourVideoBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemYourVideoBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemYourVideoBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemYourVideoBindingModelBuilder nameProject(String nameProject);

  ItemYourVideoBindingModelBuilder pathFile(String pathFile);

  /**
   * A boxed Long, so null is accepted as well as a number.
   */
  ItemYourVideoBindingModelBuilder lastTimeEdit(Long lastTimeEdit);

  /**
   * Handles a tap on the row as a whole; the model-aware form also gets the model and its
   * position.
   */
  ItemYourVideoBindingModelBuilder onClickItem(
      final OnModelClickListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickItem);

  ItemYourVideoBindingModelBuilder onClickItem(View.OnClickListener onClickItem);

  /**
   * A separate handler for the more control, so a tap there and a tap on the row can lead to
   * different actions.
   */
  ItemYourVideoBindingModelBuilder onClickMore(
      final OnModelClickListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickMore);

  ItemYourVideoBindingModelBuilder onClickMore(View.OnClickListener onClickMore);

  ItemYourVideoBindingModelBuilder id(long id);

  ItemYourVideoBindingModelBuilder id(@Nullable Number... ids);

  ItemYourVideoBindingModelBuilder id(long id1, long id2);

  /**
   * A string key such as a file path can serve as the id, which keeps a project's row stable when
   * the list order changes.
   */
  ItemYourVideoBindingModelBuilder id(@Nullable CharSequence key);

  ItemYourVideoBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ItemYourVideoBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemYourVideoBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemYourVideoBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
