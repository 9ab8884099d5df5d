/*
 * Turns the inflated fragment_rate view tree into one object with typed, non-null references to
 * two text views, a LottieAnimationView and a plain View named separadorVertical1. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere; it checks the four IDs in
 * field order and throws a NullPointerException naming the first one it cannot find, so no
 * instance holds a null view.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreno.freetarot.R;

/**
 * ViewBinding class for fragment_rate.xml layout.
 * This class provides direct references to the views in that layout.
 */
public final class FragmentRateBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AgreeButton;

  /**
   * Typed as a LottieAnimationView, so a view with this ID of any other class makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView RateAnimation;

  @NonNull
  public final TextView ViewButton;

  @NonNull
  public final View separadorVertical1;

  private FragmentRateBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView AgreeButton,
      @NonNull LottieAnimationView RateAnimation,
      @NonNull TextView ViewButton,
      @NonNull View separadorVertical1
  ) {
    this.rootView = rootView;
    this.AgreeButton = AgreeButton;
    this.RateAnimation = RateAnimation;
    this.ViewButton = ViewButton;
    this.separadorVertical1 = separadorVertical1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent only lends layout
    // params, and a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AgreeButton;
      TextView AgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (AgreeButton == null) {
        break missingId;
      }

      id = R.id.RateAnimation;
      LottieAnimationView RateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (RateAnimation == null) {
        break missingId;
      }

      id = R.id.ViewButton;
      TextView ViewButton = ViewBindings.findChildViewById(rootView, id);
      if (ViewButton == null) {
        break missingId;
      }

      id = R.id.separador_vertical1;
      View separadorVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (separadorVertical1 == null) {
        break missingId;
      }

      return new FragmentRateBinding((RelativeLayout) rootView, AgreeButton, RateAnimation,
          ViewButton, separadorVertical1);
    }
    // Example: if AgreeButton resolves but RateAnimation does not, the break leaves id at
    // R.id.RateAnimation and the message names it; later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
