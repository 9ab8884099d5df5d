/*
 * Binds the web screen layout, a relative root holding a banner container, an app bar with its
 * toolbar, and a web view, to typed final fields. Both inflate overloads inflate the layout and
 * hand the result to bind. bind resolves the four required children by id in a fixed order and
 * constructs the binding only after every lookup succeeds. Code that has its own inflated root can
 * call bind directly and skip inflation.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valreno.freetarot.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final AppBarLayout HeaderAppBar;

  @NonNull
  public final Toolbar HeaderToolbar;

  @NonNull
  public final WebView WebView;

  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull AppBarLayout HeaderAppBar,
      @NonNull Toolbar HeaderToolbar, @NonNull WebView WebView) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.HeaderAppBar = HeaderAppBar;
    this.HeaderToolbar = HeaderToolbar;
    this.WebView = WebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root while still letting it use the
    // parent for layout parameters. attachToParent then decides whether to add the root
    // explicitly.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order banner, app bar, toolbar, web view. When several views are
      // missing, only the earliest is reported: with both the toolbar and the web view absent, the
      // exception names the toolbar.
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.HeaderAppBar;
      AppBarLayout HeaderAppBar = ViewBindings.findChildViewById(rootView, id);
      if (HeaderAppBar == null) {
        break missingId;
      }

      id = R.id.HeaderToolbar;
      Toolbar HeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (HeaderToolbar == null) {
        break missingId;
      }

      id = R.id.WebView;
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      return new ActivityWebBinding((RelativeLayout) rootView, BannerLayout, HeaderAppBar,
          HeaderToolbar, WebView);
    }
    // id still holds the value it had at the failing lookup. The exception message therefore
    // carries the full resource name of that one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
