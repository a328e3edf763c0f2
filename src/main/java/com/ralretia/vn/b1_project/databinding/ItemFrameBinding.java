/*
 * Declares the bindable state for one item_frame row: two click listeners, a selection flag, three
 * image paths, an index label and a save timestamp. Callers get an instance through inflate or
 * bind, both of which hand R.layout.item_frame to the data binding library. They then push values
 * through the abstract setters, which the concrete subclass turns into view updates. The getters
 * return the last value a setter stored, or null before any call.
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

public abstract class ItemFrameBinding extends ViewDataBinding {
  /**
   * The subclass setters write these fields, and the getters read them back without locking.
   */
  @Bindable
  protected View.OnClickListener mOnClickItem;

  @Bindable
  protected View.OnClickListener mOnClickMore;

  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected String mPath;

  @Bindable
  protected String mPathBackground;

  @Bindable
  protected String mPathTemplate;

  @Bindable
  protected String mIndex;

  @Bindable
  protected Long mLastTimeSave;

  /**
   * _localFieldCount is the number of observable fields the binding watches; ItemFrameBindingImpl
   * passes 0.
   */
  protected ItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickItem(View.OnClickListener onClickItem);

  public abstract void setOnClickMore(View.OnClickListener onClickMore);

  public abstract void setIsSelect(Boolean isSelect);

  public abstract void setPath(String path);

  public abstract void setPathBackground(String pathBackground);

  public abstract void setPathTemplate(String pathTemplate);

  public abstract void setIndex(String index);

  public abstract void setLastTimeSave(Long lastTimeSave);

  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  public View.OnClickListener getOnClickMore() {
    return mOnClickMore;
  }

  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public String getPath() {
    return mPath;
  }

  public String getPathBackground() {
    return mPathBackground;
  }

  public String getPathTemplate() {
    return mPathTemplate;
  }

  public String getIndex() {
    return mIndex;
  }

  public Long getLastTimeSave() {
    return mLastTimeSave;
  }

  /**
   * Uses the library's default DataBindingComponent; when attachToRoot is true the new root is
   * added to root immediately.
   */
  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrameBinding>inflateInternal(inflater, R.layout.item_frame, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params from the XML are not applied until the caller adds
   * the view to a container.
   */
  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrameBinding>inflateInternal(inflater, R.layout.item_frame, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_frame instead of inflating a new one, using
   * the default component.
   */
  public static ItemFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ItemFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrameBinding)bind(component, view, R.layout.item_frame);
  }
}
