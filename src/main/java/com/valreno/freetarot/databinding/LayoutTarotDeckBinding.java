/*
 * Gives typed access to the twelve image views of the card deck. For each card 01 to 06 there is a
 * CardBackground view and a CardFront view with the same number, and callers pair them by that
 * number. inflate always inflates without attaching, optionally adds the root afterwards, and then
 * hands it to bind. bind looks up the twelve ids one at a time, all backgrounds first and then all
 * fronts. It throws NullPointerException with the resource name of the first missing id, and it
 * works on a deck that sits inside a larger layout.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * Holds the views of layout_tarot_deck: six cards, each a back over a front. The card selection
 * steps build this from an included view through bind.
 */
public final class LayoutTarotDeckBinding implements ViewBinding {
  /**
   * The deck's root, taken from the view given to bind; a root of any other class fails bind with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Backs in deck order. In the three-card step, a tap on a back flips it away and hides it once
   * the animation ends.
   */
  @NonNull
  public final AppCompatImageView CardBackground01Image;

  @NonNull
  public final AppCompatImageView CardBackground02Image;

  @NonNull
  public final AppCompatImageView CardBackground03Image;

  @NonNull
  public final AppCompatImageView CardBackground04Image;

  @NonNull
  public final AppCompatImageView CardBackground05Image;

  @NonNull
  public final AppCompatImageView CardBackground06Image;

  /**
   * Faces in deck order. Each one shows the image of the card with the same number, loaded by
   * Picasso from getCard(number).
   */
  @NonNull
  public final AppCompatImageView CardFront01Image;

  @NonNull
  public final AppCompatImageView CardFront02Image;

  @NonNull
  public final AppCompatImageView CardFront03Image;

  @NonNull
  public final AppCompatImageView CardFront04Image;

  @NonNull
  public final AppCompatImageView CardFront05Image;

  @NonNull
  public final AppCompatImageView CardFront06Image;

  /**
   * Private, so every instance comes from bind with all twelve views already found.
   */
  private LayoutTarotDeckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView CardBackground01Image,
      @NonNull AppCompatImageView CardBackground02Image,
      @NonNull AppCompatImageView CardBackground03Image,
      @NonNull AppCompatImageView CardBackground04Image,
      @NonNull AppCompatImageView CardBackground05Image,
      @NonNull AppCompatImageView CardBackground06Image,
      @NonNull AppCompatImageView CardFront01Image, @NonNull AppCompatImageView CardFront02Image,
      @NonNull AppCompatImageView CardFront03Image, @NonNull AppCompatImageView CardFront04Image,
      @NonNull AppCompatImageView CardFront05Image, @NonNull AppCompatImageView CardFront06Image) {
    this.rootView = rootView;
    this.CardBackground01Image = CardBackground01Image;
    this.CardBackground02Image = CardBackground02Image;
    this.CardBackground03Image = CardBackground03Image;
    this.CardBackground04Image = CardBackground04Image;
    this.CardBackground05Image = CardBackground05Image;
    this.CardBackground06Image = CardBackground06Image;
    this.CardFront01Image = CardFront01Image;
    this.CardFront02Image = CardFront02Image;
    this.CardFront03Image = CardFront03Image;
    this.CardFront04Image = CardFront04Image;
    this.CardFront05Image = CardFront05Image;
    this.CardFront06Image = CardFront06Image;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTarotDeckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTarotDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the inflater returns the deck root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_tarot_deck, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTarotDeckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: CardBackground01Image
      // comes before all the others.
      id = R.id.CardBackground01Image;
      AppCompatImageView CardBackground01Image = ViewBindings.findChildViewById(rootView, id);
      if (CardBackground01Image == null) {
        break missingId;
      }

      id = R.id.CardBackground02Image;
      AppCompatImageView CardBackground02Image = ViewBindings.findChildViewById(rootView, id);
      if (CardBackground02Image == null) {
        break missingId;
      }

      id = R.id.CardBackground03Image;
      AppCompatImageView CardBackground03Image = ViewBindings.findChildViewById(rootView, id);
      if (CardBackground03Image == null) {
        break missingId;
      }

      id = R.id.CardBackground04Image;
      AppCompatImageView CardBackground04Image = ViewBindings.findChildViewById(rootView, id);
      if (CardBackground04Image == null) {
        break missingId;
      }

      id = R.id.CardBackground05Image;
      AppCompatImageView CardBackground05Image = ViewBindings.findChildViewById(rootView, id);
      if (CardBackground05Image == null) {
        break missingId;
      }

      id = R.id.CardBackground06Image;
      AppCompatImageView CardBackground06Image = ViewBindings.findChildViewById(rootView, id);
      if (CardBackground06Image == null) {
        break missingId;
      }

      // Fronts are looked up only after all six backgrounds were found.
      id = R.id.CardFront01Image;
      AppCompatImageView CardFront01Image = ViewBindings.findChildViewById(rootView, id);
      if (CardFront01Image == null) {
        break missingId;
      }

      id = R.id.CardFront02Image;
      AppCompatImageView CardFront02Image = ViewBindings.findChildViewById(rootView, id);
      if (CardFront02Image == null) {
        break missingId;
      }

      id = R.id.CardFront03Image;
      AppCompatImageView CardFront03Image = ViewBindings.findChildViewById(rootView, id);
      if (CardFront03Image == null) {
        break missingId;
      }

      id = R.id.CardFront04Image;
      AppCompatImageView CardFront04Image = ViewBindings.findChildViewById(rootView, id);
      if (CardFront04Image == null) {
        break missingId;
      }

      id = R.id.CardFront05Image;
      AppCompatImageView CardFront05Image = ViewBindings.findChildViewById(rootView, id);
      if (CardFront05Image == null) {
        break missingId;
      }

      id = R.id.CardFront06Image;
      AppCompatImageView CardFront06Image = ViewBindings.findChildViewById(rootView, id);
      if (CardFront06Image == null) {
        break missingId;
      }

      // The root cast comes last, after every child has been found.
      return new LayoutTarotDeckBinding((LinearLayoutCompat) rootView, CardBackground01Image,
          CardBackground02Image, CardBackground03Image, CardBackground04Image,
          CardBackground05Image, CardBackground06Image, CardFront01Image, CardFront02Image,
          CardFront03Image, CardFront04Image, CardFront05Image, CardFront06Image);
    }
    // getResourceName gives the full package:type/name, e.g.
    // com.valreno.freetarot:id/CardFront03Image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
