/*
 * Turns the inflated fragment_love_test_step06 view tree into one object with typed, non-null
 * references to its ten named children, one of which is the included destiny layout wrapped in a
 * LayoutDestinyBinding. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves the IDs one by one in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so no instance is ever built with a
 * missing view.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreno.freetarot.R;

/**
 * ViewBinding class for fragment_love_test_step06.xml layout.
 * This class provides direct references to the views in that layout.
 */
public final class FragmentLoveTestStep06Binding implements ViewBinding {

  /**
   * The root given to bind, after a cast to RelativeLayout; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView ContentText;

  /**
   * Holds the binding built from the view with ID DestinyLayout, not the raw view itself.
   */
  @NonNull
  public final LayoutDestinyBinding DestinyLayout;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final LottieAnimationView LoveAnimation;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final TextView PredictionHappyText;

  @NonNull
  public final View RateSeparator;

  @NonNull
  public final TextView ResultText;

  @NonNull
  public final ImageView SadImage;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentLoveTestStep06Binding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout,
      @NonNull TextView ContentText,
      @NonNull LayoutDestinyBinding DestinyLayout,
      @NonNull ImageView HappyImage,
      @NonNull LottieAnimationView LoveAnimation,
      @NonNull AppCompatButton NextButton,
      @NonNull TextView PredictionHappyText,
      @NonNull View RateSeparator,
      @NonNull TextView ResultText,
      @NonNull ImageView SadImage
  ) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.ContentText = ContentText;
    this.DestinyLayout = DestinyLayout;
    this.HappyImage = HappyImage;
    this.LoveAnimation = LoveAnimation;
    this.NextButton = NextButton;
    this.PredictionHappyText = PredictionHappyText;
    this.RateSeparator = RateSeparator;
    this.ResultText = ResultText;
    this.SadImage = SadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveTestStep06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveTestStep06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it, and makes it return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_love_test_step06, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveTestStep06Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor; id then still
    // holds the ID that was not found, which the code after the block reads.
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.ContentText;
      TextView ContentText = ViewBindings.findChildViewById(rootView, id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.DestinyLayout;
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so anything LayoutDestinyBinding.bind throws surfaces
      // before HappyImage and the later IDs are checked.
      LayoutDestinyBinding DestinyLayoutBinding = LayoutDestinyBinding.bind(DestinyLayout);

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
        break missingId;
      }

      id = R.id.LoveAnimation;
      LottieAnimationView LoveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (LoveAnimation == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.PredictionHappyText;
      TextView PredictionHappyText = ViewBindings.findChildViewById(rootView, id);
      if (PredictionHappyText == null) {
        break missingId;
      }

      id = R.id.RateSeparator;
      View RateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (RateSeparator == null) {
        break missingId;
      }

      id = R.id.ResultText;
      TextView ResultText = ViewBindings.findChildViewById(rootView, id);
      if (ResultText == null) {
        break missingId;
      }

      id = R.id.SadImage;
      ImageView SadImage = ViewBindings.findChildViewById(rootView, id);
      if (SadImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException even after every ID was found.
      return new FragmentLoveTestStep06Binding((RelativeLayout) rootView, BottomLayout, ContentText,
          DestinyLayoutBinding, HappyImage, LoveAnimation, NextButton, PredictionHappyText,
          RateSeparator, ResultText, SadImage);
    }
    // Example: if BottomLayout and ContentText resolve but DestinyLayout does not, id holds
    // R.id.DestinyLayout and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
