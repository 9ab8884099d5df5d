/*
 * Gives typed access to the five child views of one result row, looked up once by id instead of on
 * each use. Both inflate overloads end in bind. bind finds ArcanaText, CardImage, ContentText,
 * NumberText and TitleText in that order and throws NullPointerException naming the first id it
 * cannot find. The root must be a LinearLayoutCompat for the final cast to succeed.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * Holds the views of layout_tarot_card, one row of the result card lists.
 */
public final class LayoutTarotCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView ArcanaText;

  @NonNull
  public final ImageView CardImage;

  @NonNull
  public final TextView ContentText;

  @NonNull
  public final TextView NumberText;

  @NonNull
  public final TextView TitleText;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private LayoutTarotCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView ArcanaText,
      @NonNull ImageView CardImage, @NonNull TextView ContentText, @NonNull TextView NumberText,
      @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.ArcanaText = ArcanaText;
    this.CardImage = CardImage;
    this.ContentText = ContentText;
    this.NumberText = NumberText;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTarotCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTarotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself, so bind receives the row root
    // even when it is attached next; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_tarot_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTarotCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ArcanaText;
      TextView ArcanaText = ViewBindings.findChildViewById(rootView, id);
      if (ArcanaText == null) {
        break missingId;
      }

      id = R.id.CardImage;
      ImageView CardImage = ViewBindings.findChildViewById(rootView, id);
      if (CardImage == null) {
        break missingId;
      }

      id = R.id.ContentText;
      TextView ContentText = ViewBindings.findChildViewById(rootView, id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.NumberText;
      TextView NumberText = ViewBindings.findChildViewById(rootView, id);
      if (NumberText == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found, so a wrong root type fails
      // with ClassCastException rather than with the missing-view message.
      return new LayoutTarotCardBinding((LinearLayoutCompat) rootView, ArcanaText, CardImage,
          ContentText, NumberText, TitleText);
    }
    // getResourceName returns the package:type/name form, e.g. com.valreno.freetarot:id/TitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
