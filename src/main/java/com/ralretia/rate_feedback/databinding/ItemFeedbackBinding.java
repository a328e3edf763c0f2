/*
 * Base binding for the item_feedback row layout, holding its two bound values, title and isSelect,
 * whose setters are abstract. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_feedback. Those without a component pass DataBindingUtil's default one, and the
 * single-argument form inflates with no parent and unattached. bind wraps a view already inflated
 * from that layout. DialogFeedback uses the three-argument inflate to attach each row to its list,
 * then sets title and isSelect.
 */
package com.ralretia.rate_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.rate_feedback.R;

/**
 * A feedback reason row: a check drawable chosen by isSelect and the title.
 */
public abstract class ItemFeedbackBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean, so it is null until set; DialogFeedback sets it false on every row as the row
   * is created.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }
}
