/*
 * Holds references to the rating layout: a relative root with a buttons row, a happy image, a sad
 * image and a Lottie animation view. Both inflate overloads inflate the layout and pass the result
 * to bind. bind checks the four children in a fixed order and constructs the binding only when all
 * are present. The fields are final and public, so callers reach the views directly without
 * further lookups.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreno.freetarot.R;

public final class FragmentConfettiRateBinding implements ViewBinding {
  /**
   * Provided by getRoot after bind casts the incoming view to RelativeLayout. Any other root type
   * fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ButtonsLayout;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final LottieAnimationView RateAnimation;

  @NonNull
  public final ImageView SadImage;

  private FragmentConfettiRateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ButtonsLayout, @NonNull ImageView HappyImage,
      @NonNull LottieAnimationView RateAnimation, @NonNull ImageView SadImage) {
    this.rootView = rootView;
    this.ButtonsLayout = ButtonsLayout;
    this.HappyImage = HappyImage;
    this.RateAnimation = RateAnimation;
    this.SadImage = SadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfettiRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfettiRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the caller's attachToParent choice is the only thing
    // that adds it to the parent.
    View root = inflater.inflate(R.layout.fragment_confetti_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfettiRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is buttons row, happy image, animation, sad image. This order decides which
      // id is reported when more than one view is missing; for example, with both images absent,
      // HappyImage is named.
      id = R.id.ButtonsLayout;
      LinearLayout ButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ButtonsLayout == null) {
        break missingId;
      }

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
        break missingId;
      }

      id = R.id.RateAnimation;
      // LottieAnimationView is a library view type. The lookup only checks the id, and the
      // assignment to this type relies on the layout declaring that view class under this id.
      LottieAnimationView RateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (RateAnimation == null) {
        break missingId;
      }

      id = R.id.SadImage;
      ImageView SadImage = ViewBindings.findChildViewById(rootView, id);
      if (SadImage == null) {
        break missingId;
      }

      return new FragmentConfettiRateBinding((RelativeLayout) rootView, ButtonsLayout, HappyImage,
          RateAnimation, SadImage);
    }
    // id was last set just before the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
