/*
 * Turns the inflated fragment_paywall view tree into one object with 23 typed, non-null
 * references: several text views, a badge, a close control, five image/text feature pairs, a
 * subscribe button, a LinearLayoutCompat and ParentLayout. Both inflate overloads end in bind,
 * which can also take a root inflated elsewhere. bind checks the IDs in a fixed order and throws a
 * NullPointerException naming the first absent one. ParentLayout alone is not looked up but taken
 * from the root itself, so it and getRoot return one object.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * ViewBinding class for fragment_paywall.xml layout.
 * This class provides direct references to the views in that layout.
 */
public final class FragmentPaywallBinding implements ViewBinding {

  /**
   * Root passed to bind, cast to ConstraintLayout; the same object is also stored in ParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView BadgeImage;

  @NonNull
  public final TextView BasicText;

  @NonNull
  public final TextView CancelText;

  @NonNull
  public final AppCompatImageView CloseButton;

  /**
   * Feature1Image through Feature5Text form five image/text pairs; bind checks each image before
   * its text, pair by pair from 1 to 5.
   */
  @NonNull
  public final ImageView Feature1Image;

  @NonNull
  public final TextView Feature1Text;

  @NonNull
  public final ImageView Feature2Image;

  @NonNull
  public final TextView Feature2Text;

  @NonNull
  public final ImageView Feature3Image;

  @NonNull
  public final TextView Feature3Text;

  @NonNull
  public final ImageView Feature4Image;

  @NonNull
  public final TextView Feature4Text;

  @NonNull
  public final ImageView Feature5Image;

  @NonNull
  public final TextView Feature5Text;

  /**
   * Not looked up by ID: bind fills it with rootView cast to ConstraintLayout, so it can never
   * cause a missing-view error and always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout ParentLayout;

  @NonNull
  public final TextView PremiumText;

  @NonNull
  public final TextView PrivacyText;

  @NonNull
  public final TextView PrizeText;

  @NonNull
  public final Button SubscribeButton;

  @NonNull
  public final TextView SubtitleText;

  @NonNull
  public final TextView TermsText;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final LinearLayoutCompat WebsLayout;

  /**
   * Private, so instances come only from bind; rootView and ParentLayout arrive as the same
   * instance.
   */
  private FragmentPaywallBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView BadgeImage,
      @NonNull TextView BasicText,
      @NonNull TextView CancelText,
      @NonNull AppCompatImageView CloseButton,
      @NonNull ImageView Feature1Image,
      @NonNull TextView Feature1Text,
      @NonNull ImageView Feature2Image,
      @NonNull TextView Feature2Text,
      @NonNull ImageView Feature3Image,
      @NonNull TextView Feature3Text,
      @NonNull ImageView Feature4Image,
      @NonNull TextView Feature4Text,
      @NonNull ImageView Feature5Image,
      @NonNull TextView Feature5Text,
      @NonNull ConstraintLayout ParentLayout,
      @NonNull TextView PremiumText,
      @NonNull TextView PrivacyText,
      @NonNull TextView PrizeText,
      @NonNull Button SubscribeButton,
      @NonNull TextView SubtitleText,
      @NonNull TextView TermsText,
      @NonNull TextView TitleText,
      @NonNull LinearLayoutCompat WebsLayout
  ) {
    this.rootView = rootView;
    this.BadgeImage = BadgeImage;
    this.BasicText = BasicText;
    this.CancelText = CancelText;
    this.CloseButton = CloseButton;
    this.Feature1Image = Feature1Image;
    this.Feature1Text = Feature1Text;
    this.Feature2Image = Feature2Image;
    this.Feature2Text = Feature2Text;
    this.Feature3Image = Feature3Image;
    this.Feature3Text = Feature3Text;
    this.Feature4Image = Feature4Image;
    this.Feature4Text = Feature4Text;
    this.Feature5Image = Feature5Image;
    this.Feature5Text = Feature5Text;
    this.ParentLayout = ParentLayout;
    this.PremiumText = PremiumText;
    this.PrivacyText = PrivacyText;
    this.PrizeText = PrizeText;
    this.SubscribeButton = SubscribeButton;
    this.SubtitleText = SubtitleText;
    this.TermsText = TermsText;
    this.TitleText = TitleText;
    this.WebsLayout = WebsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // parent only supplies layout params for it here.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it; the root
    // is added before bind runs, so a missing ID then throws with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call; only a full
    // pass returns.
    missingId: {
      id = R.id.BadgeImage;
      // findChildViewById is generic, so the declared type of each local acts as a checked cast: a
      // view with the right ID but the wrong class throws ClassCastException, while only an absent
      // ID leads to the NullPointerException below.
      AppCompatImageView BadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (BadgeImage == null) {
        break missingId;
      }

      id = R.id.BasicText;
      TextView BasicText = ViewBindings.findChildViewById(rootView, id);
      if (BasicText == null) {
        break missingId;
      }

      id = R.id.CancelText;
      TextView CancelText = ViewBindings.findChildViewById(rootView, id);
      if (CancelText == null) {
        break missingId;
      }

      id = R.id.CloseButton;
      AppCompatImageView CloseButton = ViewBindings.findChildViewById(rootView, id);
      if (CloseButton == null) {
        break missingId;
      }

      id = R.id.Feature1Image;
      ImageView Feature1Image = ViewBindings.findChildViewById(rootView, id);
      if (Feature1Image == null) {
        break missingId;
      }

      id = R.id.Feature1Text;
      TextView Feature1Text = ViewBindings.findChildViewById(rootView, id);
      if (Feature1Text == null) {
        break missingId;
      }

      id = R.id.Feature2Image;
      ImageView Feature2Image = ViewBindings.findChildViewById(rootView, id);
      if (Feature2Image == null) {
        break missingId;
      }

      id = R.id.Feature2Text;
      TextView Feature2Text = ViewBindings.findChildViewById(rootView, id);
      if (Feature2Text == null) {
        break missingId;
      }

      id = R.id.Feature3Image;
      ImageView Feature3Image = ViewBindings.findChildViewById(rootView, id);
      if (Feature3Image == null) {
        break missingId;
      }

      id = R.id.Feature3Text;
      TextView Feature3Text = ViewBindings.findChildViewById(rootView, id);
      if (Feature3Text == null) {
        break missingId;
      }

      id = R.id.Feature4Image;
      ImageView Feature4Image = ViewBindings.findChildViewById(rootView, id);
      if (Feature4Image == null) {
        break missingId;
      }

      id = R.id.Feature4Text;
      TextView Feature4Text = ViewBindings.findChildViewById(rootView, id);
      if (Feature4Text == null) {
        break missingId;
      }

      id = R.id.Feature5Image;
      ImageView Feature5Image = ViewBindings.findChildViewById(rootView, id);
      if (Feature5Image == null) {
        break missingId;
      }

      id = R.id.Feature5Text;
      TextView Feature5Text = ViewBindings.findChildViewById(rootView, id);
      if (Feature5Text == null) {
        break missingId;
      }

      // The root is cast here, after the five feature pairs are checked: a root that is not a
      // ConstraintLayout throws ClassCastException at this point, but an absent earlier ID is
      // reported first as a NullPointerException.
      ConstraintLayout ParentLayout = (ConstraintLayout) rootView;

      id = R.id.PremiumText;
      TextView PremiumText = ViewBindings.findChildViewById(rootView, id);
      if (PremiumText == null) {
        break missingId;
      }

      id = R.id.PrivacyText;
      TextView PrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyText == null) {
        break missingId;
      }

      id = R.id.PrizeText;
      TextView PrizeText = ViewBindings.findChildViewById(rootView, id);
      if (PrizeText == null) {
        break missingId;
      }

      id = R.id.SubscribeButton;
      Button SubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (SubscribeButton == null) {
        break missingId;
      }

      id = R.id.SubtitleText;
      TextView SubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (SubtitleText == null) {
        break missingId;
      }

      id = R.id.TermsText;
      TextView TermsText = ViewBindings.findChildViewById(rootView, id);
      if (TermsText == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.WebsLayout;
      LinearLayoutCompat WebsLayout = ViewBindings.findChildViewById(rootView, id);
      if (WebsLayout == null) {
        break missingId;
      }

      // rootView and ParentLayout receive the same ConstraintLayout, so both fields refer to one
      // object.
      return new FragmentPaywallBinding((ConstraintLayout) rootView, BadgeImage, BasicText,
          CancelText, CloseButton, Feature1Image, Feature1Text, Feature2Image, Feature2Text,
          Feature3Image, Feature3Text, Feature4Image, Feature4Text, Feature5Image, Feature5Text,
          ParentLayout, PremiumText, PrivacyText, PrizeText, SubscribeButton, SubtitleText,
          TermsText, TitleText, WebsLayout);
    }
    // Example: if SubscribeButton is the only absent ID, all earlier checks pass, the break fires
    // with id equal to R.id.SubscribeButton, and getResourceName turns it into the full
    // package:type/entry name for the message; with two absent IDs only the earlier one in this
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
