/*
 * Gives callers typed references to the thirteen named children of the bottomsheetexitlayout
 * layout and its LinearLayout root. Both inflate overloads build the view tree and pass its root
 * to bind, which resolves each child once and hands them to the private constructor. Since bind is
 * the only route to the constructor, an instance exists only when every child was found; otherwise
 * bind throws and no object is built.
 */
package com.melvetra.urdupoetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvetra.urdupoetry.R;

public final class BottomsheetexitlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areyousure;

  @NonNull
  public final TextView loading;

  @NonNull
  public final FrameLayout nativelayout;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final LinearLayout ratelay;

  @NonNull
  public final TextView rtext;

  @NonNull
  public final TextView rtextdetaisl;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final AppCompatButton yes;

  private BottomsheetexitlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView areyousure,
      @NonNull TextView loading, @NonNull FrameLayout nativelayout, @NonNull AppCompatButton no,
      @NonNull LinearLayout ratelay, @NonNull TextView rtext, @NonNull TextView rtextdetaisl,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull AppCompatButton yes) {
    // Every argument was already checked for null in bind, so each @NonNull field holds for the
    // object's whole life.
    this.rootView = rootView;
    this.areyousure = areyousure;
    this.loading = loading;
    this.nativelayout = nativelayout;
    this.no = no;
    this.ratelay = ratelay;
    this.rtext = rtext;
    this.rtextdetaisl = rtextdetaisl;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetexitlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params, so the root's layout attributes are
    // dropped and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetexitlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching stays false here so inflate returns
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bottomsheetexitlayout, parent, false);
    if (attachToParent) {
      // Attachment is done by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static BottomsheetexitlayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // skipping the constructor call.
    missingId: {
      id = R.id.areyousure;
      TextView areyousure = ViewBindings.findChildViewById(rootView, id);
      if (areyousure == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ratelay;
      LinearLayout ratelay = ViewBindings.findChildViewById(rootView, id);
      if (ratelay == null) {
        break missingId;
      }

      id = R.id.rtext;
      TextView rtext = ViewBindings.findChildViewById(rootView, id);
      if (rtext == null) {
        break missingId;
      }

      id = R.id.rtextdetaisl;
      TextView rtextdetaisl = ViewBindings.findChildViewById(rootView, id);
      if (rtextdetaisl == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the message names the first
      // one; for example, if star3 and yes are both missing it reports star3.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view passed in is not a LinearLayout.
      return new BottomsheetexitlayoutBinding((LinearLayout) rootView, areyousure, loading,
          nativelayout, no, ratelay, rtext, rtextdetaisl, star1, star2, star3, star4, star5, yes);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
