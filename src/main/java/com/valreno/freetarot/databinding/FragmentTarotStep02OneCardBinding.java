/*
 * Gives typed, final references to the views of the fragment_tarot_step02_one_card layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up six ids in
 * alphabetical order, then either builds the object through the private constructor or throws on
 * the first id it cannot find. An instance is never partly filled, because the constructor runs
 * only after every lookup has returned a view.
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

public final class FragmentTarotStep02OneCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * Stores the nested deck layout's binding rather than the raw view, so that layout's own views
   * are reached through this field.
   */
  @NonNull
  public final LayoutTarotDeckBinding CardsLayout;

  @NonNull
  public final TextView ContentText;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final TextView YesNoText;

  private FragmentTarotStep02OneCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull LayoutTarotDeckBinding CardsLayout,
      @NonNull TextView ContentText, @NonNull AppCompatButton NextButton,
      @NonNull TextView TitleText, @NonNull TextView YesNoText) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.CardsLayout = CardsLayout;
    this.ContentText = ContentText;
    this.NextButton = NextButton;
    this.TitleText = TitleText;
    this.YesNoText = YesNoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarotStep02OneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root and nothing is
    // attached; the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarotStep02OneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only lets it build layout
    // params, and attaching is done by addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tarot_step02_one_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarotStep02OneCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id lives outside this labelled block so the value set before a break is still readable by
    // the error path; when every lookup succeeds the block returns and that path is never reached.
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.CardsLayout;
      View CardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (CardsLayout == null) {
        break missingId;
      }
      LayoutTarotDeckBinding binding_CardsLayout = LayoutTarotDeckBinding.bind(CardsLayout);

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

      id = R.id.YesNoText;
      TextView YesNoText = ViewBindings.findChildViewById(rootView, id);
      if (YesNoText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; it runs only after all six
      // lookups succeed.
      return new FragmentTarotStep02OneCardBinding((RelativeLayout) rootView, BottomLayout,
          binding_CardsLayout, ContentText, NextButton, TitleText, YesNoText);
    }
    // id still holds the last id tried, which is the first one not found. The message then reads
    // like "Missing required view with ID: com.valreno.freetarot:id/NextButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
