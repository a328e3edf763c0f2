/*
 * Describes one onboarding list row for an Epoxy controller: the strings pathImage, content and
 * description are stored through chained setters and pushed into the data binding layout when the
 * row is bound. Each setter calls onMutation first so Epoxy can reject changes made after the
 * model was added. The addTo step records the model's state, and the pre-bind and post-bind hooks
 * later check it against that record. The optional bound, unbound and visibility listeners are
 * kept in fields and called from the matching lifecycle hooks. equals and hashCode cover the three
 * strings, and for the listeners only whether each one is set.
 */
package com.ralretia.vn.b1_project;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ItemOnboardingBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemOnboardingBindingModelBuilder {
    /**
     * Each listener starts null, is set only through its matching on... setter and is cleared by
     * reset; the hooks below skip a listener that is null.
     */
    private OnModelBoundListener<ItemOnboardingBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ItemOnboardingBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ItemOnboardingBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ItemOnboardingBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Row data sent to the layout; null is allowed, is passed on as is, and equals treats two
     * nulls as equal.
     */
    private String pathImage;
    private String content;
    private String description;

    public ItemOnboardingBindingModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must run after super.addTo so the state at add time is recorded for the later
        // validateStateHasNotChangedSinceAdded checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
            final int position) {
        // Throws if any setter changed this model between addTo and binding; the position goes
        // into the error report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // The bound listener runs before the second check, so a listener that mutates the model
        // makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ItemOnboardingBindingModel_ onBind(
            OnModelBoundListener<ItemOnboardingBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
        // Called before the field is written so Epoxy can reject the change if the model is
        // already added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        // The superclass unbind runs first, so the listener is called after the base class has
        // finished its unbind work.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public ItemOnboardingBindingModel_ onUnbind(
            OnModelUnboundListener<ItemOnboardingBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        // Unlike unbind, the listener is notified before the superclass hook runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public ItemOnboardingBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemOnboardingBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DataBindingHolder dataBindingHolder) {
        // All four visibility values are forwarded to the listener unchanged, along with this
        // model and the holder.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public ItemOnboardingBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemOnboardingBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Returns this so setters can be chained, e.g. pathImage(a).content(b).description(c), before
     * the model is added.
     */
    @Override
    public ItemOnboardingBindingModel_ pathImage(String pathImage) {
        onMutation();
        this.pathImage = pathImage;
        return this;
    }

    public String pathImage() {
        return pathImage;
    }

    @Override
    public ItemOnboardingBindingModel_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public String content() {
        return content;
    }

    @Override
    public ItemOnboardingBindingModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public String description() {
        return description;
    }

    /**
     * Each id overload only delegates to the superclass and narrows the return type, so a chain
     * keeps this model's type.
     */
    @Override
    public ItemOnboardingBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @Override
    public ItemOnboardingBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemOnboardingBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemOnboardingBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @Override
    public ItemOnboardingBindingModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ItemOnboardingBindingModel_ id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    /**
     * A layout set here takes precedence over getDefaultLayout.
     */
    @Override
    public ItemOnboardingBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ItemOnboardingBindingModel_ spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide only delegate and return this for chaining.
     */
    @Override
    public ItemOnboardingBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ItemOnboardingBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemOnboardingBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with the given id; all three
        // values must be found, otherwise binding stops with an IllegalStateException, so the
        // layout has to declare pathImage, content and description.
        boolean _brIdFound = binding.setVariable(53, pathImage);
        if (!_brIdFound) {
            throw new IllegalStateException("The attribute pathImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        _brIdFound = binding.setVariable(5, content);
        if (!_brIdFound) {
            throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        _brIdFound = binding.setVariable(6, description);
        if (!_brIdFound) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this exact type, for example on a first bind, all three
        // variables are set and checked.
        if (!(previousModel instanceof ItemOnboardingBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemOnboardingBindingModel_ that = (ItemOnboardingBindingModel_) previousModel;
        // A value is pushed only when it differs from the previous model's value. The first clause
        // catches cases where only one side is null, e.g. null against "x"; the second compares
        // with equals. If only content changed from "A" to "B", only the content variable is set.
        if ((pathImage == null) != (that.pathImage == null) || (pathImage != null ? !pathImage.equals(that.pathImage) : that.pathImage != null)) {
            binding.setVariable(53, pathImage);
        }
        if ((content == null) != (that.content == null) || (content != null ? !content.equals(that.content) : that.content != null)) {
            binding.setVariable(5, content);
        }
        if ((description == null) != (that.description == null) || (description != null ? !description.equals(that.description) : that.description != null)) {
            binding.setVariable(6, description);
        }
    }

    @Override
    public ItemOnboardingBindingModel_ reset() {
        // Clears every listener and value before super.reset, so a reused instance starts from
        // empty state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        pathImage = null;
        content = null;
        description = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
       if(!(o instanceof ItemOnboardingBindingModel_)) {
          return false;
        }
        // The base model state must match before the fields of this class are compared.
        if (!super.equals(o)) {
          return false;
        }
        ItemOnboardingBindingModel_ that = (ItemOnboardingBindingModel_) o;
      // Listeners count only by whether they are set, so two models holding different non-null
      // bound listeners still compare equal here.
      if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
        return false;
      }
      if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
        return false;
      }
      if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
        return false;
      }
      if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
        return false;
      }
        // The null-mismatch test leaves only both-null or both-set; the next line then uses equals
        // for the both-set case.
        if ((pathImage == null) != (that.pathImage == null)) {
            return false;
        }
        if (pathImage != null ? !pathImage.equals(that.pathImage) : that.pathImage != null) {
            return false;
        }
        if ((content == null) != (that.content == null)) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if ((description == null) != (that.description == null)) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, which matches the nullness test in equals; e.g. with only the
        // bound listener set, this step yields 31 * result + 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Strings use their own hashCode and null adds 0, which keeps equal models at equal hash
        // values.
        result = 31 * result + (pathImage != null ? pathImage.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three strings but none of the listeners, then appends the superclass text.
        return "ItemOnboardingBindingModel_{"
                + "pathImage=" + pathImage
                + ", content=" + content
                + ", description=" + description
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout has been set through layout(int).
        return R.layout.item_onboarding;
    }
}
