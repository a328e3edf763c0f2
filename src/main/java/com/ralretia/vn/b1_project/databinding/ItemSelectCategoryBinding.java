/*
 * Declares the bindable state of the category-choice item: an image link, a name, a nullable
 * selection flag and a click listener. Each has a getter here and an abstract setter for the
 * subclass. The static inflate and bind methods are the entry points that produce a typed binding
 * for item_select_category.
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

public abstract class ItemSelectCategoryBinding extends ViewDataBinding {
  @Bindable
  protected String mLinkImage;

  @Bindable
  protected String mCategoryName;

  /**
   * This is a boxed Boolean, so null is allowed; ItemSelectCategoryBindingImpl treats null as not
   * selected.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected View.OnClickListener mOnClickCategory;

  protected ItemSelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLinkImage(@Nullable String linkImage);

  @Nullable
  public String getLinkImage() {
    return mLinkImage;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setOnClickCategory(@Nullable View.OnClickListener onClickCategory);

  @Nullable
  public View.OnClickListener getOnClickCategory() {
    return mOnClickCategory;
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, then the overload below inflates
    // item_select_category into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCategoryBinding>inflateInternal(inflater, R.layout.item_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ItemSelectCategoryBinding>inflateInternal(inflater, R.layout.item_select_category, null, false, component);
  }

  @NonNull
  public static ItemSelectCategoryBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component; the cast below assumes that view
    // holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCategoryBinding)bind(component, view, R.layout.item_select_category);
  }
}
