/*
 * Connects the views of the third daily-card layout to typed fields so that fragment code does not
 * need to look them up by id. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each required child in a fixed order and wraps the two included sections in their
 * own binding objects. It returns a fully filled binding, or throws as soon as one view is not
 * found. After construction, every field points to a view inside the one root, and none of them
 * change.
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

public final class FragmentDailyCardStep03Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the method the ViewBinding interface
   * defines for getting the layout's outer view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final RecyclerView CardsRecyclerView;

  /**
   * Holds the binding object for an included section, not a View, so its own child views are
   * reached through this object's fields.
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
   * Like DestinyLayout, this is a nested binding that bind builds from the view it finds with this
   * id.
   */
  @NonNull
  public final LayoutPremiumBinding PremiumLayout;

  @NonNull
  public final View RateSeparator;

  @NonNull
  public final ImageView SadImage;

  @NonNull
  public final TextView TitleText;

  private FragmentDailyCardStep03Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull RelativeLayout BottomLayout,
      @NonNull RecyclerView CardsRecyclerView, @NonNull LayoutDestinyBinding DestinyLayout,
      @NonNull ImageView HappyImage, @NonNull AppCompatButton NextButton,
      @NonNull TextView PredictionHappyText, @NonNull LayoutPremiumBinding PremiumLayout,
      @NonNull View RateSeparator, @NonNull ImageView SadImage, @NonNull TextView TitleText) {
    // The constructor is private, so instances come only from bind, and bind calls it only after
    // every lookup has returned a non-null view.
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
    this.SadImage = SadImage;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCardStep03Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach it before it can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCardStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters while inflate still returns the layout's own root. If it were called with true,
    // it would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_daily_card_step03, parent, false);
    // attachToParent set to true needs a non-null parent, because the root is added here by
    // calling parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCardStep03Binding bind(@NonNull View rootView) {
    // Always holds the id of the view being looked up at that moment, so after a break it names
    // the first view, in lookup order, that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // The block is the only way out that yields a binding.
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
      // Looked up as a plain View because only its id is needed here. It is then passed to the
      // nested binding's own bind.
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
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

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's outer view is a RelativeLayout. Any other root type fails
      // here with a ClassCastException.
      return new FragmentDailyCardStep03Binding((RelativeLayout) rootView, BannerLayout,
          BottomLayout, CardsRecyclerView, binding_DestinyLayout, HappyImage, NextButton,
          PredictionHappyText, binding_PremiumLayout, RateSeparator, SadImage, TitleText);
    }
    // Turns the id into its resource name, e.g. "com.valreno.freetarot:id/TitleText", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked exception, so a layout that does not match this
    // class fails when binding starts, not later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
