/*
 * Binds the fragment_love_test_step05 layout, a RelativeLayout root holding a bottom container and
 * a Lottie animation view, to typed fields, and fails with the name of the first missing child.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreno.freetarot.R;

public final class FragmentLoveTestStep05Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * Must be a LottieAnimationView or a subclass; the binding only holds the view and neither
   * starts nor configures the animation.
   */
  @NonNull
  public final LottieAnimationView LoveAnimation;

  private FragmentLoveTestStep05Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull LottieAnimationView LoveAnimation) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.LoveAnimation = LoveAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveTestStep05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveTestStep05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own root, then attached by hand
    // when asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_love_test_step05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveTestStep05Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // BottomLayout is checked first, so if both children are absent the message names
    // BottomLayout.
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.LoveAnimation;
      LottieAnimationView LoveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (LoveAnimation == null) {
        break missingId;
      }

      return new FragmentLoveTestStep05Binding((RelativeLayout) rootView, BottomLayout,
          LoveAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
