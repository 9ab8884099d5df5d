/*
 * Provides typed, final references to the thirteen views of the fragment_tarot_step04 layout. Both
 * inflate overloads inflate that layout and pass its root to bind, which looks the ids up in
 * alphabetical order, from BannerLayout to TitleText, and calls the private constructor only once
 * all are found. Two of the found views, DestinyLayout and PremiumLayout, are wrapped in their own
 * bindings before being stored, so their fields give access to nested layouts, while RateSeparator
 * is kept as a plain View. The first id not found ends bind with a NullPointerException that names
 * it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class FragmentTarotStep04Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final RecyclerView CardsRecyclerView;

  /**
   * Binding of the nested layout found under id DestinyLayout; its views are reached through this
   * object, not directly from this class.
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
   * Binding of the nested layout found under id PremiumLayout, built the same way as
   * DestinyLayout.
   */
  @NonNull
  public final LayoutPremiumBinding PremiumLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View RateSeparator;

  @NonNull
  public final LinearLayoutCompat ResponseLayout;

  @NonNull
  public final TextView ResponseText;

  @NonNull
  public final ImageView SadImage;

  @NonNull
  public final TextView TitleText;

  private FragmentTarotStep04Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull RelativeLayout BottomLayout,
      @NonNull RecyclerView CardsRecyclerView, @NonNull LayoutDestinyBinding DestinyLayout,
      @NonNull ImageView HappyImage, @NonNull AppCompatButton NextButton,
      @NonNull TextView PredictionHappyText, @NonNull LayoutPremiumBinding PremiumLayout,
      @NonNull View RateSeparator, @NonNull LinearLayoutCompat ResponseLayout,
      @NonNull TextView ResponseText, @NonNull ImageView SadImage, @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.BottomLayout = BottomLayout;
    this.CardsRecyclerView = CardsRecyclerView;
    this.DestinyLayout = DestinyLayout;
    this.HappyImage = HappyImage;
    this.NextButton = NextButton;
    this.PredictionHappyText = PredictionHappyText;
    this.PremiumLayout = PremiumLayout;
    this.RateSeparator = RateSeparator;
    this.ResponseLayout = ResponseLayout;
    this.ResponseText = ResponseText;
    this.SadImage = SadImage;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarotStep04Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarotStep04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root rather than the
    // parent; when attachToParent is true, addView attaches it instead, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_tarot_step04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarotStep04Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // With thirteen lookups, a layout that lost several ids reports only the alphabetically first.
    // For example, if both ResponseText and SadImage are gone the message names ResponseText, and
    // once that one is present the next run reports SadImage.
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

      id = R.id.CardsRecyclerView;
      RecyclerView CardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (CardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.DestinyLayout;
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
      // The raw view is replaced by its binding here; the constructor receives
      // binding_DestinyLayout, never the View itself.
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
      // As with DestinyLayout, the stored value is the binding built over this view.
      LayoutPremiumBinding binding_PremiumLayout = LayoutPremiumBinding.bind(PremiumLayout);

      id = R.id.RateSeparator;
      View RateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (RateSeparator == null) {
        break missingId;
      }

      id = R.id.ResponseLayout;
      LinearLayoutCompat ResponseLayout = ViewBindings.findChildViewById(rootView, id);
      if (ResponseLayout == null) {
        break missingId;
      }

      id = R.id.ResponseText;
      TextView ResponseText = ViewBindings.findChildViewById(rootView, id);
      if (ResponseText == null) {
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

      // Arguments follow the constructor's parameter order, which matches lookup order with the
      // root first; the cast requires the layout root to be a RelativeLayout.
      return new FragmentTarotStep04Binding((RelativeLayout) rootView, BannerLayout, BottomLayout,
          CardsRecyclerView, binding_DestinyLayout, HappyImage, NextButton, PredictionHappyText,
          binding_PremiumLayout, RateSeparator, ResponseLayout, ResponseText, SadImage, TitleText);
    }
    // id holds the first missing id, which gives a message such as "Missing required view with ID:
    // com.valreno.freetarot:id/BannerLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
