/*
 * Describes one list item for an Epoxy controller that shows the item_draw_color_custom layout and
 * passes a single click listener into its data binding. Callers set it up through chained setters,
 * each of which calls onMutation and returns the same instance, and then add it to a controller.
 * During binding, hooks check that the model was not altered after being added, then fire any
 * optional bound, unbound and visibility callbacks held in fields. Equality and hashing look only
 * at whether each listener is set, so diffing compares listener presence, not identity.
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

public class ItemDrawColorCustomBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemDrawColorCustomBindingModelBuilder {
  /**
   * Optional callbacks; each stays null until its setter is called, and reset clears it again.
   */
  private OnModelBoundListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Listener pushed into the layout's binding; a model-aware listener is stored here in wrapped
   * form.
   */
  private View.OnClickListener onClickItem;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first; debug validation then records this model's state
    // so the checks in the bind hooks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before binding, so a setter called after addTo is reported with the given position
    // instead of leaving the view showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
    // The bound callback runs after the binding variables are set, and the second check catches a
    // callback or bind step that mutates the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemDrawColorCustomBindingModel_ onBind(
      OnModelBoundListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel_) {
    // onMutation reports changes made after the model was added to a controller; every setter in
    // this class calls it before writing a field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The superclass finishes its unbind work before the unbound callback is told.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ItemDrawColorCustomBindingModel_ onUnbind(
      OnModelUnboundListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener is notified first, then the superclass, with visibilityState passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ItemDrawColorCustomBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder
      ) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ItemDrawColorCustomBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ onClickItem(
      OnModelClickListener<ItemDrawColorCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> value) {
    onMutation();
    // Null clears the click handler; otherwise the model-aware listener is wrapped as a
    // View.OnClickListener so both overloads can share one field.
    if (value == null) {
      this.onClickItem = null;
    } else {
      this.onClickItem = new WrappedEpoxyModelClickListener<>(value);
    }
        return this;
    }

  @Override
  public ItemDrawColorCustomBindingModel_ onClickItem(View.OnClickListener onClickItem) {
    onMutation();
    this.onClickItem = onClickItem;
        return this;
    }

  /**
   * Plain getter with no mutation check; returns whichever setter form was applied last.
   */
  public View.OnClickListener onClickItem() {
    return onClickItem;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ id(long id) {
    // Each id, layout and visibility override only narrows the return type for chaining; the
    // values themselves are kept by the superclass.
    super.id(id);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemDrawColorCustomBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for this id, and that case is
    // turned into an IllegalStateException rather than showing an item with no click handling.
    if (!binding.setVariable(45, onClickItem)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // If the recycled view last held a different model type, everything is bound from scratch;
    // otherwise only changed fields are set.
    if (!(previouslyBoundModel instanceof ItemDrawColorCustomBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemDrawColorCustomBindingModel_ that = (ItemDrawColorCustomBindingModel_) previouslyBoundModel;
    // Only a change in nullness rebinds, e.g. null to a listener or a listener to null; two
    // non-null listeners count as unchanged, the same way equals compares this field.
    if ((onClickItem == null) != (that.onClickItem == null)) {
      binding.setVariable(45, onClickItem);
    }
  }

  @Override
  public ItemDrawColorCustomBindingModel_ reset() {
    // Clears every field this class adds before the superclass resets its own, so a reused model
    // starts with no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClickItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemDrawColorCustomBindingModel_)) return false;
    // Base model state is compared first; after that, each listener is compared by presence only,
    // e.g. two models whose onClickItem fields hold different non-null listeners are equal.
    if (!super.equals(o)) return false;
    ItemDrawColorCustomBindingModel_ that = (ItemDrawColorCustomBindingModel_) o;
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
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; with only onClickItem set and
    // superclass hash h, the result is 31^5 * h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickItem != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only onClickItem is printed, followed by the superclass text.
    return "ItemDrawColorCustomBindingModel_{"
        + "onClickItem=" + onClickItem
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called.
    return R.layout.item_draw_color_custom;
  }
}
