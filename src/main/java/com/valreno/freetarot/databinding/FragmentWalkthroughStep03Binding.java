/*
 * Pairs the ConstraintLayout root of fragment_walkthrough_step03 with its Lottie animation view
 * and title text. inflate builds the tree and defers to bind. bind either returns a filled
 * instance or throws naming the absent id.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreno.freetarot.R;

public final class FragmentWalkthroughStep03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView LoadingAnimation;

  @NonNull
  public final TextView TitleText;

  private FragmentWalkthroughStep03Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView LoadingAnimation, @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.LoadingAnimation = LoadingAnimation;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughStep03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout itself because attachToRoot is false. Attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_walkthrough_step03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughStep03Binding bind(@NonNull View rootView) {
    int id;
    // LoadingAnimation is checked before TitleText. If both are absent, the message names
    // LoadingAnimation and TitleText is never searched.
    missingId: {
      id = R.id.LoadingAnimation;
      LottieAnimationView LoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (LoadingAnimation == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWalkthroughStep03Binding((ConstraintLayout) rootView, LoadingAnimation,
          TitleText);
    }
    // Reached only through a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
