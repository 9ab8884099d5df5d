/*
 * Holds the RelativeLayout root of fragment_yearly_horoscope_step02 with its bottom container,
 * loading text, title text and a Lottie animation view. inflate builds the tree and passes it to
 * bind. bind looks the four children up in a fixed order and returns an instance, or throws naming
 * the first id it could not find.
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

public final class FragmentYearlyHoroscopeStep02Binding implements ViewBinding {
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

  private FragmentYearlyHoroscopeStep02Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentYearlyHoroscopeStep02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearlyHoroscopeStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching is left to the next step, so root
    // is always the layout's top view.
    View root = inflater.inflate(R.layout.fragment_yearly_horoscope_step02, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearlyHoroscopeStep02Binding bind(@NonNull View rootView) {
    int id;
    // Children are searched below rootView, not on rootView itself. id tracks the current lookup
    // for the error message.
    missingId: {
      id = R.id.BottomLayout;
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

      // ZodiacAnimation is searched last. If only it is absent, the three earlier lookups succeed,
      // are discarded, and the message names ZodiacAnimation.
      id = R.id.ZodiacAnimation;
      LottieAnimationView ZodiacAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ZodiacAnimation == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentYearlyHoroscopeStep02Binding((RelativeLayout) rootView, BottomLayout,
          LoadingText, TitleText, ZodiacAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every @NonNull field non-null for the life of the instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
