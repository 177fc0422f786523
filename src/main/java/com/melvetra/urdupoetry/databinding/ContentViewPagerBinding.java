/*
 * Binds the content_view_pager layout: a RelativeLayout root with a LinearLayout, a nested
 * RelativeLayout, an ImageView, a TextView and a ViewPager. inflate builds the tree and passes it
 * to bind, which looks up the five children in order and creates the binding only when all are
 * present; a missing one ends in an exception instead.
 */
package com.melvetra.urdupoetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvetra.urdupoetry.R;

public final class ContentViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerlay;

  /**
   * Field names are camel case while the ids they come from use underscores, as bind shows with
   * R.id.btn_back.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout headerbar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager viewPager;

  private ContentViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerlay, @NonNull ImageView btnBack,
      @NonNull RelativeLayout headerbar, @NonNull TextView textTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerlay = bannerlay;
    this.btnBack = btnBack;
    this.headerbar = headerbar;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_view_pager, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView, as the
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bannerlay;
      LinearLayout bannerlay = ViewBindings.findChildViewById(rootView, id);
      if (bannerlay == null) {
        break missingId;
      }

      // The id name differs from the field, so an error for this view reads btn_back, not btnBack.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.headerbar;
      RelativeLayout headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Last lookup; if only the pager is absent, all four earlier views were found but no binding
      // is returned and the message names view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ContentViewPagerBinding((RelativeLayout) rootView, bannerlay, btnBack, headerbar,
          textTitle, viewPager);
    }
    // id is always set before its lookup, so after a break it holds the failing id and
    // getResourceName can describe it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
