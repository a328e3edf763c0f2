// View binding of item_remote_value, written in the form the view binding compiler generates.
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.android.fullhd.adssdk.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_remote_value once bind has found them all; the constructor is private,
 * so an instance comes only from inflate or bind.
 */
public final class ItemRemoteValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hozizontalView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemRemoteValueBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hozizontalView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.hozizontalView = hozizontalView;
    this.recyclerView = recyclerView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; addView attaches afterwards, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_remote_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteValueBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the first view that is
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw; the return inside
    // it is the only successful exit.
    missingId: {
      id = R.id.hozizontalView;
      HorizontalScrollView hozizontalView = ViewBindings.findChildViewById(rootView, id);
      if (hozizontalView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRemoteValueBinding((LinearLayout) rootView, hozizontalView, recyclerView, tvKey, tvValue);
    }
    // For example, if tvKey is absent, id is R.id.tvKey, and getResourceName gives the full name
    // ending in "id/tvKey", which closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
