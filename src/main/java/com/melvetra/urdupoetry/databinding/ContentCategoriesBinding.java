/*
 * Binds the content_categories layout: a RelativeLayout root holding a LinearLayout, ten CardViews
 * and a ScrollView, each found by id once and stored in a final field. Callers go through inflate
 * or bind; inflate builds the tree from R.layout.content_categories and always ends in bind, which
 * either returns a fully populated binding or throws naming the first absent id.
 */
package com.melvetra.urdupoetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvetra.urdupoetry.R;

public final class ContentCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerlay;

  @NonNull
  public final CardView cBarish;

  @NonNull
  public final CardView cEmotional;

  @NonNull
  public final CardView cFamous;

  @NonNull
  public final CardView cFatherDay;

  @NonNull
  public final CardView cGhazals;

  @NonNull
  public final CardView cIslamic;

  @NonNull
  public final CardView cMotherDay;

  @NonNull
  public final CardView cPakistanDay;

  @NonNull
  public final CardView cRomantic;

  @NonNull
  public final CardView cSad;

  @NonNull
  public final ScrollView scrolview;

  private ContentCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerlay, @NonNull CardView cBarish, @NonNull CardView cEmotional,
      @NonNull CardView cFamous, @NonNull CardView cFatherDay, @NonNull CardView cGhazals,
      @NonNull CardView cIslamic, @NonNull CardView cMotherDay, @NonNull CardView cPakistanDay,
      @NonNull CardView cRomantic, @NonNull CardView cSad, @NonNull ScrollView scrolview) {
    // Fields are assigned once here and never reassigned, so views swapped into the tree later are
    // not reflected in this object.
    this.rootView = rootView;
    this.bannerlay = bannerlay;
    this.cBarish = cBarish;
    this.cEmotional = cEmotional;
    this.cFamous = cFamous;
    this.cFatherDay = cFatherDay;
    this.cGhazals = cGhazals;
    this.cIslamic = cIslamic;
    this.cMotherDay = cMotherDay;
    this.cPakistanDay = cPakistanDay;
    this.cRomantic = cRomantic;
    this.cSad = cSad;
    this.scrolview = scrolview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root even when a parent is given; attaching
    // it is handled on the next lines.
    View root = inflater.inflate(R.layout.content_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for views inflated elsewhere, so both entry points apply identical
    // checks.
    return bind(root);
  }

  @NonNull
  public static ContentCategoriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // ViewBindings.findChildViewById searches the root's child views rather than the root itself
    // and yields null if the root is not a ViewGroup, in which case the first lookup, bannerlay,
    // fails.
    missingId: {
      id = R.id.bannerlay;
      LinearLayout bannerlay = ViewBindings.findChildViewById(rootView, id);
      if (bannerlay == null) {
        break missingId;
      }

      // The ten CardView lookups follow the order of the constructor parameters; if cGhazals and
      // cSad were both absent, the message would name cGhazals.
      id = R.id.cBarish;
      CardView cBarish = ViewBindings.findChildViewById(rootView, id);
      if (cBarish == null) {
        break missingId;
      }

      id = R.id.cEmotional;
      CardView cEmotional = ViewBindings.findChildViewById(rootView, id);
      if (cEmotional == null) {
        break missingId;
      }

      id = R.id.cFamous;
      CardView cFamous = ViewBindings.findChildViewById(rootView, id);
      if (cFamous == null) {
        break missingId;
      }

      id = R.id.cFatherDay;
      CardView cFatherDay = ViewBindings.findChildViewById(rootView, id);
      if (cFatherDay == null) {
        break missingId;
      }

      id = R.id.cGhazals;
      CardView cGhazals = ViewBindings.findChildViewById(rootView, id);
      if (cGhazals == null) {
        break missingId;
      }

      id = R.id.cIslamic;
      CardView cIslamic = ViewBindings.findChildViewById(rootView, id);
      if (cIslamic == null) {
        break missingId;
      }

      id = R.id.cMotherDay;
      CardView cMotherDay = ViewBindings.findChildViewById(rootView, id);
      if (cMotherDay == null) {
        break missingId;
      }

      id = R.id.cPakistanDay;
      CardView cPakistanDay = ViewBindings.findChildViewById(rootView, id);
      if (cPakistanDay == null) {
        break missingId;
      }

      id = R.id.cRomantic;
      CardView cRomantic = ViewBindings.findChildViewById(rootView, id);
      if (cRomantic == null) {
        break missingId;
      }

      id = R.id.cSad;
      CardView cSad = ViewBindings.findChildViewById(rootView, id);
      if (cSad == null) {
        break missingId;
      }

      id = R.id.scrolview;
      ScrollView scrolview = ViewBindings.findChildViewById(rootView, id);
      if (scrolview == null) {
        break missingId;
      }

      // Only reached once all twelve children were found; the root is cast to RelativeLayout here,
      // throwing ClassCastException for any other root type.
      return new ContentCategoriesBinding((RelativeLayout) rootView, bannerlay, cBarish, cEmotional,
          cFamous, cFatherDay, cGhazals, cIslamic, cMotherDay, cPakistanDay, cRomantic, cSad,
          scrolview);
    }
    // The message carries the full resource name of the id that failed, ending in id/cSad when
    // only cSad is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
