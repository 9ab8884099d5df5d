/*
 * Binds the views of the fragment_today_horoscope_step03 layout to typed final fields, so callers
 * never look them up by id again. Both inflate overloads end in bind, and bind can also be called
 * directly on a view inflated elsewhere. bind resolves every required view in a fixed order, then
 * builds the object through the private constructor. The children DestinyLayout and PremiumLayout
 * are exposed as their own binding objects rather than as raw views. All fields are set once in
 * the constructor and never change.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentTodayHoroscopeStep03Binding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts the view it receives to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * Holds the destiny section's binding object rather than its View, so the inner views are
   * reached as fields of DestinyLayout.
   */
  @NonNull
  public final LayoutDestinyBinding DestinyLayout;

  @NonNull
  public final TextView EmotionsResultText;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final TextView HealthResultText;

  @NonNull
  public final FrameLayout NativeAdLayout;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final TextView PersonalResultText;

  @NonNull
  public final TextView PredictionHappyText;

  /**
   * Wrapped the same way as DestinyLayout, through LayoutPremiumBinding.
   */
  @NonNull
  public final LayoutPremiumBinding PremiumLayout;

  @NonNull
  public final TextView ProfessionResultText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View RateSeparator;

  @NonNull
  public final ImageView SadImage;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final TextView TravelResultText;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind. Many of
   * them share the TextView type, so swapping two arguments would still compile but point fields
   * at the wrong views.
   */
  private FragmentTodayHoroscopeStep03Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull RelativeLayout BottomLayout,
      @NonNull LayoutDestinyBinding DestinyLayout, @NonNull TextView EmotionsResultText,
      @NonNull ImageView HappyImage, @NonNull TextView HealthResultText,
      @NonNull FrameLayout NativeAdLayout, @NonNull AppCompatButton NextButton,
      @NonNull TextView PersonalResultText, @NonNull TextView PredictionHappyText,
      @NonNull LayoutPremiumBinding PremiumLayout, @NonNull TextView ProfessionResultText,
      @NonNull View RateSeparator, @NonNull ImageView SadImage, @NonNull TextView TitleText,
      @NonNull TextView TravelResultText) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.BottomLayout = BottomLayout;
    this.DestinyLayout = DestinyLayout;
    this.EmotionsResultText = EmotionsResultText;
    this.HappyImage = HappyImage;
    this.HealthResultText = HealthResultText;
    this.NativeAdLayout = NativeAdLayout;
    this.NextButton = NextButton;
    this.PersonalResultText = PersonalResultText;
    this.PredictionHappyText = PredictionHappyText;
    this.PremiumLayout = PremiumLayout;
    this.ProfessionResultText = ProfessionResultText;
    this.RateSeparator = RateSeparator;
    this.SadImage = SadImage;
    this.TitleText = TitleText;
    this.TravelResultText = TravelResultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayHoroscopeStep03Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayHoroscopeStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout's own root and not the parent, while
    // the parent is still used to build the root's layout params. Attaching is done by hand just
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_today_horoscope_step03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTodayHoroscopeStep03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. At that
    // point id still holds the id of the first view that was not found.
    missingId: {
      id = R.id.BannerLayout;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // sends control to the throw.
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.DestinyLayout;
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a real view.
      LayoutDestinyBinding binding_DestinyLayout = LayoutDestinyBinding.bind(DestinyLayout);

      id = R.id.EmotionsResultText;
      TextView EmotionsResultText = ViewBindings.findChildViewById(rootView, id);
      if (EmotionsResultText == null) {
        break missingId;
      }

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
        break missingId;
      }

      id = R.id.HealthResultText;
      TextView HealthResultText = ViewBindings.findChildViewById(rootView, id);
      if (HealthResultText == null) {
        break missingId;
      }

      id = R.id.NativeAdLayout;
      FrameLayout NativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (NativeAdLayout == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.PersonalResultText;
      TextView PersonalResultText = ViewBindings.findChildViewById(rootView, id);
      if (PersonalResultText == null) {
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
      LayoutPremiumBinding binding_PremiumLayout = LayoutPremiumBinding.bind(PremiumLayout);

      id = R.id.ProfessionResultText;
      TextView ProfessionResultText = ViewBindings.findChildViewById(rootView, id);
      if (ProfessionResultText == null) {
        break missingId;
      }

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

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.TravelResultText;
      TextView TravelResultText = ViewBindings.findChildViewById(rootView, id);
      if (TravelResultText == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout. Any other type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentTodayHoroscopeStep03Binding((RelativeLayout) rootView, BannerLayout,
          BottomLayout, binding_DestinyLayout, EmotionsResultText, HappyImage, HealthResultText,
          NativeAdLayout, NextButton, PersonalResultText, PredictionHappyText,
          binding_PremiumLayout, ProfessionResultText, RateSeparator, SadImage, TitleText,
          TravelResultText);
    }
    // Example: if HappyImage is absent, the lookups from BannerLayout to EmotionsResultText
    // succeed and id equals R.id.HappyImage when the break runs. The later ids are never checked,
    // and the message ends with HappyImage's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
