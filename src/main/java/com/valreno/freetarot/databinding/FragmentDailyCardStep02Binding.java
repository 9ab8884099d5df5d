/*
 * Binds the second daily card step layout, a relative root holding a bottom container, a Lottie
 * tarot animation and a title text, to final typed fields. Inflation through either overload hands
 * the view tree to bind. bind resolves the three children in order and throws with the first
 * missing id, or returns a binding holding all of them.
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

public final class FragmentDailyCardStep02Binding implements ViewBinding {
  /**
   * getRoot exposes this. It is the view passed to bind, cast to RelativeLayout, so bind must
   * receive the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final LottieAnimationView TarotAnimation;

  @NonNull
  public final TextView TitleText;

  private FragmentDailyCardStep02Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull LottieAnimationView TarotAnimation,
      @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.TarotAnimation = TarotAnimation;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCardStep02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCardStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it can be added at most once, by the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_daily_card_step02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCardStep02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run bottom container, animation, title. If the animation and the title are both
      // absent, TarotAnimation is the id named in the exception.
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.TarotAnimation;
      LottieAnimationView TarotAnimation = ViewBindings.findChildViewById(rootView, id);
      if (TarotAnimation == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      return new FragmentDailyCardStep02Binding((RelativeLayout) rootView, BottomLayout,
          TarotAnimation, TitleText);
    }
    // Reached only after a break. id then holds the failing lookup's id, and getResourceName turns
    // it into the text used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
