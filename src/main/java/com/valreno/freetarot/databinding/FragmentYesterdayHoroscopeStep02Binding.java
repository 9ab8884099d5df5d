/*
 * Holds typed references to the views of the fragment_yesterday_horoscope_step02 layout, whose
 * root is a RelativeLayout containing a bottom container, two text views and a Lottie animation
 * view. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first one it cannot find;
 * otherwise it returns an immutable holder. getRoot hands back the exact view given to bind, so
 * callers put that view on screen and use the public fields to update its children.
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

public final class FragmentYesterdayHoroscopeStep02Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout there; bind throws ClassCastException if the
   * layout's root is some other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView LoadingText;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final LottieAnimationView ZodiacAnimation;

  private FragmentYesterdayHoroscopeStep02Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull TextView LoadingText,
      @NonNull TextView TitleText, @NonNull LottieAnimationView ZodiacAnimation) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.LoadingText = LoadingText;
    this.TitleText = TitleText;
    this.ZodiacAnimation = ZodiacAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYesterdayHoroscopeStep02Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesterdayHoroscopeStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterward, so a non-null
    // parent still supplies layout params for the root while bind always receives the layout's own
    // root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_yesterday_horoscope_step02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesterdayHoroscopeStep02Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.BottomLayout;
      // Lookups run in alphabetical order of id, so when several views are missing, the error
      // names the first of them in that order.
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.LoadingText;
      TextView LoadingText = ViewBindings.findChildViewById(rootView, id);
      if (LoadingText == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.ZodiacAnimation;
      LottieAnimationView ZodiacAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ZodiacAnimation == null) {
        break missingId;
      }

      // Every child has been found by this point; only the cast of the root can still fail.
      return new FragmentYesterdayHoroscopeStep02Binding((RelativeLayout) rootView, BottomLayout,
          LoadingText, TitleText, ZodiacAnimation);
    }
    // Example: if TitleText is absent, BottomLayout and LoadingText are found, id still holds
    // R.id.TitleText at the break, and the message ends with that id's resource name, in
    // package:type/entry form such as id/TitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
