/*
 * Declares the typed binding for the category header layout, whose only variable is the category
 * name. The getter returns the stored field, and the abstract setter is implemented by the
 * layout's concrete binding. Every static inflate and bind overload resolves to
 * R.layout.item_template_category_title, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

/**
 * Category header in the template grid.
 */
public abstract class ItemTemplateCategoryTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mCategoryName;

  protected ItemTemplateCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete setter stores the name and schedules a rebind; null is allowed.
   */
  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  @NonNull
  public static ItemTemplateCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the header is added to root or root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemTemplateCategoryTitleBinding>inflateInternal(inflater, R.layout.item_template_category_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateCategoryTitleBinding>inflateInternal(inflater, R.layout.item_template_category_title, null, false, component);
  }

  public static ItemTemplateCategoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateCategoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the header layout id and cast to this type.
    return (ItemTemplateCategoryTitleBinding)bind(component, view, R.layout.item_template_category_title);
  }
}
