/*
 * Abstract binding for the fragment_iap layout. It exposes three views with ids plus three
 * bindable variables: two click listeners and an IapViewModel. Callers set the variables through
 * the abstract setters; a subclass stores each value and schedules a rebind that pushes it into
 * the views. The getters return the stored value, which stays null until its setter is called. The
 * static inflate methods build the binding from the layout resource, and bind wraps an inflated
 * view tree. The shorter overloads supply the default binding component.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.ui.iap.IapViewModel;

public abstract class FragmentIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final TextView tvDescriptionTerm;

  @NonNull
  public final TextView tvGetItNow;

  /**
   * This listener is attached to one of the layout's clickable rows on the next rebind. A null
   * value removes any listener on that row.
   */
  @Bindable
  protected View.OnClickListener mClickLifeTime;

  /**
   * Attached to the other clickable row, on the same terms as mClickLifeTime.
   */
  @Bindable
  protected View.OnClickListener mClickWeekly;

  /**
   * Supplies the selection LiveData that the subclass observes. While it is null, the selection
   * stays null and the row backgrounds are left as they are.
   */
  @Bindable
  protected IapViewModel mIapViewModel;

  /**
   * _localFieldCount must count the observed fields the subclass registers. The three views must
   * be the matching ones from fragment_iap.
   */
  protected FragmentIapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvCancel, TextView tvDescriptionTerm, TextView tvGetItNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCancel = imvCancel;
    this.tvDescriptionTerm = tvDescriptionTerm;
    this.tvGetItNow = tvGetItNow;
  }

  /**
   * Implementations only store the value and request a rebind. The view changes later, when
   * bindings execute, not during this call.
   */
  public abstract void setClickLifeTime(@Nullable View.OnClickListener clickLifeTime);

  @Nullable
  public View.OnClickListener getClickLifeTime() {
    return mClickLifeTime;
  }

  public abstract void setClickWeekly(@Nullable View.OnClickListener clickWeekly);

  @Nullable
  public View.OnClickListener getClickWeekly() {
    return mClickWeekly;
  }

  public abstract void setIapViewModel(@Nullable IapViewModel iapViewModel);

  @Nullable
  public IapViewModel getIapViewModel() {
    return mIapViewModel;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<FragmentIapBinding>inflateInternal(inflater, R.layout.fragment_iap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIapBinding>inflateInternal(inflater, R.layout.fragment_iap, null, false, component);
  }

  public static FragmentIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated fragment_iap layout.
    return (FragmentIapBinding)bind(component, view, R.layout.fragment_iap);
  }
}
