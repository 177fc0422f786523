/*
 * Binds the img_item layout, a LinearLayout root holding two nested LinearLayouts, four ImageViews
 * and two TextViews, into final fields so callers need no id lookups. Both inflate overloads end
 * in bind, which resolves the eight children in a fixed order and builds the binding only when
 * every one is present; the first absent id ends the process with an exception.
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

public final class ImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickableItem;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView mydelete;

  @NonNull
  public final ImageView myshare;

  @NonNull
  public final LinearLayout sharelay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  private ImgItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickableItem,
      @NonNull ImageView ivDots, @NonNull ImageView ivThumbnail, @NonNull ImageView mydelete,
      @NonNull ImageView myshare, @NonNull LinearLayout sharelay, @NonNull TextView tvName,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.clickableItem = clickableItem;
    this.ivDots = ivDots;
    this.ivThumbnail = ivThumbnail;
    this.mydelete = mydelete;
    this.myshare = myshare;
    this.sharelay = sharelay;
    this.tvName = tvName;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so inflate returns the root itself.
    View root = inflater.inflate(R.layout.img_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup leaves this block with id set to that view's id; for example, if only
    // tvName is missing, the six views before it are found and then dropped.
    missingId: {
      id = R.id.clickableItem;
      LinearLayout clickableItem = ViewBindings.findChildViewById(rootView, id);
      if (clickableItem == null) {
        break missingId;
      }

      id = R.id.ivDots;
      ImageView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.mydelete;
      ImageView mydelete = ViewBindings.findChildViewById(rootView, id);
      if (mydelete == null) {
        break missingId;
      }

      id = R.id.myshare;
      ImageView myshare = ViewBindings.findChildViewById(rootView, id);
      if (myshare == null) {
        break missingId;
      }

      id = R.id.sharelay;
      LinearLayout sharelay = ViewBindings.findChildViewById(rootView, id);
      if (sharelay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // All eight children were found; the constructor receives them in the same order they were
      // looked up.
      return new ImgItemBinding((LinearLayout) rootView, clickableItem, ivDots, ivThumbnail,
          mydelete, myshare, sharelay, tvName, tvPath);
    }
    // The exception type is NullPointerException, so callers catching a missing view must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
