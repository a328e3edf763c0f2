/*
 * Describes one home-category row for an Epoxy list: it holds a name, an image link and a click
 * listener, and pushes them into the item_home_category data-binding layout when bound. Each
 * fluent setter calls onMutation before storing its value, and handlePreBind and handlePostBind
 * check around binding that nothing changed after the model was added to a controller. Optional
 * bound, unbound and visibility listeners are called next to the base class hooks. equals and
 * hashCode decide whether Epoxy sees the model as changed, and the two-argument
 * setDataBindingVariables uses the previous model so that only differing variables are pushed.
 */
package com.ralretia.vn.b1_project;

import android.view.View;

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

public class ItemHomeCategoryBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemHomeCategoryBindingModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; reset clears
   * them, and equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  private String name;

  private String linkImage;

  /**
   * Click handler given to the layout, either passed in directly or a
   * WrappedEpoxyModelClickListener built around an OnModelClickListener.
   */
  private View.OnClickListener onCLick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the model is already in the controller when the state checked
    // later by handlePreBind and handlePostBind is set up.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // Checks that no setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs once binding is done; the check after it catches a listener that
    // changes the model during the bind call.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemHomeCategoryBindingModel_ onBind(
      OnModelBoundListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Every setter calls onMutation before writing a field, so Epoxy can detect a change made to a
    // model that is already in a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener is called only after the base class unbind has run.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ItemHomeCategoryBindingModel_ onUnbind(
      OnModelUnboundListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The model's listener is called before the base class handler; onVisibilityChanged below
    // keeps the same order.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ItemHomeCategoryBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ItemHomeCategoryBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public ItemHomeCategoryBindingModel_ linkImage(String linkImage) {
    onMutation();
    this.linkImage = linkImage;
    return this;
  }

  public String linkImage() {
    return linkImage;
  }

  @Override
  public ItemHomeCategoryBindingModel_ onCLick(
      OnModelClickListener<ItemHomeCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the click handler; any other listener is wrapped so it fits the
    // View.OnClickListener field that the layout receives.
    if (listener == null) {
      this.onCLick = null;
    } else {
      this.onCLick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ onCLick(View.OnClickListener onCLick) {
    onMutation();
    this.onCLick = onCLick;
    return this;
  }

  public View.OnClickListener onCLick() {
    return onCLick;
  }

  @Override
  public ItemHomeCategoryBindingModel_ id(long id) {
    // The id, layout, span-size and show/hide overrides only narrow the return type to this class,
    // so chained calls can still reach name, linkImage and onCLick.
    super.id(id);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemHomeCategoryBindingModel_ hide() {
    super.hide();
    return this;
  }

  // Data binding variable ids: 37 = name, 36 = linkImage, 40 = onCLick
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: setVariable returns false when the layout has no variable with that id, and each
    // such case is raised as an IllegalStateException, so all three variables must exist in the
    // layout.
    if (!binding.setVariable(37, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(36, linkImage)) {
      throw new IllegalStateException("The attribute linkImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(40, onCLick)) {
      throw new IllegalStateException("The attribute onCLick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so a full bind is
    // done.
    if (!(previousModel instanceof ItemHomeCategoryBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemHomeCategoryBindingModel_ that = (ItemHomeCategoryBindingModel_) previousModel;
    // A string is pushed again only when its null-ness differs or the values are unequal; for
    // example name going from "A" to "B" updates name, while an unchanged linkImage is skipped.
    if ((name == null) != (that.name == null) || (name != null && !name.equals(that.name))) {
      binding.setVariable(37, name);
    }
    if ((linkImage == null) != (that.linkImage == null) || (linkImage != null && !linkImage.equals(that.linkImage))) {
      binding.setVariable(36, linkImage);
    }
    // The click listener is compared only by whether it is set, so a change between null and
    // non-null is what pushes it here.
    if ((onCLick == null) != (that.onCLick == null)) {
      binding.setVariable(40, onCLick);
    }
  }

  @Override
  public ItemHomeCategoryBindingModel_ reset() {
    // Clears every field this class adds, then lets the base class reset its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    name = null;
    linkImage = null;
    onCLick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equal means the base state matches, the name and link strings are equal, and each listener
    // is either set on both models or null on both; which listener object is set is not compared.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemHomeCategoryBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemHomeCategoryBindingModel_ that = (ItemHomeCategoryBindingModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((name == null) != (that.name == null)) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if ((linkImage == null) != (that.linkImage == null)) {
      return false;
    }
    if (linkImage != null ? !linkImage.equals(that.linkImage) : that.linkImage != null) {
      return false;
    }
    return (onCLick == null) == (that.onCLick == null);
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 or 0 by presence only. With base hash h and only the
    // bound listener set, the first step gives 31*h + 1, and each later field multiplies by 31
    // again before adding its own term.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (linkImage != null ? linkImage.hashCode() : 0);
    result = 31 * result + (onCLick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the three bound values, then appends the base class string.
    return "ItemHomeCategoryBindingModel_{"
        + "name=" + name
        + ", linkImage=" + linkImage
        + ", onCLick=" + onCLick
         + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no other layout has been set through layout(int).
    return R.layout.item_home_category;
  }
}
