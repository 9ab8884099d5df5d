/*
 * Connects the first love-test layout to three typed fields: a bottom container, a Lottie
 * animation view and a next button. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each child by id in order. It throws, naming the first id it cannot find, or
 * it builds the immutable binding.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreno.freetarot.R;

public final class FragmentLoveTestStep01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final LottieAnimationView LoveAnimation;

  @NonNull
  public final AppCompatButton NextButton;

  private FragmentLoveTestStep01Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull LottieAnimationView LoveAnimation,
      @NonNull AppCompatButton NextButton) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.LoveAnimation = LoveAnimation;
    this.NextButton = NextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveTestStep01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveTestStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below, so that
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_love_test_step01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveTestStep01Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break therefore leaves the failing view's id in place
    // for the message after the block.
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.LoveAnimation;
      LottieAnimationView LoveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (LoveAnimation == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views. The cast requires the inflated root
      // to be a RelativeLayout.
      return new FragmentLoveTestStep01Binding((RelativeLayout) rootView, BottomLayout,
          LoveAnimation, NextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name for the message. If the id were
    // not a known resource, it would throw Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
