/*
 * Gives typed access to the first daily card step layout: a relative root with a bottom container,
 * background and front card images, a next button and a title text. Callers obtain it by inflating
 * through one of the two overloads, which both delegate to bind, or by calling bind on a root they
 * inflated themselves. bind resolves five required views by id in sequence and constructs the
 * binding only after the last one is found. A missing view stops the sequence at once and raises
 * an exception naming its id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class FragmentDailyCardStep01Binding implements ViewBinding {
  /**
   * The top element itself, distinct from BottomLayout, which is a nested relative layout found by
   * id. bind casts the given view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final AppCompatImageView CardBackground01Image;

  @NonNull
  public final AppCompatImageView CardFront01Image;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final TextView TitleText;

  private FragmentDailyCardStep01Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull AppCompatImageView CardBackground01Image,
      @NonNull AppCompatImageView CardFront01Image, @NonNull AppCompatButton NextButton,
      @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.CardBackground01Image = CardBackground01Image;
    this.CardFront01Image = CardFront01Image;
    this.NextButton = NextButton;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCardStep01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCardStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still applying the parent's layout parameters,
    // and the conditional addView attaches when requested.
    View root = inflater.inflate(R.layout.fragment_daily_card_step01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCardStep01Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The five lookups run in the declared order: bottom container, card background, card front,
      // next button, title. For example, if the card front image and the title are both missing,
      // the exception reports CardFront01Image, since the sequence stops there.
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.CardBackground01Image;
      AppCompatImageView CardBackground01Image = ViewBindings.findChildViewById(rootView, id);
      if (CardBackground01Image == null) {
        break missingId;
      }

      id = R.id.CardFront01Image;
      AppCompatImageView CardFront01Image = ViewBindings.findChildViewById(rootView, id);
      if (CardFront01Image == null) {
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

      // Only reachable when all five lookups returned non-null, which is what lets every field
      // carry the NonNull annotation.
      return new FragmentDailyCardStep01Binding((RelativeLayout) rootView, BottomLayout,
          CardBackground01Image, CardFront01Image, NextButton, TitleText);
    }
    // Turns the numeric id of the failing lookup into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
