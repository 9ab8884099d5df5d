/*
 * Binds the four views of fragment_tomorrow_horoscope_step01 to final fields: a bottom layout, a
 * next button, a sign spinner and a title. inflate builds the layout and hands its root to bind.
 * bind looks up each view in turn and either constructs the object or throws, naming the first
 * missing id.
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

public final class FragmentTomorrowHoroscopeStep01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final AppCompatButton NextButton;

  /**
   * Typed as android.widget.Spinner, so the view with this id in the layout must be a Spinner or a
   * subclass of it.
   */
  @NonNull
  public final Spinner SignSpinner;

  @NonNull
  public final TextView TitleText;

  /**
   * Private, so instances come only from bind, with arguments in the same alphabetical order as
   * the lookups.
   */
  private FragmentTomorrowHoroscopeStep01Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentTomorrowHoroscopeStep01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTomorrowHoroscopeStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root itself. When
    // attachToParent is true, addView attaches it by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tomorrow_horoscope_step01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTomorrowHoroscopeStep01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order BottomLayout, NextButton, SignSpinner, TitleText. If both the
    // spinner and the title are missing, the break at the spinner means only SignSpinner is
    // reported.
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

      // Throws ClassCastException if the layout's root element is not a RelativeLayout, even when
      // all four views were found.
      return new FragmentTomorrowHoroscopeStep01Binding((RelativeLayout) rootView, BottomLayout,
          NextButton, SignSpinner, TitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
