/*
 * Binds the fragment_yesterday_horoscope_step01 layout: a RelativeLayout root with a bottom
 * container, next button, sign spinner and title text. inflate produces the tree and calls bind.
 * bind finds the four children in turn and returns a filled instance, or throws at the first one
 * it cannot find.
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

public final class FragmentYesterdayHoroscopeStep01Binding implements ViewBinding {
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

  private FragmentYesterdayHoroscopeStep01Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentYesterdayHoroscopeStep01Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesterdayHoroscopeStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. Because attachToRoot is false, root
    // is the layout itself.
    View root = inflater.inflate(R.layout.fragment_yesterday_horoscope_step01, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesterdayHoroscopeStep01Binding bind(@NonNull View rootView) {
    int id;
    // Each search first records its id, so a break leaves id on the missing view. Views already
    // found are dropped.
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

      // TitleText is searched last. If it alone is absent, three successful lookups are discarded
      // and the message names TitleText.
      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a RelativeLayout.
      return new FragmentYesterdayHoroscopeStep01Binding((RelativeLayout) rootView, BottomLayout,
          NextButton, SignSpinner, TitleText);
    }
    // The resource name is resolved only when a lookup has failed, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
