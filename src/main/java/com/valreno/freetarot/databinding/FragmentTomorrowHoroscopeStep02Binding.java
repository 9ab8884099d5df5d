/*
 * Binds the four views of fragment_tomorrow_horoscope_step02 to final fields: a bottom layout, a
 * loading text, a title and a Lottie animation view. inflate builds the layout and passes its root
 * to bind. bind finds each view by id in alphabetical order and either builds the object or
 * throws, naming the first id it could not find.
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

public final class FragmentTomorrowHoroscopeStep02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView LoadingText;

  @NonNull
  public final TextView TitleText;

  /**
   * A LottieAnimationView from the Lottie library, so callers can drive the animation directly
   * through this field.
   */
  @NonNull
  public final LottieAnimationView ZodiacAnimation;

  private FragmentTomorrowHoroscopeStep02Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentTomorrowHoroscopeStep02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTomorrowHoroscopeStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root itself. Attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tomorrow_horoscope_step02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTomorrowHoroscopeStep02Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the view that was missing. Control then reaches
    // the throw instead of the return.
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

      id = R.id.ZodiacAnimation;
      // The result is assigned to a LottieAnimationView local, so a view of another class under
      // this id fails here with ClassCastException rather than reaching the null check.
      LottieAnimationView ZodiacAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ZodiacAnimation == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new FragmentTomorrowHoroscopeStep02Binding((RelativeLayout) rootView, BottomLayout,
          LoadingText, TitleText, ZodiacAnimation);
    }
    // Example: if LoadingText is missing, BottomLayout is found and id is R.id.LoadingText at the
    // break. TitleText and ZodiacAnimation are never checked, and the message names LoadingText's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
