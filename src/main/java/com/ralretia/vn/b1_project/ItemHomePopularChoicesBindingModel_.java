/*
 * Epoxy model for the popular-choices home item that binds one click listener into a data-binding
 * layout and passes lifecycle and visibility callbacks on to optional listeners. Setters call
 * onMutation before storing a value and return this, so calls can be chained. After the controller
 * adds the model through addTo, handlePreBind and handlePostBind use the hash code to check that
 * nothing has changed. Binding writes onCLick into the layout's variable 40. Equals and hashCode
 * compare every listener by nullness alone, and the diffing bind does the same for onCLick.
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
 * Generated file. Do not modify! 
 */
public class ItemHomePopularChoicesBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemHomePopularChoicesBindingModelBuilder {
  /**
   * Optional lifecycle listeners, each null until set through its setter and cleared by reset;
   * only whether they are set counts in equals and hashCode.
   */
  private OnModelBoundListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Value written into the layout's data variable; holds either a plain View.OnClickListener or a
   * wrapped model-aware click listener.
   */
  private View.OnClickListener onCLick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at adding time so the later validate calls can detect a change
    // made after this point.
    addWithDebugValidation(controller);
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      int position) {
    // Runs before the view is bound and fails if the hash code differs from the one recorded when
    // the model was added, so a model changed after addTo is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs first, then the state is checked again, so a listener that changes
    // the model during bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ onBind(
      OnModelBoundListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Each setter calls onMutation before writing, which lets Epoxy reject changes to a model
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the
    // library's own unbinding.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ onUnbind(
      OnModelUnboundListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ onCLick(
      OnModelClickListener<ItemHomePopularChoicesBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // Null clears the click; otherwise the model-aware listener is wrapped so it can serve as a
    // plain View.OnClickListener in the layout.
    if (listener == null) {
      this.onCLick = null;
    } else {
      this.onCLick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ onCLick(View.OnClickListener onClick) {
    onMutation();
    // Stored as given with no wrapping; a later call to either overload replaces it.
    this.onCLick = onClick;
    return this;
  }

  public View.OnClickListener onCLick() {
    return onCLick;
  }

  /**
   * The id overloads and the layout, span and visibility setters only narrow the return type to
   * this class, so chained calls keep access to this model's own setters.
   */
  @Override
  public ItemHomePopularChoicesBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ id(CharSequence formatString) {
    super.id(formatString);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ id(CharSequence formatString, CharSequence... otherFormatStrings) {
    super.id(formatString, otherFormatStrings);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ id(CharSequence formatString, long id) {
    super.id(formatString, id);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 40 is the data binding variable id of onCLick
    if (!binding.setVariable(40, onCLick)) {
      // setVariable returns false when the layout declares no variable with that id, and this
      // turns that case into an exception at bind time.
      throw new IllegalStateException("The attribute onCLick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to diff against, so the
    // variable is bound in full.
    if (!(previousModel instanceof ItemHomePopularChoicesBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemHomePopularChoicesBindingModel_ that = (ItemHomePopularChoicesBindingModel_) previousModel;
    // Rebinds only when onCLick goes from null to set or back; two non-null listeners count as the
    // same here, just as in equals.
    if ((onCLick == null) != (that.onCLick == null)) {
      binding.setVariable(40, onCLick);
    }
  }

  @Override
  public ItemHomePopularChoicesBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onCLick = null;
    // Fields are cleared before super.reset, leaving the model as if newly made.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemHomePopularChoicesBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemHomePopularChoicesBindingModel_ that = (ItemHomePopularChoicesBindingModel_) o;
    // Listeners are compared by presence only, so two models that differ just in which non-null
    // listener they hold are equal, and a diff sees them as unchanged.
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
    if ((onCLick == null) != (that.onCLick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 to the 31-multiplier chain, matching equals; with only onCLick set
    // the result is super.hashCode() times 28629151 plus 1, since 31 to the fifth is 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onCLick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only onCLick appears here; the lifecycle listeners are left out, and the base class text
    // follows the closing brace.
    return "ItemHomePopularChoicesBindingModel_{"
        + "onCLick=" + onCLick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when none was chosen through layout(int).
    return R.layout.item_home_popular_choices;
  }
}
