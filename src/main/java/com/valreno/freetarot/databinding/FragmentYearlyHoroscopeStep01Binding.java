/*
 * Binds the fragment_yearly_horoscope_step01 layout: the RelativeLayout root, its bottom
 * container, next button, sign spinner and title text. inflate creates the tree and calls bind.
 * bind resolves the four children by id in turn and builds the instance from them, or stops at the
 * first absent one and throws.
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

public final class FragmentYearlyHoroscopeStep01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final Spinner SignSpinner;

  @NonNull
  public final TextView TitleText;

  private FragmentYearlyHoroscopeStep01Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentYearlyHoroscopeStep01Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearlyHoroscopeStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the return value is always the inflated root. The
    // parent, if any, affects only its layout params.
    View root = inflater.inflate(R.layout.fragment_yearly_horoscope_step01, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearlyHoroscopeStep01Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it names the lookup that failed.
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

      // For example, if SignSpinner is absent, BottomLayout and NextButton have already been
      // found. The break drops them, and TitleText is never searched.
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

      // Casts the given view, which must be a RelativeLayout, or a ClassCastException is thrown
      // here.
      return new FragmentYearlyHoroscopeStep01Binding((RelativeLayout) rootView, BottomLayout,
          NextButton, SignSpinner, TitleText);
    }
    // The resource name gives a readable message, such as com.valreno.freetarot:id/SignSpinner,
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
