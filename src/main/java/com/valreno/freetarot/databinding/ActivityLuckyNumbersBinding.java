/*
 * Binds the lucky-numbers layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up thirteen views by id and passes them to the private constructor. Once
 * construction succeeds, every field is final and non-null, so callers read views without lookups
 * or null checks. The destiny section is held as its own nested binding rather than as a view. If
 * any id is absent, binding stops with a NullPointerException naming that resource, so a layout
 * edit that drops or renames a view fails here first.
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

import com.google.android.gms.ads.AdView;
import com.valreno.freetarot.R;

public final class ActivityLuckyNumbersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is typed as FrameLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView AdView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView DateText;

  /**
   * A nested binding built in bind from the view found under the DestinyLayout id, so the views
   * inside that section are reached through this object rather than through a View.
   */
  @NonNull
  public final LayoutDestinyBinding DestinyLayout;

  @NonNull
  public final ImageView HappyImage;

  @NonNull
  public final TextView MagicNumberText;

  @NonNull
  public final TextView MysticalNumberText;

  @NonNull
  public final TextView PredictionHappyText;

  @NonNull
  public final View RateSeparator;

  @NonNull
  public final ImageView SadImage;

  @NonNull
  public final AppCompatButton ShareButton;

  @NonNull
  public final TextView SpecialNumberText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null when it runs.
   */
  private ActivityLuckyNumbersBinding(@NonNull FrameLayout rootView, @NonNull AdView AdView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull RelativeLayout BottomLayout,
      @NonNull TextView DateText, @NonNull LayoutDestinyBinding DestinyLayout,
      @NonNull ImageView HappyImage, @NonNull TextView MagicNumberText,
      @NonNull TextView MysticalNumberText, @NonNull TextView PredictionHappyText,
      @NonNull View RateSeparator, @NonNull ImageView SadImage, @NonNull AppCompatButton ShareButton,
      @NonNull TextView SpecialNumberText) {
    this.rootView = rootView;
    this.AdView = AdView;
    this.BannerLayout = BannerLayout;
    this.BottomLayout = BottomLayout;
    this.DateText = DateText;
    this.DestinyLayout = DestinyLayout;
    this.HappyImage = HappyImage;
    this.MagicNumberText = MagicNumberText;
    this.MysticalNumberText = MysticalNumberText;
    this.PredictionHappyText = PredictionHappyText;
    this.RateSeparator = RateSeparator;
    this.SadImage = SadImage;
    this.ShareButton = ShareButton;
    this.SpecialNumberText = SpecialNumberText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same instance that was passed to bind; the binding never replaces or re-inflates it.
    return rootView;
  }

  @NonNull
  public static ActivityLuckyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root itself, for
    // example through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, because with true LayoutInflater returns the
    // parent instead of the layout's root. A non-null parent here only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.activity_lucky_numbers, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyNumbersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Views are looked up in declaration order and the search stops at the first one that is
    // absent. For example, if AdView, BannerLayout and BottomLayout are found but DateText is not,
    // the block exits with id equal to R.id.DateText.
    missingId: {
      id = R.id.AdView;
      AdView AdView = ViewBindings.findChildViewById(rootView, id);
      if (AdView == null) {
        break missingId;
      }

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

      id = R.id.DateText;
      TextView DateText = ViewBindings.findChildViewById(rootView, id);
      if (DateText == null) {
        break missingId;
      }

      id = R.id.DestinyLayout;
      View DestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DestinyLayout == null) {
        break missingId;
      }
      // The found view is wrapped at once, so the stored field is a LayoutDestinyBinding and not
      // the raw View.
      LayoutDestinyBinding binding_DestinyLayout = LayoutDestinyBinding.bind(DestinyLayout);

      id = R.id.HappyImage;
      ImageView HappyImage = ViewBindings.findChildViewById(rootView, id);
      if (HappyImage == null) {
        break missingId;
      }

      id = R.id.MagicNumberText;
      TextView MagicNumberText = ViewBindings.findChildViewById(rootView, id);
      if (MagicNumberText == null) {
        break missingId;
      }

      id = R.id.MysticalNumberText;
      TextView MysticalNumberText = ViewBindings.findChildViewById(rootView, id);
      if (MysticalNumberText == null) {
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

      id = R.id.SadImage;
      ImageView SadImage = ViewBindings.findChildViewById(rootView, id);
      if (SadImage == null) {
        break missingId;
      }

      id = R.id.ShareButton;
      AppCompatButton ShareButton = ViewBindings.findChildViewById(rootView, id);
      if (ShareButton == null) {
        break missingId;
      }

      id = R.id.SpecialNumberText;
      TextView SpecialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (SpecialNumberText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityLuckyNumbersBinding((FrameLayout) rootView, AdView, BannerLayout,
          BottomLayout, DateText, binding_DestinyLayout, HappyImage, MagicNumberText,
          MysticalNumberText, PredictionHappyText, RateSeparator, SadImage, ShareButton,
          SpecialNumberText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the DateText
    // example yields a message ending in id/DateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
