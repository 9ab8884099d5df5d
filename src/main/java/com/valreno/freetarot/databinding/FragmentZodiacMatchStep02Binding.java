/*
 * Binds the fragment_zodiac_match_step02 layout, a RelativeLayout root with a bottom container, a
 * text view and a Lottie animation view. The inflate overloads build the tree and pass it to bind.
 * bind requires all three children, throwing a NullPointerException that names the first missing
 * id. Otherwise it wraps them in a final holder whose getRoot is the same root view.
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

public final class FragmentZodiacMatchStep02Binding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout; bind throws ClassCastException for
   * any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView LoadingText;

  @NonNull
  public final LottieAnimationView ZodiacAnimation;

  private FragmentZodiacMatchStep02Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull TextView LoadingText,
      @NonNull LottieAnimationView ZodiacAnimation) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.LoadingText = LoadingText;
    this.ZodiacAnimation = ZodiacAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZodiacMatchStep02Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZodiacMatchStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then add manually, so the parent's layout params still apply. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_zodiac_match_step02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZodiacMatchStep02Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.BottomLayout;
      // Lookup order is alphabetical by id; with several views absent, the earliest one in that
      // order appears in the error.
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.LoadingText;
      TextView LoadingText = ViewBindings.findChildViewById(rootView, id);
      if (LoadingText == null) {
        break missingId;
      }

      id = R.id.ZodiacAnimation;
      LottieAnimationView ZodiacAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ZodiacAnimation == null) {
        break missingId;
      }

      return new FragmentZodiacMatchStep02Binding((RelativeLayout) rootView, BottomLayout,
          LoadingText, ZodiacAnimation);
    }
    // Example: if LoadingText is missing, BottomLayout is found first, id holds R.id.LoadingText
    // at the break, and the message ends with a name such as id/LoadingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
