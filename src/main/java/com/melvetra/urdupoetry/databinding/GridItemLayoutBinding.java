/*
 * Binds the grid_item_layout layout, a LinearLayout root with an ImageView and two TextViews, into
 * final fields. inflate builds the tree and calls bind, which resolves the three children by id
 * and returns a binding only if all exist.
 */
package com.melvetra.urdupoetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvetra.urdupoetry.R;

public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView type;

  private GridItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image2,
      @NonNull TextView text, @NonNull TextView type) {
    this.rootView = rootView;
    this.image2 = image2;
    this.text = text;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the item
    // root; when true, it is added to parent by hand.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image2;
      // If two descendants share this id, the first match in the root's child order is the one
      // kept.
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException even
      // after all three children were found.
      return new GridItemLayoutBinding((LinearLayout) rootView, image2, text, type);
    }
    // For a root that is not a ViewGroup no child can be found, so the message names image2, the
    // first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
