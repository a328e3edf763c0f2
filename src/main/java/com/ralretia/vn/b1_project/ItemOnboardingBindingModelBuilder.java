/*
 * Chained-setter interface for ItemOnboardingBindingModel_, which binds three strings to a row:
 * pathImage, content and description. Among the row builders beside it, this one alone has no
 * click attribute, so the row gets no tap handler through this model.
 */
package com.ralretia.vn.b1_project;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.lang.CharSequence;
import java.lang.Number;
import java.lang.String;

/**
 * Builder view of ItemOnboardingBindingModel_ (checked in), as epoxy-processor writes it from
 * databinding.ItemOnboardingBinding.
 */
@EpoxyBuildScope
public interface ItemOnboardingBindingModelBuilder {
  ItemOnboardingBindingModelBuilder onBind(
      OnModelBoundListener<ItemOnboardingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Runs when the row is unbound, the counterpart of onBind for releasing what was attached there.
   */
  ItemOnboardingBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemOnboardingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemOnboardingBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemOnboardingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemOnboardingBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemOnboardingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Three separate string attributes, each applied to the row's binding when the model is bound.
   */
  ItemOnboardingBindingModelBuilder pathImage(String pathImage);

  ItemOnboardingBindingModelBuilder content(String content);

  ItemOnboardingBindingModelBuilder description(String description);

  ItemOnboardingBindingModelBuilder id(long id);

  ItemOnboardingBindingModelBuilder id(@Nullable Number... ids);

  ItemOnboardingBindingModelBuilder id(long id1, long id2);

  /**
   * A string key is hashed into the numeric id, so two different keys can in rare cases produce
   * the same id.
   */
  ItemOnboardingBindingModelBuilder id(@Nullable CharSequence key);

  ItemOnboardingBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ItemOnboardingBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemOnboardingBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemOnboardingBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
