/*
 * Describes one saved-project row for an Epoxy list backed by Android data binding. It holds a
 * project name, thumbnail and background paths, a last-edit time and two click handlers, and
 * copies them into the layout's variables of the same names. Callers configure it through chained
 * setters, each calling onMutation before it writes, and then add it with addTo. Binding passes
 * through handlePreBind, which checks state, and handlePostBind, which fires the bound listener
 * and checks state again; unbind fires the unbound listener. Equality and hashing compare data
 * fields by value but listeners only by whether they are set, and the partial rebind uses the same
 * rules.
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
 * Implements the builder interface with covariant returns, so every setter returns this concrete
 * type and calls can chain.
 */
public class ItemSaveProjectBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemSaveProjectBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events, where null means none. Only their
   * presence counts in equals and hashCode, and reset clears all four.
   */
  private OnModelBoundListener<ItemSaveProjectBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemSaveProjectBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemSaveProjectBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemSaveProjectBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Row data that is handed to the layout variables of the same names. Any of these may be null,
   * and null is passed to the binding as is.
   */
  private String nameProject;
  private String pathThumb;
  private String pathBackground;
  /**
   * Boxed, so an unset time stays null instead of reading as zero.
   */
  private Long lastTimeEdit;
  /**
   * Click handlers given to the layout, either set directly or built by wrapping an
   * OnModelClickListener.
   */
  private View.OnClickListener onClickItem;
  private View.OnClickListener onClickMore;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message if any field was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the check on the next line, so a listener that changes this model
    // during binding is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {    onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemSaveProjectBindingModel_ onBind(
      OnModelBoundListener<ItemSaveProjectBindingModel_, DataBindingHolder> listener) {
    // As in every setter here, onMutation runs before the write, letting the base class reject a
    // change made after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // Base unbinding finishes before the listener, if set, sees the holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {    onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ItemSaveProjectBindingModel_ onUnbind(
      OnModelUnboundListener<ItemSaveProjectBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // The listener, if set, is told first; the base class handles the new state afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {    onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ItemSaveProjectBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSaveProjectBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    // Forwards the visible percentages and pixel sizes to the listener, then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {    onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ItemSaveProjectBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSaveProjectBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ nameProject(String nameProject) {
    // Stores the value as given, with no check, so null clears the name at the next full bind.
    onMutation();
    this.nameProject = nameProject;
    return this;
  }

  public String nameProject() {
    return nameProject;
  }

  @Override
  public ItemSaveProjectBindingModel_ pathThumb(String pathThumb) {
    onMutation();
    this.pathThumb = pathThumb;
    return this;
  }

  public String pathThumb() {
    return pathThumb;
  }

  @Override
  public ItemSaveProjectBindingModel_ pathBackground(String pathBackground) {
    onMutation();
    this.pathBackground = pathBackground;
    return this;
  }

  public String pathBackground() {
    return pathBackground;
  }

  @Override
  public ItemSaveProjectBindingModel_ lastTimeEdit(Long lastTimeEdit) {
    // Accepts null, which is also the value reset restores.
    onMutation();
    this.lastTimeEdit = lastTimeEdit;
    return this;
  }

  public Long lastTimeEdit() {
    return lastTimeEdit;
  }

  @Override
  public ItemSaveProjectBindingModel_ onClickItem(
      OnModelClickListener<ItemSaveProjectBindingModel_, DataBindingHolder> onClickItem_) {
    onMutation();
    // Null clears the handler rather than wrapping null. Otherwise the model-aware listener is
    // wrapped so it can be stored and bound as a plain View.OnClickListener.
    if (onClickItem_ == null) {
      this.onClickItem = null;
    } else {
      this.onClickItem = new WrappedEpoxyModelClickListener<>(onClickItem_);
    }
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ onClickItem(View.OnClickListener onClickItem) {
    // This overload stores the view listener unwrapped and replaces any wrapped one.
    onMutation();
    this.onClickItem = onClickItem;
    return this;
  }

  public View.OnClickListener onClickItem() {
    return onClickItem;
  }

  @Override
  public ItemSaveProjectBindingModel_ onClickMore(
      OnModelClickListener<ItemSaveProjectBindingModel_, DataBindingHolder> onClickMore_) {
    onMutation();
    // Same null handling and wrapping as onClickItem.
    if (onClickMore_ == null) {
      this.onClickMore = null;
    } else {
      this.onClickMore = new WrappedEpoxyModelClickListener<>(onClickMore_);
    }
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ onClickMore(View.OnClickListener onClickMore) {
    onMutation();
    this.onClickMore = onClickMore;
    return this;
  }

  public View.OnClickListener onClickMore() {
    return onClickMore;
  }

  @Override
  public ItemSaveProjectBindingModel_ id(long id) {
    // This id overload and the id, layout, span and visibility overloads below only delegate to
    // the base class and return this, so a chain keeps this type.
    super.id(id);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemSaveProjectBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: each value is pushed even when null. setVariable returning false means the layout
    // declares no variable of that name, and that is raised as an IllegalStateException naming the
    // attribute.
    if (!binding.setVariable(BR.nameProject, nameProject)) {
      throw new IllegalStateException("The attribute nameProject was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.pathThumb, pathThumb)) {
      throw new IllegalStateException("The attribute pathThumb was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.pathBackground, pathBackground)) {
      throw new IllegalStateException("The attribute pathBackground was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.lastTimeEdit, lastTimeEdit)) {
      throw new IllegalStateException("The attribute lastTimeEdit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickItem, onClickItem)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickMore, onClickMore)) {
      throw new IllegalStateException("The attribute onClickMore was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so every variable is set
    // through the full bind.
    if (!(previousModel instanceof ItemSaveProjectBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemSaveProjectBindingModel_ that = (ItemSaveProjectBindingModel_) previousModel;
    // A variable is set only when it differs from the previous model's. For an old "a" and a new
    // null the first test is true and null is pushed; when both are null both tests are false and
    // the binding is left alone.
    if ((nameProject == null) != (that.nameProject == null) || (nameProject != null && !nameProject.equals(that.nameProject))) {
      binding.setVariable(BR.nameProject, nameProject);
    }
    if ((pathThumb == null) != (that.pathThumb == null) || (pathThumb != null && !pathThumb.equals(that.pathThumb))) {
      binding.setVariable(BR.pathThumb, pathThumb);
    }
    if ((pathBackground == null) != (that.pathBackground == null) || (pathBackground != null && !pathBackground.equals(that.pathBackground))) {
      binding.setVariable(BR.pathBackground, pathBackground);
    }
    if ((lastTimeEdit == null) != (that.lastTimeEdit == null) || (lastTimeEdit != null && !lastTimeEdit.equals(that.lastTimeEdit))) {
      binding.setVariable(BR.lastTimeEdit, lastTimeEdit);
    }
    // Handlers are compared by presence only, so only a change between null and non-null is pushed
    // here; replacing one non-null handler with another leaves the binding's handler as it was.
    if ((onClickItem == null) != (that.onClickItem == null)) {
      binding.setVariable(BR.onClickItem, onClickItem);
    }
    if ((onClickMore == null) != (that.onClickMore == null)) {
      binding.setVariable(BR.onClickMore, onClickMore);
    }
  }

  @Override
  public ItemSaveProjectBindingModel_ reset() {
    // Clears every listener and field before the base reset, so a reused model starts with nothing
    // set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.nameProject = null;
    this.pathThumb = null;
    this.pathBackground = null;
    this.lastTimeEdit = null;
    this.onClickItem = null;
    this.onClickMore = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The base class's own comparison must pass before this type's fields are compared.
    if (this == o) return true;
    if (!(o instanceof ItemSaveProjectBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemSaveProjectBindingModel_ that = (ItemSaveProjectBindingModel_) o;
    // Listeners count only by whether each is set, matching hashCode, so two models with different
    // non-null listeners are equal.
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
    // Data fields compare by value, with null equal only to null.
    if (nameProject != null ? !nameProject.equals(that.nameProject) : that.nameProject != null) {
      return false;
    }
    if (pathThumb != null ? !pathThumb.equals(that.pathThumb) : that.pathThumb != null) {
      return false;
    }
    if (pathBackground != null ? !pathBackground.equals(that.pathBackground) : that.pathBackground != null) {
      return false;
    }
    if (lastTimeEdit != null ? !lastTimeEdit.equals(that.lastTimeEdit) : that.lastTimeEdit != null) {
      return false;
    }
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
    int result = super.hashCode();
    // Each step multiplies by 31 before adding the next term, so an earlier term is multiplied
    // once for every later step. Set listeners add 1 and unset ones add 0. If nothing else
    // changes, setting onClickMore alone raises the hash by 1 and setting onClickItem alone raises
    // it by 31, because one more multiplication follows it.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // String and Long contribute their own hash codes, or 0 when null, so equal values hash alike,
    // as equals needs.
    result = 31 * result + (nameProject != null ? nameProject.hashCode() : 0);
    result = 31 * result + (pathThumb != null ? pathThumb.hashCode() : 0);
    result = 31 * result + (pathBackground != null ? pathBackground.hashCode() : 0);
    result = 31 * result + (lastTimeEdit != null ? lastTimeEdit.hashCode() : 0);
    result = 31 * result + (onClickItem != null ? 1 : 0);
    result = 31 * result + (onClickMore != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and click handlers, then appends the base description; the four event
    // listeners are left out.
    return "ItemSaveProjectBindingModel_{"
        + "nameProject=" + nameProject
        + ", pathThumb=" + pathThumb
        + ", pathBackground=" + pathBackground
        + ", lastTimeEdit=" + lastTimeEdit
        + ", onClickItem=" + onClickItem
        + ", onClickMore=" + onClickMore
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The item_save_project layout is used unless layout() was called with another resource.
    return R.layout.item_save_project;
  }
}
