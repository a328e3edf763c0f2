/*
 * Describes one list row backed by the item_your_video layout as an Epoxy model that carries a
 * project name, a file path, a last-edit time and two click handlers. Callers set these through
 * chained setters, and binding pushes them into the layout's data binding variables. Every setter
 * calls onMutation before writing, so changing a model after it was added to a controller is
 * reported. handlePreBind and handlePostBind then check that nothing changed between adding and
 * binding, or during the bind itself. equals and hashCode compare values but only the presence of
 * listeners, and the diffing overload of setDataBindingVariables rewrites only values that differ
 * from the previously bound model.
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
 * Implements the builder interface, and each setter returns this same instance so calls can be
 * chained with the concrete type kept.
 */
public class ItemYourVideoBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemYourVideoBindingModelBuilder {
  /**
   * Optional callback that handlePostBind invokes after each bind; null means none is registered,
   * and reset clears it.
   */
  private OnModelBoundListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that unbind invokes after the base unbind; null means none is registered.
   */
  private OnModelUnboundListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String nameProject;

  private String pathFile;

  /**
   * Boxed Long, so it may be null, and a null is handed to the binding variable as is.
   */
  private Long lastTimeEdit;

  /**
   * Holds either a plain listener or a wrapper around a model click listener, depending on which
   * onClickItem overload set it last.
   */
  private View.OnClickListener onClickItem;

  private View.OnClickListener onClickMore;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first; addWithDebugValidation then registers the model in a way that
    // lets validateStateHasNotChangedSinceAdded detect later field changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails if any field changed after addTo but before this position is bound, and the message
    // names that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is caught by
    // the same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemYourVideoBindingModel_ onBind(
      OnModelBoundListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the write, so registering a listener on an already added model is
    // reported instead of silently changing state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs first; the listener, if set, then receives this model and the same
    // holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ItemYourVideoBindingModel_ onUnbind(
      OnModelUnboundListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ItemYourVideoBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Passes the visible fractions and pixel sizes through unchanged, then lets the base class
    // handle them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ItemYourVideoBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ nameProject(String nameProject) {
    onMutation();
    this.nameProject = nameProject;
    return this;
  }

  public String nameProject() {
    return nameProject;
  }

  @Override
  public ItemYourVideoBindingModel_ pathFile(String pathFile) {
    onMutation();
    this.pathFile = pathFile;
    return this;
  }

  public String pathFile() {
    return pathFile;
  }

  @Override
  public ItemYourVideoBindingModel_ lastTimeEdit(Long lastTimeEdit) {
    onMutation();
    this.lastTimeEdit = lastTimeEdit;
    return this;
  }

  public Long lastTimeEdit() {
    return lastTimeEdit;
  }

  @Override
  public ItemYourVideoBindingModel_ onClickItem(
      OnModelClickListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the field; otherwise it is wrapped so the layout can use it as an
    // ordinary View click listener while the callback still receives this model.
    if (listener == null) {
      this.onClickItem = null;
    } else {
      this.onClickItem = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ onClickItem(View.OnClickListener onClickItem) {
    onMutation();
    this.onClickItem = onClickItem;
    return this;
  }

  public View.OnClickListener onClickItem() {
    return onClickItem;
  }

  @Override
  public ItemYourVideoBindingModel_ onClickMore(
      OnModelClickListener<ItemYourVideoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Same handling as onClickItem: null clears the field and any other listener is wrapped.
    if (listener == null) {
      this.onClickMore = null;
    } else {
      this.onClickMore = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ onClickMore(View.OnClickListener onClickMore) {
    onMutation();
    this.onClickMore = onClickMore;
    return this;
  }

  public View.OnClickListener onClickMore() {
    return onClickMore;
  }

  @Override
  public ItemYourVideoBindingModel_ id(long id) {
    // Each id overload delegates to the base and returns this model, so a chain keeps the builder
    // type after setting the id.
    super.id(id);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ layout(int layoutRes) {
    // Overrides the default from getDefaultLayout; the layout must still declare all five
    // variables or setDataBindingVariables throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ show() {
    // show, show(boolean) and hide only forward to the base and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemYourVideoBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever no layout was set through layout(int).
    return R.layout.item_your_video;
  }

  // The numbers are the data binding variable ids of the layout's variables.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the binding has no variable with that id, which is turned
    // into an IllegalStateException, so a layout that lacks any of the five variables fails on the
    // first full bind.
    if (!binding.setVariable(38, nameProject)) {
      throw new IllegalStateException("The attribute nameProject was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(52, pathFile)) {
      throw new IllegalStateException("The attribute pathFile was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(33, lastTimeEdit)) {
      throw new IllegalStateException("The attribute lastTimeEdit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(45, onClickItem)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(46, onClickMore)) {
      throw new IllegalStateException("The attribute onClickMore was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so all five variables are
    // set through the full overload.
    if (!(previousModel instanceof ItemYourVideoBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemYourVideoBindingModel_ that = (ItemYourVideoBindingModel_) previousModel;
    // Strings and the Long use null-safe equals; for example, a previous nameProject of null and a
    // new "A" differ, so only that variable is rewritten, while equal values keep what is already
    // bound.
    if ((nameProject != null ? !nameProject.equals(that.nameProject) : that.nameProject != null)) {
      binding.setVariable(38, nameProject);
    }
    if ((pathFile != null ? !pathFile.equals(that.pathFile) : that.pathFile != null)) {
      binding.setVariable(52, pathFile);
    }
    if ((lastTimeEdit != null ? !lastTimeEdit.equals(that.lastTimeEdit) : that.lastTimeEdit != null)) {
      binding.setVariable(33, lastTimeEdit);
    }
    if ((onClickItem == null) != (that.onClickItem == null)) {
      binding.setVariable(45, onClickItem);
    }
    if ((onClickMore == null) != (that.onClickMore == null)) {
      binding.setVariable(46, onClickMore);
    }
  }

  @Override
  public ItemYourVideoBindingModel_ reset() {
    // All nine fields are cleared before super.reset, so listeners as well as values return to
    // null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    nameProject = null;
    pathFile = null;
    lastTimeEdit = null;
    onClickItem = null;
    onClickMore = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemYourVideoBindingModel_)) return false;
    // The base comparison runs first, and the fields of this type are checked only after it
    // passes.
    if (!super.equals(o)) return false;
    ItemYourVideoBindingModel_ that = (ItemYourVideoBindingModel_) o;
    // Listeners compare only by whether they are set, so two models holding different listener
    // instances but equal values are equal, and a fresh listener object alone does not mark the
    // row changed.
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
    // Values use null-safe equals: null equals only null, and a non-null value is compared with
    // its own equals.
    if ((nameProject != null ? !nameProject.equals(that.nameProject) : that.nameProject != null)) {
      return false;
    }
    if ((pathFile != null ? !pathFile.equals(that.pathFile) : that.pathFile != null)) {
      return false;
    }
    if ((lastTimeEdit != null ? !lastTimeEdit.equals(that.lastTimeEdit) : that.lastTimeEdit != null)) {
      return false;
    }
    // Click handlers, like the other listeners, count only by presence, matching hashCode.
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    if ((onClickMore == null) != (that.onClickMore == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 or 0 by presence, each
    // value adds its hash or 0, and every step multiplies by 31. For a base hash h with only the
    // bound listener set, the first two steps give 31h+1 and then 961h+31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (nameProject != null ? nameProject.hashCode() : 0);
    result = 31 * result + (pathFile != null ? pathFile.hashCode() : 0);
    result = 31 * result + (lastTimeEdit != null ? lastTimeEdit.hashCode() : 0);
    result = 31 * result + (onClickItem != null ? 1 : 0);
    result = 31 * result + (onClickMore != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base model's details follow after the
    // closing brace.
    return "ItemYourVideoBindingModel_{"
        + "nameProject=" + nameProject
        + ", pathFile=" + pathFile
        + ", lastTimeEdit=" + lastTimeEdit
        + ", onClickItem=" + onClickItem
        + ", onClickMore=" + onClickMore
        + "}"
        + super.toString();
  }
}
