/*
 * Turns the inflated fragment_tarot_step02_five_cards view tree into one object with typed,
 * non-null references to its named views, where the included deck layout under CardsLayout is held
 * as a LayoutTarotDeckBinding rather than a raw view. Both inflate overloads end in bind, which
 * checks the six IDs in field order and throws a NullPointerException naming the first one it
 * cannot find.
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
 * ViewBinding class for fragment_tarot_step02_five_cards.xml layout.
 * This class provides direct references to the views in that layout.
 */
public final class FragmentTarotStep02FiveCardsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * Holds the binding made from the view with ID CardsLayout, so callers reach the deck layout
   * through that binding's type.
   */
  @NonNull
  public final LayoutTarotDeckBinding CardsLayout;

  @NonNull
  public final TextView CardsText;

  @NonNull
  public final TextView ContentText;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final TextView TitleText;

  private FragmentTarotStep02FiveCardsBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout,
      @NonNull LayoutTarotDeckBinding CardsLayout,
      @NonNull TextView CardsText,
      @NonNull TextView ContentText,
      @NonNull AppCompatButton NextButton,
      @NonNull TextView TitleText
  ) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.CardsLayout = CardsLayout;
    this.CardsText = CardsText;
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
  public static FragmentTarotStep02FiveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarotStep02FiveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; parent only lends layout params,
    // and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tarot_step02_five_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarotStep02FiveCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.CardsLayout;
      // Looked up as a plain View because it is only passed on to LayoutTarotDeckBinding.bind,
      // never stored directly.
      View CardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (CardsLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so anything LayoutTarotDeckBinding.bind throws surfaces
      // before CardsText, ContentText, NextButton and TitleText are checked.
      LayoutTarotDeckBinding CardsLayoutBinding = LayoutTarotDeckBinding.bind(CardsLayout);

      id = R.id.CardsText;
      TextView CardsText = ViewBindings.findChildViewById(rootView, id);
      if (CardsText == null) {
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

      // The root is cast to RelativeLayout only here; a root of another type throws
      // ClassCastException even when all six IDs resolved.
      return new FragmentTarotStep02FiveCardsBinding((RelativeLayout) rootView, BottomLayout,
          CardsLayoutBinding, CardsText, ContentText, NextButton, TitleText);
    }
    // Example: if BottomLayout resolves but CardsLayout does not, id holds R.id.CardsLayout,
    // LayoutTarotDeckBinding.bind is never called, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
