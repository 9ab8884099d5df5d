/*
 * Holds typed references to the twelve named child views of the fragment_walkthrough_step02
 * layout, along with its RelativeLayout root, so callers never look them up by id. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each child in a fixed order and,
 * if all are present, passes them to the private constructor. If any one is absent, it throws an
 * exception naming the first id it could not find. The instance keeps nothing but these final
 * references.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class FragmentWalkthroughStep02Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the view it was given,
   * not by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final LinearLayoutCompat ResponseDestinyLayout;

  @NonNull
  public final TextView ResponseDestinyNo;

  @NonNull
  public final TextView ResponseDestinyYes;

  @NonNull
  public final TextView ResponseFemaleText;

  @NonNull
  public final LinearLayoutCompat ResponseGenreLayout;

  @NonNull
  public final TextView ResponseMaleText;

  @NonNull
  public final LinearLayoutCompat ResponseTarotLayout;

  @NonNull
  public final TextView ResponseTarotNo;

  @NonNull
  public final TextView ResponseTarotYes;

  @NonNull
  public final EditText YourNameEdit;

  private FragmentWalkthroughStep02Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull AppCompatButton NextButton,
      @NonNull LinearLayoutCompat ResponseDestinyLayout, @NonNull TextView ResponseDestinyNo,
      @NonNull TextView ResponseDestinyYes, @NonNull TextView ResponseFemaleText,
      @NonNull LinearLayoutCompat ResponseGenreLayout, @NonNull TextView ResponseMaleText,
      @NonNull LinearLayoutCompat ResponseTarotLayout, @NonNull TextView ResponseTarotNo,
      @NonNull TextView ResponseTarotYes, @NonNull EditText YourNameEdit) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.NextButton = NextButton;
    this.ResponseDestinyLayout = ResponseDestinyLayout;
    this.ResponseDestinyNo = ResponseDestinyNo;
    this.ResponseDestinyYes = ResponseDestinyYes;
    this.ResponseFemaleText = ResponseFemaleText;
    this.ResponseGenreLayout = ResponseGenreLayout;
    this.ResponseMaleText = ResponseMaleText;
    this.ResponseTarotLayout = ResponseTarotLayout;
    this.ResponseTarotNo = ResponseTarotNo;
    this.ResponseTarotYes = ResponseTarotYes;
    this.YourNameEdit = YourNameEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughStep02Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    // The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view and not the parent.
    // When given, the parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_walkthrough_step02, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughStep02Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before searching and breaks out on null. The first absent view in this
    // order ends the search, and the views found before it are discarded.
    missingId: {
      id = R.id.BottomLayout;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.ResponseDestinyLayout;
      LinearLayoutCompat ResponseDestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (ResponseDestinyLayout == null) {
        break missingId;
      }

      id = R.id.ResponseDestinyNo;
      TextView ResponseDestinyNo = ViewBindings.findChildViewById(rootView, id);
      if (ResponseDestinyNo == null) {
        break missingId;
      }

      id = R.id.ResponseDestinyYes;
      TextView ResponseDestinyYes = ViewBindings.findChildViewById(rootView, id);
      if (ResponseDestinyYes == null) {
        break missingId;
      }

      id = R.id.ResponseFemaleText;
      TextView ResponseFemaleText = ViewBindings.findChildViewById(rootView, id);
      if (ResponseFemaleText == null) {
        break missingId;
      }

      id = R.id.ResponseGenreLayout;
      LinearLayoutCompat ResponseGenreLayout = ViewBindings.findChildViewById(rootView, id);
      if (ResponseGenreLayout == null) {
        break missingId;
      }

      // For example, if ResponseMaleText is absent, id equals R.id.ResponseMaleText at the break.
      // The message then names it, even if ResponseTarotLayout and later views are also absent,
      // because they are never searched.
      id = R.id.ResponseMaleText;
      TextView ResponseMaleText = ViewBindings.findChildViewById(rootView, id);
      if (ResponseMaleText == null) {
        break missingId;
      }

      id = R.id.ResponseTarotLayout;
      LinearLayoutCompat ResponseTarotLayout = ViewBindings.findChildViewById(rootView, id);
      if (ResponseTarotLayout == null) {
        break missingId;
      }

      id = R.id.ResponseTarotNo;
      TextView ResponseTarotNo = ViewBindings.findChildViewById(rootView, id);
      if (ResponseTarotNo == null) {
        break missingId;
      }

      id = R.id.ResponseTarotYes;
      TextView ResponseTarotYes = ViewBindings.findChildViewById(rootView, id);
      if (ResponseTarotYes == null) {
        break missingId;
      }

      id = R.id.YourNameEdit;
      EditText YourNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (YourNameEdit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentWalkthroughStep02Binding((RelativeLayout) rootView, BottomLayout,
          NextButton, ResponseDestinyLayout, ResponseDestinyNo, ResponseDestinyYes,
          ResponseFemaleText, ResponseGenreLayout, ResponseMaleText, ResponseTarotLayout,
          ResponseTarotNo, ResponseTarotYes, YourNameEdit);
    }
    // The int id is turned into its resource name only on the failure path, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once keeps a null out of the @NonNull fields, instead of surfacing later at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
