/*
 * Binds the fragment_yesterday_horoscope_step03 layout, a RelativeLayout root with result text
 * views, two images, a button, an ad container, a separator, and two included sub-layouts exposed
 * as their own bindings. Either inflate overload creates the tree and calls bind. bind resolves
 * the children in a fixed order and builds each nested binding as soon as its container is found.
 * The first required view that is missing ends the search with a NullPointerException naming its
 * id. Once built, every field is final, and the holder refers to the same view objects that are on
 * screen.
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

public final class FragmentYesterdayHoroscopeStep03Binding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; a layout whose root is another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * Built by LayoutDestinyBinding.bind on the child with id DestinyLayout, so that sub-layout's
   * button and text are reached through this field instead of through fields of this class.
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
   * Built by LayoutPremiumBinding.bind on the child with id PremiumLayout; its contents are
   * checked by that class's bind, not here.
   */
  @NonNull
  public final LayoutPremiumBinding PremiumLayout;

  @NonNull
  public final TextView ProfessionResultText;

  /**
   * Declared only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View RateSeparator;

  @NonNull
  public final ImageView SadImage;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final TextView TravelResultText;

  private FragmentYesterdayHoroscopeStep03Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentYesterdayHoroscopeStep03Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params reach the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesterdayHoroscopeStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params on the root and lets bind receive that root directly. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_yesterday_horoscope_step03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesterdayHoroscopeStep03Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Children are checked in alphabetical order of id, so the error always reports the earliest
      // missing one in that order.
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

      id = R.id.DestinyLayout;
      // The container is fetched as a plain View because only its binding is stored.
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
      // The nested bind checks the sub-layout's own children and throws its own exception naming
      // an inner id; the outer id variable is not consulted in that case.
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
      // Same pattern as DestinyLayout: a missing container breaks out with R.id.PremiumLayout,
      // while a missing child inside it fails within LayoutPremiumBinding.bind.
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

      // Arguments must follow the constructor's parameter order. Many neighbours are TextViews, so
      // swapping two of them would still compile but would wire the wrong fields.
      return new FragmentYesterdayHoroscopeStep03Binding((RelativeLayout) rootView, BannerLayout,
          BottomLayout, binding_DestinyLayout, EmotionsResultText, HappyImage, HealthResultText,
          NativeAdLayout, NextButton, PersonalResultText, PredictionHappyText,
          binding_PremiumLayout, ProfessionResultText, RateSeparator, SadImage, TitleText,
          TravelResultText);
    }
    // Example: if only SadImage is missing, the fourteen earlier lookups succeed, the break leaves
    // id set to R.id.SadImage, and the message ends with a name such as id/SadImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
