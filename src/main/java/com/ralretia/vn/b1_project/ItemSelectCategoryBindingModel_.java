/*
 * Describes one category row in an Epoxy list that uses data binding. It holds an image link, a
 * name, a selection flag and a click listener, and pushes them into the item_select_category
 * layout's binding variables when a holder is bound. Each setter calls onMutation before storing,
 * so a change made after the model is added to a controller can be caught, and each returns this
 * for chaining. handlePreBind and handlePostBind check that the state stayed the same around each
 * bind. The optional bound, unbound and visibility listeners are called from the matching
 * lifecycle callbacks, and equals and hashCode drive diffing and the partial rebind against a
 * previous model.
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

public class ItemSelectCategoryBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemSelectCategoryBindingModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means no callback, and equals and hashCode look only at whether each
   * is set.
   */
  private OnModelBoundListener<ItemSelectCategoryBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemSelectCategoryBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemSelectCategoryBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemSelectCategoryBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Values pushed into the layout's binding variables; all start null, and reset sets them back to
   * null.
   */
  private String linkImage;

  private String categoryName;

  /**
   * Boxed, so it stays null until set; it is compared with equals, so null and false count as
   * different states.
   */
  private Boolean isSelect;

  /**
   * Holds either a plain listener or the WrappedEpoxyModelClickListener built by the
   * OnModelClickListener overload of onClickCategory.
   */
  private View.OnClickListener onClickCategory;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation, so later changes made through onMutation, and the
    // checks made at bind time, can detect state that changed after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBinding,
      final int position) {
    // Runs before binding and fails if the model differs from its state when it was added; the
    // message names this stage so it can be told apart from the post-bind check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound listener runs after binding, so it sees populated views; the check that follows
    // catches a listener that changes this model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemSelectCategoryBindingModel_ onBind(
      OnModelBoundListener<ItemSelectCategoryBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the assignment, so a model that is already added is flagged before
    // its listener is replaced; every setter below follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBinding) {
    // The superclass unbinds first, and only then is the unbound listener told, with the same
    // holder.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public ItemSelectCategoryBindingModel_ onUnbind(
      OnModelUnboundListener<ItemSelectCategoryBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBinding) {
    // The custom listener sees the new state before the superclass handles it; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public ItemSelectCategoryBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSelectCategoryBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public ItemSelectCategoryBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSelectCategoryBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ linkImage(String linkImage) {
    onMutation();
    this.linkImage = linkImage;
    return this;
  }

  public String linkImage() {
    return linkImage;
  }

  @Override
  public ItemSelectCategoryBindingModel_ categoryName(String categoryName) {
    onMutation();
    this.categoryName = categoryName;
    return this;
  }

  public String categoryName() {
    return categoryName;
  }

  @Override
  public ItemSelectCategoryBindingModel_ isSelect(Boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public Boolean isSelect() {
    return isSelect;
  }

  @Override
  public ItemSelectCategoryBindingModel_ onClickCategory(
      OnModelClickListener<ItemSelectCategoryBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the handler; otherwise it is wrapped so that a view click reaches the
    // listener together with this model.
    if (listener == null) {
      this.onClickCategory = null;
    } else {
      this.onClickCategory = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ onClickCategory(
      View.OnClickListener onClickCategory) {
    // A plain listener is stored as given and replaces any wrapped one.
    onMutation();
    this.onClickCategory = onClickCategory;
    return this;
  }

  public View.OnClickListener onClickCategory() {
    return onClickCategory;
  }

  /**
   * These id overloads, and layout, spanSizeOverride, show and hide, only delegate to the
   * superclass and narrow the return type, so chained calls keep access to this model's own
   * setters.
   */
  @Override
  public ItemSelectCategoryBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemSelectCategoryBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.item_select_category;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each value goes to a binding variable under a fixed integer key, and setVariable returns
    // false when the layout has no such variable, so a layout missing any of the four fails here
    // on a full bind. The keys must match those in the overload below.
    if (!dataBinding.setVariable(36, linkImage)) {
      throw new IllegalStateException("The attribute linkImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(1, categoryName)) {
      throw new IllegalStateException("The attribute categoryName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(27, isSelect)) {
      throw new IllegalStateException("The attribute isSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(42, onClickCategory)) {
      throw new IllegalStateException("The attribute onClickCategory was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every variable
    // is set.
    if (!(previousModel instanceof ItemSelectCategoryBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemSelectCategoryBindingModel_ that = (ItemSelectCategoryBindingModel_) previousModel;
    // A data field is set again only when it differs from the previous model's value, using a
    // null-safe equals; for example, if isSelect goes from false to true and nothing else changes,
    // only key 27 is rewritten.
    if (linkImage != null ? !linkImage.equals(that.linkImage) : that.linkImage != null) {
      dataBinding.setVariable(36, linkImage);
    }
    if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
      dataBinding.setVariable(1, categoryName);
    }
    if (isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null) {
      dataBinding.setVariable(27, isSelect);
    }
    // The click listener is set again only when its presence changes, which matches how equals
    // treats it.
    if ((onClickCategory == null) != (that.onClickCategory == null)) {
      dataBinding.setVariable(42, onClickCategory);
    }
  }

  @Override
  public ItemSelectCategoryBindingModel_ reset() {
    // Clears listeners and data before super.reset, so none of this model's own values survive the
    // reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.linkImage = null;
    this.categoryName = null;
    this.isSelect = null;
    this.onClickCategory = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by whether each is set, so two models holding different non-null click
    // listeners are equal; data fields compare by value, and null equals null.
    if (this == o) return true;
    if (!(o instanceof ItemSelectCategoryBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ItemSelectCategoryBindingModel_ that = (ItemSelectCategoryBindingModel_) o;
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
    if (linkImage != null ? !linkImage.equals(that.linkImage) : that.linkImage != null) {
      return false;
    }
    if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
      return false;
    }
    if (isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null) {
      return false;
    }
    if ((onClickCategory == null) != (that.onClickCategory == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: a set listener adds 1 and an unset one adds 0, and each data field adds its
    // own hash or 0, with the running total multiplied by 31 at each of the eight steps. With
    // every field null the result is super.hashCode() times 31 to the eighth power, wrapping as
    // int arithmetic does.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (linkImage != null ? linkImage.hashCode() : 0);
    result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
    result = 31 * result + (isSelect != null ? isSelect.hashCode() : 0);
    result = 31 * result + (onClickCategory != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the superclass text follows after the
    // closing brace.
    return "ItemSelectCategoryBindingModel_{"
        + "linkImage=" + linkImage
        + ", categoryName=" + categoryName
        + ", isSelect=" + isSelect
        + ", onClickCategory=" + onClickCategory
        + "}"
        + super.toString();
  }
}
