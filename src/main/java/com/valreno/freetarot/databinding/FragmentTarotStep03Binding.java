/*
 * Keeps typed, final references to the five views of the fragment_tarot_step03 layout, including a
 * LottieAnimationView from the Lottie library. The inflate overloads inflate the layout and defer
 * to bind, which resolves each id in alphabetical order and passes the results to the private
 * constructor. No nested bindings are built here; each field holds the view found under its id. A
 * missing id ends bind with a NullPointerException instead of a partly filled object.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreno.freetarot.R;

public final class FragmentTarotStep03Binding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final TextView LoadingTextContent;

  @NonNull
  public final TextView LoadingTextTitle;

  @NonNull
  public final LottieAnimationView TarotAnimation;

  @NonNull
  public final TextView TitleText;

  private FragmentTarotStep03Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull TextView LoadingTextContent,
      @NonNull TextView LoadingTextTitle, @NonNull LottieAnimationView TarotAnimation,
      @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.LoadingTextContent = LoadingTextContent;
    this.LoadingTextTitle = LoadingTextTitle;
    this.TarotAnimation = TarotAnimation;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarotStep03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarotStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's root, not the parent, is returned and
    // handed to bind; the parent is used only for layout params, and addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_tarot_step03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarotStep03Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The five lookups run in the order BottomLayout, LoadingTextContent, LoadingTextTitle,
    // TarotAnimation, TitleText; the first null stops the chain, so later ids are not even
    // searched.
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.LoadingTextContent;
      TextView LoadingTextContent = ViewBindings.findChildViewById(rootView, id);
      if (LoadingTextContent == null) {
        break missingId;
      }

      id = R.id.LoadingTextTitle;
      TextView LoadingTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (LoadingTextTitle == null) {
        break missingId;
      }

      id = R.id.TarotAnimation;
      LottieAnimationView TarotAnimation = ViewBindings.findChildViewById(rootView, id);
      if (TarotAnimation == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast needs the root to be a RelativeLayout.
      return new FragmentTarotStep03Binding((RelativeLayout) rootView, BottomLayout,
          LoadingTextContent, LoadingTextTitle, TarotAnimation, TitleText);
    }
    // Only the first missing id in lookup order is reported, such as
    // "com.valreno.freetarot:id/TarotAnimation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
