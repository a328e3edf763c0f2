/*
 * Declares the typed view fields of the create-animation screen and the nullable isActiveCreate
 * flag. Its static inflate and bind entry points all lead to ViewDataBinding with the
 * fragment_create_animation layout id. A concrete subclass supplies the views through the
 * constructor and implements the setter, which stores the flag and schedules the view update.
 * Reading the flag back through the getter never triggers a rebind. The flag can be set before or
 * after the first binding pass.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class FragmentCreateAnimationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edNameProject;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final FrameLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutFps;

  @NonNull
  public final LinearLayout layoutNameProject;

  @NonNull
  public final LinearLayout layoutOutputRatio;

  @NonNull
  public final TextView tvCreateNow;

  @NonNull
  public final TextView tvEditBackground;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvOutputSize;

  @NonNull
  public final View viewColor;

  /**
   * Null is allowed here; the subclass unboxes null as false when it picks the create button's
   * background.
   */
  @Bindable
  protected Boolean mIsActiveCreate;

  /**
   * The views arrive already resolved and cast. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected FragmentCreateAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edNameProject, ImageView imgBack, ImageView imgBackground, FrameLayout layoutAds, FrameLayout layoutBackground, LinearLayout layoutFps, LinearLayout layoutNameProject, LinearLayout layoutOutputRatio, TextView tvCreateNow, TextView tvEditBackground, TextView tvError, TextView tvFps, TextView tvNameCount, TextView tvOutputSize, View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edNameProject = edNameProject;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.layoutAds = layoutAds;
    this.layoutBackground = layoutBackground;
    this.layoutFps = layoutFps;
    this.layoutNameProject = layoutNameProject;
    this.layoutOutputRatio = layoutOutputRatio;
    this.tvCreateNow = tvCreateNow;
    this.tvEditBackground = tvEditBackground;
    this.tvError = tvError;
    this.tvFps = tvFps;
    this.tvNameCount = tvNameCount;
    this.tvOutputSize = tvOutputSize;
    this.viewColor = viewColor;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setIsActiveCreate(@Nullable Boolean isActiveCreate);

  @Nullable
  public Boolean getIsActiveCreate() {
    return mIsActiveCreate;
  }

  /**
   * Delegates with the default binding component. The root supplies layout params as the parent,
   * and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCreateAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAnimationBinding>inflateInternal(inflater, R.layout.fragment_create_animation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static FragmentCreateAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAnimationBinding>inflateInternal(inflater, R.layout.fragment_create_animation, null, false, component);
  }

  /**
   * Binds to a view already inflated; the cast assumes the view came from
   * fragment_create_animation.
   */
  public static FragmentCreateAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateAnimationBinding)bind(component, view, R.layout.fragment_create_animation);
  }
}
