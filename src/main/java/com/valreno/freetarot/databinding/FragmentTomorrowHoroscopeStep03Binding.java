/*
 * Binds the views of fragment_tomorrow_horoscope_step03 to typed final fields. It has the same
 * fields, types and lookup order as the today step03 binding and differs only in the layout it
 * inflates. Both inflate overloads delegate to bind. bind resolves each required view under the
 * root, wraps the destiny and premium sections in their own binding classes, and hands everything
 * to the private constructor. A missing view stops binding at once with a NullPointerException
 * naming it.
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

public final class FragmentTomorrowHoroscopeStep03Binding implements ViewBinding {
  /**
   * The outermost view of the layout. It is stored only after bind has cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * A binding object rather than a View, so the children of the destiny section are reached
   * through its own fields.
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
   * A nested binding like DestinyLayout, built from the view found under R.id.PremiumLayout.
   */
  @NonNull
  public final LayoutPremiumBinding PremiumLayout;

  @NonNull
  public final TextView ProfessionResultText;

  /**
   * Declared as a plain View, so the layout may use any view class under this id.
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
   * Arguments must match the alphabetical field order used in bind. Ten of them are TextView or
   * ImageView, so two swapped arguments of the same type would compile silently and bind the wrong
   * views.
   */
  private FragmentTomorrowHoroscopeStep03Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentTomorrowHoroscopeStep03Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTomorrowHoroscopeStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is this layout's root.
    // When attachToParent is true, addView below attaches it, and parent must be non-null or the
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tomorrow_horoscope_step03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the view is attached, so a missing child still leaves the root inside parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentTomorrowHoroscopeStep03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw. id keeps the value of the lookup
    // that failed, because each assignment happens just before its own lookup.
    missingId: {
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
      // Looked up as a plain View because it is passed straight into LayoutDestinyBinding.bind,
      // not stored.
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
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

      // The cast fails with ClassCastException if the root element is not a RelativeLayout, even
      // when all sixteen lookups succeeded.
      return new FragmentTomorrowHoroscopeStep03Binding((RelativeLayout) rootView, BannerLayout,
          BottomLayout, binding_DestinyLayout, EmotionsResultText, HappyImage, HealthResultText,
          NativeAdLayout, NextButton, PersonalResultText, PredictionHappyText,
          binding_PremiumLayout, ProfessionResultText, RateSeparator, SadImage, TitleText,
          TravelResultText);
    }
    // Example: if only NextButton is missing, the first seven lookups succeed and id is
    // R.id.NextButton at the break. PersonalResultText and the lookups after it never run, and the
    // exception message ends with NextButton's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
