/*
 * Defines the typed handle for the item_home_template layout. It holds six nullable variables: an
 * image link, a level, a frame count, an item index, a crown flag and a click listener. Each
 * getter returns its stored field, and each setter is abstract so the concrete subclass can record
 * which variable changed. Instances come only from the static inflate and bind methods. Those
 * forward to the deprecated overloads with DataBindingUtil's default component, so the library can
 * build the implementation for this layout id.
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

public abstract class ItemHomeTemplateBinding extends ViewDataBinding {
  @Bindable
  protected String mLinkImage;

  @Bindable
  protected Integer mLevel;

  @Bindable
  protected Integer mFrameCount;

  @Bindable
  protected Integer mItemIndex;

  @Bindable
  protected Boolean mIsShowCrown;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemHomeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Like every setter here, an implementation must set its own dirty bit; a shared bit would
   * re-run unrelated adapters.
   */
  public abstract void setLinkImage(@Nullable String linkImage);

  @Nullable
  public String getLinkImage() {
    return mLinkImage;
  }

  public abstract void setLevel(@Nullable Integer level);

  @Nullable
  public Integer getLevel() {
    return mLevel;
  }

  public abstract void setFrameCount(@Nullable Integer frameCount);

  @Nullable
  public Integer getFrameCount() {
    return mFrameCount;
  }

  public abstract void setItemIndex(@Nullable Integer itemIndex);

  @Nullable
  public Integer getItemIndex() {
    return mItemIndex;
  }

  public abstract void setIsShowCrown(@Nullable Boolean isShowCrown);

  @Nullable
  public Boolean getIsShowCrown() {
    return mIsShowCrown;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root, and root also supplies layout params for
    // the XML root.
    return ViewDataBinding.<ItemHomeTemplateBinding>inflateInternal(inflater, R.layout.item_home_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, as an adapter needs when the recycler attaches rows itself.
    return ViewDataBinding.<ItemHomeTemplateBinding>inflateInternal(inflater, R.layout.item_home_template, null, false, component);
  }

  public static ItemHomeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_template layout, because the library resolves the
    // implementation from that layout id.
    return (ItemHomeTemplateBinding)bind(component, view, R.layout.item_home_template);
  }
}
