/*
 * Wraps the yesterday horoscope layout, a frame root with one custom pager, in a binding whose
 * final fields are set once. The inflate overloads build the view tree and pass it to bind. bind
 * fails fast with an exception naming the pager's id if the tree lacks it, and otherwise returns
 * the filled-in binding.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;
import com.valreno.freetarot.util.ui.CustomViewPager;

public final class ActivityYesterdayHoroscopeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It comes from casting the view handed to bind, which must be the
   * layout's frame root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomViewPager ViewPager;

  private ActivityYesterdayHoroscopeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomViewPager ViewPager) {
    this.rootView = rootView;
    this.ViewPager = ViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYesterdayHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYesterdayHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand means the root is attached at most once, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_yesterday_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYesterdayHoroscopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ViewPager;
      CustomViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      return new ActivityYesterdayHoroscopeBinding((FrameLayout) rootView, ViewPager);
    }
    // Since the pager is the sole required view, a break always leaves id at R.id.ViewPager, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
