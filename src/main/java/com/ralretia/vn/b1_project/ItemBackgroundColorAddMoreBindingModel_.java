/*
 * An Epoxy list model for the item_background_color_add_more row, holding one click listener and
 * four lifecycle listeners. Each listener setter calls onMutation before storing, which lets Epoxy
 * flag changes made after the model was added to a controller. While binding,
 * setDataBindingVariables pushes onClick into the layout's data variable. When a previous model of
 * the same type exists, it pushes the listener only if the listener's nullness changed. equals and
 * hashCode likewise look only at whether each listener is null, so the validation checks and
 * diffing treat two different non-null listeners as equal.
 */
package com.ralretia.vn.b1_project;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ItemBackgroundColorAddMoreBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemBackgroundColorAddMoreBindingModelBuilder {
  private OnModelBoundListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds either the caller's View.OnClickListener or the wrapper built by the
   * OnModelClickListener overload. Whichever setter runs last wins.
   */
  private View.OnClickListener onClick;

  public ItemBackgroundColorAddMoreBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the checks in handlePreBind and handlePostBind can
    // detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second state check, so a listener that changes the
      // model during bind is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ onBind(
      OnModelBoundListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The unbound listener runs after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ onUnbind(
      OnModelUnboundListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ onClick(
      @androidx.annotation.Nullable OnModelClickListener<ItemBackgroundColorAddMoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick_) {
    onMutation();
    // Null clears the click. Otherwise the listener is adapted to a View.OnClickListener, so both
    // overloads share one field.
    if (onClick_ == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(onClick_);
    }
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ onClick(
          @androidx.annotation.Nullable android.view.View.OnClickListener onClick_) {
    onMutation();
    this.onClick = onClick_;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when it was set through the
   * OnModelClickListener overload.
   */
  public android.view.View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ id(long id) {
    // Each id and layout overload defers to the base class and returns this, so chained calls keep
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ show() {
    // show, show(boolean) and hide change only base-class state and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(@NonNull ViewDataBinding binding) {
    // Throws when the layout declares no variable with the onClick id (41). A missing variable
    // therefore fails at the first full bind instead of leaving the row without a click.
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(@NonNull ViewDataBinding binding,
      @NonNull EpoxyModel previousModel) {
    // With no comparable previous model, every variable is written.
    if (!(previousModel instanceof ItemBackgroundColorAddMoreBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemBackgroundColorAddMoreBindingModel_ that = (ItemBackgroundColorAddMoreBindingModel_) previousModel;
    // Only nullness is compared. For example, going from listener A to a different non-null
    // listener B changes neither test, so no call is made here.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, onClick);
    }
  }

  @Override
  public ItemBackgroundColorAddMoreBindingModel_ reset() {
    // Clears every listener before the base reset, so a reused model carries no callbacks from its
    // last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemBackgroundColorAddMoreBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemBackgroundColorAddMoreBindingModel_ that = (ItemBackgroundColorAddMoreBindingModel_) o;
    // Nullness-only comparison, matching hashCode, so equal models always hash equally.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. With base hash h and only onClick set, the result
    // is h·31⁵ + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only onClick is printed here; the base class appends its own fields.
    return "ItemBackgroundColorAddMoreBindingModel_{"
        + "onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() has set a different resource.
    return R.layout.item_background_color_add_more;
  }
}
