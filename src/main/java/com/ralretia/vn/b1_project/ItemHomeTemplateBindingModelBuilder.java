/*
 * Declares the chainable setters for building the template home item model. Every method returns
 * the builder itself, so id, layout, listener and data calls can be strung together in one
 * expression. Listener types are parameterised on ItemHomeTemplateBindingModel_ and the
 * data-binding holder, and the data values take boxed types, so null can be passed.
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
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface ItemHomeTemplateBindingModelBuilder {
  /**
   * The id overloads form the model's identity from numbers, from text, or from a mix of both.
   */
  ItemHomeTemplateBindingModelBuilder id(long id);


  ItemHomeTemplateBindingModelBuilder id(long id1, long id2);


  ItemHomeTemplateBindingModelBuilder id(CharSequence id);


  ItemHomeTemplateBindingModelBuilder id(CharSequence id, long id2);


  ItemHomeTemplateBindingModelBuilder id(CharSequence id, CharSequence... idKey);


  ItemHomeTemplateBindingModelBuilder id(Number... ids);


  ItemHomeTemplateBindingModelBuilder layout(int layoutRes);


  /**
   * Lifecycle and visibility hooks; each takes a listener typed to this model and the data-binding
   * holder.
   */
  ItemHomeTemplateBindingModelBuilder onBind(
      OnModelBoundListener<ItemHomeTemplateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);


  ItemHomeTemplateBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemHomeTemplateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);


  ItemHomeTemplateBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemHomeTemplateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);


  ItemHomeTemplateBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemHomeTemplateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);


  /**
   * A click can be set either as a model-aware listener or as a plain view listener.
   */
  ItemHomeTemplateBindingModelBuilder onClick(
      OnModelClickListener<ItemHomeTemplateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);


  ItemHomeTemplateBindingModelBuilder onClick(View.OnClickListener listener);


  /**
   * Item data setters; the boxed parameter types accept null as well as a value.
   */
  ItemHomeTemplateBindingModelBuilder linkImage(String linkImage);


  ItemHomeTemplateBindingModelBuilder frameCount(Integer frameCount);


  ItemHomeTemplateBindingModelBuilder level(Integer level);


  ItemHomeTemplateBindingModelBuilder isShowCrown(Boolean isShowCrown);


  ItemHomeTemplateBindingModelBuilder itemIndex(Integer itemIndex);


  ItemHomeTemplateBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
