/*
 * Binds the fragment_zodiac_match_step03 layout, a RelativeLayout root with many result and label
 * text views, two images, a button, a separator, and two included sub-layouts exposed as nested
 * bindings. inflate produces the tree and calls bind. bind walks the ids in a fixed order,
 * wrapping each included container in its own binding class as soon as it is found. The first
 * missing required view stops the walk with a NullPointerException carrying that id's resource
 * name. The holder's final fields point at the live views under getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class FragmentZodiacMatchStep03Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView CompatibilityResultText;

  @NonNull
  public final TextView CompatibilityText;

  @NonNull
  public final TextView ComplicityResultText;

  @NonNull
  public final TextView DateText;

  /**
   * Produced by LayoutDestinyBinding.bind on the DestinyLayout child; that sub-layout's button and
   * text are accessed through it.
   */
  @NonNull
  public final LayoutDestinyBinding DestinyLayout;

  @NonNull
  public final TextView FriendshipResultText;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final TextView LoveResultText;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final TextView PassionResultText;

  @NonNull
  public final TextView PredictionHappyText;

  /**
   * Produced by LayoutPremiumBinding.bind on the PremiumLayout child; that class validates the
   * child's contents.
   */
  @NonNull
  public final LayoutPremiumBinding PremiumLayout;

  /**
   * Typed only as View, so widget-specific use needs a cast.
   */
  @NonNull
  public final View RateSeparator;

  @NonNull
  public final ImageView SadImage;

  private FragmentZodiacMatchStep03Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull RelativeLayout BottomLayout,
      @NonNull TextView CompatibilityResultText, @NonNull TextView CompatibilityText,
      @NonNull TextView ComplicityResultText, @NonNull TextView DateText,
      @NonNull LayoutDestinyBinding DestinyLayout, @NonNull TextView FriendshipResultText,
      @NonNull ImageView HappyImage, @NonNull TextView LoveResultText,
      @NonNull AppCompatButton NextButton, @NonNull TextView PassionResultText,
      @NonNull TextView PredictionHappyText, @NonNull LayoutPremiumBinding PremiumLayout,
      @NonNull View RateSeparator, @NonNull ImageView SadImage) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.BottomLayout = BottomLayout;
    this.CompatibilityResultText = CompatibilityResultText;
    this.CompatibilityText = CompatibilityText;
    this.ComplicityResultText = ComplicityResultText;
    this.DateText = DateText;
    this.DestinyLayout = DestinyLayout;
    this.FriendshipResultText = FriendshipResultText;
    this.HappyImage = HappyImage;
    this.LoveResultText = LoveResultText;
    this.NextButton = NextButton;
    this.PassionResultText = PassionResultText;
    this.PredictionHappyText = PredictionHappyText;
    this.PremiumLayout = PremiumLayout;
    this.RateSeparator = RateSeparator;
    this.SadImage = SadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZodiacMatchStep03Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a parent reach the root, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZodiacMatchStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater and applied with addView, so layout params
    // still come from the parent. A null parent combined with true throws in addView.
    View root = inflater.inflate(R.layout.fragment_zodiac_match_step03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZodiacMatchStep03Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Ids are resolved alphabetically, which fixes which id is named when more than one view is
      // missing.
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.CompatibilityResultText;
      TextView CompatibilityResultText = ViewBindings.findChildViewById(rootView, id);
      if (CompatibilityResultText == null) {
        break missingId;
      }

      id = R.id.CompatibilityText;
      TextView CompatibilityText = ViewBindings.findChildViewById(rootView, id);
      if (CompatibilityText == null) {
        break missingId;
      }

      id = R.id.ComplicityResultText;
      TextView ComplicityResultText = ViewBindings.findChildViewById(rootView, id);
      if (ComplicityResultText == null) {
        break missingId;
      }

      id = R.id.DateText;
      TextView DateText = ViewBindings.findChildViewById(rootView, id);
      if (DateText == null) {
        break missingId;
      }

      id = R.id.DestinyLayout;
      // Fetched as a plain View because only the wrapping binding is stored.
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, LayoutDestinyBinding.bind throws with
      // its own inner id rather than breaking out here.
      LayoutDestinyBinding binding_DestinyLayout = LayoutDestinyBinding.bind(DestinyLayout);

      id = R.id.FriendshipResultText;
      TextView FriendshipResultText = ViewBindings.findChildViewById(rootView, id);
      if (FriendshipResultText == null) {
        break missingId;
      }

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
        break missingId;
      }

      id = R.id.LoveResultText;
      TextView LoveResultText = ViewBindings.findChildViewById(rootView, id);
      if (LoveResultText == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.PassionResultText;
      TextView PassionResultText = ViewBindings.findChildViewById(rootView, id);
      if (PassionResultText == null) {
        break missingId;
      }

      id = R.id.PredictionHappyText;
      TextView PredictionHappyText = ViewBindings.findChildViewById(rootView, id);
      if (PredictionHappyText == null) {
        break missingId;
      }

      id = R.id.PremiumLayout;
      View PremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (PremiumLayout == null) {
        break missingId;
      }
      // Same handling as DestinyLayout: a missing container reports R.id.PremiumLayout, while a
      // missing inner child fails inside LayoutPremiumBinding.bind.
      LayoutPremiumBinding binding_PremiumLayout = LayoutPremiumBinding.bind(PremiumLayout);

      id = R.id.RateSeparator;
      View RateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (RateSeparator == null) {
        break missingId;
      }

      id = R.id.SadImage;
      ImageView SadImage = ViewBindings.findChildViewById(rootView, id);
      if (SadImage == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Most neighbours are TextViews, so
      // a swap would compile silently and cross the fields.
      return new FragmentZodiacMatchStep03Binding((RelativeLayout) rootView, BannerLayout,
          BottomLayout, CompatibilityResultText, CompatibilityText, ComplicityResultText, DateText,
          binding_DestinyLayout, FriendshipResultText, HappyImage, LoveResultText, NextButton,
          PassionResultText, PredictionHappyText, binding_PremiumLayout, RateSeparator, SadImage);
    }
    // Example: if DateText is absent, the five lookups before it succeed, id stays R.id.DateText
    // at the break, and the message ends with a name such as id/DateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
