/*
 * Wraps the four views of the fragment_today_horoscope_step01 layout, among them a Spinner, in
 * typed, final fields. inflate produces the layout root, and bind finds BottomLayout, NextButton,
 * SignSpinner and TitleText in that order. It builds the object only when none is missing and
 * otherwise throws a NullPointerException that names the first absent id.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class FragmentTodayHoroscopeStep01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final AppCompatButton NextButton;

  /**
   * Plain android.widget.Spinner found under id SignSpinner; this class sets no adapter or
   * listener on it.
   */
  @NonNull
  public final Spinner SignSpinner;

  @NonNull
  public final TextView TitleText;

  private FragmentTodayHoroscopeStep01Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull AppCompatButton NextButton,
      @NonNull Spinner SignSpinner, @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.NextButton = NextButton;
    this.SignSpinner = SignSpinner;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayHoroscopeStep01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayHoroscopeStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root bind expects; a true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_today_horoscope_step01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayHoroscopeStep01Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If NextButton and TitleText are both absent, the chain breaks at NextButton and TitleText is
    // never looked up.
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.SignSpinner;
      Spinner SignSpinner = ViewBindings.findChildViewById(rootView, id);
      if (SignSpinner == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // Only reached once all four views were found; the root must be a RelativeLayout for this
      // cast to succeed.
      return new FragmentTodayHoroscopeStep01Binding((RelativeLayout) rootView, BottomLayout,
          NextButton, SignSpinner, TitleText);
    }
    // This reports the first id not found, for example "com.valreno.freetarot:id/SignSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
