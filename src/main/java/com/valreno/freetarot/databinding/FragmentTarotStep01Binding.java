/*
 * Turns the inflated fragment_tarot_step01 view tree into one object with typed, non-null
 * references to a RelativeLayout, two text views and an AppCompatButton. Both inflate overloads
 * end in bind, which checks the four IDs in field order and throws a NullPointerException naming
 * the first one missing; only after all four are found is the root cast to RelativeLayout and the
 * instance built.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * ViewBinding class for fragment_tarot_step01.xml layout.
 * This class provides direct references to the views in that layout.
 */
public final class FragmentTarotStep01Binding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView ContentText;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final TextView TitleText;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private FragmentTarotStep01Binding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout,
      @NonNull TextView ContentText,
      @NonNull AppCompatButton NextButton,
      @NonNull TextView TitleText
  ) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.ContentText = ContentText;
    this.NextButton = NextButton;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarotStep01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarotStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // parent only supplies layout params, and a true attachToParent then requires it non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_tarot_step01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarotStep01Binding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, so the error path below knows
    // which view was absent.
    int id;
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.ContentText;
      TextView ContentText = ViewBindings.findChildViewById(rootView, id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      return new FragmentTarotStep01Binding((RelativeLayout) rootView, BottomLayout, ContentText,
          NextButton, TitleText);
    }
    // Example: if BottomLayout, ContentText and NextButton resolve but TitleText does not, id
    // holds R.id.TitleText and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
