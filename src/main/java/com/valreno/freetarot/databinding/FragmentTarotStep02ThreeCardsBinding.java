/*
 * Holds typed, final references to the views of the fragment_tarot_step02_three_cards layout.
 * inflate produces the layout's root, and bind resolves six ids against it in alphabetical order,
 * constructing the object only once all six are found. Otherwise it stops at the first absent id
 * and throws a NullPointerException naming it, so no instance ever holds a null field.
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

public final class FragmentTarotStep02ThreeCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * Holds a binding built over the view with id CardsLayout, not that view itself.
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

  private FragmentTarotStep02ThreeCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull LayoutTarotDeckBinding CardsLayout,
      @NonNull TextView CardsText, @NonNull TextView ContentText,
      @NonNull AppCompatButton NextButton, @NonNull TextView TitleText) {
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
  public static FragmentTarotStep02ThreeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarotStep02ThreeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root itself rather than the
    // parent, and bind always receives the layout root. Attaching, when asked, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tarot_step02_three_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarotStep02ThreeCardsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ids are checked in alphabetical order, so when more than one view is absent the error names
    // the earliest. For example, with CardsText and TitleText both gone, the break happens at
    // CardsText and TitleText is never looked up.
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
      // The nested binding is made as soon as its view is found, before the remaining ids are
      // checked.
      LayoutTarotDeckBinding binding_CardsLayout = LayoutTarotDeckBinding.bind(CardsLayout);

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

      return new FragmentTarotStep02ThreeCardsBinding((RelativeLayout) rootView, BottomLayout,
          binding_CardsLayout, CardsText, ContentText, NextButton, TitleText);
    }
    // This names the first view not found in lookup order, for example
    // "com.valreno.freetarot:id/CardsText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
