/*
 * Binds the four views of the fragment_today_horoscope_step02 layout to typed, final fields,
 * including a LottieAnimationView from the Lottie library. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves BottomLayout, LoadingText, TitleText and
 * ZodiacAnimation in that order and constructs the object only if all are present, else it throws
 * a NullPointerException naming the first absent id.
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

public final class FragmentTodayHoroscopeStep02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView LoadingText;

  @NonNull
  public final TextView TitleText;

  /**
   * Found under id ZodiacAnimation and stored as is; this class does not start, stop or configure
   * the animation.
   */
  @NonNull
  public final LottieAnimationView ZodiacAnimation;

  private FragmentTodayHoroscopeStep02Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentTodayHoroscopeStep02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, returning a detached view without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayHoroscopeStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself for bind; attaching,
    // when requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_today_horoscope_step02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayHoroscopeStep02Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // ZodiacAnimation is looked up last, so a layout missing it still passes the three earlier
    // checks before failing there.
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
      LottieAnimationView ZodiacAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ZodiacAnimation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and runs only after all four lookups
      // return views.
      return new FragmentTodayHoroscopeStep02Binding((RelativeLayout) rootView, BottomLayout,
          LoadingText, TitleText, ZodiacAnimation);
    }
    // This names the first missing view in lookup order, such as
    // "com.valreno.freetarot:id/ZodiacAnimation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
