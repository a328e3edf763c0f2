/*
 * Declares the bindable state of the saved-project item layout: six nullable values, each with a
 * getter here and a setter that a subclass must implement. Static factories inflate or bind that
 * layout. Callers get a typed binding from inflate or bind, then set values through the setters,
 * which the subclass turns into view updates.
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

public abstract class ItemSaveProjectBinding extends ViewDataBinding {
  @Bindable
  protected String mNameProject;

  @Bindable
  protected String mPathThumb;

  @Bindable
  protected String mPathBackground;

  @Bindable
  protected Long mLastTimeEdit;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  @Bindable
  protected View.OnClickListener mOnClickMore;

  /**
   * Subclasses call this with the count of observable fields they watch;
   * ItemSaveProjectBindingImpl passes 0.
   */
  protected ItemSaveProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNameProject(@Nullable String nameProject);

  @Nullable
  public String getNameProject() {
    return mNameProject;
  }

  public abstract void setPathThumb(@Nullable String pathThumb);

  @Nullable
  public String getPathThumb() {
    return mPathThumb;
  }

  public abstract void setPathBackground(@Nullable String pathBackground);

  @Nullable
  public String getPathBackground() {
    return mPathBackground;
  }

  public abstract void setLastTimeEdit(@Nullable Long lastTimeEdit);

  @Nullable
  public Long getLastTimeEdit() {
    return mLastTimeEdit;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  public abstract void setOnClickMore(@Nullable View.OnClickListener onClickMore);

  @Nullable
  public View.OnClickListener getOnClickMore() {
    return mOnClickMore;
  }

  @NonNull
  public static ItemSaveProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component set on DataBindingUtil and defers to the four-argument
    // overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_save_project, adding it to root when attachToRoot is
    // true, and returns the binding tied to the new view.
    return ViewDataBinding.<ItemSaveProjectBinding>inflateInternal(inflater, R.layout.item_save_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated detached, with no layout params from a
    // parent; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemSaveProjectBinding>inflateInternal(inflater, R.layout.item_save_project, null, false, component);
  }

  @NonNull
  public static ItemSaveProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already holds this layout; the cast assumes
    // the view came from item_save_project.
    return (ItemSaveProjectBinding)bind(component, view, R.layout.item_save_project);
  }
}
