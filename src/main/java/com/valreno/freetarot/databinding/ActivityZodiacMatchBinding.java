/*
 * Maps the zodiac match layout, a frame root containing one custom pager, onto a binding object.
 * Inflation goes through bind, which finds the pager among the root's descendants by id. bind
 * either returns a binding holding root and pager, or throws if the pager is absent.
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

public final class ActivityZodiacMatchBinding implements ViewBinding {
  /**
   * Set only in the constructor from the root given to bind, which is cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomViewPager ViewPager;

  private ActivityZodiacMatchBinding(@NonNull FrameLayout rootView,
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
  public static ActivityZodiacMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZodiacMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation time. Attaching follows solely
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zodiac_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZodiacMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ViewPager;
      CustomViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      return new ActivityZodiacMatchBinding((FrameLayout) rootView, ViewPager);
    }
    // With a single lookup, reaching this line means the pager was not found, and the message
    // reports its id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
