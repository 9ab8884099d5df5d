/*
 * Binds the fragment_yearly_horoscope_step03 layout into eleven fields under a RelativeLayout
 * root. Two of those fields, DestinyLayout and PremiumLayout, are nested binding objects wrapped
 * around included views; the other nine are plain views. inflate builds the tree and calls bind,
 * which searches the children in a fixed order. It wraps each of the two included views as soon as
 * it is found, then builds the instance. The first absent id stops the search and is reported in
 * the thrown exception.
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

public final class FragmentYearlyHoroscopeStep03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * A binding object, not a view. Code reaches the included layout's children through this object.
   */
  @NonNull
  public final LayoutDestinyBinding DestinyLayout;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final TextView PredictionHappyText;

  /**
   * Also a nested binding, built by LayoutPremiumBinding.bind on the included view.
   */
  @NonNull
  public final LayoutPremiumBinding PremiumLayout;

  /**
   * Typed only as View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View RateSeparator;

  @NonNull
  public final TextView ResultText;

  @NonNull
  public final ImageView SadImage;

  @NonNull
  public final TextView TitleText;

  private FragmentYearlyHoroscopeStep03Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull RelativeLayout BottomLayout,
      @NonNull LayoutDestinyBinding DestinyLayout, @NonNull ImageView HappyImage,
      @NonNull AppCompatButton NextButton, @NonNull TextView PredictionHappyText,
      @NonNull LayoutPremiumBinding PremiumLayout, @NonNull View RateSeparator,
      @NonNull TextView ResultText, @NonNull ImageView SadImage, @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.BottomLayout = BottomLayout;
    this.DestinyLayout = DestinyLayout;
    this.HappyImage = HappyImage;
    this.NextButton = NextButton;
    this.PredictionHappyText = PredictionHappyText;
    this.PremiumLayout = PremiumLayout;
    this.RateSeparator = RateSeparator;
    this.ResultText = ResultText;
    this.SadImage = SadImage;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearlyHoroscopeStep03Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearlyHoroscopeStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout and not the parent, whichever overload
    // was used.
    View root = inflater.inflate(R.layout.fragment_yearly_horoscope_step03, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearlyHoroscopeStep03Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and breaks out on null. After the block it names the first
    // child found missing.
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
      // Fetched as a plain View because it is only needed to build the wrapper on the next line.
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
      // The raw included view is not stored; only the wrapper goes to the constructor.
      LayoutDestinyBinding binding_DestinyLayout = LayoutDestinyBinding.bind(DestinyLayout);

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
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

      id = R.id.PremiumLayout;
      View PremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (PremiumLayout == null) {
        break missingId;
      }
      // PremiumLayout is wrapped the same way as DestinyLayout. The wrapping happens before
      // RateSeparator and the later lookups run.
      LayoutPremiumBinding binding_PremiumLayout = LayoutPremiumBinding.bind(PremiumLayout);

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

      // For example, if SadImage is absent, eight earlier lookups and both wrappers have already
      // been made and are discarded. The message names SadImage, and TitleText is never searched.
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

      // The cast needs a RelativeLayout root, or ClassCastException is thrown. The two nested
      // slots receive the wrapper objects, not views.
      return new FragmentYearlyHoroscopeStep03Binding((RelativeLayout) rootView, BannerLayout,
          BottomLayout, binding_DestinyLayout, HappyImage, NextButton, PredictionHappyText,
          binding_PremiumLayout, RateSeparator, ResultText, SadImage, TitleText);
    }
    // Reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
