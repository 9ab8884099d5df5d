/*
 * Binds the today-horoscope layout, whose only looked-up view is a CustomViewPager under a
 * FrameLayout root. inflate loads the layout and passes the root to bind. bind either wraps both
 * views in a new instance or throws a NullPointerException naming the ViewPager id.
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

public final class ActivityTodayHoroscopeBinding implements ViewBinding {
  /**
   * Private root, returned as-is by getRoot and cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomViewPager ViewPager;

  /**
   * Reached only from bind, with both views already found.
   */
  private ActivityTodayHoroscopeBinding(@NonNull FrameLayout rootView,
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
  public static ActivityTodayHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach; the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind receives the layout root rather than the parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_today_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayHoroscopeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // With a single lookup, the only id the error can ever name is R.id.ViewPager.
    missingId: {
      id = R.id.ViewPager;
      CustomViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new ActivityTodayHoroscopeBinding((FrameLayout) rootView, ViewPager);
    }
    // The int id becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
