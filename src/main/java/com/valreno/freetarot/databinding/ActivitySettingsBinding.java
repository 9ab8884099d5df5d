/*
 * Binds the settings layout to typed fields. inflate loads the layout and passes its root to bind,
 * which finds nine views by id and hands them to the private constructor. Every field is final and
 * non-null once construction returns. A missing id ends binding with a NullPointerException that
 * carries the resource name of the first view not found.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts to FrameLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  /**
   * Declared as TextView despite its name, as are MoreAppsLayout, PremiumLayout, RateLayout,
   * TrackingConsentLayout and VIPSupportLayout. Only TextView members are available without a
   * cast, and if the layout element's type changes, this field type must change with it.
   */
  @NonNull
  public final TextView CallsWidgetLayout;

  @NonNull
  public final ProgressBar LoadingProgressBar;

  @NonNull
  public final TextView MoreAppsLayout;

  @NonNull
  public final TextView PremiumLayout;

  @NonNull
  public final TextView RateLayout;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final TextView TrackingConsentLayout;

  @NonNull
  public final TextView VIPSupportLayout;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull TextView CallsWidgetLayout,
      @NonNull ProgressBar LoadingProgressBar, @NonNull TextView MoreAppsLayout,
      @NonNull TextView PremiumLayout, @NonNull TextView RateLayout, @NonNull TextView TitleText,
      @NonNull TextView TrackingConsentLayout, @NonNull TextView VIPSupportLayout) {
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.CallsWidgetLayout = CallsWidgetLayout;
    this.LoadingProgressBar = LoadingProgressBar;
    this.MoreAppsLayout = MoreAppsLayout;
    this.PremiumLayout = PremiumLayout;
    this.RateLayout = RateLayout;
    this.TitleText = TitleText;
    this.TrackingConsentLayout = TrackingConsentLayout;
    this.VIPSupportLayout = VIPSupportLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived layout parameters, and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind needs; any attaching
    // is done by the check below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // The first absent view ends the search. For example, if BannerLayout, CallsWidgetLayout and
    // LoadingProgressBar are found but MoreAppsLayout is not, id is R.id.MoreAppsLayout when
    // control reaches the error below.
    missingId: {
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.CallsWidgetLayout;
      TextView CallsWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (CallsWidgetLayout == null) {
        break missingId;
      }

      id = R.id.LoadingProgressBar;
      // findChildViewById infers its return type from this declaration, so a view under this id
      // that is not a ProgressBar fails the assignment with ClassCastException instead of
      // returning null.
      ProgressBar LoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (LoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.MoreAppsLayout;
      TextView MoreAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (MoreAppsLayout == null) {
        break missingId;
      }

      id = R.id.PremiumLayout;
      TextView PremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (PremiumLayout == null) {
        break missingId;
      }

      id = R.id.RateLayout;
      TextView RateLayout = ViewBindings.findChildViewById(rootView, id);
      if (RateLayout == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.TrackingConsentLayout;
      TextView TrackingConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (TrackingConsentLayout == null) {
        break missingId;
      }

      id = R.id.VIPSupportLayout;
      TextView VIPSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (VIPSupportLayout == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed.
      return new ActivitySettingsBinding((FrameLayout) rootView, BannerLayout, CallsWidgetLayout,
          LoadingProgressBar, MoreAppsLayout, PremiumLayout, RateLayout, TitleText,
          TrackingConsentLayout, VIPSupportLayout);
    }
    // getResourceName converts the int id into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
