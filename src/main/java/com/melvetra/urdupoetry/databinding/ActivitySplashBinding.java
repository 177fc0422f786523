/*
 * Gives typed access to the splash layout's views. inflate inflates the layout and hands the root
 * to bind, which finds the privacy text view by its id and builds the binding. When that view is
 * absent, bind throws a NullPointerException that names the missing id.
 */
package com.melvetra.urdupoetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvetra.urdupoetry.R;

/**
 * Typed handles to R.layout.activity_splash: the privacy link under a RelativeLayout root.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView privacytxt;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView privacytxt) {
    this.rootView = rootView;
    this.privacytxt = privacytxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added here by hand. So when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below. That path
    // turns the numeric id into its resource name for the exception message.
    missingId: {
      id = R.id.privacytxt;
      TextView privacytxt = ViewBindings.findChildViewById(rootView, id);
      if (privacytxt == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, privacytxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
