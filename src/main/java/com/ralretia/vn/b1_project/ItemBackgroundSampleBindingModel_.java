/*
 * An Epoxy list item that binds the item_background_sample layout through data binding and carries
 * a background path string and a click listener. Each setter calls onMutation before it stores its
 * value, then returns this so calls can chain. A controller adds the model through addTo, and
 * handlePreBind and handlePostBind then check that the model's state still matches what was added.
 * setDataBindingVariables writes both values into the binding: all of them on a first bind, or
 * only the changed ones when a previous model of this class is given.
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

/**
 * Implementing the builder interface lets controller code chain setters, and DataBindingHolder is
 * the holder type that every listener below receives.
 */
public class ItemBackgroundSampleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemBackgroundSampleBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback. equals and hashCode count
   * only whether it is set, not which listener it is.
   */
  private OnModelBoundListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passed to the layout's pathBackground variable. Null is allowed, and diffing compares it by
   * value with equals.
   */
  private String pathBackground;

  /**
   * Either set directly or built by wrapping a model click listener; the later call of the two
   * overloads wins.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so that the validateStateHasNotChangedSinceAdded checks below have the
    // state at this point to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before the data is bound, so a model changed after addTo fails with this message
    // instead of showing values it was not added with.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that changes the model is reported with
    // the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemBackgroundSampleBindingModel_ onBind(
      OnModelBoundListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> listener) {
    // Every setter in this class calls onMutation before it assigns, so Epoxy sees each change to
    // the model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The parent unbind runs first, so the listener gets the holder after it has already been
    // unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ItemBackgroundSampleBindingModel_ onUnbind(
      OnModelUnboundListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is called before the parent's handling, here and in onVisibilityChanged
      // below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ItemBackgroundSampleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ItemBackgroundSampleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ pathBackground(String pathBackground) {
    onMutation();
    // Changing the path changes equals and hashCode, so the next diff treats the model as changed.
    this.pathBackground = pathBackground;
    return this;
  }

  public String pathBackground() {
    return pathBackground;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ onClick(
      OnModelClickListener<ItemBackgroundSampleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null model listener clears the click. Otherwise it is wrapped in a View.OnClickListener
    // that hands this model and its holder to the callback.
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    // Overwrites any listener wrapped by the other overload, because only one click handler is
    // kept.
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ layout(int value) {
    super.layout(value);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemBackgroundSampleBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 51 and 41 are the data binding ids of pathBackground and onClick
    if(!binding.setVariable(51, pathBackground)) {
      // setVariable returns false when the layout declares no such variable, so a mismatch between
      // the model and the layout fails on the first full bind.
      throw new IllegalStateException("The attribute pathBackground was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(41, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so both variables
    // are set.
    if (!(previousModel instanceof ItemBackgroundSampleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemBackgroundSampleBindingModel_ that = (ItemBackgroundSampleBindingModel_) previousModel;
    // Rebinds the path only when it differs by equals. For example, "a" then "a" makes no call,
    // while "a" then null rebinds it.
    if((pathBackground != null ? !pathBackground.equals(that.pathBackground) : that.pathBackground != null)) {
        binding.setVariable(51, pathBackground);

    }
    // onClick is rebound only when it goes from unset to set or back again. A swap between two
    // non-null listeners makes no setVariable call.
    if((onClick == null) != (that.onClick == null)) {
        binding.setVariable(41, onClick);

    }
  }

  @Override
  public ItemBackgroundSampleBindingModel_ reset() {
    // Clears every listener and value before the parent reset, so a reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pathBackground = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemBackgroundSampleBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemBackgroundSampleBindingModel_ that = (ItemBackgroundSampleBindingModel_) o;
    // Listeners are compared only by presence: two models with different non-null bound listeners
    // still count as equal here.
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
    // The path is the only field compared by value, with null equal only to null.
    if (pathBackground != null ? !pathBackground.equals(that.pathBackground) : that.pathBackground != null) {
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
    // Presence adds 1 or 0 to match equals. For example, a parent hash h with only the bound
    // listener set becomes 31*h+1 after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pathBackground != null ? pathBackground.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed through its own toString, and the parent's fields are appended after
    // the closing brace.
    return "ItemBackgroundSampleBindingModel_{"
        + "pathBackground=" + pathBackground
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another layout.
    return R.layout.item_background_sample;
  }
}
