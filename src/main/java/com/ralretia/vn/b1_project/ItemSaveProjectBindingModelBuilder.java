package com.ralretia.vn.b1_project;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model.
 */
@EpoxyBuildScope
public interface ItemSaveProjectBindingModelBuilder {
    /**
     * Adds a listener to be called when the model's visibility changes.
     * <p>
     * The callback arguments contain visibility information.
     */
    ItemSaveProjectBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemSaveProjectBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * Adds a listener to be called with the visibility state changes.
     */
    ItemSaveProjectBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemSaveProjectBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    /**
     * The id overloads give the model a stable identity for diffing. Ids that collide within one
     * controller build make the models indistinguishable.
     */
    ItemSaveProjectBindingModelBuilder id(long id);

    ItemSaveProjectBindingModelBuilder id(long id1, long id2);

    ItemSaveProjectBindingModelBuilder id(CharSequence key);

    ItemSaveProjectBindingModelBuilder id(CharSequence key, long id);

    ItemSaveProjectBindingModelBuilder id(CharSequence key1, CharSequence... keys);

    ItemSaveProjectBindingModelBuilder id(Number... ids);

    /**
     * Replaces the default layout. The layout given must still declare every data variable the
     * model sets.
     */
    ItemSaveProjectBindingModelBuilder layout(int layoutRes);

    /**
     * The callback decides how many grid spans this item takes.
     */
    ItemSaveProjectBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemSaveProjectBindingModelBuilder pathThumb(String pathThumb);

    ItemSaveProjectBindingModelBuilder pathBackground(String pathBackground);

    ItemSaveProjectBindingModelBuilder nameProject(String nameProject);

    /**
     * Boxed Long, so null is accepted as a value.
     */
    ItemSaveProjectBindingModelBuilder lastTimeEdit(Long lastTimeEdit);

    /**
     * A plain View listener takes no model or position. The overload below also receives the
     * model, the holder and the clicked view.
     */
    ItemSaveProjectBindingModelBuilder onClickItem(View.OnClickListener clickListener);

    ItemSaveProjectBindingModelBuilder onClickItem(
            OnModelClickListener<ItemSaveProjectBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    /**
     * Same two forms as onClickItem, for the separate "more" action.
     */
    ItemSaveProjectBindingModelBuilder onClickMore(View.OnClickListener clickListener);

    ItemSaveProjectBindingModelBuilder onClickMore(
            OnModelClickListener<ItemSaveProjectBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);


    /**
     * Adds a listener to be called when the model is bound to a view.
     */
  ItemSaveProjectBindingModelBuilder onBind(
      OnModelBoundListener<ItemSaveProjectBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

    /**
     * Adds a listener that will be called when the model is unbound from a view, which is useful for
     * cleanup.
     */
  ItemSaveProjectBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemSaveProjectBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );
}
